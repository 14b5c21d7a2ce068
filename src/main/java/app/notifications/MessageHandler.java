/*
 * Declares a single inject method taking the MessagingService instance.
 */
package app.notifications;

import com.privivio.privivio.notifications.MessagingService;

public interface MessageHandler {
    void inject(MessagingService messagingService);
}
