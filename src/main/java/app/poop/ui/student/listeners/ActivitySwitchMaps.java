/*
 * Precomputed tables that turn an ActivityType or ActivitySubtype into a small case number through
 * its ordinal, built once when the class is initialized.
 */
package app.poop.ui.student.listeners;

import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;

// Switch tables mapping activity types and subtypes to case indices.
public final class ActivitySwitchMaps {
    /**
     * Indexed by ActivityType.ordinal(); the six listed types read 1 to 6 in the order assigned
     * below, and any other type reads 0.
     */
    public static final int[] $SwitchMap$com$privivio$poop$type$ActivityType;
    public static final int[] $SwitchMap$com$privivio$poop$type$ActivitySubtype;

    static {
        ActivityType.values();
        // The array must be longer than the largest ordinal assigned below, or class
        // initialization fails with ArrayIndexOutOfBoundsException; ordinals left out keep Java's
        // default 0.
        int[] typeMap = new int[9];
        typeMap[ActivityType.REST.ordinal()] = 1;
        typeMap[ActivityType.FEED.ordinal()] = 2;
        typeMap[ActivityType.POOP.ordinal()] = 3;
        typeMap[ActivityType.HYGIENE.ordinal()] = 4;
        typeMap[ActivityType.HEAL.ordinal()] = 5;
        typeMap[ActivityType.OTHER.ordinal()] = 6;
        $SwitchMap$com$privivio$poop$type$ActivityType = typeMap;
        ActivitySubtype.values();
        // Same rule with 19 slots for 16 assigned subtypes; for example SOLID maps to 4, and a
        // subtype not listed maps to 0.
        int[] subtypeMap = new int[19];
        subtypeMap[ActivitySubtype.NAP.ordinal()] = 1;
        subtypeMap[ActivitySubtype.SLEEP.ordinal()] = 2;
        subtypeMap[ActivitySubtype.BOTTLE.ordinal()] = 3;
        subtypeMap[ActivitySubtype.SOLID.ordinal()] = 4;
        subtypeMap[ActivitySubtype.LATCH_ON.ordinal()] = 5;
        subtypeMap[ActivitySubtype.MENU.ordinal()] = 6;
        subtypeMap[ActivitySubtype.DIAPER.ordinal()] = 7;
        subtypeMap[ActivitySubtype.DIAPER_AND_SHOWER.ordinal()] = 8;
        subtypeMap[ActivitySubtype.SHOWER.ordinal()] = 9;
        subtypeMap[ActivitySubtype.MEDICINE.ordinal()] = 10;
        subtypeMap[ActivitySubtype.VACCINATION.ordinal()] = 11;
        subtypeMap[ActivitySubtype.MEDICAL_INSTRUCTION.ordinal()] = 12;
        subtypeMap[ActivitySubtype.WEIGHT_AND_HEIGHT.ordinal()] = 13;
        subtypeMap[ActivitySubtype.NOTE.ordinal()] = 14;
        subtypeMap[ActivitySubtype.TEMPERATURE.ordinal()] = 15;
        subtypeMap[ActivitySubtype.INVENTORY.ordinal()] = 16;
        $SwitchMap$com$privivio$poop$type$ActivitySubtype = subtypeMap;
    }
}
