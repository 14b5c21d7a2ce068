/*
 * Holds three lookup tables that turn the ordinal of a media type, activity type or activity
 * subtype into a small case number starting at 1. The static initializer fills them once, when the
 * class is initialised. Code indexes a table with a constant's ordinal and branches on the number
 * it gets, so any constant not listed here reads as 0.
 */
package app.classroom.activities;

import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;
import com.privivio.poop.type.MediaType;

public final class ActivityEnumMaps {
    public static final int[] $SwitchMap$com$privivio$poop$type$MediaType;
    public static final int[] $SwitchMap$com$privivio$poop$type$ActivityType;
    public static final int[] $SwitchMap$com$privivio$poop$type$ActivitySubtype;

    static {
        MediaType.values();
        // Of the three slots only PHOTO and VIDEO are set, as 1 and 2, so the third ordinal reads
        // 0.
        int[] mediaTypes = new int[3];
        mediaTypes[MediaType.PHOTO.ordinal()] = 1;
        mediaTypes[MediaType.VIDEO.ordinal()] = 2;
        $SwitchMap$com$privivio$poop$type$MediaType = mediaTypes;
        ActivityType.values();
        // Seven of the nine slots are filled, REST as 1 through POTTY as 7, so two ordinals still
        // read 0.
        int[] activityTypes = new int[9];
        activityTypes[ActivityType.REST.ordinal()] = 1;
        activityTypes[ActivityType.FEED.ordinal()] = 2;
        activityTypes[ActivityType.POOP.ordinal()] = 3;
        activityTypes[ActivityType.HYGIENE.ordinal()] = 4;
        activityTypes[ActivityType.HEAL.ordinal()] = 5;
        activityTypes[ActivityType.OTHER.ordinal()] = 6;
        activityTypes[ActivityType.POTTY.ordinal()] = 7;
        $SwitchMap$com$privivio$poop$type$ActivityType = activityTypes;
        ActivitySubtype.values();
        // Eighteen of nineteen slots are filled, NAP as 1 through PEE as 18, and the remaining
        // slot reads 0. ActivityType.POOP and ActivitySubtype.POOP live in separate tables, so
        // their numbers 3 and 17 never clash.
        int[] activitySubtypes = new int[19];
        activitySubtypes[ActivitySubtype.NAP.ordinal()] = 1;
        activitySubtypes[ActivitySubtype.SLEEP.ordinal()] = 2;
        activitySubtypes[ActivitySubtype.BOTTLE.ordinal()] = 3;
        activitySubtypes[ActivitySubtype.SOLID.ordinal()] = 4;
        activitySubtypes[ActivitySubtype.LATCH_ON.ordinal()] = 5;
        activitySubtypes[ActivitySubtype.MENU.ordinal()] = 6;
        activitySubtypes[ActivitySubtype.DIAPER.ordinal()] = 7;
        activitySubtypes[ActivitySubtype.DIAPER_AND_SHOWER.ordinal()] = 8;
        activitySubtypes[ActivitySubtype.SHOWER.ordinal()] = 9;
        activitySubtypes[ActivitySubtype.MEDICINE.ordinal()] = 10;
        activitySubtypes[ActivitySubtype.VACCINATION.ordinal()] = 11;
        activitySubtypes[ActivitySubtype.MEDICAL_INSTRUCTION.ordinal()] = 12;
        activitySubtypes[ActivitySubtype.WEIGHT_AND_HEIGHT.ordinal()] = 13;
        activitySubtypes[ActivitySubtype.NOTE.ordinal()] = 14;
        activitySubtypes[ActivitySubtype.TEMPERATURE.ordinal()] = 15;
        activitySubtypes[ActivitySubtype.INVENTORY.ordinal()] = 16;
        activitySubtypes[ActivitySubtype.POOP.ordinal()] = 17;
        activitySubtypes[ActivitySubtype.PEE.ordinal()] = 18;
        $SwitchMap$com$privivio$poop$type$ActivitySubtype = activitySubtypes;
    }
}
