/*
 * Parcelable value holding a medicine's name, purpose, type and three value-unit pairs for dose,
 * frequency and duration. It is built either from explicit values or from a query Medicine2, whose
 * missing dose, frequency or duration stay null. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, and equals, hashCode and toString cover all six fields.
 */
package app.activity.create;

import android.os.Parcel;
import android.os.Parcelable;

import app.activities.ActivitiesQuery.Medicine2;
import app.activities.ActivitiesQuery.Dose2;
import app.activities.ActivitiesQuery.Duration1;
import app.activities.ActivitiesQuery.Frequency1;

import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoMedicine;

import app.util.StringBuilders;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineInfo implements Parcelable {
    public final String name;
    public final String purpose;
    /**
     * May be null; the parcel marks that case with a 0 flag instead of writing a name.
     */
    public final ActivityInfoMedicine medicineType;
    /**
     * Each pair is value first and unit second, and the whole pair may be null.
     */
    public final Pair<Double, ActivityInfoDoseUnit> dose;
    public final Pair<Integer, ActivityInfoFrequencyList> frequency;
    public final Pair<Integer, ActivityInfoDurationList> duration;

    public static final Parcelable.Creator<MedicineInfo> CREATOR = new Parcelable.Creator<MedicineInfo>() {
        @Override
        public MedicineInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the order writeToParcel
            // wrote them: two strings, a presence flag, the enum name only when the flag is not 0,
            // then three serializables. A name that is not an ActivityInfoMedicine constant makes
            // valueOf throw.
            return new MedicineInfo(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ActivityInfoMedicine.valueOf(parcel.readString()), (Pair) parcel.readSerializable(), (Pair) parcel.readSerializable(), (Pair) parcel.readSerializable());
        }

        @Override
        public MedicineInfo[] newArray(int size) {
            return new MedicineInfo[size];
        }
    };

    /**
     * The wildcard unit types are cast to the exact pair types of the fields; the cast is
     * unchecked and keeps the same pair objects.
     */
    public MedicineInfo(String name, String purpose, ActivityInfoMedicine medicineType, Pair<Double, ? extends ActivityInfoDoseUnit> dose, Pair<Integer, ? extends ActivityInfoFrequencyList> frequency, Pair<Integer, ? extends ActivityInfoDurationList> duration) {
        this.name = name;
        this.purpose = purpose;
        this.medicineType = medicineType;
        this.dose = (Pair<Double, ActivityInfoDoseUnit>) dose;
        this.frequency = (Pair<Integer, ActivityInfoFrequencyList>) frequency;
        this.duration = (Pair<Integer, ActivityInfoDurationList>) duration;
    }

    public MedicineInfo(Medicine2 medicine) {
        Intrinsics.checkNotNullParameter(medicine, "medicine");
        String name = medicine.name;
        String purpose = medicine.purpose;
        ActivityInfoMedicine medicineType = medicine.medicineType;
        Dose2 doseInfo = medicine.dose;
        Pair dosePair;
        // A Medicine2 without a dose gives a null dose pair rather than a pair of nulls, while a
        // dose with a null value still becomes a pair holding null.
        if (doseInfo == null) {
            dosePair = null;
        } else {
            Double doseValue = doseInfo.value;
            ActivityInfoDoseUnit doseUnit = doseInfo.unit;
            dosePair = new Pair(doseValue, doseUnit);
        }
        Frequency1 frequencyInfo = medicine.frequency;
        Pair frequencyPair;
        if (frequencyInfo == null) {
            frequencyPair = null;
        } else {
            Integer frequencyValue = frequencyInfo.value;
            ActivityInfoFrequencyList frequencyList = frequencyInfo.unit;
            frequencyPair = new Pair(frequencyValue, frequencyList);
        }
        Duration1 durationInfo = medicine.duration;
        Pair durationPair = null;
        if (durationInfo != null) {
            Integer durationValue = durationInfo.value;
            ActivityInfoDurationList durationList = durationInfo.unit;
            durationPair = new Pair(durationValue, durationList);
        }
        this.name = name;
        this.purpose = purpose;
        this.medicineType = medicineType;
        this.dose = dosePair;
        this.frequency = frequencyPair;
        this.duration = durationPair;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MedicineInfo)) return false;
        MedicineInfo other = (MedicineInfo) o;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.purpose, other.purpose)) return false;
        // The enum type is compared by identity, which is enough because each enum constant is a
        // single instance.
        if (this.medicineType != other.medicineType) return false;
        if (!Intrinsics.areEqual(this.dose, other.dose)) return false;
        if (!Intrinsics.areEqual(this.frequency, other.frequency)) return false;
        if (!Intrinsics.areEqual(this.duration, other.duration)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Each step adds the next field's hash, with null counting as 0, and multiplies by 31.
        // With every field null the result is 0; with only name set it is name.hashCode() times 31
        // to the fifth power.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String purpose = this.purpose;
        int purposeHash = (nameHash + (purpose == null ? 0 : purpose.hashCode())) * 31;
        ActivityInfoMedicine medicineType = this.medicineType;
        int medicineTypeHash = (purposeHash + (medicineType == null ? 0 : medicineType.hashCode())) * 31;
        Pair<Double, ActivityInfoDoseUnit> dose = this.dose;
        int doseHash = (medicineTypeHash + (dose == null ? 0 : dose.hashCode())) * 31;
        Pair<Integer, ActivityInfoFrequencyList> frequency = this.frequency;
        int frequencyHash = (doseHash + (frequency == null ? 0 : frequency.hashCode())) * 31;
        Pair<Integer, ActivityInfoDurationList> duration = this.duration;
        return frequencyHash + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as Medicine(name=..., purpose=..., ...) using each field's own toString, with
        // null fields shown as null.
        return StringBuilders.create("Medicine(name=").append((Object) this.name).append(", purpose=").append((Object) this.purpose).append(", medicineType=").append(this.medicineType).append(", dose=").append(this.dose).append(", frequency=").append(this.frequency).append(", duration=").append(this.duration).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.purpose);
        ActivityInfoMedicine medicineType = this.medicineType;
        // The int flag lets the reader tell a null type from a present one, since only the name
        // string of a present type is written.
        if (medicineType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(medicineType.name());
        }
        // Pairs are written with writeSerializable, so the stored values and units must be
        // serializable for the write to succeed.
        out.writeSerializable(this.dose);
        out.writeSerializable(this.frequency);
        out.writeSerializable(this.duration);
    }
}
