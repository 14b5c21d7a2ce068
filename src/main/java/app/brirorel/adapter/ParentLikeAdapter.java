/*
 * Recycler adapter that shows each ParentLike item as a photo, a name and a relationship text. H
 * creates a fresh ParentLikeView on every call from the context given at construction. F fills a
 * view for a position from the base class's e_3 list, reading the item's UserInfo.
 */
package app.brirorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;

import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.ParentLike;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.privivio.privivio.data.userinfo.UserInfoKt;

import q.v.c.Intrinsics;

public final class ParentLikeAdapter extends b.u.f.a.a.a.a<ParentLike> {

    /**
     * Used to build every row view, instead of the parent ViewGroup's context.
     */
    public final Context context;

    public static final class ParentLikeView extends RelativeLayout {
        public ParentLikeView(Context context) {
            super(context);
            Intrinsics.e(context, "context");
            // Attaching the inflated layout to this RelativeLayout makes the row itself the layout
            // root. The id lookups in F then search its children.
            LayoutInflater.from(context).inflate(R.layout.item_like_parent, this, true);
            // Rows span the full width (-1, MATCH_PARENT) and take their height from their content
            // (-2, WRAP_CONTENT).
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public ParentLikeAdapter(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }

    @Override
    public void F(View view, int position) {
        ParentLikeView parentLikeView;
        Intrinsics.e(view, "view");
        if (view instanceof ParentLikeView) {
            parentLikeView = (ParentLikeView) view;
        } else {
            parentLikeView = null;
        }
        // Views of any other type are left untouched.
        if (parentLikeView != null) {
            ParentLike parentLike = this.e_3.get(position);
            Intrinsics.e(parentLike, "item");
            UserInfo userInfo = parentLike.getUserInfo();
            // With no UserInfo nothing is set, so a reused row keeps the photo and text it showed
            // before.
            if (userInfo != null) {
                ImageView imageView = (ImageView) parentLikeView.findViewById(R.id.imageViewParent);
                Intrinsics.d(imageView, "imageViewParent");
                ViewExtensionsKt.loadImage(imageView, userInfo.getPhoto());
                ((TextView) parentLikeView.findViewById(R.id.textViewParentName)).setText(userInfo.getName());
                TextView textView = (TextView) parentLikeView.findViewById(R.id.textViewRelationship);
                Context context = parentLikeView.getContext();
                Intrinsics.d(context, "context");
                textView.setText(UserInfoKt.relationshipStringBuilder(userInfo, context));
            }
        }
    }

    @Override
    public View H(ViewGroup viewGroup, int position) {
        Intrinsics.e(viewGroup, "parent");
        return new ParentLikeView(this.context);
    }
}
