/*
 * Defines the fixed set of activity kinds offered when creating an entry. Each kind bundles a name
 * string and an icon resource, the option lists for up to seven detail categories, and a
 * changeable current choice for each category. Every constant starts with all seven choices null.
 * The screen code reads the option lists through the getters and records choices through the
 * setters. Because each enum constant exists once per process, a choice set on a constant is seen
 * by every caller using that constant until it is set again.
 */
package com.privivio.poop.ui.create;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.privivio.privivio.R;

import java.util.List;

import q.q.f;
import q.q.i_2;

/**
 * Constructor arguments are the name and image resources followed by seven (choice, options) pairs
 * in a fixed order: subtype, feed type, side, texture, color, medicine, inventory. A category that
 * a constant leaves out of its f.w arrays gets i_2.a_4 in that options slot, so adding a category
 * means adding a pair at the same position in every constant.
 */
public enum ActivityType {
    REST(
            R.string.rest,
            R.drawable.ic_rest,
            null,
            f.w(new ActivitySubtype[]{ActivitySubtype.NAP, ActivitySubtype.SLEEP}),
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4
    ),
    /**
     * FEED is the only constant that fills three pairs: four subtypes, three feed types in the
     * second pair and two sides in the third.
     */
    FEED(
            R.string.feed,
            R.drawable.ic_feed,
            null,
            f.w(new ActivitySubtype[]{ActivitySubtype.BOTTLE, ActivitySubtype.SOLID, ActivitySubtype.LATCH_ON, ActivitySubtype.MENU}),
            null,
            f.w(new ActivityInfoFeedType[]{ActivityInfoFeedType.FORMULA, ActivityInfoFeedType.BREAST_MILK, ActivityInfoFeedType.WATER}),
            null,
            f.w(new ActivityInfoSide[]{ActivityInfoSide.LEFT, ActivityInfoSide.RIGHT}),
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4
    ),
    POTTY(
            R.string.nappy,
            R.drawable.ic_potty,
            null,
            f.w(new ActivitySubtype[]{ActivitySubtype.POOP, ActivitySubtype.PEE}),
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4
    ),
    /**
     * POOP is the only constant whose subtype slot is i_2.a_4 rather than an f.w array; it fills
     * only the fourth and fifth pairs, texture with four values and color with five.
     */
    POOP(
            R.string.poop,
            R.drawable.ic_poop,
            null,
            i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null,
            f.w(new ActivityInfoTexture[]{ActivityInfoTexture.CREAMY, ActivityInfoTexture.FIRM, ActivityInfoTexture.HARD, ActivityInfoTexture.WATERY}),
            null,
            f.w(new ActivityInfoColor[]{ActivityInfoColor.BROWN, ActivityInfoColor.TAN, ActivityInfoColor.YELLOW, ActivityInfoColor.GREEN, ActivityInfoColor.BLACK}),
            null, i_2.a_4,
            null, i_2.a_4
    ),
    HYGIENE(
            R.string.hygiene,
            R.drawable.ic_hygiene,
            null,
            f.w(new ActivitySubtype[]{ActivitySubtype.DIAPER, ActivitySubtype.DIAPER_AND_SHOWER, ActivitySubtype.SHOWER}),
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4
    ),
    /**
     * The medicine list is the sixth pair, so it follows four pairs passed as null and i_2.a_4.
     */
    HEAL(
            R.string.heal,
            R.drawable.ic_heal,
            null,
            f.w(new ActivitySubtype[]{ActivitySubtype.ADMINISTER_MEDICINE, ActivitySubtype.VACCINATION, ActivitySubtype.MEDICAL_INSTRUCTION}),
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null,
            f.w(new ActivityInfoMedicine[]{ActivityInfoMedicine.CREAM, ActivityInfoMedicine.DROPLET, ActivityInfoMedicine.LIQUID, ActivityInfoMedicine.SPRAY, ActivityInfoMedicine.TABLET}),
            null, i_2.a_4
    ),
    /**
     * Inventory is the last pair, so the six inventory values come after five pairs passed as null
     * and i_2.a_4.
     */
    OTHER(
            R.string.other,
            R.drawable.ic_other,
            null,
            f.w(new ActivitySubtype[]{ActivitySubtype.WEIGHT_AND_HEIGHT, ActivitySubtype.NOTE, ActivitySubtype.TEMPERATURE, ActivitySubtype.INVENTORY}),
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null, i_2.a_4,
            null,
            f.w(new ActivityInfoInventory[]{ActivityInfoInventory.DIAPERS, ActivityInfoInventory.WET_TISSUE, ActivityInfoInventory.PLASTIC_BAG, ActivityInfoInventory.CLOTHES, ActivityInfoInventory.MILK_BOTTLE, ActivityInfoInventory.MILK_POWDER})
    );

    @StringRes
    private final int nameResource;
    @DrawableRes
    private final int imageResource;

    /**
     * The current subtype choice is null until setSubtype runs. Unlike the final list beside it,
     * this value can change after the constant is built, and every user of the constant shares
     * that change.
     */
    private ActivitySubtype subtype;
    /**
     * The constructor stores the list it is given, so the getter returns that same object.
     */
    @NonNull
    private final List<ActivitySubtype> subtypes;

    private ActivityInfoFeedType feedType;
    @NonNull
    private final List<ActivityInfoFeedType> feedTypes;

    private ActivityInfoSide side;
    @NonNull
    private final List<ActivityInfoSide> sides;

    private ActivityInfoTexture texture;
    @NonNull
    private final List<ActivityInfoTexture> textures;

    private ActivityInfoColor color;
    @NonNull
    private final List<ActivityInfoColor> colors;

    private ActivityInfoMedicine medicine;
    @NonNull
    private final List<ActivityInfoMedicine> medicines;

    private ActivityInfoInventory inventory;
    @NonNull
    private final List<ActivityInfoInventory> inventories;

    /**
     * Runs once per constant when the enum class initialises. It checks none of its arguments, so
     * the non-null lists depend entirely on the constant declarations above.
     */
    ActivityType(
            @StringRes int nameResource,
            @DrawableRes int imageResource,
            @Nullable ActivitySubtype subtype,
            @NonNull List<ActivitySubtype> subtypes,
            @Nullable ActivityInfoFeedType feedType,
            @NonNull List<ActivityInfoFeedType> feedTypes,
            @Nullable ActivityInfoSide side,
            @NonNull List<ActivityInfoSide> sides,
            @Nullable ActivityInfoTexture texture,
            @NonNull List<ActivityInfoTexture> textures,
            @Nullable ActivityInfoColor color,
            @NonNull List<ActivityInfoColor> colors,
            @Nullable ActivityInfoMedicine medicine,
            @NonNull List<ActivityInfoMedicine> medicines,
            @Nullable ActivityInfoInventory inventory,
            @NonNull List<ActivityInfoInventory> inventories
    ) {
        this.nameResource = nameResource;
        this.imageResource = imageResource;
        this.subtype = subtype;
        this.subtypes = subtypes;
        this.feedType = feedType;
        this.feedTypes = feedTypes;
        this.side = side;
        this.sides = sides;
        this.texture = texture;
        this.textures = textures;
        this.color = color;
        this.colors = colors;
        this.medicine = medicine;
        this.medicines = medicines;
        this.inventory = inventory;
        this.inventories = inventories;
    }

    public final int getImageResource() {
        return imageResource;
    }

    public final ActivitySubtype getSubtype() {
        return subtype;
    }

    @NonNull
    public final List<ActivitySubtype> getSubtypes() {
        return subtypes;
    }

    /**
     * Overwrites the shared choice on this constant, and passing null restores the starting state.
     * Nothing checks that the value appears in getSubtypes(), so callers must keep the two
     * consistent.
     */
    public final void setSubtype(ActivitySubtype subtype) {
        this.subtype = subtype;
    }

    public final int getNameResource() {
        return nameResource;
    }

    /**
     * Enum equals compares identity, so this is true only for POTTY and false for every other
     * constant, POOP included.
     */
    public final boolean isActivityTypePotty() {
        return this.equals(ActivityType.POTTY);
    }

    public final ActivityInfoFeedType getFeedType() {
        return feedType;
    }

    /**
     * Like the other setters, this changes state on a single shared constant. A feed type chosen
     * for one entry is still set the next time FEED is used unless a caller resets it.
     */
    public final void setFeedType(ActivityInfoFeedType feedType) {
        this.feedType = feedType;
    }

    @NonNull
    public final List<ActivityInfoFeedType> getFeedTypes() {
        return feedTypes;
    }

    public final ActivityInfoSide getSide() {
        return side;
    }

    public final void setSide(ActivityInfoSide side) {
        this.side = side;
    }

    @NonNull
    public final List<ActivityInfoSide> getSides() {
        return sides;
    }

    public final ActivityInfoTexture getTexture() {
        return texture;
    }

    public final void setTexture(ActivityInfoTexture texture) {
        this.texture = texture;
    }

    @NonNull
    public final List<ActivityInfoTexture> getTextures() {
        return textures;
    }

    public final ActivityInfoColor getColor() {
        return color;
    }

    public final void setColor(ActivityInfoColor color) {
        this.color = color;
    }

    @NonNull
    public final List<ActivityInfoColor> getColors() {
        return colors;
    }

    public final ActivityInfoMedicine getMedicine() {
        return medicine;
    }

    /**
     * Medicine is only offered by HEAL, but the setter accepts a value on any constant, including
     * ones whose getMedicines() slot is i_2.a_4.
     */
    public final void setMedicine(ActivityInfoMedicine medicine) {
        this.medicine = medicine;
    }

    @NonNull
    public final List<ActivityInfoMedicine> getMedicines() {
        return medicines;
    }

    public final ActivityInfoInventory getInventory() {
        return inventory;
    }

    public final void setInventory(ActivityInfoInventory inventory) {
        this.inventory = inventory;
    }

    @NonNull
    public final List<ActivityInfoInventory> getInventories() {
        // Returns the stored list object directly, as every list getter here does. If that list
        // can be modified, a change made through it is visible to every holder of the constant.
        return inventories;
    }
}
