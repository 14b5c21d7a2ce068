/*
 * Writes one ScheduledMedicine to the g_2 passed to a, emitting one keyed entry for each part
 * whose b is true. Nested parts are handed over as DoseWriter, DurationWriter, FrequencyWriter and
 * VolumeWriter objects, and tags as a list. Keys come from the string literals, not the field
 * names: patientRef goes out as dose, scheduleTime as duration, activityInfo as medicineType and
 * notes as purpose.
 */
package app.activity;

import com.privivio.poop.type.CustomType;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class ActivityMedicineWriter implements f {
  public final ScheduledMedicine medicine;

  public ActivityMedicineWriter(ScheduledMedicine medicine) {
    this.medicine = medicine;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    // A part whose b is false is left out entirely; one whose b is true but whose a is null is
    // still written, with null in place of a writer.
    if (medicine.patientRef.b) {
      writer.c("dose", medicine.patientRef.a != null ? new DoseWriter(medicine.patientRef.a) : null);
    }
    if (medicine.scheduleTime.b) {
      writer.c("duration", medicine.scheduleTime.a != null ? new DurationWriter(medicine.scheduleTime.a) : null);
    }
    if (medicine.createdAt.b) {
      // createdAt is written under endDate and updatedAt under startDate, both tagged
      // CustomType.DATE.
      writer.b("endDate", CustomType.DATE, medicine.createdAt.a != null ? medicine.createdAt.a : null);
    }
    if (medicine.frequency.b) {
      writer.c("frequency", medicine.frequency.a != null ? new FrequencyWriter(medicine.frequency.a) : null);
    }
    if (medicine.activityInfo.b) {
      writer.f("medicineType", medicine.activityInfo.a != null ? medicine.activityInfo.a.rawValue() : null);
    }
    if (medicine.title.b) {
      writer.f("name", medicine.title.a);
    }
    if (medicine.notes.b) {
      writer.f("purpose", medicine.notes.a);
    }
    if (medicine.updatedAt.b) {
      writer.b("startDate", CustomType.DATE, medicine.updatedAt.a != null ? medicine.updatedAt.a : null);
    }
    if (medicine.tags.b) {
      // The anonymous list writer reads medicine.tags.a again when it is called back, adding each
      // string in list order.
      writer.d("times", medicine.tags.a != null ? new g_2.b_2() {
        @Override
        public void a(g_2.a listItemWriter) throws IOException {
          for (final String $item : medicine.tags.a) {
            listItemWriter.c($item);
          }
        }
      } : null);
    }
    if (medicine.duration.b) {
      writer.c("volume", medicine.duration.a != null ? new VolumeWriter(medicine.duration.a) : null);
    }
  }
}
