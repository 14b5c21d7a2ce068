/*
 * Fixed AWS SDK region, Asia Pacific (Singapore), shared through static constants.
 */
package app.config2;

import com.amazonaws.regions.Regions;

public final class RegionConfig {

    public static final RegionConfig INSTANCE = new RegionConfig();

    public static final Regions REGION = Regions.AP_SOUTHEAST_1;
}
