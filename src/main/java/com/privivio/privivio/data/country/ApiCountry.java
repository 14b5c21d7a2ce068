/*
 * Maps each country to the Region2 constant with the same name; if that name is missing, valueOf
 * throws.
 */
package com.privivio.privivio.data.country;

import app.data.region.Region2;

public enum ApiCountry {
    SINGAPORE, CHINA;

    public final Region2 toAPICountry() {
        return Region2.valueOf(name());
    }
}
