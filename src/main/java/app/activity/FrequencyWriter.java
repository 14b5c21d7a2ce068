/*
 * Writes a FrequencyInput as a unit string and an Integer value, each only when its b is true;
 * ActivityMedicineWriter uses it for the frequency entry.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class FrequencyWriter implements f {
  public final FrequencyInput frequency;

  public FrequencyWriter(FrequencyInput frequency) {
    this.frequency = frequency;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (frequency.unit.b) {
      // rawValue is called only when the unit is non-null; otherwise null is written.
      writer.f("unit", frequency.unit.a != null ? frequency.unit.a.rawValue() : null);
    }
    if (frequency.value.b) {
      writer.a("value", frequency.value.a);
    }
  }
}
