/*
 * Tabs of the journey screen, each tied to a fixed position that JourneyTabListener compares with
 * the position of the selected tab.
 */
package app.journey.ui;

public enum JourneyTab {
    TIMELINE(0),
    ALBUMS(1);
    
    private final int position;

    private JourneyTab(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
