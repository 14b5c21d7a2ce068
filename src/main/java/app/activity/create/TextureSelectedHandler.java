/*
 * Applies a texture picked in the texture list to the activity being created. invoke(Object,
 * Object) unboxes the clicked position and passes it to the typed invoke. That method reads the
 * item at that position from the adapter's e_3 list and stores the texture on the subtype when the
 * view model's activity type is potty, or on the type itself otherwise. It then calls
 * postInitialState on the view model.
 */
package app.activity.create;

import android.view.View;

import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import q.v.c.Intrinsics;

public final  class TextureSelectedHandler extends Lambda implements Function2 {
    /**
     * List the picked item comes from; the clicked position p indexes its e_3 list.
     */
    public final CreateActivityAdapter.ActivityTypeProvider.ActivityInfoTextureAdapter activityInfoTextureAdapter;

    public final CreateActivityFragment activity;

    public TextureSelectedHandler(CreateActivityAdapter.ActivityTypeProvider.ActivityInfoTextureAdapter activityInfoTextureAdapter, CreateActivityFragment activity) {
        super(2);
        this.activityInfoTextureAdapter = activityInfoTextureAdapter;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object p0) {
        // The second argument must be a Number holding the position; any other type fails the cast
        // with ClassCastException.
        invoke((View)view, ((Number)p0).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(View $noName_0, int p) {
        Intrinsics.e($noName_0, "$noName_0");
        Object item = this.activityInfoTextureAdapter.e_3.get(p);
        CreateActivityFragment fragment = this.activity;
        // The item is cast to ActivityInfoTexture, so any other element in e_3 fails here with
        // ClassCastException.
        ActivityInfoTexture texture = (ActivityInfoTexture)item;
        Objects.requireNonNull(fragment);
        Intrinsics.e(texture, "activityInfoTexture");
        ActivityType activityType = fragment.getViewModel().activityType;
        boolean isPotty = false;
        // A null activity type counts as not potty and goes to the else branch, where the null
        // check skips the setter. The texture is then dropped, but postInitialState still runs.
        if (activityType != null && activityType.isActivityTypePotty()) {
            isPotty = true;
        }

        if (isPotty) {
            ActivityType pottyType = fragment.getViewModel().activityType;
            ActivitySubtype subtype;
            if (pottyType == null) {
                subtype = null;
            } else {
                subtype = pottyType.getSubtype();
            }

            // A potty type with no subtype keeps no texture.
            if (subtype != null) {
                subtype.setTexture(texture);
            }
        } else {
            ActivityType otherType = fragment.getViewModel().activityType;
            if (otherType != null) {
                otherType.setTexture(texture);
            }
        }

        fragment.getViewModel().postInitialState();
    }
}
