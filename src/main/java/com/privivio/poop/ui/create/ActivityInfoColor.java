/*
 * Colour choices used by ActivitySubtype.POOP's colors list, each pairing a label string resource
 * with a colour resource. Although the field and getter are named imageResource, they hold R.color
 * ids, not drawables.
 */
package com.privivio.poop.ui.create;

import com.privivio.privivio.R;

public enum ActivityInfoColor {
    BROWN(R.string.brown, R.color.activity_info_color_brown),
    TAN(R.string.tan, R.color.activity_info_color_tan),
    YELLOW(R.string.yellow, R.color.activity_info_color_yellow),
    GREEN(R.string.green, R.color.activity_info_color_green),
    BLACK(R.string.black, R.color.activity_info_color_black);

    private final int nameResource;
    private final int imageResource;

    private ActivityInfoColor(int nameResource, int imageResource) {
        this.nameResource = nameResource;
        this.imageResource = imageResource;
    }

    public final int getNameResource() {
        return this.nameResource;
    }

    /**
     * Returns a colour resource id, so callers resolve it as a colour and not as an image.
     */
    public final int getImageResource() {
        return this.imageResource;
    }
}
