/*
 * Left or right choice that carries only a label string resource, with no icon.
 */
package com.privivio.poop.ui.create;

import com.privivio.privivio.R;

public enum ActivityInfoSide {
    LEFT(R.string.left),
    RIGHT(R.string.right);

    private final int nameResource;

    private ActivityInfoSide(int nameResource) {
        this.nameResource = nameResource;
    }

    public final int getNameResource() {
        return this.nameResource;
    }
}
