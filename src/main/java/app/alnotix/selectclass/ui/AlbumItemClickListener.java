/*
 * Click handler for one class row. It flips the item's selected flag, shows or hides that row's
 * check image to match, and then reports the item through the adapter's callbacks.
 */
package app.alnotix.selectclass.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.compose.broadcast.RecipientItem;

import com.privivio.privivio.R;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final RecipientItem item;
    public final ClassroomAdapter.ClassroomItemView itemRoot;
    public final ClassroomAdapter.Callbacks callbacks;

    public AlbumItemClickListener(RecipientItem item, ClassroomAdapter.ClassroomItemView itemRoot, ClassroomAdapter.Callbacks callbacks) {
        this.item = item;
        this.itemRoot = itemRoot;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        RecipientItem item = this.item;
        RelativeLayout itemRoot = this.itemRoot;
        ClassroomAdapter.Callbacks callbacks = this.callbacks;
        // XOR with true inverts the flag, so a second click restores it. The flag changes before
        // the callback, so the receiver sees the new value.
        item.selected ^= true;
        View checkView = (ImageView) itemRoot.findViewById(R.id.imageViewAlbumCheck);
        checkView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        callbacks.onItemSelected(item);
    }
}
