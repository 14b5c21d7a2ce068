/*
 * Binds the activity table's three kinds of items. Column headers show an activity type's icon and
 * name, row headers show a student's photo, name and sick marker, and cells show activity text or
 * a placeholder. Each view holder looks up its child views once, when it is created, and the bind
 * methods only fill them. Row headers and cells both take their height from rowHeights by row
 * position, so a student's header lines up with that student's cells. ActivitiesObserver fills
 * rowHeights before handing the rows over.
 */
package app.activity.classroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.activities.ActivityUtils;

import com.privivio.privivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class ActivitiesTableAdapter extends b.r.a.c.a<ColumnHeader, RowHeader, TableCell> {
    /**
     * Holds one pixel height per row position. It must have an entry for every row that is bound,
     * or setRowHeight fails.
     */
    public List<Integer> rowHeights;

    /**
     * Holds the two alternative cell views; onBindCellViewHolder makes exactly one of them
     * visible.
     */
    public final class CellViewHolder extends b.r.a.c.d.g.a {
        public final TextView activityInfoView;
        public final TextView noActivityView;

        public CellViewHolder(View itemView) {
            super(itemView);
            TextView textView = (TextView) itemView.findViewById(R.id.textViewNoActivity);
            this.noActivityView = textView;
            TextView textView2 = (TextView) itemView.findViewById(R.id.textViewActivitySubtypeOrActivityInfo);
            this.activityInfoView = textView2;
        }
    }

    /**
     * Holds the photo, name and sick marker views of one student's row header.
     */
    public final class RowHeaderViewHolder extends b.r.a.c.d.g.a {
        public final TextView nameView;
        public final CircleImageView profileImageView;
        public final CircleImageView sickImageView;

        public RowHeaderViewHolder(View itemView) {
            super(itemView);
            CircleImageView circleImageView = (CircleImageView) itemView.findViewById(R.id.imageViewStudentProfileImage);
            this.profileImageView = circleImageView;
            TextView textView = (TextView) itemView.findViewById(R.id.textViewStudentName);
            this.nameView = textView;
            CircleImageView circleImageView2 = (CircleImageView) itemView.findViewById(R.id.imageViewStudentIsSick);
            this.sickImageView = circleImageView2;
        }
    }

    public final class ColumnHeaderViewHolder extends b.r.a.c.d.g.a {
        public final CircleImageView imageView;
        public final TextView textView;

        public ColumnHeaderViewHolder(View itemView) {
            super(itemView);
            CircleImageView circleImageView = (CircleImageView) itemView.findViewById(R.id.imageViewActivityType);
            this.imageView = circleImageView;
            TextView textView = (TextView) itemView.findViewById(R.id.textViewActivityType);
            this.textView = textView;
        }
    }

    public b.r.a.c.d.g.a onCreateCellViewHolder(ViewGroup parent, int viewType) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_cell, parent, false));
    }

    /** An empty cell shows textViewNoActivity; each cell takes its row's height from rowHeights. */
    public void onBindCellViewHolder(b.r.a.c.d.g.a holder, TableCell cell, int columnPosition, int rowPosition) {
        CellViewHolder cellHolder = (CellViewHolder) holder;
        boolean empty = cell.activities == null || cell.activities.length() == 0;
        cellHolder.noActivityView.setVisibility(empty ? View.VISIBLE : View.GONE);
        cellHolder.activityInfoView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The text is set even when the cell is empty, so the hidden view never keeps text from a
        // row it showed before.
        cellHolder.activityInfoView.setText(cell.activities);
        setRowHeight(holder.itemView, rowPosition);
    }

    public b.r.a.c.d.g.a onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ColumnHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_column_header, parent, false));
    }

    public void onBindColumnHeaderViewHolder(b.r.a.c.d.g.a holder, ColumnHeader columnHeader, int columnPosition) {
        ColumnHeaderViewHolder headerHolder = (ColumnHeaderViewHolder) holder;
        // Both the icon and the label come from resources of the column's ActivityType.
        headerHolder.imageView.setImageResource(columnHeader.activityType.getImageResource());
        headerHolder.textView.setText(columnHeader.activityType.getNameResource());
    }

    public b.r.a.c.d.g.a onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        return new RowHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_row_header, parent, false));
    }

    public void onBindRowHeaderViewHolder(b.r.a.c.d.g.a holder, RowHeader rowHeader, int rowPosition) {
        RowHeaderViewHolder headerHolder = (RowHeaderViewHolder) holder;
        ActivityUtils.loadUrlImage(headerHolder.profileImageView, rowHeader.profileImage);
        headerHolder.nameView.setText(rowHeader.name);
        // Only Boolean.TRUE shows the sick marker; a null sick value counts as not sick.
        headerHolder.sickImageView.setVisibility(Boolean.TRUE.equals(rowHeader.sick) ? View.VISIBLE : View.GONE);
        setRowHeight(holder.itemView, rowPosition);
    }

    private void setRowHeight(View itemView, int rowPosition) {
        // Writes the height straight into the view's existing layout params. These come from
        // inflating with the parent, which every create method here does.
        itemView.getLayoutParams().height = rowHeights.get(rowPosition).intValue();
    }
}
