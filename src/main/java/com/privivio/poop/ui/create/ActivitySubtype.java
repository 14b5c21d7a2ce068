/*
 * Activity kinds a user can pick, each with a label string and an icon drawable, plus optional
 * detail: lists of allowed textures and colours and the currently chosen texture, colour and
 * medicine. Every constant goes through the masked constructor, whose bit flags swap chosen
 * arguments for defaults before the full constructor stores them. Only POOP supplies texture and
 * colour lists; every other constant gets empty lists and null choices. The chosen texture, colour
 * and medicine are mutable fields on shared enum constants, so a value set through a setter is
 * seen by every later reader of that constant.
 */
package com.privivio.poop.ui.create;

import app.activity.create.MedicineInfo;

import com.privivio.privivio.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum ActivitySubtype {

    /**
     * Mask 124 is 4+8+16+32+64, so all five optional arguments are defaulted: texture, color and
     * medicine become null and both lists become empty. The same holds for each constant passing
     * 124.
     */
    NAP(R.string.nap, R.drawable.ic_nap, null, null, null, null, null, 124),
    SLEEP(R.string.sleep, R.drawable.ic_sleep, null, null, null, null, null, 124),
    BOTTLE(R.string.bottle, R.drawable.ic_bottle, null, null, null, null, null, 124),
    SOLID(R.string.solid, R.drawable.ic_solid, null, null, null, null, null, 124),
    LATCH_ON(R.string.latch_on, R.drawable.ic_latch, null, null, null, null, null, 124),
    MENU(R.string.menu, R.drawable.ic_menu, null, null, null, null, null, 124),
    DIAPER(R.string.diaper_change, R.drawable.ic_diaper_change, null, null, null, null, null, 124),
    DIAPER_AND_SHOWER(R.string.diaper_and_shower, R.drawable.ic_shower_diaper, null, null, null, null, null, 124),
    SHOWER(R.string.shower, R.drawable.ic_shower, null, null, null, null, null, 124),
    ADMINISTER_MEDICINE(R.string.administer_medicine, R.drawable.ic_administer_medicine, null, null, null, null, null, 124),
    VACCINATION(R.string.vaccination, R.drawable.ic_vaccination, null, null, null, null, null, 124),
    MEDICAL_INSTRUCTION(R.string.medical_instruction, R.drawable.ic_medical_instruction, null, null, null, null, null, 124),
    WEIGHT_AND_HEIGHT(R.string.weight_and_height, R.drawable.ic_weight_height, null, null, null, null, null, 124),
    NOTE(R.string.note, R.drawable.ic_note, null, null, null, null, null, 124),
    TEMPERATURE(R.string.temperature, R.drawable.ic_temperature, null, null, null, null, null, 124),
    INVENTORY(R.string.inventory, R.drawable.ic_inventory, null, null, null, null, null, 124),
    /**
     * Mask 84 is 4+16+64, so texture, color and medicine become null; bits 8 and 32 are clear, so
     * the texture and colour lists given here are kept.
     */
    POOP(
            R.string.poop,
            R.drawable.ic_poop,
            null,
            CollectionsKt.listOf(ActivityInfoTexture.CREAMY, ActivityInfoTexture.FIRM, ActivityInfoTexture.HARD, ActivityInfoTexture.WATERY),
            null,
            CollectionsKt.listOf(ActivityInfoColor.BROWN, ActivityInfoColor.TAN, ActivityInfoColor.YELLOW, ActivityInfoColor.GREEN, ActivityInfoColor.BLACK),
            null,
            84),
    PEE(R.string.pee, R.drawable.ic_pee, null, null, null, null, null, 124);

    private final int nameResource;
    private final int imageResource;
    private ActivityInfoTexture texture;
    private final List<ActivityInfoTexture> textures;
    private ActivityInfoColor color;
    private final List<ActivityInfoColor> colors;
    private MedicineInfo medicine;

    private ActivitySubtype(
            int nameResource,
            int imageResource
            , ActivityInfoTexture texture
            , List<ActivityInfoTexture> textures
            , ActivityInfoColor color
            , List<ActivityInfoColor> colors
            , MedicineInfo medicine
    ) {
        this.nameResource = nameResource;
        this.imageResource = imageResource;
        this.texture = texture;
        this.textures = textures;
        this.color = color;
        this.colors = colors;
        this.medicine = medicine;
    }

    // Each set bit in mask replaces the matching argument with its default (null or an empty list)
    private ActivitySubtype(
            int nameResource
            , int imageResource
            , ActivityInfoTexture texture, List textures, ActivityInfoColor color, List colors, MedicineInfo medicine,
            int mask
    ) {
        // Only bits 4 to 64 are tested, so the name and image resources are always taken as
        // passed, and a clear bit keeps the given argument even when it is null.
        this(nameResource, imageResource, (mask & 4) != 0 ? null : texture, (mask & 8) != 0 ? (List) CollectionsKt.emptyList() : textures, (mask & 16) != 0 ? null : color, (mask & 32) != 0 ? (List) CollectionsKt.emptyList() : colors, (mask & 64) != 0 ? null : medicine);
    }

    public final int getNameResource() {
        return this.nameResource;
    }

    public final int getImageResource() {
        return this.imageResource;
    }

    public final ActivityInfoTexture getTexture() {
        return this.texture;
    }

    public final void setTexture(ActivityInfoTexture texture) {
        this.texture = texture;
    }

    /**
     * Never null for the constants above, because bit 8 turns the null argument into an empty list
     * and POOP passes a real list.
     */
    public final List<ActivityInfoTexture> getTextures() {
        return this.textures;
    }

    public final ActivityInfoColor getColor() {
        return this.color;
    }

    public final void setColor(ActivityInfoColor color) {
        this.color = color;
    }

    /**
     * As with getTextures, this is an empty list except for POOP, through bit 32.
     */
    public final List<ActivityInfoColor> getColors() {
        return this.colors;
    }

    public final MedicineInfo getMedicine() {
        return this.medicine;
    }

    public final void setMedicine(MedicineInfo medicine) {
        this.medicine = medicine;
    }
}
