/*
 * Writes a HeightInput's unit as its rawValue string and its Double value, each only when its b is
 * true.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class HeightWriter implements f {
  public final HeightInput height;

  public HeightWriter(HeightInput height) {
    this.height = height;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (height.unit.b) {
      writer.f("unit", height.unit.a != null ? height.unit.a.rawValue() : null);
    }
    if (height.value.b) {
      // A value with b true is passed on even when it is null.
      writer.e("value", height.value.a);
    }
  }
}
