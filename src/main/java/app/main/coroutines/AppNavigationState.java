/*
 * An immutable pair of a bottom-navigation position and a tab position, with value equality,
 * hashing and a readable toString built from both fields.
 */
package app.main.coroutines;

import app.util.MessageFormatter;

public final class AppNavigationState {
    public final int bottomNavPosition;

    public final int tabPosition;

    public AppNavigationState(int bottomNavPosition, int tabPosition) {
        this.bottomNavPosition = bottomNavPosition;
        this.tabPosition = tabPosition;
    }

    // Default-argument constructor: bit 2 of the mask selects the default tab position
    public AppNavigationState(int bottomNavPosition, int tabPosition, int defaultsMask) {
        // Only that one mask bit is tested: (0, 5, 2) stores tabPosition 99 and drops the passed
        // 5, while (0, 5, 0) keeps 5.
        int resolvedTabPosition = (defaultsMask & 2) != 0 ? 99 : tabPosition;
        this.bottomNavPosition = bottomNavPosition;
        this.tabPosition = resolvedTabPosition;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNavigationState)) {
            return false;
        }
        AppNavigationState appNavigationState = (AppNavigationState) obj;
        return this.bottomNavPosition == appNavigationState.bottomNavPosition && this.tabPosition == appNavigationState.tabPosition;
    }

    public int hashCode() {
        // Mixes both fields so swapped values differ: (1, 2) hashes to 33 and (2, 1) to 63, and
        // equal states always hash alike.
        return (this.bottomNavPosition * 31) + this.tabPosition;
    }

    public String toString() {
        return MessageFormatter.appendAndFinish(MessageFormatter.newBuilder("AppNavigation(bottomNavPosition=").append(this.bottomNavPosition).append(", tabPosition="), this.tabPosition, ')');
    }
}
