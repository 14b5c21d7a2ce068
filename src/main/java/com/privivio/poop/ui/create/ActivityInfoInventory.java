/*
 * Inventory item kinds, each pairing a label string resource with an icon drawable resource, which
 * callers read through the two getters. DIAPERS shares its ic_diaper_change icon with
 * ActivitySubtype.DIAPER.
 */
package com.privivio.poop.ui.create;

import com.privivio.privivio.R;

public enum ActivityInfoInventory {
    DIAPERS(R.string.diaper, R.drawable.ic_diaper_change),
    WET_TISSUE(R.string.wet_tissue, R.drawable.icon_wet_tissue),
    PLASTIC_BAG(R.string.plastic_bag, R.drawable.ic_plastic_bag),
    CLOTHES(R.string.clothes, R.drawable.ic_clothes),
    MILK_BOTTLE(R.string.milk_bottle, R.drawable.ic_milk_bottle),
    MILK_POWDER(R.string.milk_powder, R.drawable.ic_milk_powder);

    private final int nameResource;
    private final int imageResource;

    private ActivityInfoInventory(int nameResource, int imageResource) {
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
