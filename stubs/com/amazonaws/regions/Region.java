// Stand-in for the AWS Android SDK's com.amazonaws.regions.Region; a = getRegion(Regions)
// (obfuscated name). getRegion(String) gives null for an unknown name.
package com.amazonaws.regions;

public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new Region holding only the name, while the SDK returns one from its region
     * metadata, with endpoints.
     */
    public static Region getRegion(Regions region) {
        return new Region(region.getName());
    }

    public static Region getRegion(String regionName) {
        for (Regions region : Regions.values()) {
            if (region.getName().equals(regionName)) {
                return new Region(regionName);
            }
        }
        return null;
    }

    public static Region a(Regions region) {
        return getRegion(region);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Region && ((Region) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
