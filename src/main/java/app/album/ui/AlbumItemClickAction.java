/*
 * Handles a tap on an album cell, given the cell view and its adapter position; positions holding
 * anything but a MediaDto do nothing. In the fragment's selection mode the tap flips the item's
 * selection, shows or hides its check overlay, mirrors the change in the view model's media
 * collection and recomputes allSelected before the options menu is rebuilt. Outside selection mode
 * it navigates to the media destination with the album and media ids.
 */
package app.album.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.album.AlbumFragment;

import h.i.b.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import q.v.b.Function2;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

import java.util.ArrayList;

public final class AlbumItemClickAction extends Lambda implements Function2 {
    public final AlbumMediaAdapter adapter;
    public final AlbumFragment fragment;

    public AlbumItemClickAction(AlbumMediaAdapter albumMediaAdapter, AlbumFragment albumFragment) {
        super(2);
        this.adapter = albumMediaAdapter;
        this.fragment = albumFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.e(view, "view");
        // Non-media entries, such as the header, leave mediaDto null and the tap is ignored.
        Object item = this.adapter.items.get(intValue);
        MediaDto mediaDto;
        if (item instanceof MediaDto) {
            mediaDto = (MediaDto) item;
        } else {
            mediaDto = null;
        }
        if (mediaDto != null) {
            AlbumFragment albumFragment = this.fragment;
            AlbumMediaAdapter adapter = this.adapter;
            boolean allSelected = true;
            if (albumFragment.selectionMode) {
                mediaDto.selected ^= true;
                ImageView imageView = (ImageView) view.findViewById(R.id.imageViewSelected);
                Intrinsics.d(imageView, "view.imageViewSelected");
                // 0 is View.VISIBLE and 8 is View.GONE, so the overlay follows the new selected
                // flag.
                imageView.setVisibility(mediaDto.selected ? 0 : 8);
                // The view model's media collection holds the Media of selected items and is
                // updated on every toggle.
                if (mediaDto.selected) {
                    albumFragment.getViewModel().media.add(mediaDto.media);
                } else {
                    albumFragment.getViewModel().media.remove(mediaDto.media);
                }
                // Only MediaDto entries count toward allSelected; header entries are filtered out
                // first. For example, with three media of which two are selected the loop stops at
                // the unselected one and allSelected is false; selecting it makes the result true.
                Iterable items = adapter.items;
                ArrayList arrayList = new ArrayList();
                for (Object item2 : items) {
                    if (item2 instanceof MediaDto) {
                        arrayList.add(item2);
                    }
                }
                // All media items count as selected when none of them is unselected.
                for (Object item3 : arrayList) {
                    if (!((MediaDto) item3).selected) {
                        allSelected = false;
                        break;
                    }
                }
                albumFragment.allSelected = allSelected;
                // The menu is rebuilt so it reflects the new allSelected value; skipped when no
                // activity is returned.
                Activity activity = albumFragment.L();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
            } else {
                Pair[] pairs = new Pair[2];
                String albumId = mediaDto.media.getAlbumId();
                pairs[0] = new Pair<>("album_id", albumId);
                String mediaId = mediaDto.media.getId();
                pairs[1] = new Pair<>("media_id", mediaId);
                // The bundle carries keys album_id and media_id, both read from the tapped Media.
                Bundle bundle = BundleKt.d(pairs);
                Intrinsics.f(albumFragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(albumFragment);
                Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(R.id.briroRelFragment, bundle, null);
            }
        }
        return Unit.INSTANCE;
    }
}
