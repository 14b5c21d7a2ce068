/*
 * Writes a VolumeInput's unit as its rawValue string and its Double value, each only when its b is
 * true; ActivityMedicineWriter uses it for the volume entry.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class VolumeWriter implements f {
  public final VolumeInput volume;

  public VolumeWriter(VolumeInput volume) {
    this.volume = volume;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (volume.unit.b) {
      writer.f("unit", volume.unit.a != null ? volume.unit.a.rawValue() : null);
    }
    if (volume.value.b) {
      writer.e("value", volume.value.a);
    }
  }
}
