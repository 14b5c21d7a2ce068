/*
 * Expands or collapses the endpoint and country toggle groups and swaps the version label's arrow
 * icon to match. Every view is found in the container on each click, so nothing is cached between
 * clicks.
 */
package app.debug.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;

import app.common.util.ViewExtensionsKt;

public final class DebugInfoExpandListener implements View.OnClickListener {
    public final Context context;
    public final ViewGroup container;

    public DebugInfoExpandListener(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup container = this.container;
        Context context = this.context;
        TextView textView = (TextView) container.findViewById(R.id.textViewDebugInfoVersionName);
        MaterialButtonToggleGroup endpointGroup = (MaterialButtonToggleGroup) container.findViewById(R.id.buttonToggleGroupEndpoint);
        Drawable drawable;
        // The icon is chosen from the endpoint group's visibility before that group is flipped. A
        // visible group, about to hide, gets the down arrow; a hidden one gets the up arrow.
        if (endpointGroup.getVisibility() == 0) {
            Object ignored = h.i.c.a.a_4;
            drawable = h.i.c.a.c.b(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
        } else {
            Object ignored = h.i.c.a.a_4;
            drawable = h.i.c.a.c.b(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
        }
        // The drawable goes in the first of the four compound slots, and the other three are null.
        ViewExtensionsKt.setCompoundDrawables(textView, drawable, null, null, null);
        MaterialButtonToggleGroup endpointGroupToToggle = (MaterialButtonToggleGroup) container.findViewById(R.id.buttonToggleGroupEndpoint);
        MaterialButtonToggleGroup currentEndpointGroup = (MaterialButtonToggleGroup) container.findViewById(R.id.buttonToggleGroupEndpoint);
        // 0 is View.VISIBLE and 8 is View.GONE, so the group switches to the opposite of its
        // current state.
        endpointGroupToToggle.setVisibility(currentEndpointGroup.getVisibility() == 0 ? 8 : 0);
        MaterialButtonToggleGroup countryGroupToToggle = (MaterialButtonToggleGroup) container.findViewById(R.id.buttonToggleGroupCountry);
        MaterialButtonToggleGroup currentCountryGroup = (MaterialButtonToggleGroup) container.findViewById(R.id.buttonToggleGroupCountry);
        // true XOR visible is true only when the country group is not visible, so this also flips
        // it. Each group flips on its own state, so two groups that start out of step stay out of
        // step.
        countryGroupToToggle.setVisibility(true ^ (currentCountryGroup.getVisibility() == 0) ? 0 : 8);
    }
}
