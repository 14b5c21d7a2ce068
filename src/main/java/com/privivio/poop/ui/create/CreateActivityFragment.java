/*
 * Fragment form for creating or editing activities, with all form state held in
 * CreateActivityViewModel. onCreate fills that view model from the fragment arguments before any
 * view exists: either from a passed activity type with optional medicine defaults and a JSON
 * classroom child, or, in edit mode, from a JSON list of existing activities. onViewCreated
 * connects the RecyclerView to CreateActivityAdapter, the save button to
 * CreateSubmitClickListener, and PoopViewModel's resource feed to ResourceRefreshObserver.
 * onActivityCreated subscribes the form, save and names-cache observers. The public helpers change
 * view model fields directly, and clearSubtype, clearSelectedDate and onDurationSelected then call
 * postInitialState so the posted state carries the change.
 */
package com.privivio.poop.ui.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.settings.AppSettings;
import app.activities.ActivitiesQuery;
import app.activities.ActivityUtils;
import app.activity.create.ActivityFormObserver;
import app.activity.create.ActivityItemListType;
import app.activity.create.ResourceRefreshObserver;
import app.activity.create.ClassroomChildType;
import app.activity.create.ClassroomItem;
import app.activity.create.CreateActivityAdapter;
import app.activity.create.CreateSubmitClickListener;
import app.activity.create.DateNode;
import app.activity.create.DeleteActivityObserver;
import app.activity.create.EmptyRecyclerListener;
import app.activity.create.HiltFragment;
import app.activity.create.MedicineInfo;
import app.activity.create.NamedListItem;
import app.activity.create.SaveActivityObserver;
import app.activity.create.UploadProgressFile;
import app.activity.detail.ActivityInfoDetailed;
import app.activity.picker.DurationPickerDialog;
import app.model2.Student2;
import app.ui.DateFormatterKt;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;
import com.privivio.poop.ui.main.PoopViewModel;
import com.privivio.poop.ui.main.SharedViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDateTime;

/**
 * Implements DurationPickerDialog.DurationCallback so that a duration chosen in the picker becomes
 * an end date through onDurationSelected.
 */
@Instrumented
public final class CreateActivityFragment extends HiltFragment implements DurationPickerDialog.DurationCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled only in edit mode, from the JSON "activities" argument; a missing argument or a parse
     * that yields null leaves an empty list, never null, after an edit-mode onCreate.
     */
    public List<? extends ActivitiesQuery.Activity2> activities;
    /**
     * Set only in edit mode, from "activity_ids"; becomes a zero-length array when that argument
     * is absent, and stays null outside edit mode.
     */
    public String[] activityIds;
    /**
     * Read from "is_edit" in onCreate and false when there are no arguments; it decides whether
     * onCreate rebuilds the form from existing activities.
     */
    public boolean isEdit;
    /**
     * Read from "is_poop_tab_selected" in onCreate, defaulting to false when the argument or the
     * whole bundle is missing.
     */
    public boolean isPoopTabSelected;

    /**
     * Parses the "classroom_child" and "activities" arguments in onCreate; it has no initializer
     * here, so it must be assigned before onCreate reads either argument.
     */
    public Gson gson;
    public AppSettings helper;

    /**
     * The Function0 builds a CreateActivityAdapter bound to this fragment; because the Lazy lives
     * on the fragment, the same adapter is reused when the view is recreated.
     */
    public final Lazy adapter = m.h.c0.a.b0(new Function0<CreateActivityAdapter>() {
        @Override
        public CreateActivityAdapter invoke() {
            return new CreateActivityAdapter(CreateActivityFragment.this);
        }
    });

    /**
     * The store provider uses kind 2 with an OwnerProvider for this fragment, so this view model
     * lives in the fragment's own ViewModelStore and is not shared with other fragments.
     */
    public final Lazy viewModel = h.n.a.c(this, q.v.c.z.a(CreateActivityViewModel.class), new ViewModelStoreProvider(2, new OwnerProvider(this)), null);
    /**
     * Kinds 0 and 1 resolve to the host activity's ViewModelStore and default factory, so these
     * instances are shared by every fragment of that activity.
     */
    public final Lazy sharedViewModel = h.n.a.c(this, q.v.c.z.a(SharedViewModel.class), new ViewModelStoreProvider(0, this), new DefaultFactoryProvider(0, this));
    public final Lazy poopViewModel = h.n.a.c(this, q.v.c.z.a(PoopViewModel.class), new ViewModelStoreProvider(1, this), new DefaultFactoryProvider(1, this));

    /**
     * The given text becomes the dialog message; the builder also receives the R.string.error text
     * and R.string.album_ok with a null listener.
     */
    public final void showErrorDialog(String string) {
        final b.v.a.d.n.b dialogBuilder = new b.v.a.d.n.b(requireContext())
                .j(getString(R.string.error));
        dialogBuilder.setMessage(string);
        dialogBuilder.h(R.string.album_ok, null)
                .e();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would fail.
        return layoutInflater.inflate(R.layout.fragment_create_activity, viewGroup, false);
    }

    /**
     * Derives the end date as start date plus the chosen minutes, so the start date must already
     * be set. For example, a start of 23:40 with minutes = 45 gives 00:25 on the next day.
     */
    @Override
    public void onDurationSelected(final int minutes) {
        // Calendar does the minute arithmetic, so an overflow past midnight, a month end or a year
        // end carries into the date fields.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateFormatterKt.localDateTimeToDate(getViewModel().startDate.date));
        calendar.add(Calendar.MINUTE, minutes);
        // The epoch milliseconds pass through a java.sql.Timestamp, and the result is stored as a
        // LocalDateTime end date.
        LocalDateTime dateTime = w.a.a.i.v(new Timestamp(calendar.getTime().getTime()));

        // In edit mode onCreate fills endDate from the activity's endTime.
        getViewModel().endDate = dateTime;
        // Called after the field is set, so the posted state already includes the new end date.
        getViewModel().postInitialState();
    }

    /**
     * getView() is dereferenced below, so a view must exist. The title step is skipped when the
     * host is not an AppCompatActivity or has no support action bar.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ActionBar actionBar;
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;

        if (appCompatActivity == null) {
            actionBar = null;
        } else {
            actionBar = appCompatActivity.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.app_name));
        }

        final RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        // The list is vertical. The adapter comes from the Lazy field, so view recreation reuses
        // the same adapter instance.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        recyclerView.setChildDrawingOrderCallback(EmptyRecyclerListener.INSTANCE);

        // The save button is handled by CreateSubmitClickListener, which receives this fragment.
        getView().findViewById(R.id.buttonSave).setOnClickListener(new CreateSubmitClickListener(this));

        ((PoopViewModel) poopViewModel.getValue()).resourceLiveData.observe(
                getViewLifecycleOwner(),
                new ResourceRefreshObserver(this));
    }

    /**
     * Observers are attached here, after onCreateView has returned a view, because
     * getViewLifecycleOwner throws while no view exists.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // uiState drives ActivityFormObserver, which is what the postInitialState calls in this
        // class feed into; childrenResult goes to SaveActivityObserver.
        getViewModel().uiState.observe(getViewLifecycleOwner(), new ActivityFormObserver(this));
        getViewModel().childrenResult.observe(getViewLifecycleOwner(), new SaveActivityObserver(this));

        getViewModel().getNamesCache().observe(
                getViewLifecycleOwner(),
                new DeleteActivityObserver(this));
    }

    /**
     * Clears the subtype on the current type object before dropping the type reference, so
     * anything still holding that object also loses the subtype; the posted state then has no
     * type.
     */
    public final void clearSubtype() {
        ActivityType activityType = getViewModel().activityType;
        if (activityType != null) {
            activityType.setSubtype(null);
        }
        getViewModel().activityType = null;
        getViewModel().postInitialState();
    }

    /**
     * Nulls the feed, side, texture, color, medicine, inventory, measurement and detail fields,
     * and restores each unit to ML, DAILY, DAYS, KG, CM or C. Dates, media, child and the type
     * itself are left alone, and nothing is posted, so the caller must post for the form to
     * redraw.
     */
    public final void resetForm() {
        ActivityType item = getViewModel().activityType;
        if (item != null) {
            item.setFeedType(null);
        }
        getViewModel().volume = null;
        getViewModel().setVolumeUnit(ActivityInfoVolumeUnit.ML);
        getViewModel().servings = null;
        ActivityType activityType2 = getViewModel().activityType;
        if (activityType2 != null) {
            activityType2.setSide(null);
        }
        // Potty types keep texture and color on the subtype, and other types keep them on the type
        // itself; this branch mirrors the one in onCreate that writes them.
        if (getViewModel().activityType != null && Boolean.valueOf(getViewModel().activityType.isActivityTypePotty()).booleanValue()) {
            ActivityType activityType3 = getViewModel().activityType;
            ActivitySubtype subtype = activityType3 == null ? null : activityType3.getSubtype();
            if (subtype != null) {
                subtype.setTexture(null);
            }
            ActivityType activityType5 = getViewModel().activityType;
            ActivitySubtype subtype2 = activityType5 == null ? null : activityType5.getSubtype();
            if (subtype2 != null) {
                subtype2.setColor(null);
            }
        } else {
            ActivityType activityType5 = getViewModel().activityType;
            if (activityType5 != null) {
                activityType5.setTexture(null);
            }
            ActivityType activityType6 = getViewModel().activityType;
            if (activityType6 != null) {
                activityType6.setColor(null);
            }
        }
        ActivityType item2 = getViewModel().activityType;
        if (item2 != null) {
            item2.setMedicine(null);
        }
        ActivityType activityType8 = getViewModel().activityType;
        if (activityType8 != null) {
            activityType8.setInventory(null);
        }
        getViewModel().medicineName = null;
        getViewModel().medicinePurpose = null;
        getViewModel().dose = null;
        getViewModel().setDoseUnit(ActivityInfoDoseUnit.ML);
        getViewModel().frequencyCount = null;
        getViewModel().setFrequencyList(ActivityInfoFrequencyList.DAILY);
        getViewModel().duration = null;
        getViewModel().setDurationList(ActivityInfoDurationList.DAYS);
        getViewModel().weight = null;
        getViewModel().setWeightList(ActivityInfoWeightList.KG);
        getViewModel().height = null;
        getViewModel().setHeightList(ActivityInfoHeightList.CM);
        getViewModel().temperature = null;
        getViewModel().setTemperatureUnit(ActivityInfoTemperatureUnit.C);
        getViewModel().inventoryCount = null;
        getViewModel().details = null;
    }

    /**
     * The first call builds the adapter through the Lazy, and later calls return that same
     * instance.
     */
    public final CreateActivityAdapter getAdapter() {
        return (CreateActivityAdapter) adapter.getValue();
    }

    /**
     * Resolved through the Lazy on first use; every later call returns the same fragment-scoped
     * instance.
     */
    public final CreateActivityViewModel getViewModel() {
        return (CreateActivityViewModel) viewModel.getValue();
    }

    /**
     * Reads every navigation argument into the view model. This happens before onViewCreated and
     * onActivityCreated attach the adapter and observers, so they start from a filled state.
     */
    @Override
    public void onCreate(Bundle bundle) {
        Object[] args = new Object[0];
        String string = "onCreate() called with: savedInstanceState = [" + bundle + "]";
        y.a.a.c loggingTree = y.a.a.d;
        loggingTree.d(string, args);
        loggingTree.d("viewModel = " + getViewModel());
        super.onCreate(bundle);

        setHasOptionsMenu(true);

        Bundle bundle2 = getArguments();
        isEdit = bundle2 == null ? false : bundle2.getBoolean("is_edit", false);

        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            // A non-null "activity_type" is cast straight to ActivityType, so that argument must
            // hold this type or the cast throws ClassCastException.
            Serializable serializable = bundle3.getSerializable("activity_type");

            if (serializable != null) {
                getViewModel().activityType = (ActivityType)serializable;

                // Medicine defaults apply only when the passed type has a subtype carrying
                // medicine info. Each value and unit is copied separately, and a missing unit
                // leaves the view model's current unit unchanged.
                ActivitySubtype subtype = getViewModel().activityType.getSubtype();
                if (subtype != null) {
                    MedicineInfo medicineInfo = subtype.getMedicine();
                    if (medicineInfo != null) {
                        ActivityType activityType = getViewModel().activityType;
                        if (activityType != null) {
                            com.privivio.poop.type.ActivityInfoMedicine activityInfoMedicine = medicineInfo.medicineType;
                            // The API medicine type is converted with ActivityUtils.toUiMedicine,
                            // and a null medicine type stays null.
                            activityType.setMedicine(activityInfoMedicine == null ? null : ActivityUtils.toUiMedicine(activityInfoMedicine));
                        }
                        getViewModel().medicineName = medicineInfo.name;
                        getViewModel().medicinePurpose = medicineInfo.purpose;
                        CreateActivityViewModel item = getViewModel();
                        Pair<Double, ActivityInfoDoseUnit> pair = medicineInfo.dose;
                        Double d = pair == null ? null : pair.getFirst();
                        item.dose = d;

                        Pair<Double, ActivityInfoDoseUnit> pair2 = medicineInfo.dose;
                        if (pair2 != null) {
                            ActivityInfoDoseUnit doseUnit = pair2.getSecond();
                            if (doseUnit != null) {
                                getViewModel().setDoseUnit(doseUnit);
                            }
                        }
                        CreateActivityViewModel item3 = getViewModel();
                        Pair<Integer, ActivityInfoFrequencyList> pair3 = medicineInfo.frequency;
                        Integer i = pair3 == null ? null : pair3.getFirst();
                        item3.frequencyCount = i;

                        Pair<Integer, ActivityInfoFrequencyList> pair4 = medicineInfo.frequency;
                        if (pair4 != null) {
                            ActivityInfoFrequencyList frequencyList = pair4.getSecond();
                            if (frequencyList != null) {
                                getViewModel().setFrequencyList(frequencyList);
                            }
                        }
                        CreateActivityViewModel item5 = getViewModel();
                        Pair<Integer, ActivityInfoDurationList> pair6 = medicineInfo.duration;
                        Integer i2 = pair6 == null ? null : pair6.getFirst();
                        item5.duration = i2;
                        Bundle bundle4 = getArguments();
                        // 0 is the navigation graph's default for start_time: no start time was passed.
                        Long aLong = bundle4 == null || bundle4.getLong("start_time") == 0L ? null : bundle4.getLong("start_time");
                        // With no start time, the current clock time is used. This start date is
                        // set only inside this medicine-info branch.
                        long dateTime = aLong == null ? new Date().getTime() : aLong.longValue();
                        LocalDateTime dateTime2 = w.a.a.i.v(new Timestamp(dateTime));
                        getViewModel().setStartDate(new DateNode(dateTime2));

                        Pair<Integer, ActivityInfoDurationList> pair10 = medicineInfo.duration;
                        if (pair10 != null) {
                            ActivityInfoDurationList durationList = pair10.getSecond();
                            if (durationList != null) {
                                getViewModel().setDurationList(durationList);
                            }
                        }
                    }
                }
            }
        }
        Bundle bundle5 = getArguments();
        if (bundle5 != null) {
            // The "classroom_child" JSON is parsed with the ClassroomChildType token. A resulting
            // child is stored on the view model and registered in the medicines map.
            String string2 = bundle5.getString("classroom_child");

            if (string2 != null) {
                getViewModel().child = (ClassroomChild) GsonInstrumentation.fromJson(gson, string2, new ClassroomChildType().getType());
                ClassroomChild classroomChild = getViewModel().child;
                if (classroomChild != null) {
                    Map<String, NamedListItem> map =
                            getViewModel().medicines;
                    String id = classroomChild.getId();
                    String id2 = classroomChild.getId();
                    String name = classroomChild.getName();
                    // A null student list stays null here rather than becoming empty, and the
                    // resulting NamedListItem then holds null children.
                    Iterable iterable = classroomChild.getStudents();
                    ArrayList<Student2> arrayList;
                    if (iterable == null) {
                        arrayList = null;
                    } else {
                        ArrayList<Student2> arrayList2 =
                                new ArrayList<>(m.h.c0.a.v(iterable, 10));

                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // Each element must be an ActivitiesQuery.Student2. Each one is copied
                            // into a model Student2 with its id, name and thumbnail, plus null as
                            // the fourth argument.
                            ActivitiesQuery.Student2 student = (ActivitiesQuery.Student2) iterator.next();
                            arrayList2.add(new Student2(student.id, student.name, student.profileThumbnail, null));
                        }
                        arrayList = arrayList2;
                    }
                    NamedListItem item13 =
                            new NamedListItem(id2, name, arrayList);
                    // The map key and the item id are the same child id, so a later
                    // getSelectedStudents call with that id finds this entry.
                    map.put(id, item13);
                }
            }
        }
        Bundle bundle7 = getArguments();
        isPoopTabSelected = bundle7 == null ? false : bundle7.getBoolean("is_poop_tab_selected", false);

        // Edit mode rebuilds the form from the serialized activities. One chosen activity supplies
        // class, type, subtype, measurements, details, media and times, while every activity in
        // the list contributes its student.
        if (isEdit) {
            Bundle bundle8 = getArguments();
            String[] stringArray = bundle8 == null ? null : bundle8.getStringArray("activity_ids");
            // A missing "activity_ids" argument becomes a zero-length array, so activityIds is
            // non-null after edit mode.
            if (stringArray == null) {
                stringArray = new String[0];
            }
            activityIds = stringArray;

            Gson gson = this.gson;
            Bundle bundle9 = getArguments();
            String string3;
            if (bundle9 == null || (string3 = bundle9.getString("activities")) == null) {
                string3 = "";
            }
            List activityList =
                    (List) GsonInstrumentation.fromJson(gson, string3, new ActivityItemListType().getType());
            // A parse that yields null is replaced by the immutable EmptyList, so the student loop
            // below runs zero times.
            if (activityList == null) {
                activityList = EmptyList.INSTANCE;
            }
            activities = activityList;
            // Every later read of activity is null-guarded, so a null activity leaves the class,
            // type and info fields null.
            ActivitiesQuery.Activity2 activity =
                    (ActivitiesQuery.Activity2) q.q.f.q(activityList);
            ActivitiesQuery.Class classInfo = activity == null ? null : activity.class_;
            String classId = classInfo == null ? null : classInfo.id;
            ActivitiesQuery.Class classInfo2 = activity == null ? null : activity.class_;
            String className = classInfo2 == null ? null : classInfo2.name;
            // One Student2 per activity, in list order, is taken from each activity's student
            // field, and all of them are grouped under the chosen activity's class.
            Iterable iterable2 = activities;
            ArrayList<Student2> arrayList3 =
                    new ArrayList<>(m.h.c0.a.v(iterable2, 10));

            Iterator iterator2 = iterable2.iterator();
            while (iterator2.hasNext()) {
                ActivitiesQuery.Student2 student2 = ((ActivitiesQuery.Activity2)iterator2.next()).student;
                arrayList3.add(new Student2(student2.id, student2.name, student2.profileThumbnail, null));
            }
            // The ClassroomItem is built only to be unpacked into a NamedListItem stored under the
            // class id.
            ClassroomItem classroomPreview = new ClassroomItem(classId, className, arrayList3, true);

            Map<String, NamedListItem> map2 = getViewModel().medicines;
            String classroomId = classroomPreview.classroomId;
            String classroomName = classroomPreview.classroomName;
            List<Student2> students = classroomPreview.students;
            map2.put(classId, new NamedListItem(classroomId, classroomName, students));
            com.privivio.poop.type.ActivityType apiActivityType = activity == null ? null : activity.activityType;
            // The API type is converted with ActivityUtils.toUiActivityType, and the subtype is
            // attached below only when that conversion produced a type.
            getViewModel().activityType = apiActivityType == null
                    ? null
                    : ActivityUtils.toUiActivityType(apiActivityType);
            if (getViewModel().activityType != null) {
                ActivityType item22 = getViewModel().activityType;
                com.privivio.poop.type.ActivitySubtype apiSubtype = activity == null ? null : activity.activitySubtype;
                ActivitySubtype subtype3 = apiSubtype == null
                        ? null
                        : ActivityUtils.toUiSubtype(apiSubtype);
                item22.setSubtype(subtype3);
            }
            ActivitiesQuery.ActivityInfo activityInfo = activity == null ? null : activity.activityInfo;
            // The feed type, side, texture, color, medicine, measurements and medicine text fields
            // below are all read from this wrapper, and each becomes null when the activity has no
            // info.
            ActivityInfoDetailed activityInfoDetailed =
                    activityInfo == null ? null : new ActivityInfoDetailed(activityInfo);
            if (getViewModel().activityType != null) {
                getViewModel().activityType.setFeedType(
                        activityInfoDetailed == null
                                ? null
                                : activityInfoDetailed.feedType);
            }
            ActivityType item26 = getViewModel().activityType;
            if (item26 != null) {
                item26.setSide(
                        activityInfoDetailed == null
                                ? null
                                : activityInfoDetailed.side);
            }
            // Same potty split as resetForm: texture and color go on the subtype for potty types
            // and on the type otherwise.
            if (getViewModel().activityType != null
                    && Boolean.valueOf(getViewModel().activityType.isActivityTypePotty()).booleanValue()) {
                ActivityType item27 = getViewModel().activityType;
                ActivitySubtype subtype4 = item27 == null ? null : item27.getSubtype();
                if (subtype4 != null) {
                    subtype4.setTexture(
                            activityInfoDetailed == null
                                    ? null
                                    : activityInfoDetailed.texture);
                }
                ActivityType item29 = getViewModel().activityType;
                ActivitySubtype subtype5 = item29 == null ? null : item29.getSubtype();
                if (subtype5 != null) {
                    subtype5.setColor(
                            activityInfoDetailed == null
                                    ? null
                                    : activityInfoDetailed.color);
                }
            } else {
                ActivityType activityType16 = getViewModel().activityType;
                if (activityType16 != null) {
                    activityType16.setTexture(
                            activityInfoDetailed == null
                                    ? null
                                    : activityInfoDetailed.texture);
                }
                ActivityType activityType17 = getViewModel().activityType;
                if (activityType17 != null) {
                    activityType17.setColor(
                            activityInfoDetailed == null
                                    ? null
                                    : activityInfoDetailed.color);
                }
            }
            ActivityType item32 = getViewModel().activityType;
            if (item32 != null) {
                item32.setMedicine(
                        activityInfoDetailed == null
                                ? null
                                : activityInfoDetailed.medicine);
            }
            // Values and units are read separately, and units fall back to the resetForm defaults.
            CreateActivityViewModel item33 = getViewModel();
            Pair<Double, ActivityInfoVolumeUnit> pair11 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.volume;
            Double volumeValue = pair11 == null ? null : pair11.getFirst();
            item33.volume = volumeValue;
            CreateActivityViewModel item35 = getViewModel();
            Pair<Double, ActivityInfoVolumeUnit> volume =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.volume;
            ActivityInfoVolumeUnit volumeUnit =
                    volume == null ? null : volume.getSecond();
            // For example, a stored volume of 120 with no unit yields volume 120 and unit ML,
            // while no volume pair at all yields null and ML.
            item35.setVolumeUnit(volumeUnit == null ? ActivityInfoVolumeUnit.ML : volumeUnit);
            getViewModel().servings = activityInfoDetailed == null
                    ? null
                    : activityInfoDetailed.foodServings;
            getViewModel().medicineName = activityInfoDetailed == null
                    ? null
                    : activityInfoDetailed.name;
            getViewModel().medicinePurpose = activityInfoDetailed == null
                    ? null
                    : activityInfoDetailed.purpose;
            CreateActivityViewModel item43 = getViewModel();
            Pair<Double, ActivityInfoDoseUnit> dose4 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.dose;
            Double doseValue = dose4 == null ? null : dose4.getFirst();
            item43.dose = doseValue;
            CreateActivityViewModel item45 = getViewModel();
            Pair<Double, ActivityInfoDoseUnit> dose2 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.dose;
            ActivityInfoDoseUnit activityInfoDoseUnit =
                    dose2 == null ? null : dose2.getSecond();
            item45.setDoseUnit(activityInfoDoseUnit == null ? ActivityInfoDoseUnit.ML : activityInfoDoseUnit);
            CreateActivityViewModel item49 = getViewModel();
            Pair<Integer, ActivityInfoFrequencyList> frequency =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.frequency;
            Integer intf = frequency == null ? null : frequency.getFirst();
            item49.frequencyCount = intf;
            CreateActivityViewModel item52 = getViewModel();
            Pair<Integer, ActivityInfoFrequencyList> frequency2 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.frequency;
            ActivityInfoFrequencyList activityInfoFrequencyList =
                    frequency2 == null ? null : frequency2.getSecond();
            item52.setFrequencyList(activityInfoFrequencyList == null ? ActivityInfoFrequencyList.DAILY : activityInfoFrequencyList);
            CreateActivityViewModel item56 = getViewModel();
            Pair<Integer, ActivityInfoDurationList> duration4 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.duration;
            Integer intDuration = duration4 == null ? null : duration4.getFirst();
            item56.duration = intDuration;
            CreateActivityViewModel item59 = getViewModel();
            Pair<Integer, ActivityInfoDurationList> duration2 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.duration;
            ActivityInfoDurationList activityInfoDurationList =
                    duration2 == null ? null : duration2.getSecond();
            item59.setDurationList(activityInfoDurationList == null ? ActivityInfoDurationList.DAYS : activityInfoDurationList);
            CreateActivityViewModel item63 = getViewModel();
            Pair<Double, ActivityInfoWeightList> weight6 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.weight;
            Double weightValue = weight6 == null ? null : weight6.getFirst();
            item63.weight = weightValue;
            CreateActivityViewModel item71 = getViewModel();
            Pair<Double, ActivityInfoWeightList> weight7 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.weight;
            ActivityInfoWeightList activityInfoWeightList =
                    weight7 == null ? null : weight7.getSecond();
            item71.setWeightList(activityInfoWeightList == null ? ActivityInfoWeightList.KG : activityInfoWeightList);
            CreateActivityViewModel item70 = getViewModel();
            Pair<Double, ActivityInfoHeightList> height2 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.height;
            Double heightValue = height2 == null ? null : height2.getFirst();
            item70.height = heightValue;
            CreateActivityViewModel item78 = getViewModel();
            Pair<Double, ActivityInfoHeightList> height3 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.height;
            ActivityInfoHeightList activityInfoHeightList =
                    height3 == null ? null : height3.getSecond();
            item78.setHeightList(activityInfoHeightList == null ? ActivityInfoHeightList.CM : activityInfoHeightList);
            CreateActivityViewModel item76 = getViewModel();
            Pair<Double, ActivityInfoTemperatureUnit> temperature3 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.temperature;
            Double temperatureValue = temperature3 == null ? null : temperature3.getFirst();
            item76.temperature = temperatureValue;
            CreateActivityViewModel item84 = getViewModel();
            Pair<Double, ActivityInfoTemperatureUnit> temperature2 =
                    activityInfoDetailed == null
                            ? null
                            : activityInfoDetailed.temperature;
            ActivityInfoTemperatureUnit activityInfoTemperatureUnit =
                    temperature2 == null ? null : temperature2.getSecond();
            item84.setTemperatureUnit(activityInfoTemperatureUnit == null ? ActivityInfoTemperatureUnit.C : activityInfoTemperatureUnit);
            getViewModel().details = activity == null ? null : activity.details;
            CreateActivityViewModel model13 =
                    getViewModel();
            // Each existing media item becomes an UploadProgressFile carrying its id, thumbnail
            // and url; the remaining constructor arguments are the same constants for every item.
            Iterable iterable3 = activity == null ? null : activity.medias;
            List arrayList4;
            if (iterable3 != null) {
                ArrayList<UploadProgressFile> arrayList5 =
                        new ArrayList<>(m.h.c0.a.v(iterable3, 10));
                Iterator iterator4 = iterable3.iterator();
                while (iterator4.hasNext()) {
                    ActivitiesQuery.Media2 media2 = (ActivitiesQuery.Media2)iterator4.next();
                    String mediaId = media2.id;
                    String thumbnail = media2.thumbnail;
                    String original = media2.url;
                    UploadProgressFile uploadProgressFile =
                            new UploadProgressFile(null, null, false, true, 0, null, null, true, mediaId, thumbnail, original, null, 2164);
                    arrayList5.add(uploadProgressFile);
                }
                arrayList4 = q.q.f.S(arrayList5);
            } else {
                arrayList4 = null;
            }
            // No media yields a new mutable ArrayList, so media is never null after edit mode.
            if (arrayList4 == null) {
                arrayList4 = new ArrayList();
            }
            model13.media = arrayList4;
            CreateActivityViewModel item96 =
                    getViewModel();
            // A missing start time falls back to the current local time, so the start date is
            // always set in edit mode.
            LocalDateTime startTime = activity == null ? null : activity.startTime;
            if (startTime == null) {
                startTime = LocalDateTime.now();
            }
            item96.setStartDate(new DateNode(startTime));
            // Copied as is, so it stays null when the activity has no end time until
            // onDurationSelected sets one.
            getViewModel().endDate = activity == null ? null : activity.endTime;
        }
    }

    /**
     * Entries whose children list is null are left out of the collection passed to the final
     * emptiness check, so an entry without a list contributes no students.
     */
    public final boolean hasNoSelectedStudents() {
        Iterable<NamedListItem> iterable =
                getViewModel().medicines.values();
        Collection<List<Student2>> arrayList = new ArrayList<>();

        for (NamedListItem namedListItem : iterable) {
            List<Student2> people = namedListItem.children;
            if (people != null) {
                arrayList.add(people);
            }
        }
        return m.h.c0.a.L(arrayList).isEmpty();
    }

    /**
     * The early return means nothing is posted when there is no end date to clear.
     */
    public final void clearSelectedDate() {
        if (getViewModel().endDate == null) {
            return;
        }

        getViewModel().endDate = null;
        getViewModel().postInitialState();
    }

    /**
     * Looks up by map key, which onCreate fills with child and class ids. A missing key or a null
     * list returns the immutable EmptyList, so callers must not add to the result.
     */
    public final List<Student2> getSelectedStudents(String name) {
        NamedListItem namedListItem = getViewModel().medicines.get(name);
        List<Student2> list = namedListItem == null ? null : namedListItem.children;
        return list == null ? (List) EmptyList.INSTANCE : list;
    }
}
