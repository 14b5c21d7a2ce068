/*
 * Shows a mixed list in a RecyclerView: getItemViewType picks a code from each item's class,
 * onCreateViewHolder builds the matching row, and onBindViewHolder fills it from the same item.
 * setItems swaps in a copy of the new list and redraws every row. Picking a class in the spinner
 * writes it into the fragment's view model as the child filter and asks that model to reload its
 * activities. Only grouped activity rows get a click handler.
 */
package app.activity.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Classroom2;

import com.privivio.privivio.R;
import com.privivio.poop.ui.now.NowViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.angmarch.views.NiceSpinner;

/**
 * The rows of the "Now" page: the class filter, a header per class, one row per group of
 * activities and an empty row. A tap on a row goes to listener with the row's position.
 */
public final class NowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType and onCreateViewHolder must use the same codes, or a row is built with the
     * wrong layout.
     */
    public static final int TYPE_FILTER_CLASSROOM = 0;
    public static final int TYPE_CLASSROOM_HEADER = 1;
    public static final int TYPE_GROUPED_ACTIVITY = 2;
    public static final int TYPE_EMPTY = 3;

    public final NowFragment fragment;
    /**
     * Gets the tapped row's view and its position. While it is null, taps are ignored.
     */
    public Function2<? super View, ? super Integer, ?> listener;
    public List<ListItem> items = new ArrayList<>();

    public NowAdapter(NowFragment fragment) {
        this.fragment = fragment;
    }

    public final void setItems(List<? extends ListItem> items) {
        // Copying means later edits to the caller's list do not change the rows without a matching
        // notify call.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        if (item instanceof FilterClassroom) return TYPE_FILTER_CLASSROOM;
        if (item instanceof ClassroomHeaderItem) return TYPE_CLASSROOM_HEADER;
        if (item instanceof GroupedActivity) return TYPE_GROUPED_ACTIVITY;
        // Any item that is not one of the three classes above, not only an empty item, gets the
        // "no activities" row.
        return TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_FILTER_CLASSROOM:
                view = inflater.inflate(R.layout.item_timeline_filter_classroom, parent, false);
                break;
            case TYPE_CLASSROOM_HEADER:
                view = inflater.inflate(R.layout.item_activity_detail_section_header, parent, false);
                break;
            case TYPE_GROUPED_ACTIVITY:
                view = inflater.inflate(R.layout.item_timeline_grouped_activity, parent, false);
                break;
            default:
                // The empty row is a plain TextView built in code, so it has none of the ids the
                // other rows look up.
                view = new TextView(parent.getContext());
                ((TextView) view).setText(R.string.no_activities);
                break;
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        View view = holder.itemView;
        if (item instanceof FilterClassroom) {
            FilterClassroom filter = (FilterClassroom) item;
            NiceSpinner spinner = view.findViewById(R.id.spinnerFilterClassroom);
            spinner.attachDataSource(filter.classrooms);
            // With no chosen class the first entry is selected. A chosen class missing from the
            // list gives indexOf -1, which Math.max turns into 0. A chosen class at index 2
            // selects 2.
            int selected = filter.selectedClassroom == null ? 0 : Math.max(0, filter.classrooms.indexOf(filter.selectedClassroom));
            spinner.setSelectedIndex(selected);
            spinner.setOnSpinnerItemSelectedListener((parent, v, index, id) -> {
                Classroom2 classroom = (Classroom2) parent.getItemAtPosition(index);
                NowViewModel viewModel = fragment.getViewModel();
                // The "0" entry stands for all classes.
                viewModel.childFilter = "0".equals(classroom.getId()) ? null : classroom;
                viewModel.loadActivities();
            });
        } else if (item instanceof ClassroomHeaderItem) {
            ((TextView) view.findViewById(R.id.textViewSectionHeader)).setText(((ClassroomHeaderItem) item).name);
        } else if (item instanceof GroupedActivity) {
            GroupedActivity grouped = (GroupedActivity) item;
            StringBuilder names = new StringBuilder();
            for (StudentClassroomName student : grouped.students) {
                // Entries without a student are skipped. For students A, none and C the text reads
                // "A, C".
                if (student.student == null) continue;
                if (names.length() > 0) names.append(", ");
                names.append(student.student.getName());
            }
            ((TextView) view.findViewById(R.id.textViewStudentName)).setText(names);
            if (grouped.activityType != null) {
                ((TextView) view.findViewById(R.id.textViewActivityType)).setText(grouped.activityType.getNameResource());
            }
            ((TextView) view.findViewById(R.id.textViewActivityDetails)).setText(grouped.activity.details);
            // The timeline row's wake button does nothing on this page.
            view.findViewById(R.id.buttonWakeTime).setVisibility(View.GONE);
            view.setOnClickListener(v -> {
                // The position is read at click time, so it matches where the row is now rather
                // than where it was bound. It can be RecyclerView.NO_POSITION if the row has been
                // removed.
                if (listener != null) listener.invoke(v, holder.getBindingAdapterPosition());
            });
        }
    }
}
