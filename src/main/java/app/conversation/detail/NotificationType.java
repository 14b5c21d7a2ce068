/*
 * Lists notification kinds for the medical and absence request flows, plus MESSAGE and UNKNOWN.
 */
package app.conversation.detail;

public enum NotificationType {
    MEDICAL_REQUEST,
    MEDICAL_APPROVE,
    MEDICAL_REJECT,
    MEDICAL_CANCEL,
    MEDICAL_CANCEL_REQUEST,
    MEDICAL_CANCEL_REJECT,
    MEDICAL_CANCEL_APPROVE,
    ABSENCE_REQUEST,
    ABSENCE_REJECT,
    ABSENCE_APPROVE,
    MESSAGE,
    UNKNOWN
}
