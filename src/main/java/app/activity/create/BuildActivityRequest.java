/*
 * Turns an activity type and a start time into an UpdateActivitiesMutation for the stored activity
 * ids and school, then hands that mutation to an UpdateActivityJob run from the view model. The
 * invoke method reads the type's subtype, feed type, side, inventory and medicine, plus values
 * held in CreateActivityViewModel. Each case that applies builds a whole new twenty-slot
 * ActivityInfo. Because each case reassigns activityInfo instead of merging into it, the last
 * applicable case in the order checked decides what info is sent, so the order of the checks is
 * part of the behaviour. The constructor fields are read on every call, so one instance can build
 * several requests.
 */
package app.activity.create;

import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityViewModel;
import app.activities.ActivityUtils;
import app.activities.UpdateActivitiesMutation;
import app.activity.ActivityInfo;
import app.activity.DoseInput;
import app.activity.DurationInput;
import app.activity.FrequencyInput;
import app.activity.HeightInput;
import app.activity.InventoryTypeInput;
import app.activity.TemperatureInput;
import app.activity.VolumeInput;
import app.activity.WeightInput;
import app.model2.User2;
import app.ui.DateFormatterKt;
import b.d.a.a.k_2;
import b.d.a.a.v.o_2;
import kotlin.jvm.functions.Function2;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Kotlin Function2 with arity 2, as passed to super(2); invoke takes the activity type first and
 * the start time second.
 */
public final class BuildActivityRequest extends Lambda implements Function2 {
    /**
     * Turned into a list and sent as the mutation's first argument; this class never writes to the
     * array.
     */
    public final String[] activityIds;
    /**
     * Sent as text: a schoolId of 42 becomes the string "42".
     */
    public final int schoolId;
    /**
     * Supplies every value the type does not carry: volume, servings, dose, weight, temperature,
     * end date, media, details and selected user. These are read when invoke runs, not at
     * construction.
     */
    public final CreateActivityViewModel viewModel;

    @Override
    public Object invoke(Object o, Object o1) {
        // These casts throw ClassCastException if the caller passes arguments of other types or in
        // the other order.
        ActivityType type = (ActivityType) o;
        DateNode startTime = (DateNode) o1;
        Intrinsics.e(type, "activityType");
        Intrinsics.e(startTime, "startTime");
        String queryDocument = UpdateActivitiesMutation.QUERY_DOCUMENT;
        // These locals hold the k_2.a() values that each mutation argument keeps unless a case
        // below replaces it.
        k_2 activityInfo = k_2.a();
        k_2 subtypeInput = k_2.a();
        k_2<com.privivio.poop.type.ActivityType> activityTypeInput = k_2.a();
        k_2 medicineNameInput = k_2.a();
        k_2 absentEndDate = k_2.a();
        k_2 selectedUserInput = k_2.a();
        k_2 documentsInput = k_2.a();
        k_2<Boolean> absentFlag = k_2.a();
        // The id array goes through m.h.c0.a.N0, and the result becomes the mutation's id list.
        List activityIdList = m.h.c0.a.N0(activityIds);
        String schoolIdString = String.valueOf(schoolId);
        // The start time goes from LocalDateTime to Date to an ISO 8601 string. Unlike the end
        // date below, it is wrapped with k_2.b on every call.
        k_2 timeValueInput = k_2.b(DateFormatterKt.formatIso8601(DateFormatterKt.localDateTimeToDate(startTime.date)));
        ActivitySubtype subtype = type.getSubtype();
        // A subtype sets the top-level subtype argument and an info whose color and texture slots
        // come from it; every other slot is built with k_2.a().
        if (subtype != null) {
            subtypeInput = k_2.b(ActivityUtils.toTypeSubtype(subtype));
            k_2<DoseInput> doseInputs = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> foodServingsInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> medicineNameValueInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            ActivityInfoTexture texture = subtype.getTexture();
            // A missing texture or color still goes through k_2.b, passing null, instead of
            // keeping k_2.a() like the other slots.
            k_2 textureInput = k_2.b(texture == null ? null : ActivityUtils.toTypeTexture(texture));
            ActivityInfoColor color = subtype.getColor();
            k_2 colorInput = k_2.b(color == null ? null : ActivityUtils.toTypeColor(color));
            // Later cases replace only activityInfo, never subtypeInput, so the subtype argument
            // reaches the mutation even when this info is overwritten.
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
        }
        com.privivio.poop.ui.create.ActivityInfoFeedType feedType = type.getFeedType();
        // Feed info replaces any subtype info built above, so the subtype's color and texture are
        // dropped at this point.
        if (feedType != null) {
            CreateActivityViewModel model = viewModel;
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInputs = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<String> foodServingsInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> medicineNameValueInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2 volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            k_2 feedTypeInput = k_2.b(ActivityUtils.toTypeFeedType(feedType));
            Number volume = model.volume;
            // Volume is attached only when the view model has an amount, and the unit is read only
            // in that case. For example, a volume of 120 gives VolumeInput(unit, 120.0).
            if (volume != null) {
                k_2 volumeValue = k_2.b(volume.doubleValue());
                k_2 volumeUnitInput = k_2.b(model.volumeUnit);
                volumeInput = k_2.b(new VolumeInput(volumeUnitInput, volumeValue));
            }
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
        }
        // Read from the view model regardless of activity type. Any non-null servings override the
        // feed or subtype info set earlier.
        String foodServings = viewModel.servings;
        if (foodServings != null) {
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInputs = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> medicineNameValueInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            // The servings text fills the seventh slot, the one the other cases keep as
            // foodServingsInput. All other slots revert to k_2.a(), including feed type and
            // volume.
            k_2 purposeValueInput = k_2.b(foodServings);
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, purposeValueInput, frequencyInput, heightInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
        }
        com.privivio.poop.ui.create.ActivityInfoSide side = type.getSide();
        // A side from the type replaces any feed, subtype or servings info built so far with an
        // info whose fourteenth slot holds the converted side.
        if (side != null) {
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInputs = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> foodServingsInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> medicineNameValueInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            k_2 sideValueInput = k_2.b(ActivityUtils.toTypeSide(side));
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideValueInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
        }
        // This repeats the subtype case after the feed, servings and side cases, so for this type
        // color and texture win over those. The inventory, HEAL, weight and temperature cases
        // below can still replace it.
        if (type.isActivityTypePotty()) {
            ActivitySubtype subtype1 = type.getSubtype();
            if (subtype1 != null) {
                k_2<DoseInput> doseInputs = k_2.a();
                k_2<Integer> doseCountInput = k_2.a();
                k_2<DurationInput> durationInput = k_2.a();
                k_2<Date> endDateInput = k_2.a();
                k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
                k_2<String> foodServingsInput = k_2.a();
                k_2<FrequencyInput> frequencyInput = k_2.a();
                k_2<HeightInput> heightInput = k_2.a();
                k_2<InventoryTypeInput> inventoryInput = k_2.a();
                k_2<ActivityInfoMedicine> medicineInput = k_2.a();
                k_2<String> medicineNameValueInput = k_2.a();
                k_2<String> purposeInput = k_2.a();
                k_2<ActivityInfoSide> sideInput = k_2.a();
                k_2<Date> startDateInput = k_2.a();
                k_2<TemperatureInput> temperatureInput = k_2.a();
                k_2<List<String>> mediaInput = k_2.a();
                k_2<VolumeInput> volumeInput = k_2.a();
                k_2<WeightInput> weightInput = k_2.a();
                ActivityInfoTexture texture = subtype1.getTexture();
                k_2 textureInput = k_2.b(texture == null ? null : ActivityUtils.toTypeTexture(texture));
                ActivityInfoColor color = subtype1.getColor();
                k_2 colorInput = k_2.b(color == null ? null : ActivityUtils.toTypeColor(color));
                activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
            }
        }
        ActivityInfoInventory inventory = type.getInventory();
        // Inventory needs both the type's inventory kind and a count in the view model. With an
        // inventory on the type but a null count, activityInfo stays as the earlier cases left it.
        if (inventory != null) {
            Number servings = viewModel.inventoryCount;
            if (servings != null) {
                // intValue truncates, so a count of 2.7 is sent as 2.
                k_2 servingsInput = k_2.b(servings.intValue());
                k_2 inventoryTypeValue = k_2.b(ActivityUtils.toTypeInventoryType(inventory));
                InventoryTypeInput inventoryTypeInput = new InventoryTypeInput(inventoryTypeValue, servingsInput);
                k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
                k_2<DoseInput> doseInputs = k_2.a();
                k_2<Integer> doseCountInput = k_2.a();
                k_2<DurationInput> durationInput = k_2.a();
                k_2<Date> endDateInput = k_2.a();
                k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
                k_2<String> foodServingsInput = k_2.a();
                k_2<FrequencyInput> frequencyInput = k_2.a();
                k_2<HeightInput> heightInput = k_2.a();
                k_2<ActivityInfoMedicine> medicineInput = k_2.a();
                k_2<String> medicineNameValueInput = k_2.a();
                k_2<String> purposeInput = k_2.a();
                k_2<ActivityInfoSide> sideInput = k_2.a();
                k_2<Date> startDateInput = k_2.a();
                k_2<TemperatureInput> temperatureInput = k_2.a();
                k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
                k_2<List<String>> mediaInput = k_2.a();
                k_2<VolumeInput> volumeInput = k_2.a();
                k_2<WeightInput> weightInput = k_2.a();
                k_2 inventoryTypeGraphqlInput = k_2.b(inventoryTypeInput);
                activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryTypeGraphqlInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
            }
        }
        // This is an identity comparison with the HEAL constant. The case fills dose, medicine,
        // frequency and duration, plus the two text slots, in one info.
        if (type == ActivityType.HEAL) {
            // Dose and dose unit are wrapped with k_2.b without a null check, unlike frequency and
            // duration below.
            k_2 doseValueInput = k_2.b(viewModel.dose);
            k_2 doseUnitInput = k_2.b(viewModel.doseUnit);
            DoseInput doseInput = new DoseInput(doseUnitInput, doseValueInput);
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2 durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> foodServingsInput = k_2.a();
            k_2 frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2 medicineInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            // The medicine name and purpose go in the twelfth and thirteenth constructor slots.
            k_2 startValueInput = k_2.b(viewModel.medicineName);
            k_2 endValueInput = k_2.b(viewModel.medicinePurpose);
            k_2 doseInputGraphql = k_2.b(doseInput);
            com.privivio.poop.ui.create.ActivityInfoMedicine medicine = type.getMedicine();
            // Without a medicine on the type, the eleventh slot keeps the k_2.a() value from
            // medicineInput.
            k_2 medicineGraphqlInput = medicine == null ? medicineInput : k_2.b(ActivityUtils.toTypeMedicine(medicine));
            CreateActivityViewModel model = viewModel;
            Number quantity = model.frequencyCount;
            // Frequency is sent only when a count exists, and the frequency list is taken along
            // without its own check. A count of 3.0 is sent as 3.
            if (quantity != null) {
                k_2 quantityValue = k_2.b(quantity.intValue());
                k_2 frequencyListInput = k_2.b(model.frequencyList);
                frequencyInput = k_2.b(new FrequencyInput(frequencyListInput, quantityValue));
            }
            CreateActivityViewModel model1 = viewModel;
            Number duration = model1.duration;
            // Duration follows the same rule as frequency: it is truncated to int and paired with
            // the duration list only when a value exists.
            if (duration != null) {
                k_2 durationValue = k_2.b(duration.intValue());
                k_2 durationListInput = k_2.b(model1.durationList);
                durationInput = k_2.b(new DurationInput(durationListInput, durationValue));
            }
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputGraphql, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryInput, medicineGraphqlInput, startValueInput, endValueInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightInput));
        }
        CreateActivityViewModel model = viewModel;
        Number number = model.weight;
        // Weight drives this case, and height is bundled with it. A height with no weight is never
        // sent, while a weight with a null height still wraps that null. Example: a HEAL entry
        // with weight 3.2 loses its dose info here.
        if (number != null) {
            k_2 weightValue = k_2.b(number.doubleValue());
            k_2 weightListInput = k_2.b(model.weightList);
            WeightInput weightValueInput = new WeightInput(weightListInput, weightValue);
            k_2 heightValue = k_2.b(model.height);
            k_2 heightListInput = k_2.b(model.heightList);
            HeightInput heightValueInput = new HeightInput(heightListInput, heightValue);
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInputs = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> foodServingsInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> medicineNameValueInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2<TemperatureInput> temperatureInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2 weightGraphqlInput = k_2.b(weightValueInput);
            k_2 heightGraphqlInput = k_2.b(heightValueInput);
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightGraphqlInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureInput, textureInput, mediaInput, volumeInput, weightGraphqlInput));
        }
        CreateActivityViewModel model1 = viewModel;
        Number number1 = model1.temperature;
        // This case is checked last, so a temperature in the view model replaces whatever info any
        // earlier case built. A reading of 37 is sent as 37.0 with the view model's unit.
        if (number1 != null) {
            k_2 temperatureValue = k_2.b(number1.doubleValue());
            k_2 temperatureUnitInput = k_2.b(model1.temperatureUnit);
            TemperatureInput temperatureValueInput = new TemperatureInput(temperatureUnitInput, temperatureValue);
            k_2<com.privivio.poop.type.ActivityInfoColor> colorInput = k_2.a();
            k_2<DoseInput> doseInputs = k_2.a();
            k_2<Integer> doseCountInput = k_2.a();
            k_2<DurationInput> durationInput = k_2.a();
            k_2<Date> endDateInput = k_2.a();
            k_2<ActivityInfoFeedType> feedTypeInput = k_2.a();
            k_2<String> foodServingsInput = k_2.a();
            k_2<FrequencyInput> frequencyInput = k_2.a();
            k_2<HeightInput> heightInput = k_2.a();
            k_2<InventoryTypeInput> inventoryInput = k_2.a();
            k_2<ActivityInfoMedicine> medicineInput = k_2.a();
            k_2<String> medicineNameValueInput = k_2.a();
            k_2<String> purposeInput = k_2.a();
            k_2<ActivityInfoSide> sideInput = k_2.a();
            k_2<Date> startDateInput = k_2.a();
            k_2<com.privivio.poop.type.ActivityInfoTexture> textureInput = k_2.a();
            k_2<List<String>> mediaInput = k_2.a();
            k_2<VolumeInput> volumeInput = k_2.a();
            k_2<WeightInput> weightInput = k_2.a();
            k_2 temperatureGraphqlInput = k_2.b(temperatureValueInput);
            activityInfo = k_2.b(new ActivityInfo(colorInput, doseInputs, doseCountInput, durationInput, endDateInput, feedTypeInput, foodServingsInput, frequencyInput, heightInput, inventoryInput, medicineInput, medicineNameValueInput, purposeInput, sideInput, startDateInput, temperatureGraphqlInput, textureInput, mediaInput, volumeInput, weightInput));
        }
        org.threeten.bp.LocalDateTime endDateSource = viewModel.endDate;
        // The end date is optional. A null endDate keeps the k_2.a() value; otherwise it takes the
        // same LocalDateTime to ISO 8601 path as the start time.
        k_2 endDateOrAbsent = endDateSource == null ? absentEndDate : k_2.b(DateFormatterKt.formatIso8601(DateFormatterKt.localDateTimeToDate(endDateSource)));
        List selectedList;
        List buildList = selectedList = CreateActivityViewModel.buildMediaInputs(viewModel);
        // An empty media list is sent as the k_2.a() value from documentsInput, not as an empty
        // list.
        k_2 documentsValueInput = !((ArrayList) selectedList).isEmpty() ? k_2.b(buildList) : documentsInput;
        String medicineNameText = viewModel.details;
        // The view model's details text becomes the mutation's fifth argument; null keeps k_2.a().
        k_2 medicineNameGraphqlInput = medicineNameText == null ? medicineNameInput : k_2.b(medicineNameText);
        User2 selectedUser = viewModel.selectedItem;
        // Only the chosen user's id is sent; with no selection the k_2.a() value is kept.
        k_2 selectedUserGraphqlInput = selectedUser == null ? selectedUserInput : k_2.b(selectedUser.userId);
        // o_2.a receives the two arguments built from the constructor fields, each with a message
        // naming the matching mutation parameter.
        o_2.a(activityIdList, "activityIds == null");
        o_2.a(schoolIdString, "schoolId == null");
        // The mutation takes eleven arguments in this order: ids, info, subtype, activity type,
        // details, end date, user, media, school, start time and a final Boolean input.
        UpdateActivitiesMutation u = new UpdateActivitiesMutation(activityIdList, activityInfo, subtypeInput, activityTypeInput, medicineNameGraphqlInput, endDateOrAbsent, selectedUserGraphqlInput, documentsValueInput, schoolIdString, timeValueInput, absentFlag);
        // The lambda builds an UpdateActivityJob from the view model and the finished mutation,
        // then runs it with the continuation it is given. invoke returns whatever m.h.c0.a.Z
        // returns.
        return m.h.c0.a.Z(h.n.a.g(viewModel), null, null, (launchScope, launchContinuation) -> new UpdateActivityJob(viewModel, u).run((kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }

    /**
     * super(2) declares the arity to the Kotlin Lambda base, matching the two arguments invoke
     * expects.
     */
    public BuildActivityRequest(String[] activityIds, int schoolId, CreateActivityViewModel viewModel) {
        super(2);
        this.activityIds = activityIds;
        this.schoolId = schoolId;
        this.viewModel = viewModel;
    }
}
