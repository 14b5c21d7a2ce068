package app.common.util;

import java.util.Comparator;

import app.ui.conversationdetail.addrecipients.GroupUIModel;
import app.ui.conversationdetail.addrecipients.StudentUIModel;

/**
 * Orders the add-recipients tree by display name, ignoring case: mode 0 orders children
 * (GroupUIModel), mode 1 orders parents (StudentUIModel). Null names come first.
 */
public final class RecipientOrder implements Comparator<Object> {
    public final int mode;

    public RecipientOrder(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        String nameA = mode == 0 ? ((GroupUIModel) a).code : ((StudentUIModel) a).code;
        String nameB = mode == 0 ? ((GroupUIModel) b).code : ((StudentUIModel) b).code;
        if (nameA == null || nameB == null) {
            return nameA == null ? (nameB == null ? 0 : -1) : 1;
        }
        return nameA.compareToIgnoreCase(nameB);
    }
}
