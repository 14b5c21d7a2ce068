/*
 * Writes a WeightInput's unit as its rawValue string and its Double value to a g_2, each only when
 * its b is true.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class WeightWriter implements f {
  public final WeightInput weight;

  public WeightWriter(WeightInput weight) {
    this.weight = weight;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (weight.unit.b) {
      writer.f("unit", weight.unit.a != null ? weight.unit.a.rawValue() : null);
    }
    if (weight.value.b) {
      // The value is passed as is, so a set but null value is written as null.
      writer.e("value", weight.value.a);
    }
  }
}
