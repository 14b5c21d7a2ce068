/*
 * Single-method callback interface whose implementations take a MyMessageReceiver message.
 */
package app.notification;

import com.privivio.privivio.notifications.ali.MyMessageReceiver;

public interface MessageListener {
    void onMessageReceived(MyMessageReceiver message);
}
