/*
 * Serializes an ActivityInfo field by field into the g_2 passed to a(). For each of the twenty
 * fields it checks the wrapper's b flag first: when false the key is left out entirely, when true
 * the key is written with the a value, which may be null. Enums go out as their rawValue()
 * strings, nested inputs through their own writer classes, and dates and the times list through
 * dedicated calls.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import com.privivio.poop.type.CustomType;

import java.io.IOException;

public class ActivityInfoWriter implements f {
  public final ActivityInfo activityInfo;

  public ActivityInfoWriter(ActivityInfo activityInfo) {
    this.activityInfo = activityInfo;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    // A set flag with a null value is not skipped: the conditional passes null, so the key is sent
    // with an explicit null, unlike the omitted key when the flag is clear.
    if (this.activityInfo.color.b) {
      writer.f("color", this.activityInfo.color.a !=null? this.activityInfo.color.a.rawValue() : null);
    }
    if (this.activityInfo.dose.b) {
      // Nested inputs are wrapped in their matching writer class, here DoseWriter, which is built
      // only for a non-null value; null is passed as is.
      writer.c("dose", this.activityInfo.dose.a !=null? new DoseWriter(this.activityInfo.dose.a) : null);
    }
    if (this.activityInfo.doseCount.b) {
      // Integer and String values are passed straight through, null included, with only a cast.
      writer.a("doseCount", (Integer) this.activityInfo.doseCount.a);
    }
    if (this.activityInfo.duration.b) {
      writer.c("duration", this.activityInfo.duration.a !=null? new DurationWriter(this.activityInfo.duration.a) : null);
    }
    if (this.activityInfo.endDate.b) {
      // Both date fields are tagged with CustomType.DATE rather than written as plain values.
      writer.b("endDate", CustomType.DATE, this.activityInfo.endDate.a !=null? this.activityInfo.endDate.a : null);
    }
    if (this.activityInfo.feedType.b) {
      writer.f("feedType", this.activityInfo.feedType.a !=null? this.activityInfo.feedType.a.rawValue() : null);
    }
    if (this.activityInfo.foodServings.b) {
      writer.f("foodServings", (String) this.activityInfo.foodServings.a);
    }
    if (this.activityInfo.frequency.b) {
      writer.c("frequency", this.activityInfo.frequency.a !=null? new FrequencyWriter(this.activityInfo.frequency.a) : null);
    }
    if (this.activityInfo.height.b) {
      writer.c("height", this.activityInfo.height.a !=null? new HeightWriter(this.activityInfo.height.a) : null);
    }
    if (this.activityInfo.inventory.b) {
      writer.c("inventory", this.activityInfo.inventory.a !=null? new InventoryTypeWriter(this.activityInfo.inventory.a) : null);
    }
    if (this.activityInfo.medicineType.b) {
      writer.f("medicineType", this.activityInfo.medicineType.a !=null? this.activityInfo.medicineType.a.rawValue() : null);
    }
    if (this.activityInfo.name.b) {
      writer.f("name", (String) this.activityInfo.name.a);
    }
    if (this.activityInfo.purpose.b) {
      writer.f("purpose", (String) this.activityInfo.purpose.a);
    }
    if (this.activityInfo.side.b) {
      writer.f("side", this.activityInfo.side.a !=null? this.activityInfo.side.a.rawValue() : null);
    }
    if (this.activityInfo.startDate.b) {
      writer.b("startDate", CustomType.DATE, this.activityInfo.startDate.a !=null? this.activityInfo.startDate.a : null);
    }
    if (this.activityInfo.temperature.b) {
      writer.c("temperature", this.activityInfo.temperature.a !=null? new TemperatureWriter(this.activityInfo.temperature.a) : null);
    }
    if (this.activityInfo.texture.b) {
      writer.f("texture", this.activityInfo.texture.a !=null? this.activityInfo.texture.a.rawValue() : null);
    }
    if (this.activityInfo.times.b) {
      // The list goes out through a callback rather than as a value; the callback exists only for
      // a non-null list and, when run, passes each string in order, null elements included.
      writer.d("times", this.activityInfo.times.a !=null? new g_2.b_2() {
        @Override
        public void a(g_2.a listItemWriter) throws IOException {
          for (String $item : ActivityInfoWriter.this.activityInfo.times.a) {
            listItemWriter.c($item);
          }
        }
      } : null);
    }
    if (this.activityInfo.volume.b) {
      writer.c("volume", this.activityInfo.volume.a !=null? new VolumeWriter(this.activityInfo.volume.a) : null);
    }
    if (this.activityInfo.weight.b) {
      writer.c("weight", this.activityInfo.weight.a !=null? new WeightWriter(this.activityInfo.weight.a) : null);
    }
  }
}
