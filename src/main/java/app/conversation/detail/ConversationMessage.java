/*
 * Holds one message of a conversation with its sender, attachments, read state and timestamps, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel flattens the eighteen
 * fields in declaration order and Creator2.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both places together. UserInfo values go
 * through the Gson helpers in both directions, while the dates and deletedAt use Java
 * serialization. equals, hashCode and toString all cover every field, and getDate hands the
 * creation time to the Timestamped interface.
 */
package app.conversation.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversations.ConversationMetadata;
import com.privivio.privivio.data.conversations.Metadata;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class ConversationMessage implements Timestamped, Parcelable {
    
    /**
     * Android finds this static field by name when unparcelling; the cast is needed because
     * Creator2 implements the raw Creator interface and returns Object.
     */
    public static final Parcelable.Creator<ConversationMessage> CREATOR = (Parcelable.Creator<ConversationMessage>) new ConversationMessage.Creator2();

    /**
     * body and deletedAt are the only fields that are not final, so the text and deletion time can
     * be changed in place; both feed equals and hashCode, so changing them alters the hash of a
     * message already held in a hash-based set or used as a map key.
     */
    public String body;

    /**
     * May be null; when present, each entry is parcelled as a JSON string through writeUserInfo.
     */
    public final List<UserInfo> children;

    public final String conversationId;

    public final ConversationMetadata conversationMetadata;

    public final Date created;

    /**
     * A non-null value is what makes isDeleted return true.
     */
    public org.threeten.bp.ZonedDateTime deletedAt;

    public final String id;

    /**
     * Primitive, so it is parcelled as a plain 0 or 1 with no presence flag.
     */
    public final boolean incoming;

    /**
     * Has three states, null, true and false; writeToParcel encodes each one differently.
     */
    public final Boolean isRead;

    public final Date lastEditedAt;

    /**
     * May be null or empty; getAttachmentUrl looks only at the first entry.
     */
    public final List<Attachment> messageAttachment;

    public final Metadata messageMetadata;

    public final String messageType;

    public final String metadata;

    public final String refParentId;

    public final String updated;

    public final UserInfo userInfo;

    /**
     * The only field the constructor requires to be non-null; hashCode calls uuid.hashCode()
     * directly and relies on that.
     */
    public final String uuid;

    // UserInfo is a plain data class, so it travels in the parcel as its JSON.
    static UserInfo readUserInfo(Parcel parcel) {
        // A new Gson instance is made for each value; the string read must be the one
        // writeUserInfo wrote at the same position.
        return new com.google.gson.Gson().fromJson(parcel.readString(), UserInfo.class);
    }

    static void writeUserInfo(Parcel out, UserInfo userInfo) {
        out.writeString(new com.google.gson.Gson().toJson(userInfo));
    }

    /** A deleted message keeps its row and shows the deleted text. */
    public boolean isDeleted() {
        // Only deletedAt is checked; body is left as it is.
        return deletedAt != null;
    }

    /** The source of the first attachment, or null when the message has none. */
    public String getAttachmentUrl() {
        // For example, a null or empty list gives null, and a list [a, b] gives a.getSource().
        return messageAttachment == null || messageAttachment.isEmpty() ? null : messageAttachment.get(0).getSource();
    }

    // Reads the fields in the order writeToParcel writes them; nullable values carry a 0/1 presence flag.
    private static final class Creator2 implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String body = parcel.readString();
            ArrayList children;
            // For example, two children arrive as 1, then 2, then two JSON strings; a null list
            // arrives as a single 0.
            if (parcel.readInt() == 0) {
                children = null;
            } else {
                int size = parcel.readInt();
                children = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    children.add(readUserInfo(parcel));
                }
            }
            String conversationId = parcel.readString();
            // The nested value is read by ConversationMetadata's own creator, which must consume
            // exactly what conversationMetadata.writeToParcel wrote, or every later field is read
            // from the wrong offset.
            ConversationMetadata conversationMetadata = (ConversationMetadata) (parcel.readInt() == 0 ? null
                    : ConversationMetadata.CREATOR.createFromParcel(parcel));
            // No presence flag here: writeSerializable records null itself, and readSerializable
            // returns null for it.
            Date created = (Date) parcel.readSerializable();
            org.threeten.bp.ZonedDateTime deletedAt = (org.threeten.bp.ZonedDateTime) parcel.readSerializable();
            String id = parcel.readString();
            // Any nonzero value counts as true.
            boolean incoming = parcel.readInt() != 0;
            // null was written as a single 0, false as 1 then 0, and true as 1 then 1, so the
            // value int is read only after a nonzero flag.
            Boolean isRead = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Date lastEditedAt = (Date) parcel.readSerializable();
            ArrayList messageAttachment;
            if (parcel.readInt() == 0) {
                messageAttachment = null;
            } else {
                int size = parcel.readInt();
                messageAttachment = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    messageAttachment.add(Attachment.CREATOR.createFromParcel(parcel));
                }
            }
            Metadata messageMetadata = (Metadata) (parcel.readInt() == 0 ? null
                    : Metadata.CREATOR.createFromParcel(parcel));
            String messageType = parcel.readString();
            String metadata = parcel.readString();
            String refParentId = parcel.readString();
            String updated = parcel.readString();
            // The flag comes first; only a 1 is followed by the JSON string.
            UserInfo userInfo = (UserInfo) (parcel.readInt() != 0 ? readUserInfo(parcel) : null);
            String uuid = parcel.readString();
            // uuid is read last; if it comes back null the constructor throws, so a parcel without
            // a uuid cannot produce a message.
            return new ConversationMessage(body, children, conversationId, conversationMetadata, created, deletedAt, id,
                    incoming, isRead, lastEditedAt, messageAttachment, messageMetadata, messageType, metadata,
                    refParentId, updated, userInfo, uuid);
        }

        @Override
        public Object[] newArray(int size) {
            return new ConversationMessage[size];
        }
    }

    public ConversationMessage(String body, List<UserInfo> children, String conversationId,
                        ConversationMetadata conversationMetadata, Date created, org.threeten.bp.ZonedDateTime deletedAt, String id, boolean incoming,
                        Boolean isRead, Date lastEditedAt,
                        List<Attachment> messageAttachment,
                        Metadata messageMetadata, String messageType, String metadata,
                        String refParentId, String updated, UserInfo userInfo, String uuid) {
        // Rejects a null uuid with an exception before any field is assigned; every other
        // parameter may be null, and the lists are stored as the given references.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.body = body;
        this.children = children;
        this.conversationId = conversationId;
        this.conversationMetadata = conversationMetadata;
        this.created = created;
        this.deletedAt = deletedAt;
        this.id = id;
        this.incoming = incoming;
        this.isRead = isRead;
        this.lastEditedAt = lastEditedAt;
        this.messageAttachment = messageAttachment;
        this.messageMetadata = messageMetadata;
        this.messageType = messageType;
        this.metadata = metadata;
        this.refParentId = refParentId;
        this.updated = updated;
        this.userInfo = userInfo;
        this.uuid = uuid;
    }

    @Override
    public Date getDate() {
        // May be null, since the constructor does not check created.
        return created;
    }

    @Override
    public boolean equals(Object obj) {
        // Each of the eighteen fields is compared in declaration order; Intrinsics.areEqual treats
        // two nulls as equal and otherwise uses equals, so the lists compare element by element.
        if (this == obj) return true;
        if (!(obj instanceof ConversationMessage)) {
            return false;
        }
        ConversationMessage other = (ConversationMessage) obj;
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, other.children)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, other.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationMetadata, other.conversationMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, other.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, other.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // incoming is primitive and compared with !=; every other field goes through areEqual.
        if (this.incoming != other.incoming) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRead, other.isRead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEditedAt, other.lastEditedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageAttachment, other.messageAttachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageMetadata, other.messageMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, other.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, other.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refParentId, other.refParentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, other.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, other.userInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, other.uuid);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (result + fieldHash) * 31, with 0 for
        // a null field, so equal messages get equal hashes. For example, a message with every
        // nullable field null and incoming false hashes to exactly uuid.hashCode().
        String body = this.body;
        int result = 0;
        int hashCode = ((body == null ? 0 : body.hashCode()) * 31);
        List<UserInfo> children = this.children;
        int result2 = hashCode;
        String conversationId = this.conversationId;
        int result3 = (((result2 + (children == null ? 0 : children.hashCode())) * 31) + (conversationId == null ? 0 : conversationId.hashCode())) * 31;
        ConversationMetadata conversationMetadata = this.conversationMetadata;
        Date created = this.created;
        org.threeten.bp.ZonedDateTime deletedAt = this.deletedAt;
        int result4 = (((((result3 + (conversationMetadata == null ? 0 : conversationMetadata.hashCode())) * 31) + (created == null ? 0 : created.hashCode())) * 31) + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        String id = this.id;
        int result5 = (result4 + (id == null ? 0 : id.hashCode())) * 31;
        // true adds 1 and false adds 0, and the running total is then multiplied by 31 again
        // before isRead is folded in.
        if (this.incoming) {
            result5 += 1;
        }
        
        int result6 = (result5 * 31);
        Boolean isRead = this.isRead;
        int result7 = result6;
        Date lastEditedAt = this.lastEditedAt;
        int result8 = (((result7 + (isRead == null ? 0 : isRead.hashCode())) * 31) + (lastEditedAt == null ? 0 : lastEditedAt.hashCode())) * 31;
        List<Attachment> messageAttachment = this.messageAttachment;
        int result9 = (result8 + (messageAttachment == null ? 0 : messageAttachment.hashCode())) * 31;
        Metadata messageMetadata = this.messageMetadata;
        int result10 = (result9 + (messageMetadata == null ? 0 : messageMetadata.hashCode())) * 31;
        String messageType = this.messageType;
        int result11 = (result10 + (messageType == null ? 0 : messageType.hashCode())) * 31;
        String metadata = this.metadata;
        int result12 = (result11 + (metadata == null ? 0 : metadata.hashCode())) * 31;
        String refParentId = this.refParentId;
        int result13 = (result12 + (refParentId == null ? 0 : refParentId.hashCode())) * 31;
        String updated = this.updated;
        int result14 = (result13 + (updated == null ? 0 : updated.hashCode())) * 31;
        UserInfo userInfo = this.userInfo;
        // result stays 0 for a null userInfo.
        if (userInfo != null) {
            result = userInfo.hashCode();
        }
        // uuid is added last without a null check, which the constructor makes unnecessary.
        return ((result14 + result) * 31) + this.uuid.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value inside ConversationMessage(...),
        // with null fields shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ConversationMessage(body=");
        sb.append(this.body);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", conversationMetadata=");
        sb.append(this.conversationMetadata);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", deletedAt=");
        sb.append(this.deletedAt);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", incoming=");
        sb.append(this.incoming);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", lastEditedAt=");
        sb.append(this.lastEditedAt);
        sb.append(", messageAttachment=");
        sb.append(this.messageAttachment);
        sb.append(", messageMetadata=");
        sb.append(this.messageMetadata);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", refParentId=");
        sb.append(this.refParentId);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", userInfo=");
        sb.append(this.userInfo);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so the nullable strings here and below need no presence flag.
        out.writeString(this.body);
        List<UserInfo> children = this.children;
        if (children == null) {
            out.writeInt(0);
        } else {
            // Presence flag, then size, then each child as JSON, matching the read loop in
            // Creator2.
            out.writeInt(1);
            out.writeInt(children.size());
            for (UserInfo child : children) {
                writeUserInfo(out, child);
            }
        }
        out.writeString(this.conversationId);
        ConversationMetadata conversationMetadata = this.conversationMetadata;
        if (conversationMetadata == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // flags is passed on unchanged to the nested parcelables.
            conversationMetadata.writeToParcel(out, flags);
        }
        // created, deletedAt and lastEditedAt are written with Java serialization, which records
        // null without a separate flag.
        out.writeSerializable(this.created);
        out.writeSerializable(this.deletedAt);
        out.writeString(this.id);
        out.writeInt(this.incoming ? 1 : 0);
        Boolean isRead = this.isRead;
        if (isRead == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Only a non-null isRead writes a second int.
            out.writeInt(isRead.booleanValue() ? 1 : 0);
        }
        out.writeSerializable(this.lastEditedAt);
        List<Attachment> attachments = this.messageAttachment;
        if (attachments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(attachments.size());
            for (Attachment attachment : attachments) {
                // Attachments are written by their own writeToParcel, one after another following
                // the size.
                attachment.writeToParcel(out, flags);
            }
        }
        Metadata metadata = this.messageMetadata;
        if (metadata == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            metadata.writeToParcel(out, flags);
        }
        out.writeString(this.messageType);
        out.writeString(this.metadata);
        out.writeString(this.refParentId);
        out.writeString(this.updated);
        UserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            writeUserInfo(out, userInfo);
        }
        // uuid is written last, matching the read order in Creator2.
        out.writeString(this.uuid);
    }
}
