package app.config2;

import com.amazonaws.regions.Regions;

public final class RegionConfig {

    public static final RegionConfig instance = null;

    /**
     * Static and final, so every reader sees the same AWS region.
     */
    public static final Regions defaultRegion = Regions.AP_SOUTHEAST_1;
}
