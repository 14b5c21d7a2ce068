/*
 * Kinds of login identity, each carrying the raw string returned by rawValue(): "phone", "email",
 * or "$UNKNOWN" for the fallback constant. The companion declares no members of its own.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LoginIdentityType {
    PHONE("phone"),
    EMAIL("email"),
    $UNKNOWN("$UNKNOWN");
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String rawValue;

    private LoginIdentityType(String str) {
        this.rawValue = str;
    }

    public final String rawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
