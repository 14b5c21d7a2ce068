/*
 * Singleton whose isExecutiveRole returns true only for the exact, case-sensitive string
 * "executive", so a value such as "Executive" gives false.
 */
package com.privivio.privivio.data.staff;

import q.v.c.Intrinsics;

public final class StaffProfileConstant {
    private static final String EXECUTIVE = "executive";
    public static final StaffProfileConstant INSTANCE = new StaffProfileConstant();

    private StaffProfileConstant() {
    }

    public final boolean isExecutiveRole(String string) {
        Intrinsics.e(string, "string");
        return Intrinsics.areEqual(string, "executive");
    }
}
