/*
 * Writes a TemperatureInput's unit as its rawValue string and its Double value to a g_2, each only
 * when its b is true.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class TemperatureWriter implements f {
  public final TemperatureInput temperature;

  public TemperatureWriter(TemperatureInput temperature) {
    this.temperature = temperature;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (temperature.unit.b) {
      // rawValue is called only for a non-null unit; a null one is written as null.
      writer.f("unit", temperature.unit.a != null ? temperature.unit.a.rawValue() : null);
    }
    if (temperature.value.b) {
      writer.e("value", temperature.value.a);
    }
  }
}
