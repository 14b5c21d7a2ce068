package app.activity.classroom;

import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Table adapter typed by column header, row header and cell. ActivitiesObserver sets rowHeights
 * with one pixel height per row, in row order.
 */
public final class ActivitiesTableAdapter extends b.r.a.c.a<ColumnHeader, RowHeader, TableCell> {
    public List<Integer> rowHeights;

    public final class CellViewHolder extends b.r.a.c.d.g.a {
        public final TextView activityInfoView;
        public final TextView noActivityView;

        /**
         * Both text views are looked up by id, so the cell layout must contain textViewNoActivity
         * and textViewActivitySubtypeOrActivityInfo. Otherwise the fields are null.
         */
        public CellViewHolder(View itemView) {
            super(itemView);
            TextView textView = (TextView) itemView.findViewById(R.id.textViewNoActivity);
            this.noActivityView = textView;
            TextView textView2 = (TextView) itemView.findViewById(R.id.textViewActivitySubtypeOrActivityInfo);
            this.activityInfoView = textView2;
        }
    }

    public final class RowHeaderViewHolder extends b.r.a.c.d.g.a {
        public final TextView nameView;
        public final CircleImageView profileImageView;
        public final CircleImageView sickImageView;

        /**
         * The row header layout must provide the profile image, name and sick image ids. A missing
         * id leaves its field null.
         */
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
}
