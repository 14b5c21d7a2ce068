/*
 * Holds, in final fields, the details of one activity as a value: several choice fields, free-text
 * fields, a dose count, an inventory value and a volume paired with its unit. equals and hashCode
 * read the same eleven fields in the same order, so two instances built from equal inputs compare
 * equal and hash alike. toString prints every field by name in declaration order.
 */
package app.activity.create;

import app.util.StringBuilders;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoFeedType;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityInfoTexture;

import java.util.Objects;

import kotlin.Pair;

public final class ActivityInfo {
    public final ActivityInfoColor color;
    public final Integer doseCount;
    public final ActivityInfoFeedType feedType;
    public final String foodServings;
    public final ActivityInfoMedicine medicineType;
    public final String name;
    public final String purpose;
    public final ActivityInfoSide side;
    public final ActivityInfoTexture texture;
    /**
     * Amount and unit of volume as one pair; this class accepts a null pair or null parts and
     * stores them as given.
     */
    public final Pair<Double, ActivityInfoVolumeUnit> volume;
    public final ActivityInfoInventory inventory;

    /**
     * No argument is checked; each reference is stored as passed in.
     */
    public ActivityInfo(ActivityInfoColor color, Integer doseCount, ActivityInfoFeedType feedType, String foodServings,
            ActivityInfoMedicine medicineType, String name, String purpose, ActivityInfoSide side,
            ActivityInfoTexture texture, Pair<Double, ? extends ActivityInfoVolumeUnit> volume,
            ActivityInfoInventory inventory) {
        this.color = color;
        this.doseCount = doseCount;
        this.feedType = feedType;
        this.foodServings = foodServings;
        this.medicineType = medicineType;
        this.name = name;
        this.purpose = purpose;
        this.side = side;
        this.texture = texture;
        // The unchecked cast only narrows the static type; a pair whose second element is a
        // subtype of the unit type is stored as it is.
        this.volume = (Pair<Double, ActivityInfoVolumeUnit>) volume;
        this.inventory = inventory;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true. Null or any other class fails the instanceof
        // test and gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityInfo)) {
            return false;
        }
        ActivityInfo info = (ActivityInfo) other;
        // color, feedType, medicineType, side, texture and inventory are compared by reference, so
        // they match only when they are the same instance. The remaining fields use
        // Objects.equals, which counts two nulls as equal.
        if (color != info.color) {
            return false;
        }
        if (!Objects.equals(doseCount, info.doseCount)) {
            return false;
        }
        if (feedType != info.feedType) {
            return false;
        }
        if (!Objects.equals(foodServings, info.foodServings)) {
            return false;
        }
        if (medicineType != info.medicineType) {
            return false;
        }
        if (!Objects.equals(name, info.name)) {
            return false;
        }
        if (!Objects.equals(purpose, info.purpose)) {
            return false;
        }
        if (side != info.side) {
            return false;
        }
        if (texture != info.texture) {
            return false;
        }
        if (!Objects.equals(volume, info.volume)) {
            return false;
        }
        return inventory == info.inventory;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is added and the running sum is multiplied by 31, in
        // the same field order as equals. The final field, inventory, is added without a multiply.
        // For example, with only color non-null, color's hash is multiplied by 31 ten times,
        // wrapping around on int overflow.
        int empty = 0;
        int result = (color == null ? 0 : color.hashCode()) * 31;
        result = (result + (doseCount == null ? 0 : doseCount.hashCode())) * 31;
        result = (result + (feedType == null ? 0 : feedType.hashCode())) * 31;
        result = (result + (foodServings == null ? 0 : foodServings.hashCode())) * 31;
        result = (result + (medicineType == null ? 0 : medicineType.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (purpose == null ? 0 : purpose.hashCode())) * 31;
        result = (result + (side == null ? 0 : side.hashCode())) * 31;
        result = (result + (texture == null ? 0 : texture.hashCode())) * 31;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        return result + (inventory != null ? inventory.hashCode() : empty);
    }

    @Override
    public String toString() {
        // Output has the form ActivityInfo(color=..., doseCount=..., ..., inventory=...), built
        // with one append chain.
        return StringBuilders.builderOf("ActivityInfo(color=").append(color).append(", doseCount=").append(doseCount)
                .append(", feedType=").append(feedType).append(", foodServings=").append(foodServings)
                .append(", medicineType=").append(medicineType).append(", name=").append(name)
                .append(", purpose=").append(purpose).append(", side=").append(side)
                .append(", texture=").append(texture).append(", volume=").append(volume)
                .append(", inventory=").append(inventory).append(')').toString();
    }
}
