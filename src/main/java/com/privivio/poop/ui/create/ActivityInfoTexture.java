/*
 * Texture choices offered through ActivitySubtype.POOP's textures list, each pairing a label
 * string resource with an icon drawable resource; HARD uses the ic_stony drawable.
 */
package com.privivio.poop.ui.create;

import com.privivio.privivio.R;

public enum ActivityInfoTexture {
    HARD(R.string.hard, R.drawable.ic_stony),
    FIRM(R.string.firm, R.drawable.ic_firm),
    CREAMY(R.string.creamy, R.drawable.ic_creamy),
    WATERY(R.string.watery, R.drawable.ic_watery);

    private final int nameResource;
    private final int imageResource;

    private ActivityInfoTexture(int nameResource, int imageResource) {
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
