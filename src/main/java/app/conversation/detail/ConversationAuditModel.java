/*
 * Turns one ConversationAudit record into a display model for the conversation timeline: the
 * constructor decodes the action string into a ConversationAction, picks a display name for the
 * assignee, parses the creation timestamp into both a legacy Date and a threetenbp LocalDateTime,
 * and stores the caller-supplied username and relationship. getDate exposes the Date through
 * Timestamped, and equals, hashCode and toString cover all eight fields, so two models built from
 * the same record with the same extra arguments compare equal.
 */
package app.conversation.detail;

import com.privivio.privivio.data.conversation.ConversationAudit;
import com.privivio.privivio.data.database.classroom.ClassroomEntity;
import com.privivio.privivio.data.userinfo.UserInfo;

import app.common.DateTimeConverters;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationAuditModel implements Timestamped {
    public final String id;
    public final ConversationAction auditAction;
    public final String username;
    public final String assigneeName;
    public final Date created;
    /**
     * Starts as Kotlin's shared read-only empty list, so fill it by assigning a new list rather
     * than adding to the current one.
     */
    public List<AbsenceRequestAudit> absenceRequestAudits;
    /**
     * Same instant as created, kept as a LocalDateTime parsed from the same string.
     */
    public org.threeten.bp.LocalDateTime localDateTime;
    public String relationship;

    public ConversationAuditModel(ConversationAudit conversationAudit, String username, String relationship) {
        this.id = conversationAudit.getId();
        String action = conversationAudit.getAction();
        // Match the raw action string against each constant in turn; anything else is UNKNOWN
        ConversationAction auditAction;
        // A null action leaves auditAction null rather than UNKNOWN, so consumers must handle
        // both; any non-null string matching no constant's getString value, including one that
        // differs only in letter case, becomes UNKNOWN.
        if (action == null) {
            auditAction = null;
        } else if (action.equals(ConversationAction.ASSIGNED.getString())) {
            auditAction = ConversationAction.ASSIGNED;
        } else if (action.equals(ConversationAction.OPEN.getString())) {
            auditAction = ConversationAction.OPEN;
        } else if (action.equals(ConversationAction.CLOSED.getString())) {
            auditAction = ConversationAction.CLOSED;
        } else if (action.equals(ConversationAction.ADD.getString())) {
            auditAction = ConversationAction.ADD;
        } else if (action.equals(ConversationAction.ATTENDANCE_UPDATE.getString())) {
            auditAction = ConversationAction.ATTENDANCE_UPDATE;
        } else if (action.equals(ConversationAction.ABSENCE_APPROVE.getString())) {
            auditAction = ConversationAction.ABSENCE_APPROVE;
        } else if (action.equals(ConversationAction.ABSENCE_REJECT.getString())) {
            auditAction = ConversationAction.ABSENCE_REJECT;
        } else if (action.equals(ConversationAction.ADD_RECIPIENT.getString())) {
            auditAction = ConversationAction.ADD_RECIPIENT;
        } else if (action.equals(ConversationAction.REMOVE_RECIPIENT.getString())) {
            auditAction = ConversationAction.REMOVE_RECIPIENT;
        } else {
            auditAction = ConversationAction.UNKNOWN;
        }
        this.auditAction = auditAction;
        UserInfo userInfoAssignee = conversationAudit.getAssigneeUserInfo();
        // The assignee's user name wins; only when there is no assignee user info or it has no
        // name does the classroom's name fill in, and if both are missing assigneeName stays null.
        String name = userInfoAssignee == null ? null : userInfoAssignee.getName();
        if (name == null) {
            ClassroomEntity classroom = conversationAudit.getClassroom();
            name = classroom == null ? null : classroom.getName();
        }
        this.assigneeName = name;
        String created = conversationAudit.getCreated();
        // A null created string skips parsing and leaves both this Date and localDateTime null;
        // the string is read again below for localDateTime, so both fields come from the same
        // value.
        org.threeten.bp.LocalDateTime zonedDateTime = created == null ? null : DateTimeConverters.parseZonedDateTime(created);
        this.created = zonedDateTime == null ? null : DateTimeConverters.toLegacyDate(zonedDateTime);
        this.absenceRequestAudits = CollectionsKt.emptyList();
        String created2 = conversationAudit.getCreated();
        this.localDateTime = created2 == null ? null : DateTimeConverters.parseZonedDateTime(created2);
        this.username = username;
        this.relationship = relationship;
    }

    /**
     * Supplies the Timestamped date from created, so it is null whenever the audit had no creation
     * string.
     */
    @Override
    public Date getDate() {
        return created;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationAuditModel)) {
            return false;
        }
        ConversationAuditModel otherConversationAudit = (ConversationAuditModel) other;

        if (id == null != (otherConversationAudit.id == null)) {
            return false;
        }
        if (id != null && !id.equals(otherConversationAudit.id)) {
            return false;
        }

        // Enum constants are singletons, so reference comparison is enough; two null actions
        // compare equal.
        if (auditAction != otherConversationAudit.auditAction) {
            return false;
        }

        if (username == null != (otherConversationAudit.username == null)) {
            return false;
        }
        if (username != null && !username.equals(otherConversationAudit.username)) {
            return false;
        }

        if (assigneeName == null != (otherConversationAudit.assigneeName == null)) {
            return false;
        }
        if (assigneeName != null && !assigneeName.equals(otherConversationAudit.assigneeName)) {
            return false;
        }

        if (created == null != (otherConversationAudit.created == null)) {
            return false;
        }
        if (created != null && !created.equals(otherConversationAudit.created)) {
            return false;
        }

        // List equality is element-wise and ordered, so the same audits in a different order make
        // the models unequal.
        if (absenceRequestAudits == null != (otherConversationAudit.absenceRequestAudits == null)) {
            return false;
        }
        if (absenceRequestAudits != null && !absenceRequestAudits.equals(otherConversationAudit.absenceRequestAudits)) {
            return false;
        }

        if (localDateTime == null != (otherConversationAudit.localDateTime == null)) {
            return false;
        }
        if (localDateTime != null && !localDateTime.equals(otherConversationAudit.localDateTime)) {
            return false;
        }

        if (relationship == null != (otherConversationAudit.relationship == null)) {
            return false;
        }
        if (relationship != null && !relationship.equals(otherConversationAudit.relationship)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the eight fields in the same order equals checks them, each null contributing
        // 0, so models that are equal hash alike.
        int hash = 0;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (auditAction == null ? 0 : auditAction.hashCode());
        hash = 31 * hash + (username == null ? 0 : username.hashCode());
        hash = 31 * hash + (assigneeName == null ? 0 : assigneeName.hashCode());
        hash = 31 * hash + (created == null ? 0 : created.hashCode());
        hash = 31 * hash + (absenceRequestAudits == null ? 0 : absenceRequestAudits.hashCode());
        hash = 31 * hash + (localDateTime == null ? 0 : localDateTime.hashCode());
        hash = 31 * hash + (relationship == null ? 0 : relationship.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field; null values appear as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("ConversationAudit(id=");
        sb.append(id);
        sb.append(", auditAction=");
        sb.append(auditAction);
        sb.append(", username=");
        sb.append(username);
        sb.append(", assigneeName=");
        sb.append(assigneeName);
        sb.append(", created=");
        sb.append(created);
        sb.append(", absenceRequestAudits=");
        sb.append(absenceRequestAudits);
        sb.append(", localDateTime=");
        sb.append(localDateTime);
        sb.append(", relationship=");
        sb.append(relationship);
        sb.append(')');
        return sb.toString();
    }
}
