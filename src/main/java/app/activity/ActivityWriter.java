/*
 * Serializes an ActivityInput, nesting its info through ActivityInfoWriter and its lists through
 * per-item writers. Optional fields follow the same b-flag rule as ActivityInfoWriter: omitted
 * when clear, written when set, possibly as null. classStudents, schoolId and startTime are
 * written on every call with no flag check.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import com.privivio.poop.type.CustomType;

import java.io.IOException;

public class ActivityWriter implements f {
  public final ActivityInput activityInput;

  public ActivityWriter(ActivityInput activityInput) {
    this.activityInput = activityInput;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (this.activityInput.info.b) {
      writer.c("activityInfo", this.activityInput.info.a !=null? new ActivityInfoWriter(this.activityInput.info.a) : null);
    }
    if (this.activityInput.subtype.b) {
      writer.f("activitySubtype", this.activityInput.subtype.a !=null? this.activityInput.subtype.a.rawValue() : null);
    }
    if (this.activityInput.type.b) {
      writer.f("activityType", this.activityInput.type.a !=null? this.activityInput.type.a.rawValue() : null);
    }
    // classes is iterated with no flag or null check, so it must be a non-null list when a() runs;
    // a null element is written as null rather than skipped.
    writer.d("classStudents", new g_2.b_2() {
      @Override
      public void a(g_2.a listItemWriter) throws IOException {
        for (ClassStudents $item : ActivityWriter.this.activityInput.classes) {
          listItemWriter.a($item != null? new ClassStudentsWriter($item) : null);
        }
      }
    });
    if (this.activityInput.title.b) {
      writer.f("details", (String) this.activityInput.title.a);
    }
    if (this.activityInput.description.b) {
      writer.f("endTime", (String) this.activityInput.description.a);
    }
    if (this.activityInput.location.b) {
      writer.b("executedBy", CustomType.ID, this.activityInput.location.a !=null? this.activityInput.location.a : null);
    }
    if (this.activityInput.media.b) {
      // medias and medicines follow the classStudents pattern, except that the callback exists
      // only for a non-null list, and each item gets its own writer class.
      writer.d("medias", this.activityInput.media.a !=null? new g_2.b_2() {
        @Override
        public void a(g_2.a listItemWriter) throws IOException {
          for (MediaInput $item : ActivityWriter.this.activityInput.media.a) {
            listItemWriter.a($item != null? new MediaWriter($item) : null);
          }
        }
      } : null);
    }
    if (this.activityInput.medicines.b) {
      writer.d("medicines", this.activityInput.medicines.a !=null? new g_2.b_2() {
        @Override
        public void a(g_2.a listItemWriter) throws IOException {
          for (ScheduledMedicine $item : ActivityWriter.this.activityInput.medicines.a) {
            listItemWriter.a($item != null? new ActivityMedicineWriter($item) : null);
          }
        }
      } : null);
    }
    if (this.activityInput.notify.b) {
      writer.g("pinned", (Boolean) this.activityInput.notify.a);
    }
    // version and reference are passed directly, with no wrapper, so these two keys are present in
    // every output.
    writer.a("schoolId", this.activityInput.version);
    writer.f("startTime", this.activityInput.reference);
  }
}
