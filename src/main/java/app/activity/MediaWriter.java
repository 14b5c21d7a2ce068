/*
 * Writes a MediaInput to a g_2: mediaType, originalExtension and tempPath on every call, and order
 * only when its b is true.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class MediaWriter implements f {
  public final MediaInput media;

  public MediaWriter(MediaInput media) {
    this.media = media;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    // mediaType is written as its rawValue string, read with no null check.
    writer.f("mediaType", media.mediaType.rawValue());
    if (media.order.b) {
      writer.a("order", media.order.a);
    }
    writer.f("originalExtension", media.originalExtension);
    writer.f("tempPath", media.tempPath);
  }
}
