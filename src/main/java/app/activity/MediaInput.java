/*
 * Describes one media item by its MediaType, an order wrapped in k_2, an extension string and a
 * temporary path. equals compares all four, and hashCode mixes them in the same order and caches
 * the int. Only order is wrapped; the other three are held bare and must be non-null, because both
 * methods call methods on them directly.
 */
package app.activity;

import com.privivio.poop.type.MediaType;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

public final class MediaInput implements l_2 {
  public final MediaType mediaType;

  public final k_2<Integer> order;

  public final String originalExtension;

  public final String tempPath;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * The constructor does no checks and keeps the given references, so later changes to the objects
   * they point to are not reflected in a hash already cached.
   */
  public MediaInput(MediaType mediaType, k_2<Integer> order, String originalExtension,
      String tempPath) {
     this.mediaType =  mediaType ;
     this.order =  order ;
     this.originalExtension =  originalExtension ;
     this.tempPath =  tempPath ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MediaInput) {
      MediaInput that = (MediaInput) o;
      return this.mediaType.equals(that.mediaType)
       && this.order.equals(that.order)
       && this.originalExtension.equals(that.originalExtension)
       && this.tempPath.equals(that.tempPath);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // Four parts give four multiply-then-XOR rounds; after the first round h is 1000003 ^
      // mediaType.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= mediaType.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= originalExtension.hashCode();
      h *= 1000003;
      h ^= tempPath.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }
}
