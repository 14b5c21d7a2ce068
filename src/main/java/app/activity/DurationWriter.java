/*
 * Writes a DurationInput's unit as its rawValue string and its Integer value, skipping either part
 * when its b is false.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class DurationWriter implements f {
  public final DurationInput duration;

  public DurationWriter(DurationInput duration) {
    this.duration = duration;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (duration.unit.b) {
      writer.f("unit", duration.unit.a != null ? duration.unit.a.rawValue() : null);
    }
    if (duration.value.b) {
      // The Integer value goes to writer.a, the same call used for the other Integer values here,
      // while Double values go to writer.e.
      writer.a("value", duration.value.a);
    }
  }
}
