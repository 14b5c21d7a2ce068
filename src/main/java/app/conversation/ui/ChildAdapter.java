/*
 * Fills rows that list children, each with a name and a round profile photo. H builds every row as
 * a ChildItemView. F fills the row at a position from the UserInfo that e_3 holds at that
 * position, and Glide loads the photo.
 */
package app.conversation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.userinfo.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChildAdapter extends b.u.f.a.a.a.a<UserInfo> {
    public final Context context;

    /**
     * Binds only ChildItemView rows, and any other view is left untouched. The name text comes
     * from getName, and Glide loads getPhoto into the circular image view.
     */
    @Override
    public void F(View view, int i) {
        q.v.c.j_2.e(view, "view");
        ChildItemView childItemView2 = view instanceof ChildItemView ? (ChildItemView) view : null;
        if (childItemView2 != null) {
            UserInfo item = e_3.get(i);
            ((TextView) childItemView2.findViewById(R.id.textViewStudentName)).setText(item.getName());
            com.bumptech.glide.Glide.with(childItemView2).load(item.getPhoto()).into((CircleImageView) childItemView2.findViewById(R.id.imageViewStudentProfileImage));
        }
    }

    /**
     * Row view that inflates its layout into itself. It sets width MATCH_PARENT (-1) and height
     * WRAP_CONTENT (-2), so each row spans the list.
     */
    public static final class ChildItemView extends RelativeLayout {
        public ChildItemView(Context context) {
            super(context);
            q.v.c.j_2.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_conversations_request_absence_child, this, true);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    @Override
    public View H(ViewGroup viewGroup, int i) {
        q.v.c.j_2.e(viewGroup, "parent");
        return new ChildItemView(context);
    }

    public ChildAdapter(Context context) {
        super();
        q.v.c.j_2.e(context, "context");
        this.context = context;
    }
}
