/*
 * Holds two static lookup tables, filled once when the class loads, that turn an ActivityType or
 * ActivitySubtype constant's ordinal into a small case number starting at 1. Callers index a table
 * with value.ordinal() and switch on the number it returns.
 */
package app.activity.classroom;

import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;

public final class ActivityTypeMappings {
    /**
     * Indexed by ActivityType ordinal: REST gives 1 and so on up to OTHER, which gives 7. Any slot
     * not assigned below reads as 0 and matches no numbered case.
     */
    public static final int[] $SwitchMap$com$privivio$poop$type$ActivityType;
    /**
     * Indexed by ActivitySubtype ordinal: NAP gives 1 and PEE gives 18. A switch on the entry for
     * DIAPER.ordinal(), for example, sees 7.
     */
    public static final int[] $SwitchMap$com$privivio$poop$type$ActivitySubtype;

    static {
        ActivityType.values();
        int[] typeMapping = new int[9];
        typeMapping[ActivityType.REST.ordinal()] = 1;
        typeMapping[ActivityType.FEED.ordinal()] = 2;
        typeMapping[ActivityType.POOP.ordinal()] = 3;
        typeMapping[ActivityType.POTTY.ordinal()] = 4;
        typeMapping[ActivityType.HYGIENE.ordinal()] = 5;
        typeMapping[ActivityType.HEAL.ordinal()] = 6;
        typeMapping[ActivityType.OTHER.ordinal()] = 7;
        $SwitchMap$com$privivio$poop$type$ActivityType = typeMapping;
        ActivitySubtype.values();
        int[] subtypeMapping = new int[19];
        subtypeMapping[ActivitySubtype.NAP.ordinal()] = 1;
        subtypeMapping[ActivitySubtype.SLEEP.ordinal()] = 2;
        subtypeMapping[ActivitySubtype.BOTTLE.ordinal()] = 3;
        subtypeMapping[ActivitySubtype.SOLID.ordinal()] = 4;
        subtypeMapping[ActivitySubtype.LATCH_ON.ordinal()] = 5;
        subtypeMapping[ActivitySubtype.MENU.ordinal()] = 6;
        subtypeMapping[ActivitySubtype.DIAPER.ordinal()] = 7;
        subtypeMapping[ActivitySubtype.DIAPER_AND_SHOWER.ordinal()] = 8;
        subtypeMapping[ActivitySubtype.SHOWER.ordinal()] = 9;
        subtypeMapping[ActivitySubtype.MEDICINE.ordinal()] = 10;
        subtypeMapping[ActivitySubtype.VACCINATION.ordinal()] = 11;
        subtypeMapping[ActivitySubtype.MEDICAL_INSTRUCTION.ordinal()] = 12;
        subtypeMapping[ActivitySubtype.WEIGHT_AND_HEIGHT.ordinal()] = 13;
        subtypeMapping[ActivitySubtype.NOTE.ordinal()] = 14;
        subtypeMapping[ActivitySubtype.TEMPERATURE.ordinal()] = 15;
        subtypeMapping[ActivitySubtype.INVENTORY.ordinal()] = 16;
        subtypeMapping[ActivitySubtype.POOP.ordinal()] = 17;
        subtypeMapping[ActivitySubtype.PEE.ordinal()] = 18;
        $SwitchMap$com$privivio$poop$type$ActivitySubtype = subtypeMapping;
    }
}
