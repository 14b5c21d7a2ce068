/*
 * Writes a DoseInput's unit, as its rawValue string, and its Double value to a g_2, each only when
 * its b is true.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class DoseWriter implements f {
  public final DoseInput dose;

  public DoseWriter(DoseInput dose) {
    this.dose = dose;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (dose.unit.b) {
      // A unit with b true but a null is written as null, not dereferenced.
      writer.f("unit", dose.unit.a != null ? dose.unit.a.rawValue() : null);
    }
    if (dose.value.b) {
      writer.e("value", dose.value.a);
    }
  }
}
