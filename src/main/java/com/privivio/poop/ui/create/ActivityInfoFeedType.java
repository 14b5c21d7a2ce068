/*
 * Feed types, each pairing a label string resource with an icon drawable resource; both ids are
 * fixed per constant and exposed through read-only getters.
 */
package com.privivio.poop.ui.create;

import com.privivio.privivio.R;

public enum ActivityInfoFeedType {
    FORMULA(R.string.formula, R.drawable.ic_formula),
    BREAST_MILK(R.string.breast_milk, R.drawable.ic_breast_milk),
    WATER(R.string.water, R.drawable.ic_water);

    private final int nameResource;
    private final int imageResource;

    private ActivityInfoFeedType(int nameResource, int imageResource) {
        this.nameResource = nameResource;
        this.imageResource = imageResource;
    }

    public final int getNameResource() {
        return this.nameResource;
    }

    public final int getImageResource() {
        return this.imageResource;
    }
}
