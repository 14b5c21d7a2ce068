/*
 * Lists twelve recipient states; the constants carry no data or behaviour of their own.
 */
package broadcast.detail;

public enum RecipientStatus {
    DELIVERY_ERROR,
    NETWORK_ERROR,
    NO_ADDRESS,
    REJECTED,
    THREAD_DISABLED,
    UNSENT,
    NO_ACCOUNT,
    NO_DEVICE,
    DELIVERED,
    SENT,
    SENDING,
    UNKNOWN
}
