/*
 * Holds the parts of one activity submission as final references, most wrapped in k_2 and three of
 * them (classes, version, reference) held bare. equals compares all twelve parts one by one, and
 * hashCode folds the same twelve into one int and caches it on first use. The constructor stores
 * the references it is given as they are, so the cached hash matches only the state those objects
 * had when hashCode first ran.
 */
package app.activity;

import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;

import b.d.a.a.k_2;
import b.d.a.a.l_2;

import java.util.List;

public final class ActivityInput implements l_2 {
  public final k_2<ActivityInfo> info;

  public final k_2<ActivitySubtype> subtype;

  public final k_2<ActivityType> type;

  public final List<ClassStudents> classes;

  public final k_2<String> title;

  public final k_2<String> description;

  public final k_2<String> location;

  public final k_2<List<MediaInput>> media;

  public final k_2<List<ScheduledMedicine>> medicines;

  public final k_2<Boolean> notify;

  public final int version;

  public final String reference;

  /**
   * Meaningful only once hashComputed is true. It is transient, so it is left out of Java
   * serialization. It is volatile like hashComputed, so a thread that reads the flag as true also
   * sees the value stored here before it.
   */
  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  /**
   * No argument is checked, yet every reference must be non-null, because equals and hashCode call
   * a method on each one.
   */
  public ActivityInput(k_2<ActivityInfo> info, k_2<ActivitySubtype> subtype,
      k_2<ActivityType> type, List<ClassStudents> classes, k_2<String> title,
      k_2<String> description, k_2<String> location,
      k_2<List<MediaInput>> media, k_2<List<ScheduledMedicine>> medicines,
      k_2<Boolean> notify, int version, String reference) {
     this.info =  info ;
     this.subtype =  subtype ;
     this.type =  type ;
     this.classes =  classes ;
     this.title =  title ;
     this.description =  description ;
     this.location =  location ;
     this.media =  media ;
     this.medicines =  medicines ;
     this.notify =  notify ;
     this.version =  version ;
     this.reference =  reference ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityInput) {
      ActivityInput that = (ActivityInput) o;
      // Parts are compared in declaration order and && stops at the first mismatch; version is the
      // only part compared with ==, the rest with equals.
      return this.info.equals(that.info)
       && this.subtype.equals(that.subtype)
       && this.type.equals(that.type)
       && this.classes.equals(that.classes)
       && this.title.equals(that.title)
       && this.description.equals(that.description)
       && this.location.equals(that.location)
       && this.media.equals(that.media)
       && this.medicines.equals(that.medicines)
       && this.notify.equals(that.notify)
       && this.version  == that.version
       && this.reference .equals(that.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both see false and both compute; they get the same int from the same parts,
    // so either write leaves hashCache correct.
    if (!hashComputed) {
      int h = 1;
      // Each round multiplies by 1000003, letting int overflow wrap, then XORs in the next part,
      // so order matters: starting from h = 1 the first product is 1000003, and info's hash is
      // mixed into that.
      h *= 1000003;
      h ^= info.hashCode();
      h *= 1000003;
      h ^= subtype.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= classes.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= media.hashCode();
      h *= 1000003;
      h ^= medicines.hashCode();
      h *= 1000003;
      h ^= notify.hashCode();
      h *= 1000003;
      h ^= version;
      h *= 1000003;
      h ^= reference.hashCode();
      // The value is stored before the flag is set, so a reader that sees hashComputed true never
      // reads an unfilled hashCache.
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }
}
