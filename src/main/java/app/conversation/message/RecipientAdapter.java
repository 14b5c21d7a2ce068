/*
 * Binds recipient UserInfo items into list rows showing an avatar, the name and a relationship
 * line. createView always builds a RecipientItemView inflated from a fixed layout. bindView fills
 * it from the item at the given position, loading the photo through ImageLoader with a listener
 * that also receives the name's first letter.
 */
package app.conversation.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.livedata.AvatarLoadListener;
import app.image.ImageLoader;
import app.list.ViewListAdapter;
import com.privivio.privivio.data.userinfo.UserInfoKt;

import com.bumptech.glide.RequestBuilder;
import com.github.abdularis.civ.AvatarImageView;
import com.privivio.common.di.GlideRequest;
import com.privivio.privivio.R;
import com.privivio.privivio.data.userinfo.UserInfo;

public final class RecipientAdapter extends ViewListAdapter<UserInfo> {
    public final Context context;

    public RecipientAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindView(View view, int position) {
        RelativeLayout itemView;
        // Views of any other type are left as they are.
        if (view instanceof RecipientItemView) {
            itemView = (RecipientItemView) view;
        } else {
            itemView = null;
        }
        if (itemView != null) {
            UserInfo info = items.get(position);
            AvatarImageView avatarImageView = (AvatarImageView) itemView.findViewById(R.id.avatarImageView);
            String photo = info.getPhoto();
            String name = info.getName();
            // First character of the name, so a name starting with J gives "J"; a null or empty
            // name makes the boxed character null, and String.valueOf then gives the text "null".
            String initial = String.valueOf(name == null ? null : (name.isEmpty() ? null : name.charAt(0)));
            RequestBuilder builder = ImageLoader.with(avatarImageView.getContext()).asDrawable();
            builder.load(photo);
            // The same builder is cast to GlideRequest so the listener and target are set on the
            // request that already carries the photo.
            GlideRequest request = (GlideRequest) builder;
            AvatarLoadListener listener = new AvatarLoadListener(avatarImageView, initial);
            request.listener(listener);
            request.into(avatarImageView);
            ((TextView) itemView.findViewById(R.id.textViewName)).setText(info.getName());
            TextView relationshipView = (TextView) itemView.findViewById(R.id.textViewRelationship);
            Context itemContext = itemView.getContext();
            // The relationship line is built from the whole UserInfo with the row's own context.
            relationshipView.setText(UserInfoKt.relationshipStringBuilder(info, itemContext));
        }
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        // Uses the adapter's context, not the parent's, and ignores viewType.
        return new RecipientItemView(this.context);
    }

    public final class RecipientItemView extends RelativeLayout {
        public RecipientItemView(Context context) {
            super(context);
            // attachToRoot is true, so the layout's views become children of this RelativeLayout.
            LayoutInflater.from(context).inflate(R.layout.item_conversation_info_recipient, this, true);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }
}
