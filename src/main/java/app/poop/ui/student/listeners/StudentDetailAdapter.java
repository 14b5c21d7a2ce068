/*
 * Renders a student's detail screen as one RecyclerView list of mixed rows: a profile card, a date
 * row, a "carried out by" row, an activity-type filter row and one row per activity.
 * getItemViewType maps each FragmentComponent subclass to a StudentItem view type,
 * onCreateItemView builds the matching inflated view, and onBindItemView fills that view from the
 * item at the same position. The date, executor and wake-time rows attach listener objects that
 * hold this adapter and reach back to the hosting fragment. The filter row and each activity row
 * own a nested SelectableAdapter for activity-type chips or media thumbnails, and the inherited
 * items list holds the rows.
 */
package app.poop.ui.student.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activities.ActivityUtils;
import app.activities.ChildActivitiesQuery.ExecutedBy;
import app.activities.ChildActivitiesQuery.Height1;
import app.activities.ChildActivitiesQuery.HeightWeight;
import app.activities.ChildActivitiesQuery.ActivityInfo1;
import app.activities.ChildActivitiesQuery.Media2;
import app.activities.ChildActivitiesQuery.Student2;
import app.activities.ChildActivitiesQuery.Weight1;
import app.activity.create.ActivityInfo;
import app.ui.DateFormatterKt;
import app.ui.decoration.RightSpacingItemDecoration;
import app.ui.adapter.SelectableAdapter;


import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoFeedType;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.student.Gender;
import com.privivio.poop.ui.student.StudentDetailFragment;
import com.privivio.poop.ui.student.StudentItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.angmarch.views.NiceSpinner;


public final class StudentDetailAdapter extends SelectableAdapter<FragmentComponent> {
    /**
     * Hosting screen, used as the target for date selection and activity-type filtering; listeners
     * built here receive this adapter to reach it.
     */
    public final StudentDetailFragment fragment;
    public final Context context;

    public StudentDetailAdapter(StudentDetailFragment fragment) {
        this.fragment = fragment;

        // requireContext throws IllegalStateException when the fragment has no context, so the
        // adapter can only be built while the fragment is attached.
        Context requireContext = fragment.requireContext();
        this.context = requireContext;
    }

    @Override
    public void onBindItemView(View view, int position) {
        // Each branch casts items.get(position) to the class that getItemViewType paired with this
        // view class, so a list whose item and view disagree fails with ClassCastException.
        if (view instanceof StudentView) {
            StudentView studentView = (StudentView) view;
            StudentWrapper studentWrapper = (StudentWrapper) items.get(position);

            Gender gender;

            Student2 student = studentWrapper.student;
            // Only a non-null value other than exactly "male" counts as female; a missing student
            // or gender falls back to MALE, and because equals is case-sensitive, "Male" is
            // treated as FEMALE.
            String gender2 = student == null ? null : student.gender;
            if (gender2 != null && !gender2.equals("male")) {
                gender = Gender.FEMALE;
            } else {
                gender = Gender.MALE;
            }

            int genderColor;

            // These switches pair ordinal 0 with the boy resources and ordinal 1 with the girl
            // ones, so reordering the Gender constants would swap the banner, colour and label.
            switch (gender.ordinal()) {
                case 0:
                    ((ImageView) studentView.findViewById(R.id.imageViewStudentBanner)).setBackground(ContextCompat.getDrawable(studentView.getContext(), R.drawable.background_wave_bottom_boy));
                    break;
                case 1:
                    ((ImageView) studentView.findViewById(R.id.imageViewStudentBanner)).setBackground(ContextCompat.getDrawable(studentView.getContext(), R.drawable.background_wave_bottom_girl));
                    break;
            }

            CircleImageView imageViewStudentProfileImage = studentView.findViewById(R.id.imageViewStudentProfileImage);
            ActivityUtils.loadUrlImage(imageViewStudentProfileImage, student == null ? null : student.profileImage);

            ((TextView) studentView.findViewById(R.id.textViewStudentName)).setText(student == null ? null : student.name);

            // Only this switch has a throwing default, which keeps genderColor definitely assigned
            // before the label and the height/weight captions use it.
            switch (gender.ordinal()) {
                case 0:
                    genderColor = ContextCompat.getColor(studentView.getContext(), R.color.student_detail_gender_boy);
                    break;
                case 1:
                    genderColor = ContextCompat.getColor(studentView.getContext(), R.color.student_detail_gender_girl);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            ((TextView) studentView.findViewById(R.id.textViewStudentGender)).setTextColor(genderColor);
            switch (gender.ordinal()) {
                case 0:
                    ((TextView) studentView.findViewById(R.id.textViewStudentGender)).setText(studentView.getContext().getString(R.string.male));
                    break;
                case 1:
                    ((TextView) studentView.findViewById(R.id.textViewStudentGender)).setText(studentView.getContext().getString(R.string.female));
                    break;
            }

            ((TextView) studentView.findViewById(R.id.textViewHeight)).setTextColor(genderColor);
            ((TextView) studentView.findViewById(R.id.textViewHeightValue)).setText(studentView.getContext().getString(R.string.not_measured));
            ((TextView) studentView.findViewById(R.id.textViewHeightDate)).setText("");
            ((TextView) studentView.findViewById(R.id.textViewWeight)).setTextColor(genderColor);
            ((TextView) studentView.findViewById(R.id.textViewWeightValue)).setText(studentView.getContext().getString(R.string.not_measured));
            ((TextView) studentView.findViewById(R.id.textViewWeightDate)).setText("");

            LinearLayout linearLayoutBmi = studentView.findViewById(R.id.linearLayoutBmi);
            // The BMI block stays hidden unless a record is found below.
            ActivityUtils.hide(linearLayoutBmi);

            if (student != null) {
                List<HeightWeight> heightWeights = student.heightWeights;
                if (heightWeights != null) {
                    // A null result here, or a null list or student, leaves the defaults set above
                    // and the BMI block hidden.
                    HeightWeight heightWeight = q.q.f.q(heightWeights);
                    if (heightWeight != null) {
                        LinearLayout linearLayoutBmi2 = studentView.findViewById(R.id.linearLayoutBmi);
                        ActivityUtils.show(linearLayoutBmi2);
                        // Height and weight are measured together, so both show the record's date.
                        String recordDate = heightWeight.startTime == null ? "" : DateFormatterKt.formatDateWithAbbrevMonth(DateFormatterKt.localDateTimeToDate(heightWeight.startTime), studentView.getContext());

                        // Height and weight are read separately, so a record with only one of them
                        // fills just that caption and keeps "not measured" on the other.
                        ActivityInfo1 activityInfo = heightWeight.activityInfo;
                        if (activityInfo != null) {
                            Height1 height1 = activityInfo.height;
                            if (height1 != null) {
                                ((TextView) studentView.findViewById(R.id.textViewHeightValue)).setText(height1.value + " " + height1.unit);
                                ((TextView) studentView.findViewById(R.id.textViewHeightDate)).setText(recordDate);
                            }
                        }

                        ActivityInfo1 activityInfo2 = heightWeight.activityInfo;
                        if (activityInfo2 != null) {
                            Weight1 weight1 = activityInfo2.weight;
                            if (weight1 != null) {
                                ((TextView) studentView.findViewById(R.id.textViewWeightValue)).setText(weight1.value + " " + weight1.unit);
                                ((TextView) studentView.findViewById(R.id.textViewWeightDate)).setText(recordDate);
                            }
                        }

                        ActivityInfo1 activityInfo3 = heightWeight.activityInfo;
                        // Each argument is null when the activity info or that measurement is
                        // missing; both go to zipNonNull with a BmiTextUpdater holding this view
                        // and the gender colour, which the BMI text uses.
                        ActivityUtils.zipNonNull(activityInfo3 == null ? null : activityInfo3.height == null ? null : heightWeight.activityInfo.height.value, activityInfo3 == null ? null : activityInfo3.weight == null ? null : heightWeight.activityInfo.weight.value, new BmiTextUpdater(studentView, genderColor));
                    }
                }
            }
        } else if (view instanceof DateView) {
            DateView dateView = (DateView) view;
            // Listeners are created on every bind so a recycled date row always acts on the
            // current DatePickerItem.
            DatePickerItem datePicker = (DatePickerItem) items.get(position);

            ((ImageView) dateView.findViewById(R.id.imageViewCaretLeft)).setOnClickListener(new EndDateClickListener(this, datePicker));
            // With no date stored, the fragment's selectDate is called instead of writing the
            // label, so textViewDate keeps whatever it showed before.
            if (datePicker.date == null) {
                fragment.selectDate(p.b_2.a_4);
            } else {
                ((TextView) dateView.findViewById(R.id.textViewDate)).setText(DateFormatterKt.formatDayMonth(datePicker.date));
            }

            ((ImageView) dateView.findViewById(R.id.imageViewCaretRight)).setOnClickListener(new StartDateClickListener(this, datePicker));
            ((ImageView) dateView.findViewById(R.id.imageViewToday)).setOnClickListener(new ClearDateClickListener(this));

            // The day number is printed with pattern "dd", giving two digits in the default time
            // zone, for example "05" on the fifth.
            Date today = p.b_2.a_4;
            ((TextView) dateView.findViewById(R.id.textViewToday)).setText(new SimpleDateFormat("dd").format(today));
        } else if (view instanceof CarriedOutByView) {
            CarriedOutByView carriedOutByView = (CarriedOutByView) view;
            CarriedOutByItem carriedOutBy = (CarriedOutByItem) items.get(position);

            // Each entry is a kotlin.Pair whose second element is the ExecutedBy; the first
            // element is not read here.
            Iterable executors = carriedOutBy.executors;
            if (executors != null) {
                NiceSpinner niceSpinnerPersons = carriedOutByView.findViewById(R.id.spinnerPersons);

                // Keep only the first entry for each executor id
                HashSet seen = new HashSet();
                // HashSet.add returns false on a repeat, so the first pair for each id wins;
                // entries with a null executor share the null id and collapse into one. For
                // example ids [7, 7, 9] keep the first and third entries.
                ArrayList list = new ArrayList();
                for (Object obj : executors) {
                    ExecutedBy executedBy = (ExecutedBy) ((kotlin.Pair) obj).getSecond();
                    if (seen.add(executedBy == null ? null : executedBy.id)) {
                        list.add(obj);
                    }
                }

                // Names are collected in the same order as the kept pairs, so spinner positions
                // line up with the deduplicated list; a null executor contributes a null name.
                List<String> set = new ArrayList<>(m.h.c0.a.v(list, 10));
                Iterator<kotlin.Pair> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ExecutedBy executedBy = (ExecutedBy) iterator.next().getSecond();
                    set.add(executedBy == null ? null : executedBy.name);
                }

                niceSpinnerPersons.g(set);
            }

            ((NiceSpinner) carriedOutByView.findViewById(R.id.spinnerPersons)).setOnSpinnerItemSelectedListener(new ExecutorSpinnerListener(carriedOutBy, carriedOutByView, this));
        } else if (view instanceof FilterActivityView) {
            ((FilterActivityView) view).bindFilter((FilterByItem) items.get(position));
        } else if (view instanceof ActivityView) {
            ((ActivityView) view).bind((ActivityItem) items.get(position), position == q.q.f.r(items));
        }
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        // View types outside the five known ones fall back to a StudentView.
        return viewType == StudentItem.STUDENT.getViewType() ? new StudentView(context) :
               viewType == StudentItem.DATE_PICKER.getViewType() ? new DateView(context) :
               viewType == StudentItem.CARRIED_OUT_BY_PICKER.getViewType() ? new CarriedOutByView(context) :
               viewType == StudentItem.FILTER_BY_ACTIVITY.getViewType() ? new FilterActivityView(context) :
               viewType == StudentItem.ACTIVITY.getViewType() ? new ActivityView(context) :
               new StudentView(context);
    }

    @Override
    public int getItemViewType(int position) {
        FragmentComponent item = items.get(position);
        // Item classes outside the five known ones report view type 0.
        return item instanceof StudentWrapper ? StudentItem.STUDENT.getViewType() :
               item instanceof DatePickerItem ? StudentItem.DATE_PICKER.getViewType() :
               item instanceof CarriedOutByItem ? StudentItem.CARRIED_OUT_BY_PICKER.getViewType() :
               item instanceof FilterByItem ? StudentItem.FILTER_BY_ACTIVITY.getViewType() :
               item instanceof ActivityItem ? StudentItem.ACTIVITY.getViewType() :
               0;
    }

    public static final class StudentView extends RelativeLayout {
        public StudentView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_student_detail_student, this, true);

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the parameters are set
            // here because the view is created without a parent.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * Unlike StudentView this class is inner (non-static), as are the other row views, so
     * instances belong to an adapter.
     */
    public final class DateView extends RelativeLayout {
        public DateView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_student_detail_date, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public final class CarriedOutByView extends RelativeLayout {
        public CarriedOutByView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.item_student_detail_carried_out_by, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            ((MaterialButtonToggleGroup) findViewById(R.id.buttonGroupFilterByExecutor)).addOnButtonCheckedListener(new ExecutorToggleListener(StudentDetailAdapter.this, this, context));
        }
    }

    public final class FilterActivityView extends RelativeLayout {
        /**
         * getAdapter reads this through getValue, and every use in this view goes through
         * getAdapter, so the grid, selection mode and items all refer to one
         * FilterActivityTypeAdapter.
         */
        public final Lazy adapter;

        public FilterActivityView(Context context) {
            super(context);

            this.adapter = m.h.c0.a.b0(new Function0<FilterActivityTypeAdapter>() {
                @Override
                public FilterActivityTypeAdapter invoke() {
                    return new FilterActivityTypeAdapter(context);
                }
            });
            LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            RecyclerView recyclerViewFilterActivity = findViewById(R.id.recyclerViewFilterActivity);
            // Six chips per grid row.
            recyclerViewFilterActivity.setLayoutManager(new GridLayoutManager(context, 6));
            // The selection mode is set before the adapter is attached to the RecyclerView.
            getAdapter().setSelectionMode(b.u.f.a.a.b.a.SINGLE);
            recyclerViewFilterActivity.setAdapter(getAdapter());

            // The chips are filled once here from ActivityType.values(); binding the row later
            // never changes them.
            getAdapter().setItems(m.h.c0.a.P0(ActivityType.values()));
        }

        private final FilterActivityTypeAdapter getAdapter() {
            return (FilterActivityTypeAdapter) adapter.getValue();
        }

        /**
         * Only the selection listener is replaced on each bind; the current filter is read from
         * the fragment's view model when a chip is tapped, not from filterBy.
         */
        public final void bindFilter(FilterByItem filterBy) {
            getAdapter().selectionListener = new Function2<View, Integer, Unit>() {
                @Override
                public Unit invoke(View view, Integer integer) {
                    int position = integer.intValue();

                    // Selecting the active filter again clears it
                    ActivityType activityType = getAdapter().items.get(position);
                    // Tapping the chip that matches the active filter clears both the chip
                    // selection and the filter; any other chip sets the filter to that type.
                    if (fragment.getViewModel().getActivityType() == activityType) {
                        getAdapter().clearSelection();
                        fragment.filterByActivityType(null);
                    } else {
                        fragment.filterByActivityType(activityType);
                    }

                    return Unit.INSTANCE;
                }
            };
        }

        public final class FilterActivityTypeAdapter extends SelectableAdapter<ActivityType> {
            public final Context context;

            public FilterActivityTypeAdapter(Context context) {
                this.context = context;
            }

            @Override
            public void onBindItemView(View view, int position) {
                FilterActivityTypeView itemView = view instanceof FilterActivityTypeView ? (FilterActivityTypeView) view : null;
                if (itemView != null) {
                    ActivityType activityType = items.get(position);
                    // A position missing from selectedItems counts as unselected.
                    boolean isSelected = selectedItems.get(position, false);

                    CircleImageView imageViewFilterActivityTypeImage = itemView.findViewById(R.id.imageViewFilterActivityTypeImage);
                    ActivityUtils.loadResourceImage(imageViewFilterActivityTypeImage, activityType.getImageResource());
                    ((CircleImageView) itemView.findViewById(R.id.imageViewFilterActivityTypeImage)).setBorderWidth(isSelected ? (int) itemView.getContext().getResources().getDimension(R.dimen.material_baseline_grid_0_5x) : 0);
                    ((TextView) itemView.findViewById(R.id.textViewFilterActivityTypeName)).setText(itemView.getContext().getString(activityType.getNameResource()));
                }
            }

            @Override
            public View onCreateItemView(ViewGroup parent, int viewType) {
                return new FilterActivityTypeView(context);
            }

            public final class FilterActivityTypeView extends RelativeLayout {
                public FilterActivityTypeView(Context context) {
                    super(context);

                    LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity_activity, this, true);

                    setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                }
            }
        }
    }

    public final class ActivityView extends RelativeLayout {
        /**
         * Read through getMediaThumbnailAdapter, so the RecyclerView and bind share one
         * MediaThumbnailAdapter per row.
         */
        public final Lazy mediaThumbnailAdapter;

        public ActivityView(Context context) {
            super(context);

            mediaThumbnailAdapter = m.h.c0.a.b0(new Function0<MediaThumbnailAdapter>() {
                @Override
                public MediaThumbnailAdapter invoke() {
                    return new MediaThumbnailAdapter(context);
                }
            });

            LayoutInflater.from(context).inflate(R.layout.item_student_detail_activity, this, true);

            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

            RecyclerView recyclerViewMediaThumbnail = findViewById(R.id.recyclerViewMediaThumbnail);
            // Orientation 0 is horizontal and false keeps the normal order, so thumbnails run left
            // to right in one row.
            recyclerViewMediaThumbnail.setLayoutManager(new LinearLayoutManager(context, 0, false));
            recyclerViewMediaThumbnail.setAdapter(getMediaThumbnailAdapter());

            // The same half-grid dimension sets the gap at the right of each thumbnail.
            int dimension = (int) context.getResources().getDimension(R.dimen.material_baseline_grid_0_5x);

            recyclerViewMediaThumbnail.addItemDecoration(new RightSpacingItemDecoration(dimension));
        }

        private final MediaThumbnailAdapter getMediaThumbnailAdapter() {
            return (MediaThumbnailAdapter) mediaThumbnailAdapter.getValue();
        }

        public final void bind(ActivityItem activity, boolean isLast) {
            // Family-run activities get the cyan background; every other executor type, including
            // null, gets the white one.
            if (activity.executorType == ExecutorType.FAMILY) {
                ((LinearLayout) findViewById(R.id.linearLayout)).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_corner_cyan_50_border_grey));
            } else {
                ((LinearLayout) findViewById(R.id.linearLayout)).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_corner_white_border_grey));
            }

            SelectableAdapter mediaThumbnailAdapter = getMediaThumbnailAdapter();
            Iterable medias = activity.medias;
            // Media without a thumbnail are skipped; when medias is null, or the conversion gives
            // null, an empty list is set so a recycled row drops the previous activity's
            // thumbnails.
            List thumbnails = null;
            if (medias != null) {
                ArrayList thumbnails2 = new ArrayList();
                Iterator<Media2> iterator = medias.iterator();
                while (iterator.hasNext()) {
                    String thumbnail = iterator.next().thumbnail;
                    if (thumbnail != null) {
                        thumbnails2.add(thumbnail);
                    }
                }
                thumbnails = q.q.f.S(thumbnails2);
            }
            if (thumbnails == null) {
                thumbnails = new ArrayList();
            }
            mediaThumbnailAdapter.setItems(thumbnails);
            RecyclerView recyclerViewMediaThumbnail = findViewById(R.id.recyclerViewMediaThumbnail);
            // The thumbnail strip is shown only when at least one thumbnail remains after
            // filtering.
            ActivityUtils.setVisible(recyclerViewMediaThumbnail, !getMediaThumbnailAdapter().items.isEmpty());

            ActivitySubtype subtype = activity.activitySubtype;
            // Without a subtype the text is cleared and only the start drawable is removed;
            // getCompoundDrawablesRelative returns start, top, end, bottom, so indexes 1 to 3 keep
            // the others.
            if (subtype != null) {
                ((TextView) findViewById(R.id.textViewActivitySubtypeOrActivityInfo)).setText(getContext().getString(subtype.getNameResource()));
                TextView textViewActivitySubtypeOrActivityInfo = findViewById(R.id.textViewActivitySubtypeOrActivityInfo);
                ActivityUtils.setStartDrawable(textViewActivitySubtypeOrActivityInfo, ContextCompat.getDrawable(getContext(), subtype.getImageResource()));
            } else {
                TextView textViewActivitySubtypeOrActivityInfo = findViewById(R.id.textViewActivitySubtypeOrActivityInfo);
                textViewActivitySubtypeOrActivityInfo.setText("");
                Drawable[] drawables = textViewActivitySubtypeOrActivityInfo.getCompoundDrawablesRelative();
                textViewActivitySubtypeOrActivityInfo.setCompoundDrawablesRelative(null, drawables[1], drawables[2], drawables[3]);
            }

            Button buttonWakeTime = findViewById(R.id.buttonWakeTime);
            // 8 is View.GONE; the button is hidden on every bind and only ordinal 0 below may show
            // it again.
            buttonWakeTime.setVisibility(8);

            ActivityInfo activityInfo = activity.activityInfo;
            if (activityInfo != null) {
                StudentDetailAdapter adapter = StudentDetailAdapter.this;

                // Cases follow ActivityType ordinals and run only when activityInfo is present.
                // Ordinals 1 and 6 append to the subtype text set above: subtype text "A" and feed
                // type name "B" give "A, B", while an empty subtype text gives ", B".
                switch (activity.activityType.ordinal()) {
                    case 1:
                        String previousText = ((TextView) findViewById(R.id.textViewActivitySubtypeOrActivityInfo)).getText().toString();

                        ActivityInfoFeedType feedType = activityInfo.feedType;
                        String newText = feedType == null ? previousText : new StringBuilder().append(previousText).append(", ").append(getContext().getString(feedType.getNameResource())).toString();

                        ((TextView) findViewById(R.id.textViewActivitySubtypeOrActivityInfo)).setText(newText);
                        break;
                    case 3:
                        // Ordinal 3 discards the subtype text and builds texture then colour, for
                        // example "T, C"; with no texture the text ends empty and the subtype
                        // drawable remains, while a texture replaces that drawable.
                        String previousText2 = "";
                        ActivityInfoTexture texture = activityInfo.texture;
                        if (texture != null) {
                            TextView textViewActivitySubtypeOrActivityInfo2 = findViewById(R.id.textViewActivitySubtypeOrActivityInfo);
                            ActivityUtils.setStartDrawable(textViewActivitySubtypeOrActivityInfo2, ContextCompat.getDrawable(getContext(), texture.getImageResource()));

                            previousText2 = previousText2 + getContext().getString(texture.getNameResource());

                            ActivityInfoColor color = activityInfo.color;
                            if (color != null) {
                                previousText2 = new StringBuilder().append(previousText2).append(", ").append(getContext().getString(color.getNameResource())).toString();
                            }
                        }

                        ((TextView) findViewById(R.id.textViewActivitySubtypeOrActivityInfo)).setText(previousText2);
                        break;
                    case 6:
                        String previousText3 = ((TextView) findViewById(R.id.textViewActivitySubtypeOrActivityInfo)).getText().toString();

                        ActivityInfoInventory inventory = activityInfo.inventory;
                        String newText2 = inventory == null ? previousText3 : new StringBuilder().append(previousText3).append(", ").append(getContext().getString(inventory.getNameResource())).toString();

                        ((TextView) findViewById(R.id.textViewActivitySubtypeOrActivityInfo)).setText(newText2);
                        break;
                    case 0:
                        // The button is made visible (0 is View.VISIBLE) only for a school
                        // activity with no end time; the click listener is attached in either
                        // case.
                        boolean isWakeableSchool = activity.endTime == null;

                        Button buttonWakeTime2 = findViewById(R.id.buttonWakeTime);

                        buttonWakeTime2.setVisibility(isWakeableSchool && activity.executorType == ExecutorType.SCHOOL ? 0 : 8);

                        ((Button) findViewById(R.id.buttonWakeTime)).setOnClickListener(new DatePickerClickListener(activity, adapter));
                        break;
                    default:
                        break;
                }
            }

            ((TextView) findViewById(R.id.textViewActivityTime)).setText(activity.activityTime);
            ((TextView) findViewById(R.id.textViewActivityDetails)).setText(activity.details);

            // Details are hidden when the bound text is empty, so rows without details take no
            // space.
            TextView textViewActivityDetails = findViewById(R.id.textViewActivityDetails);
            CharSequence text = ((TextView) findViewById(R.id.textViewActivityDetails)).getText();
            ActivityUtils.setVisible(textViewActivityDetails, text.length() > 0);

            CircleImageView imageViewActivityType = findViewById(R.id.imageViewActivityType);
            ActivityUtils.loadResourceImage(imageViewActivityType, activity.activityType.getImageResource());
            ((TextView) findViewById(R.id.textViewActivityType)).setText(getContext().getString(activity.activityType.getNameResource()));
            TextView textViewActivityCreatedBy = findViewById(R.id.textViewActivityCreatedBy);

            Context context = getContext();
            Object[] formatArgs = new Object[1];
            ExecutedBy executedBy = activity.executedBy;
            formatArgs[0] = executedBy != null ? executedBy.name : null;
            // The executor name, or null when there is no executor, fills the single argument of
            // the by_name string.
            textViewActivityCreatedBy.setText(context.getString(R.string.by_name, formatArgs));

            View viewActivityBottomLine = findViewById(R.id.viewActivityBottomLine);
            // Every row but the last shows a bottom line, so the list ends without a trailing
            // divider.
            ActivityUtils.setVisible(viewActivityBottomLine, !isLast);
        }

        public final class MediaThumbnailAdapter extends SelectableAdapter<String> {
            public final Context context;

            public MediaThumbnailAdapter(Context context) {
                this.context = context;
            }

            @Override
            public void onBindItemView(View view, int position) {
                MediaThumbnailView itemView = view instanceof MediaThumbnailView ? (MediaThumbnailView) view : null;
                if (itemView != null) {
                    // Each item is a thumbnail URL handed to loadUrlImage for this cell.
                    String mediaThumbnail = items.get(position);
                    ImageView imageViewMediaThumbnail = itemView.findViewById(R.id.imageViewMediaThumbnail);
                    ActivityUtils.loadUrlImage(imageViewMediaThumbnail, mediaThumbnail);
                }
            }

            @Override
            public View onCreateItemView(ViewGroup parent, int viewType) {
                return new MediaThumbnailView(context);
            }

            public final class MediaThumbnailView extends RelativeLayout {
                public MediaThumbnailView(Context context) {
                    super(context);

                    LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true);

                    // -2 and -1 give WRAP_CONTENT width and MATCH_PARENT height, so each thumbnail
                    // fills the strip's height inside the horizontal list.
                    setLayoutParams(new RecyclerView.LayoutParams(-2, -1));
                }
            }
        }
    }
}
