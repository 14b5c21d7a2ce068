/*
 * Lists the seven states a request status can take, including UNKNOWN.
 */
package app.model;

public enum RequestStatus {
    PENDING,
    REJECTED,
    APPROVED,
    REQUEST_EXPIRED,
    CANCELED,
    CANCEL_PENDING,
    UNKNOWN
}
