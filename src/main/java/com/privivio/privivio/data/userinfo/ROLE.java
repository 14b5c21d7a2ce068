/*
 * Enumerates the two user roles, each carrying a short code string that getValue returns.
 */
package com.privivio.privivio.data.userinfo;

public enum ROLE {
    PARENT("prnt"),
    TEACHER("tchr");

    private final String value;

    public final String getValue() {
        return this.value;
    }

    private ROLE(String str) {
        this.value = str;
    }
}
