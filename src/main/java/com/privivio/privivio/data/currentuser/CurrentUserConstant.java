/*
 * Checks a role string for an exact, case-sensitive match with the executive role; a null argument
 * throws NullPointerException.
 */
package com.privivio.privivio.data.currentuser;

public final class CurrentUserConstant {

    private static final String EXECUTIVE = "executive";

    private CurrentUserConstant() {
    }

    public boolean isExecutiveRole(String string) {
        return string.equals(EXECUTIVE);
    }

    public static final CurrentUserConstant INSTANCE = new CurrentUserConstant();
}
