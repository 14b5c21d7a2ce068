/*
 * Leaf recipient node with name, code, tag and value, plus mutable selected and enabled flags; id
 * always equals name.
 */
package app.ui.conversationdetail.addrecipients;

import b.a.a.a.a.i.a.b_2;

import java.util.List;

public final class StudentUIModel extends b_2 {
    /** The parent's user id (the same value as name). */
    public final String id;
    public final String name;
    public final String code;
    public final Boolean tag;
    public final String value;
    public boolean selected;
    public boolean enabled;

    /**
     * Always null, so code walking children must treat students as leaves and guard against null.
     */
    @Override
    public List<b_2> getChildNode() {
        return null;
    }

    /**
     * Passes mask 0, so both flags start as the given false values.
     */
    public StudentUIModel(String name, String code, Boolean tag, String value) {
        this(name, code, tag, value, false, false, 0);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Set bits in defaultsMask replace the matching argument with its default value.
    public StudentUIModel(String name, String code, Boolean tag, String value, boolean selected, boolean enabled, int defaultsMask) {
        // Only bits 0x10 and 0x20 are read: 0x30 forces both flags false, and any other bit, such
        // as 8, leaves all arguments as passed.
        boolean selectedValue = (defaultsMask & 0x10) != 0 ? false : selected;
        boolean enabledValue = (defaultsMask & 0x20) != 0 ? false : enabled;
        this.id = name;
        this.name = name;
        this.code = code;
        this.tag = tag;
        this.value = value;
        this.selected = selectedValue;
        this.enabled = enabledValue;
    }

}
