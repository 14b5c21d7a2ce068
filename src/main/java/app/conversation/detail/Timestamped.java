/*
 * Gives an item a date so that MessageDateComparator can order it.
 */
package app.conversation.detail;

import java.util.Date;

public interface Timestamped {
    Date getDate();
}
