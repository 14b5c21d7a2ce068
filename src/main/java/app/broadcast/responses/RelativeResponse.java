/*
 * Holds one row for RelativeResponseAdapter: the relative's UserInfo and relationship, two
 * separate text fields, and an attachment list. No field is checked on construction, so any of
 * them may be null. equals and hashCode cover all five fields and treat null as an ordinary value.
 */
package app.broadcast.responses;

import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.userinfo.UserInfo;

import java.util.List;

public final class RelativeResponse implements ResponseItem {
    /**
     * In RelativeResponseView.bind, a null list hides the attachment list; any non-null list, even
     * an empty one, shows it.
     */
    public final List<Attachment> attachments;
    public final UserInfo relativeUser;
    public final String relationship;
    /**
     * responseText fills textViewResponse inside linearLayoutResponse, while textResponse is
     * rendered as markdown in textViewTextResponse. bind decides the visibility of each one
     * separately.
     */
    public final String responseText;
    public final String textResponse;

    public RelativeResponse(UserInfo relativeUser, String relationship, String responseText, String textResponse, List<Attachment> attachments) {
        this.relativeUser = relativeUser;
        this.relationship = relationship;
        this.responseText = responseText;
        this.textResponse = textResponse;
        this.attachments = attachments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeResponse)) {
            return false;
        }
        RelativeResponse responseItemDTO = (RelativeResponse) other;
        if (!q.v.c.j_2.a(this.relativeUser, responseItemDTO.relativeUser)) {
            return false;
        }
        if (!q.v.c.j_2.a(this.relationship, responseItemDTO.relationship)) {
            return false;
        }
        if (!q.v.c.j_2.a(this.responseText, responseItemDTO.responseText)) {
            return false;
        }
        if (!q.v.c.j_2.a(this.textResponse, responseItemDTO.textResponse)) {
            return false;
        }
        if (!q.v.c.j_2.a(this.attachments, responseItemDTO.attachments)) {
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash (0 when the field is null) and multiplies the running sum by 31 after
     * every field except the last, which is only added. With all fields null the result is 0; with
     * only attachments set, to an empty list, it is 1.
     */
    @Override
    public int hashCode() {
        UserInfo relativeUser = this.relativeUser;
        int result = (relativeUser == null ? 0 : relativeUser.hashCode()) * 31;
        String relationship = this.relationship;
        result = (result + (relationship == null ? 0 : relationship.hashCode())) * 31;
        String responseText = this.responseText;
        result = (result + (responseText == null ? 0 : responseText.hashCode())) * 31;
        String textResponse = this.textResponse;
        result = (result + (textResponse == null ? 0 : textResponse.hashCode())) * 31;
        List<Attachment> attachments = this.attachments;
        return result + (attachments != null ? attachments.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = b.i.a.a.a.b0("RelativeResponseDTO(relativeUserInfo=");
        builder.append(this.relativeUser);
        builder.append(", relationship=");
        builder.append((Object)this.relationship);
        builder.append(", responseText=");
        builder.append((Object)this.responseText);
        builder.append(", textResponse=");
        builder.append((Object)this.textResponse);
        builder.append(", attachment=");
        builder.append(this.attachments);
        builder.append(')');
        return builder.toString();
    }
}
