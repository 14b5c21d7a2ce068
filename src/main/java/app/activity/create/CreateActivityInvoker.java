/*
 * Builds one create-activities mutation from the chosen activity type, a start time and the form
 * state held on the view model, then hands it to createActivity. invoke walks a fixed series of
 * sections: subtype, feed type, servings, side, inventory, HEAL, weight and temperature. Each
 * section that applies builds a fresh ActivityInfo and replaces the one before it, so the last
 * applicable section decides the info sent. The HEAL medical-instruction path instead builds a
 * list of ScheduledMedicine, one per view-model document. End time, media, medicine name and user
 * id are resolved next, and everything is packed with the captured school id and class students
 * into ActivityInput.
 */
package app.activity.create;

import app.activities.ActivityUtils;
import app.activities.CreateActivitiesMutation;
import app.model2.User2;
import app.activity.ActivityInfo;
import app.activity.ActivityInput;
import app.activity.ClassStudents;
import app.activity.DoseInput;
import app.activity.DurationInput;
import app.activity.FrequencyInput;
import app.activity.HeightInput;
import app.activity.InventoryTypeInput;
import app.activity.ScheduledMedicine;
import app.activity.TemperatureInput;
import app.activity.VolumeInput;
import app.activity.WeightInput;
import app.ui.DateFormatterKt;
import b.d.a.a.k_2;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityViewModel;
import com.privivio.poop.ui.create.InputType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Two-argument callback carrying the school id, class students and view model needed by one invoke
 * call. View-model fields are read when invoke runs, not when this object is constructed, so form
 * edits made in between are picked up.
 */
public final class CreateActivityInvoker extends q.v.c.k_2 implements q.v.b.p_2 {
    /**
     * Forwarded unchanged as the eleventh ActivityInput argument.
     */
    public final int $schoolId;
    /**
     * Forwarded as is as the fourth ActivityInput argument.
     */
    public final List<ClassStudents> $classStudents;
    /**
     * Supplies every form value read in invoke and is passed to createActivity at the end.
     */
    public final CreateActivityViewModel this$0;

    public CreateActivityInvoker(int schoolId, List<ClassStudents> classStudents, CreateActivityViewModel viewModel) {
        super(2);
        this.$schoolId = schoolId;
        this.$classStudents = classStudents;
        this.this$0 = viewModel;
    }

    /**
     * The first argument must be an ActivityType and the second a DateNode, or the casts throw
     * ClassCastException before anything is built. The result is whatever m.h.c0.a.Z returns.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        ActivityType type = (ActivityType) o;
        DateNode startTime = (DateNode) o1;
        q.v.c.j_2.e(type, "activityType");
        q.v.c.j_2.e(startTime, "startTime");
        // These k_2.a() values stay in the final input unless a later branch replaces them with a
        // k_2.b(...) value. flagInput is never reassigned, so it reaches ActivityInput as built
        // here.
        k_2 activityInfoInput = k_2.a();
        k_2 subtypeInput = k_2.a();
        k_2 medicineNameInput = k_2.a();
        k_2 endTimeInput = k_2.a();
        k_2 userIdInput = k_2.a();
        k_2 mediaInput = k_2.a();
        k_2 scheduledInput = k_2.a();
        k_2<Boolean> flagInput = k_2.a();
        int schoolId = $schoolId;
        List<ClassStudents> classStudents = $classStudents;
        k_2 typeInput = k_2.b(ActivityUtils.toTypeActivityType(type));
        // startTime.date goes through localDateTimeToDate and then formatIso8601; the text becomes
        // the last ActivityInput argument.
        String startTimeText = DateFormatterKt.formatIso8601(DateFormatterKt.localDateTimeToDate(startTime.date));
        // Each section below replaces the activity info with one that only carries that section's fields.
        ActivitySubtype subtype = type.getSubtype();
        // This is the only place subtypeInput is set, so the subtype survives even when a later
        // section replaces activityInfoInput.
        if (subtype != null) {
            subtypeInput = k_2.b(ActivityUtils.toTypeSubtype(subtype));
            k_2<DoseInput> doseInput = k_2.a();
            k_2<Integer> countInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> firstDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> timeInput = k_2.a();
            k_2<String> inventoryInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> secondDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<List<String>> timesInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            ActivityInfoTexture texture = subtype.getTexture();
            // A missing texture or color yields k_2.b(null), not the k_2.a() default used for the
            // other slots.
            k_2 textureInput = k_2.b(texture == null ? null : ActivityUtils.toTypeTexture(texture));
            ActivityInfoColor color = subtype.getColor();
            k_2 colorInput = k_2.b(color == null ? null : ActivityUtils.toTypeColor(color));
            // ActivityInfo takes twenty positional arguments: color, dose, count, duration, first
            // date, feed type, purpose, frequency, height, inventory type, medicine, time,
            // inventory, side, second date, temperature, texture, times, volume, weight. Every
            // construction in this method passes them in this order, so a slot is chosen by
            // position, not by the local's name.
            activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput, firstDateInput,
                    feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput, medicineInput,
                    timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput, textureInput, timesInput,
                    volumeInput, weightInput));
        }
        com.privivio.poop.ui.create.ActivityInfoFeedType feedType = type.getFeedType();
        // When the type has a feed type, this replaces the subtype info, dropping any texture and
        // color set there.
        if (feedType != null) {
            CreateActivityViewModel model = this$0;
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInput = k_2.a();
            k_2<Integer> countInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> firstDateInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> timeInput = k_2.a();
            k_2<String> inventoryInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> secondDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> timesInput = k_2.a();
            k_2 volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            k_2 feedTypeInput = k_2.b(ActivityUtils.toTypeFeedType(feedType));
            Number amount = model.volume;
            // Volume is filled only when model.volume is non-null. For example, 120 becomes amount
            // 120.0 with volumeUnit passed as is. Otherwise the feed type is still sent and the
            // volume slot keeps its k_2.a() value.
            if (amount != null) {
                k_2 amountInput = k_2.b(amount.doubleValue());
                k_2 unitInput = k_2.b(model.volumeUnit);
                // VolumeInput takes the unit first and the amount second.
                volumeInput = k_2.b(new VolumeInput(unitInput, amountInput));
            }
            activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput, firstDateInput,
                    feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput, medicineInput,
                    timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput, textureInput, timesInput,
                    volumeInput, weightInput));
        }
        // This is keyed on the view model's servings, not on the activity type. Servings left over
        // from an earlier selection still replace the info built above.
        String foodServings = this$0.servings;
        if (foodServings != null) {
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInput = k_2.a();
            k_2<Integer> countInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> firstDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> timeInput = k_2.a();
            k_2<String> inventoryInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> secondDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> timesInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            // The servings text fills the purpose slot, the seventh ActivityInfo argument.
            k_2 purposeInput = k_2.b(foodServings);
            activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput, firstDateInput,
                    feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput, medicineInput,
                    timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput, textureInput, timesInput,
                    volumeInput, weightInput));
        }
        com.privivio.poop.ui.create.ActivityInfoSide side = type.getSide();
        // Only the side slot is filled, replacing any info built above.
        if (side != null) {
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInput = k_2.a();
            k_2<Integer> countInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> firstDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> timeInput = k_2.a();
            k_2<String> inventoryInput = k_2.a();
            k_2<Date> secondDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> timesInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            k_2 sideInput = k_2.b(ActivityUtils.toTypeSide(side));
            activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput, firstDateInput,
                    feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput, medicineInput,
                    timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput, textureInput, timesInput,
                    volumeInput, weightInput));
        }
        ActivityInfoInventory inventory = type.getInventory();
        // Both the type's inventory and the view model's inventoryCount must be non-null. If the
        // count is null, the info from earlier sections stays.
        if (inventory != null) {
            Number inventoryCount = this$0.inventoryCount;
            if (inventoryCount != null) {
                // intValue() truncates a fractional Number, so 2.9 would be sent as 2.
                k_2 inventoryCountInput = k_2.b(inventoryCount.intValue());
                k_2 inventoryKindInput = k_2.b(ActivityUtils.toTypeInventoryType(inventory));
                // InventoryTypeInput takes the kind first and the count second.
                InventoryTypeInput inventoryEntry = new InventoryTypeInput(inventoryKindInput, inventoryCountInput);
                k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
                k_2<DoseInput> doseInput = k_2.a();
                k_2<Integer> countInput = k_2.a();
                k_2<DurationInput> durationInput = k_2.a();
                k_2<Date> firstDateInput = k_2.a();
                k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
                k_2<String> purposeInput = k_2.a();
                k_2<FrequencyInput> frequencyInput = k_2.a();
                k_2<HeightInput> heightInput = k_2.a();
                k_2<ActivityInfoMedicine> medicineInput = k_2.a();
                k_2<String> timeInput = k_2.a();
                k_2<String> inventoryInput = k_2.a();
                k_2<ActivityInfoSide> sideInput = k_2.a();
                k_2<Date> secondDateInput = k_2.a();
                k_2<TemperatureInput> temperatureInput = k_2.a();
                k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
                k_2<List<String>> timesInput = k_2.a();
                k_2<VolumeInput> volumeInput = k_2.a();
                k_2<WeightInput> weightInput = k_2.a();
                k_2 inventoryTypeInput = k_2.b(inventoryEntry);
                activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput,
                        firstDateInput, feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput,
                        medicineInput, timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput,
                        textureInput, timesInput, volumeInput, weightInput));
            }
        }
        // Runs after the inventory section, so any ActivityInfo it builds replaces the earlier
        // ones.
        if (type == ActivityType.HEAL) {
            // This path fills scheduledInput and leaves activityInfoInput alone. Because
            // MEDICAL_INSTRUCTION is a subtype, the info sent is the one from the subtype section,
            // unless a later section replaces it.
            if (type.getSubtype() == ActivitySubtype.MEDICAL_INSTRUCTION) {
                CreateActivityViewModel model = this$0;
                Iterable documents = model.documents;
                // An empty documents list gives an empty medicines list, which is still wrapped by
                // k_2.b rather than left at the k_2.a() default.
                ArrayList medicines = new ArrayList<>(m.h.c0.a.v(documents, 10));
                for (ChildNodeBase entry : (Iterable<ChildNodeBase>) documents) {
                    // Every entry must be an ExpandableNode, or the cast throws
                    // ClassCastException and no mutation is built.
                    ExpandableNode student = (ExpandableNode) entry;
                    // Duration and volume are never filled for a scheduled medicine.
                    k_2<DurationInput> durationInput = k_2.a();
                    k_2<VolumeInput> volumeInput = k_2.a();
                    k_2 medicineInput = k_2.b(model.extractMedicine(student));
                    app.activity.create.ActivityInput nameField = model.findInput(student, InputType.NAME);
                    k_2 nameInput = k_2.b(nameField == null ? null : nameField.details);
                    app.activity.create.ActivityInput purposeField = model.findInput(student, InputType.PURPOSE);
                    // The purpose value is taken from the side field of the PURPOSE input.
                    k_2 purposeInput = k_2.b(purposeField == null ? null : purposeField.side);
                    app.activity.create.ActivityInput doseField = model.findInput(student, InputType.DOSE);
                    kotlin.Pair dosePair;
                    DoseInput dose;
                    // Dose is filled only when the DOSE input exists and its pair is non-null. The
                    // pair's first element is cast to the Double amount and its second to
                    // ActivityInfoDoseUnit. Otherwise k_2.b(null) is sent.
                    if (doseField != null && (dosePair = doseField.dose) != null) {
                        k_2 amountInput = k_2.b((Double) dosePair.getFirst());
                        k_2 unitInput = k_2.b((ActivityInfoDoseUnit) dosePair.getSecond());
                        dose = new DoseInput(unitInput, amountInput);
                    } else {
                        dose = null;
                    }
                    k_2 doseInput = k_2.b(dose);
                    InputType frequencyType = InputType.FREQUENCY;
                    app.activity.create.ActivityInput frequencyField = model.findInput(student, frequencyType);
                    kotlin.Pair frequencyPair;
                    FrequencyInput frequency;
                    // The FREQUENCY pair holds an Integer count first and an
                    // ActivityInfoFrequencyList second, and FrequencyInput takes them in
                    // unit-then-count order.
                    if (frequencyField != null && (frequencyPair = frequencyField.frequency) != null) {
                        k_2 amountInput = k_2.b((Integer) frequencyPair.getFirst());
                        k_2 unitInput = k_2.b((ActivityInfoFrequencyList) frequencyPair.getSecond());
                        frequency = new FrequencyInput(unitInput, amountInput);
                    } else {
                        frequency = null;
                    }
                    k_2 frequencyInput = k_2.b(frequency);
                    // Times are read from the input found under InputType.FREQUENCY, the same
                    // lookup used for frequency.
                    app.activity.create.ActivityInput timesField = model.findInput(student, frequencyType);
                    Iterable timeValues;
                    ArrayList times;
                    // Null LocalTime entries are dropped, so [08:30, null, 20:00] becomes
                    // ["08:30:00", "20:00:00"] with ISO_LOCAL_TIME. A missing field or times list
                    // sends k_2.b(null) rather than an empty list.
                    if (timesField != null && (timeValues = timesField.times) != null) {
                        times = new ArrayList<>();
                        for (org.threeten.bp.LocalTime time : (Iterable<org.threeten.bp.LocalTime>) timeValues) {
                            String formatted;
                            if (time == null) {
                                formatted = null;
                            } else {
                                q.v.c.j_2.e(time, "<this>");
                                formatted = time.format(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_TIME);
                                q.v.c.j_2.d(formatted, "this.format(DateTimeFormatter.ISO_LOCAL_TIME)");
                            }
                            if (formatted != null) {
                                times.add(formatted);
                            }
                        }
                    } else {
                        times = null;
                    }
                    k_2 timesInput = k_2.b(times);
                    InputType dateRangeType = InputType.START_AND_END_DATE;
                    // Start and end dates both come from the START_AND_END_DATE input, looked up
                    // once for each.
                    app.activity.create.ActivityInput startField = model.findInput(student, dateRangeType);
                    k_2 startDateInput = k_2.b(startField == null ? null : startField.startDate);
                    app.activity.create.ActivityInput endField = model.findInput(student, dateRangeType);
                    k_2 endDateInput = k_2.b(endField == null ? null : endField.endDate);
                    // ScheduledMedicine arguments run: dose, duration, end date, frequency,
                    // medicine, name, purpose, start date, times, volume.
                    medicines.add(new ScheduledMedicine(doseInput, durationInput, endDateInput, frequencyInput,
                            medicineInput, nameInput, purposeInput, startDateInput, timesInput, volumeInput));
                }
                scheduledInput = k_2.b(medicines);
            } else {
                // For other HEAL subtypes a DoseInput is built in every case, with dose and
                // doseUnit wrapped even when they are null.
                k_2 amountInput = k_2.b(this$0.dose);
                k_2 unitInput = k_2.b(this$0.doseUnit);
                DoseInput dose = new DoseInput(unitInput, amountInput);
                k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
                k_2<Integer> countInput = k_2.a();
                k_2 durationInput = k_2.a();
                k_2<Date> firstDateInput = k_2.a();
                k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
                k_2<String> purposeInput = k_2.a();
                k_2 frequencyInput = k_2.a();
                k_2<HeightInput> heightInput = k_2.a();
                k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
                k_2 absentMedicineInput = k_2.a();
                k_2<ActivityInfoSide> sideInput = k_2.a();
                k_2<Date> secondDateInput = k_2.a();
                k_2<TemperatureInput> temperatureInput = k_2.a();
                k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
                k_2<List<String>> timesInput = k_2.a();
                k_2<VolumeInput> volumeInput = k_2.a();
                k_2<WeightInput> weightInput = k_2.a();
                // The medicine name fills the time slot and the medicine purpose fills the
                // inventory slot, the twelfth and thirteenth ActivityInfo arguments.
                k_2 timeInput = k_2.b(this$0.medicineName);
                k_2 inventoryInput = k_2.b(this$0.medicinePurpose);
                k_2 doseInput = k_2.b(dose);
                com.privivio.poop.ui.create.ActivityInfoMedicine medicine = type.getMedicine();
                // With no medicine on the type, the k_2.a() value in absentMedicineInput is used.
                k_2 medicineInput = medicine == null ? absentMedicineInput : k_2.b(ActivityUtils.toTypeMedicine(medicine));
                CreateActivityViewModel model = this$0;
                Number quantity = model.frequencyCount;
                // Frequency is filled only when frequencyCount is non-null. The list goes first
                // and the truncated count second.
                if (quantity != null) {
                    k_2 frequencyCountInput = k_2.b(quantity.intValue());
                    k_2 frequencyListInput = k_2.b(model.frequencyList);
                    frequencyInput = k_2.b(new FrequencyInput(frequencyListInput, frequencyCountInput));
                }
                CreateActivityViewModel durationModel = this$0;
                Number durationCount = durationModel.duration;
                // A non-null duration fills the duration slot and is the only route that sets
                // endTimeInput.
                if (durationCount != null) {
                    k_2 durationCountInput = k_2.b(durationCount.intValue());
                    k_2 durationListInput = k_2.b(durationModel.durationList);
                    durationInput = k_2.b(new DurationInput(durationListInput, durationCountInput));
                    // End time is now advanced by the duration count in the selected duration unit.
                    int ordinal = durationModel.durationList.ordinal();
                    long zero = 0L;
                    org.threeten.bp.LocalDateTime endTime;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    endTime = org.threeten.bp.LocalDateTime.now();
                                } else {
                                    org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
                                    Integer count = durationModel.duration;
                                    endTime = now.plusYears(count != null ? count.intValue() : zero);
                                }
                            } else {
                                org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
                                Integer count = durationModel.duration;
                                endTime = now.plusWeeks(count != null ? count.intValue() : zero);
                            }
                        } else {
                            org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
                            Integer count = durationModel.duration;
                            endTime = now.plusMonths(count != null ? count.intValue() : zero);
                        }
                    } else {
                        org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
                        Integer count = durationModel.duration;
                        endTime = now.plusDays(count != null ? count.intValue() : zero);
                    }
                    // endTime is placed in the system default zone and turned into an Instant
                    // before being passed to w.a.a.i_2.u. The Date it returns is then formatted
                    // with formatIso8601.
                    Date endTimeDate = w.a.a.i_2.u(org.threeten.bp.ZonedDateTime.of(endTime, org.threeten.bp.ZoneId.systemDefault()).toInstant());
                    q.v.c.j_2.d(endTimeDate, "endTimeDate");
                    endTimeInput = k_2.b(DateFormatterKt.formatIso8601(endTimeDate));
                }
                // Replaces any earlier info, and is itself replaced if weight or temperature is
                // set below.
                activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput,
                        firstDateInput, feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput,
                        medicineInput, timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput,
                        textureInput, timesInput, volumeInput, weightInput));
            }
        }
        // Height, made from the view model's height and heightList, is attached whenever weight is
        // present, whatever height holds.
        CreateActivityViewModel model = this$0;
        Number weight = model.weight;
        // Runs after HEAL, so a weight on the view model replaces a dose-based HEAL info.
        if (weight != null) {
            // The weight is sent as a double, so an Integer 12 becomes 12.0.
            k_2 weightValueInput = k_2.b(weight.doubleValue());
            k_2 weightUnitInput = k_2.b(model.weightList);
            WeightInput weightEntry = new WeightInput(weightUnitInput, weightValueInput);
            k_2 heightValueInput = k_2.b(model.height);
            k_2 heightUnitInput = k_2.b(model.heightList);
            HeightInput heightEntry = new HeightInput(heightUnitInput, heightValueInput);
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInput = k_2.a();
            k_2<Integer> countInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> firstDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> timeInput = k_2.a();
            k_2<String> inventoryInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> secondDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> timesInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2 weightInput = k_2.b(weightEntry);
            k_2 heightInput = k_2.b(heightEntry);
            activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput, firstDateInput,
                    feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput, medicineInput,
                    timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput, textureInput, timesInput,
                    volumeInput, weightInput));
        }
        CreateActivityViewModel temperatureModel = this$0;
        Number temperature = temperatureModel.temperature;
        // This is the last info section, so when both weight and temperature are set only the
        // temperature info is sent.
        if (temperature != null) {
            k_2 temperatureValueInput = k_2.b(temperature.doubleValue());
            k_2 temperatureUnitInput = k_2.b(temperatureModel.temperatureUnit);
            TemperatureInput temperatureEntry = new TemperatureInput(temperatureUnitInput, temperatureValueInput);
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInput = k_2.a();
            k_2<Integer> countInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> firstDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryTypeInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> timeInput = k_2.a();
            k_2<String> inventoryInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> secondDateInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> timesInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            k_2 temperatureInput = k_2.b(temperatureEntry);
            activityInfoInput = k_2.b(new ActivityInfo(colorInput, doseInput, countInput, durationInput, firstDateInput,
                    feedTypeInput, purposeInput, frequencyInput, heightInput, inventoryTypeInput, medicineInput,
                    timeInput, inventoryInput, sideInput, secondDateInput, temperatureInput, textureInput, timesInput,
                    volumeInput, weightInput));
        }
        // An endDate set on the view model overrides the end time derived from the duration.
        // endTimeInput is used only when endDate is null.
        org.threeten.bp.LocalDateTime endDate = this$0.endDate;
        // Without endDate, the end time is the k_2.a() default unless the HEAL duration branch
        // ran.
        k_2 endTimeValue = endDate == null ? endTimeInput
                : k_2.b(DateFormatterKt.formatIso8601(DateFormatterKt.localDateTimeToDate(endDate)));
        // The list returned by buildMediaInputs is cast to ArrayList for the emptiness check, and
        // an empty list falls back to the mediaInput default.
        List mediaRequests = CreateActivityViewModel.buildMediaInputs(this$0);
        k_2 mediaValue = !((ArrayList) mediaRequests).isEmpty() ? k_2.b(mediaRequests) : mediaInput;
        String medicineName = this$0.details;
        // The view model's details text, when non-null, fills the medicine-name argument.
        k_2 medicineNameValue = medicineName != null ? k_2.b(medicineName) : medicineNameInput;
        User2 selectedItem = this$0.selectedItem;
        // Only the selected item's userId is sent; with no selection the k_2.a() default stays.
        k_2 userIdValue = selectedItem != null ? k_2.b(selectedItem.userId) : userIdInput;
        String operationId = CreateActivitiesMutation.OPERATION_ID;
        b.d.a.a.v.o_2.a(classStudents, "classStudents == null");
        b.d.a.a.v.o_2.a(startTimeText, "startTime == null");
        // ActivityInput arguments run: info, subtype, type, class students, medicine name, end
        // time, user id, media, scheduled medicines, flag, school id, start time.
        ActivityInput input = new ActivityInput(activityInfoInput, subtypeInput, typeInput, classStudents,
                medicineNameValue, endTimeValue, userIdValue, mediaValue, scheduledInput, flagInput, schoolId,
                startTimeText);
        b.d.a.a.v.o_2.a(input, "input == null");
        CreateActivitiesMutation mutation = new CreateActivitiesMutation(input);
        // The lambda passes the view model, the mutation and the continuation it receives to
        // createActivity.
        return m.h.c0.a.Z(h.n.a.g(this$0), null, null, (launchScope, launchContinuation) -> CreateActivityMutationContinuationKt.createActivity(this$0, mutation, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }
}
