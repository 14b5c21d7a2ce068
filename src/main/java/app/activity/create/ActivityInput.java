/*
 * A ChildNodeBase node describing one input row: an input type and subtype, a label, and the
 * values the user edits, several held as amount-unit pairs. The constructor takes a defaults bit
 * mask that swaps chosen arguments for fixed fallbacks, so callers can pass placeholders and let
 * the mask decide. The non-final fields are rewritten after construction; FrequencySpinnerListener
 * replaces frequency and InputDialogListener sets both dates. getChildNode returns null.
 */
package app.activity.create;

import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.InputType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

public final class ActivityInput extends ChildNodeBase {
    public final InputType inputType;
    public final ActivitySubtype subtype;
    public final Pair<Double, ActivityInfoVolumeUnit> volume;
    public final String label;
    public String details;
    public String side;
    public Pair<Double, ? extends ActivityInfoDoseUnit> dose;
    public Pair<Integer, ? extends ActivityInfoFrequencyList> frequency;
    public final Pair<Integer, ActivityInfoDurationList> duration;
    public final Pair<Double, ActivityInfoWeightList> weight;
    public final Pair<Double, ActivityInfoHeightList> height;
    public final Pair<Double, ActivityInfoTemperatureUnit> temperature;
    public final Integer doseCount;
    /**
     * Times of day. With bit 0x2000 this starts as a new empty ArrayList, so code can add to it
     * without a null check.
     */
    public List<org.threeten.bp.LocalTime> times;
    public Date startDate;
    public Date endDate;

    // Bits set in defaults mark arguments that take their default value.
    public ActivityInput(InputType inputType, ActivitySubtype subtype, Pair volume, String label, String details,
            String side, Pair dose, Pair frequency, Pair duration, Pair weight, Pair height, Pair temperature,
            Integer doseCount, List times, Date startDate, Date endDate, int defaults) {
        // Bit 0x40 replaces dose with a pair of null amount and unit MG. Otherwise the given pair,
        // possibly null, is stored.
        Pair doseValue;
        if ((defaults & 0x40) != 0) {
            ActivityInfoDoseUnit unit = ActivityInfoDoseUnit.MG;
            doseValue = new Pair<>(null, unit);
        } else {
            doseValue = dose;
        }
        Pair frequencyValue;
        // Bit 0x80 sets the frequency to a count of 1, DAILY. Otherwise the given frequency is kept.
        if ((defaults & 0x80) != 0) {
            Integer count = 1;
            ActivityInfoFrequencyList period = ActivityInfoFrequencyList.DAILY;
            frequencyValue = new Pair<>(count, period);
        } else {
            frequencyValue = frequency;
        }
        List<org.threeten.bp.LocalTime> timesValue;
        // Bit 0x2000 starts times as an empty mutable list. Otherwise the given times are kept.
        if ((defaults & 0x2000) != 0) {
            timesValue = new ArrayList<>();
        } else {
            timesValue = times;
        }
        // Bits 2 through 0x1000, 0x4000 and 0x8000 each null their argument, for example 0x200 for
        // weight and 0x4000 for startDate. Defaults 0xC0 gives dose (null, MG), frequency
        // (1, DAILY) and the given times, with the other arguments kept.
        ActivitySubtype subtypeValue = (defaults & 2) != 0 ? null : subtype;
        Pair volumeValue = (defaults & 4) != 0 ? null : volume;
        String labelValue = (defaults & 8) != 0 ? null : label;
        String detailsValue = (defaults & 0x10) != 0 ? null : details;
        String sideValue = (defaults & 0x20) != 0 ? null : side;
        // The masks for duration, start date and end date are kept here and applied when those
        // fields are assigned below.
        int durationDefault = defaults & 0x100;
        Pair weightValue = (defaults & 0x200) != 0 ? null : weight;
        Pair heightValue = (defaults & 0x400) != 0 ? null : height;
        Pair temperatureValue = (defaults & 0x800) != 0 ? null : temperature;
        Integer doseCountValue = (defaults & 0x1000) != 0 ? null : doseCount;
        int startDateDefault = defaults & 0x4000;
        int endDateDefault = defaults & 0x8000;
        // inputType has no mask bit and is always stored as given. For example, defaults 0x2004
        // gives a null volume and an empty times list and keeps every other argument.
        this.inputType = inputType;
        this.subtype = subtypeValue;
        this.volume = volumeValue;
        this.label = labelValue;
        this.details = detailsValue;
        this.side = sideValue;
        this.dose = doseValue;
        this.frequency = frequencyValue;
        // Bit 0x100 nulls duration.
        this.duration = durationDefault != 0 ? null : duration;
        this.weight = weightValue;
        this.height = heightValue;
        this.temperature = temperatureValue;
        this.doseCount = doseCountValue;
        this.times = timesValue;
        this.startDate = startDateDefault != 0 ? null : startDate;
        this.endDate = endDateDefault != 0 ? null : endDate;
    }

    /**
     * Reports no children by returning null rather than an empty list.
     */
    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
