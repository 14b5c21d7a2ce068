/*
 * Medicine forms, each holding a label string resource and an icon drawable resource. Both fields
 * are final and set once per constant, so these constants carry no changeable state.
 */
package com.privivio.poop.ui.create;

import com.privivio.privivio.R;

public enum ActivityInfoMedicine {
    CREAM(R.string.cream, R.drawable.ic_cream),
    DROPLET(R.string.droplet, R.drawable.ic_droplet),
    LIQUID(R.string.liquid, R.drawable.ic_liquid),
    SPRAY(R.string.spray, R.drawable.ic_spray),
    TABLET(R.string.tablet, R.drawable.ic_tablet);

    private final int nameResource;
    private final int imageResource;

    private ActivityInfoMedicine(int nameResource, int imageResource) {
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
