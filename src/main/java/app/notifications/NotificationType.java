/*
 * Declares thirteen notification type constants with no fields or methods; name() returns each
 * constant's spelling, such as SURVEY.
 */
package app.notifications;

public enum NotificationType {
    PARENTCREATECONVERSATION,
    PARENTREPLYCONVERSATION,
    PARENTREQUESTABSENT,
    CONVERSATION,
    SURVEY,
    BROADCAST,
    PARENTREQUESTMEDICALINSTRUCTION,
    COMMUNICATION,
    CONVERSATION_MEDIA,
    CONVERSATION_DOCUMENT,
    CONVERSATION_VOICE,
    POOP_SHIFT,
    POOP_CONNECT,
    ;
}
