/*
 * Lists the kinds of input the activity form can hold and, for each, the unit choices it offers.
 * Every constant passes seven unit lists plus a bitmask, and the masked constructor swaps each
 * flagged list for EmptyList before the private constructor stores them. As a result no getter
 * returns null, and each kind offers choices in at most one unit category. Callers compare
 * InputType values, as findInput does, and read the matching list through its getter.
 */
package com.privivio.poop.ui.create;

import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;

import java.util.List;

import q.q.CollectionsKt;
import q.q.EmptyList;
import q.v.c.DefaultConstructorMarker;

public enum InputType {
    /**
     * 126 is 127 with bit 1 clear, so only volumes is kept, as ML then OZ; the other six lists
     * become empty.
     */
    VOLUME(CollectionsKt.w(new ActivityInfoVolumeUnit[]{ActivityInfoVolumeUnit.ML, ActivityInfoVolumeUnit.OZ}), (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 126, (DefaultConstructorMarker)null),
    /**
     * 127 sets all seven bits, so SERVINGS and every other constant passing 127 offer no unit
     * choices at all.
     */
    SERVINGS((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 127, (DefaultConstructorMarker)null),
    NAME((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 127, (DefaultConstructorMarker)null),
    PURPOSE((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 127, (DefaultConstructorMarker)null),
    /**
     * 125 clears bit 2, keeping the seven dose units in the order written, with MG first.
     */
    DOSE((List)null, CollectionsKt.w(new ActivityInfoDoseUnit[]{ActivityInfoDoseUnit.MG, ActivityInfoDoseUnit.ML, ActivityInfoDoseUnit.OZ, ActivityInfoDoseUnit.PUMP, ActivityInfoDoseUnit.DROP, ActivityInfoDoseUnit.TABLET, ActivityInfoDoseUnit.PACK}), (List)null, (List)null, (List)null, (List)null, (List)null, 125, (DefaultConstructorMarker)null),
    /**
     * 123 clears bit 4 to keep frequencies; the constants below that pass 119, 111, 95 and 63
     * clear bits 8, 16, 32 and 64 for durations, weights, heights and temperatures.
     */
    FREQUENCY((List)null, (List)null, CollectionsKt.w(new ActivityInfoFrequencyList[]{ActivityInfoFrequencyList.DAILY, ActivityInfoFrequencyList.WEEKLY, ActivityInfoFrequencyList.MONTHLY, ActivityInfoFrequencyList.YEARLY}), (List)null, (List)null, (List)null, (List)null, 123, (DefaultConstructorMarker)null),
    TIME((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 127, (DefaultConstructorMarker)null),
    DURATION((List)null, (List)null, (List)null, CollectionsKt.w(new ActivityInfoDurationList[]{ActivityInfoDurationList.DAYS, ActivityInfoDurationList.WEEKS, ActivityInfoDurationList.MONTHS, ActivityInfoDurationList.YEARS}), (List)null, (List)null, (List)null, 119, (DefaultConstructorMarker)null),
    WEIGHT((List)null, (List)null, (List)null, (List)null, CollectionsKt.w(new ActivityInfoWeightList[]{ActivityInfoWeightList.KG, ActivityInfoWeightList.LBS}), (List)null, (List)null, 111, (DefaultConstructorMarker)null),
    HEIGHT((List)null, (List)null, (List)null, (List)null, (List)null, CollectionsKt.w(new ActivityInfoHeightList[]{ActivityInfoHeightList.CM, ActivityInfoHeightList.IN}), (List)null, 95, (DefaultConstructorMarker)null),
    TEMPERATURE((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, CollectionsKt.w(new ActivityInfoTemperatureUnit[]{ActivityInfoTemperatureUnit.C, ActivityInfoTemperatureUnit.F}), 63, (DefaultConstructorMarker)null),
    INVENTORY((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 127, (DefaultConstructorMarker)null),
    START_AND_END_DATE((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, 127, (DefaultConstructorMarker)null);

    /**
     * The order of each list is the order written in its constant, and this enum offers no other
     * ordering.
     */
    private final List<ActivityInfoVolumeUnit> volumes;
    private final List<ActivityInfoDoseUnit> doses;
    private final List<ActivityInfoFrequencyList> frequencies;
    private final List<ActivityInfoDurationList> durations;
    private final List<ActivityInfoWeightList> weights;
    private final List<ActivityInfoHeightList> heights;
    private final List<ActivityInfoTemperatureUnit> temperatures;

    /**
     * Stores the lists as passed; the casts only drop the wildcard from the element type.
     */
    private InputType(List<? extends ActivityInfoVolumeUnit> volumes, List<? extends ActivityInfoDoseUnit> doses, List<? extends ActivityInfoFrequencyList> frequencies, List<? extends ActivityInfoDurationList> durations, List<? extends ActivityInfoWeightList> weights, List<? extends ActivityInfoHeightList> heights, List<? extends ActivityInfoTemperatureUnit> temperatures) {
        this.volumes = (List)volumes;
        this.doses = (List)doses;
        this.frequencies = (List)frequencies;
        this.durations = (List)durations;
        this.weights = (List)weights;
        this.heights = (List)heights;
        this.temperatures = (List)temperatures;
    }


    /**
     * Non-empty only for DOSE.
     */
    public final List<ActivityInfoDoseUnit> getDoses() {
        return this.doses;
    }

    /**
     * Non-empty only for DURATION.
     */
    public final List<ActivityInfoDurationList> getDurations() {
        return this.durations;
    }

    /**
     * Non-empty only for FREQUENCY.
     */
    public final List<ActivityInfoFrequencyList> getFrequencies() {
        return this.frequencies;
    }

    /**
     * Non-empty only for HEIGHT.
     */
    public final List<ActivityInfoHeightList> getHeights() {
        return this.heights;
    }

    /**
     * Non-empty only for TEMPERATURE.
     */
    public final List<ActivityInfoTemperatureUnit> getTemperatures() {
        return this.temperatures;
    }

    /**
     * Non-empty only for VOLUME.
     */
    public final List<ActivityInfoVolumeUnit> getVolumes() {
        return this.volumes;
    }

    /**
     * Non-empty only for WEIGHT.
     */
    public final List<ActivityInfoWeightList> getWeights() {
        return this.weights;
    }

    // Each set bit in defaults replaces the matching list with an empty list.
    InputType(List volumes, List doses, List frequencies, List durations, List weights, List heights, List temperatures, int defaults, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 volumes, 2 doses, 4 frequencies, 8 durations, 16 weights,
        // 32 heights, 64 temperatures. For WEIGHT, 111 is 127 minus 16, so weights stays as KG,
        // LBS and the rest become empty.
        this((defaults & 1) != 0 ? EmptyList.INSTANCE : volumes, (defaults & 2) != 0 ? EmptyList.INSTANCE : doses, (defaults & 4) != 0 ? EmptyList.INSTANCE : frequencies,
                (defaults & 8) != 0 ? EmptyList.INSTANCE : durations, (defaults & 0x10) != 0 ? EmptyList.INSTANCE : weights, (defaults & 0x20) != 0 ? EmptyList.INSTANCE : heights,
                (defaults & 0x40) != 0 ? EmptyList.INSTANCE : temperatures);
    }
}
