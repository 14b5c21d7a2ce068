// Stand-in for the AWS Android SDK's com.amazonaws.regions.RegionUtils; a = getRegion(String)
// (obfuscated name), null for an unknown name.
package com.amazonaws.regions;

public final class RegionUtils {
    private RegionUtils() {
    }

    public static Region getRegion(String regionName) {
        return Region.getRegion(regionName);
    }

    public static Region a(String regionName) {
        return getRegion(regionName);
    }
}
