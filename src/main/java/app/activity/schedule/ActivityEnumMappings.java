/*
 * Builds two lookup tables once, when the class is loaded. Each table is indexed by the ordinal of
 * a server enum constant and gives the case number that GroupedActivity switches on. Any slot that
 * is not assigned stays 0, which matches no case, so those constants fall to the switch default.
 */
package app.activity.schedule;

import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;

/**
 * Tables from server enum ordinals to the case numbers switched on in GroupedActivity.
 */
public final class ActivityEnumMappings {
	/**
	 * Indexed by server ActivityType ordinal. For example, FEED gives 2, which GroupedActivity
	 * turns into the UI FEED type.
	 */
	public static final int[] $SwitchMap$com$privivio$poop$type$ActivityType;
	public static final int[] $SwitchMap$com$privivio$poop$type$ActivitySubtype;

	static {
		ActivityType.values();
		// The array length must exceed every ActivityType ordinal, or the lookup in
		// GroupedActivity throws an index error. Only seven of the nine slots are set.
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
		// Sized 19, with 18 constants mapped. An unmapped ordinal reads 0, and GroupedActivity
		// then leaves the subtype null.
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
		// Server MEDICINE gets case 10, and GroupedActivity maps case 10 to the UI constant
		// ADMINISTER_MEDICINE, so the names differ across the two enums.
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
