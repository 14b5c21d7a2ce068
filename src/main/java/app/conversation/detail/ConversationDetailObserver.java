/*
 * Renders one conversation into its detail fragment each time a paired conversation/staff resource
 * emits. onChanged reads the current conversation resource from the fragment's view model and
 * toggles the loading indicator on error or loading. On success it turns messages and audit
 * entries into a sorted, date-grouped list for the message adapter. It then fills the header
 * (sender profile, at most two children with a more link, subject or sentiment line), resolves the
 * assignee from the view model's classes or the paired staff list, and sets the open/closed
 * switch. Along the way it writes the open state and assignee into the view model and sets the
 * static ConversationsFragment.pendingConversationMetadata.
 */
package app.conversation.detail;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppFormatter;
import app.common.DateFormatting;
import app.common.DateTimeConverters;
import app.common.util.ViewExtensionsKt;
import app.conversation.assignto.Assignee;
import app.conversation.ui.ConversationTextKt;
import app.conversation.ui.ConversationsFragment;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.data.conversation.ConversationAudit;
import com.privivio.privivio.data.conversation.ConversationData;
import com.privivio.privivio.data.conversation.ConversationParent;
import com.privivio.privivio.data.conversation.ConversationParentStudent;
import com.privivio.privivio.data.conversation.ConversationResponse;
import com.privivio.privivio.data.conversation.Message;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.conversations.ConversationMetadata;
import com.privivio.privivio.data.conversations.Metadata;
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse;
import com.privivio.privivio.data.schoolstaff.StaffData;
import com.privivio.privivio.data.schoolstaff.User;
import com.privivio.privivio.data.userinfo.Children;
import com.privivio.privivio.data.userinfo.ROLE;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.privivio.privivio.data.userinfo.UserInfoV2;
import com.privivio.privivio.data.userinfov2.Organisation;
import com.privivio.privivio.data.userinfov2.ParentOrganisation;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Holds only the fragment reference, which every emission uses to reach the fragment's view model,
 * adapters and views. On the success path onChanged expects the fragment's view to exist and
 * requireContext to succeed.
 */
public final class ConversationDetailObserver implements Observer {
    public final ConversationDetailFragment conversationDetailFragment;

    public ConversationDetailObserver(ConversationDetailFragment conversationDetailFragment) {
        this.conversationDetailFragment = conversationDetailFragment;
    }

    @Override
    public final void onChanged(Object object) {
        ConversationDetailFragment fragment = this.conversationDetailFragment;
        // The conversation resource is taken from the view model's conversationResult at call
        // time. The emitted pair supplies only the staff resource, which checkNotNull requires to
        // be non-null, so a null one throws before any UI work.
        Pair<Resource<ConversationResponse>, Resource<SchoolStaffResponse>> resources = (Pair<Resource<ConversationResponse>, Resource<SchoolStaffResponse>>) object;
        int defaultPosition = ConversationDetailFragment.defaultPosition;
        Resource<ConversationResponse> conResponse = fragment.getConversationViewModel().getConversationResult().getValue();
        Resource<SchoolStaffResponse> staffResponse = resources.getSecond();
        Intrinsics.checkNotNull(staffResponse);
        // When the view model holds no value, or the status is none of ERROR, LOADING and SUCCESS,
        // no branch runs and nothing on screen changes.
        if ((conResponse == null ? null : conResponse.getStatus()) == Status.ERROR) {
            Context context = fragment.getContext();
            if (context != null) {
                String string = conResponse.getMessage();
                // The server message is shown when present, otherwise a fixed fallback text;
                // duration 0 is Toast.LENGTH_SHORT. A detached fragment (null context) gets no
                // toast, but its loading state is still cleared below.
                Toast toast = Toast.makeText(context, string == null ? "Something wrong with load conversation" : string, 0);
                toast.show();
            }
            fragment.updateLoadingState(false);
        } else if ((conResponse == null ? null : conResponse.getStatus()) == Status.LOADING) {
            fragment.updateLoadingState(true);
        } else if ((conResponse == null ? null : conResponse.getStatus()) == Status.SUCCESS) {
            // rows becomes the adapter's list: for each day group, one ConversationDateModel
            // header followed by that day's messages and audits.
            ArrayList rows = new ArrayList<>();
            ConversationResponse conResponse2 = (ConversationResponse) conResponse.getData();
            ConversationData conversationData;
            List<Message> messages;
            Iterable iterable;
            // Messages are copied only when the response, its conversation data and the message
            // list are all present. Any missing link leaves messageModels null, which later counts
            // as no messages.
            if (conResponse2 != null && (conversationData = conResponse2.getConversationData()) != null
                    && (messages = conversationData.getMessage()) != null) {
                iterable = CollectionsKt.toList(messages);
            } else {
                iterable = null;
            }
            ArrayList messageModels;
            if (iterable == null) {
                messageModels = null;
            } else {
                // The capacity is the message count when the iterable is a collection, otherwise
                // the default of 10.
                messageModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Message message : (Iterable<Message>) iterable) {
                    Object responseData = conResponse.getData();
                    Intrinsics.checkNotNull(responseData);
                    // Conversation-level data is re-read for each message, so every message model
                    // gets the same children and conversation metadata; only the per-message
                    // fields differ.
                    ConversationData messageConversationData = ((ConversationResponse) responseData).getConversationData();
                    String amUserId = fragment.getConversationViewModel().getAmUserId();
                    String body = message.getBody();
                    List children = messageConversationData == null ? null : messageConversationData.getChildren();
                    String conversationId = message.getConversationId();
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Conversation conversation;
                    String conversationMetadataJson;
                    // A missing conversation or metadata string is replaced by an empty string, so
                    // the Gson call below always gets a non-null input. A fresh serializeNulls
                    // Gson is built for every message.
                    if (messageConversationData == null || (conversation = messageConversationData.getConversation()) == null
                            || (conversationMetadataJson = conversation.getMetadata()) == null) {
                        conversationMetadataJson = "";
                    }
                    ConversationMetadata conversationMetadata = (ConversationMetadata) GsonInstrumentation.fromJson(gson,
                            conversationMetadataJson, new ConversationMetadataTypeToken().getType());
                    String created = message.getCreated();
                    org.threeten.bp.LocalDateTime createdDateTime;
                    Date createdDate;
                    // createdDate stays null when the timestamp is absent or parseZonedDateTime
                    // returns null; all such items later fall into the same null day group.
                    if (created != null && (createdDateTime = DateTimeConverters.parseZonedDateTime(created)) != null) {
                        createdDate = DateTimeConverters.toLegacyDate(createdDateTime);
                    } else {
                        createdDate = null;
                    }
                    String deletedAt = message.getDeletedAt();
                    org.threeten.bp.LocalDateTime deletedDateTime;
                    org.threeten.bp.ZonedDateTime deletedTime;
                    if (deletedAt != null && (deletedDateTime = DateTimeConverters.parseZonedDateTime(deletedAt)) != null) {
                        // The deletion time is parsed, passed through toSingaporeTime and then
                        // toSystemZone. The creation time above only goes through toLegacyDate, so
                        // the two timestamps are converted differently.
                        deletedTime = DateTimeConverters.toSystemZone(DateTimeConverters.toSingaporeTime(deletedDateTime));
                    } else {
                        deletedTime = null;
                    }
                    String id = message.getId();
                    UserInfo userInfo = message.getUserInfo();
                    // fromOthers is true unless the sender id equals the view model's amUserId. A
                    // message without userInfo compares null with amUserId, so it counts as from
                    // others unless amUserId is also null.
                    boolean fromOthers = !Intrinsics.areEqual(userInfo == null ? null : userInfo.getId(), amUserId);
                    Boolean read = message.isRead();
                    String lastEditedAt = message.getLastEditedAt();
                    Date lastEditedDate = lastEditedAt == null ? null : DateFormatting.parseDate(lastEditedAt);
                    List<Attachment> attachments = message.getMessageAttachment();
                    Gson metadataGson = new GsonBuilder().serializeNulls().create();
                    // The same getter is read again below as rawMetadata, so the model keeps both
                    // the unparsed string (possibly null) and the parsed Metadata.
                    String messageMetadataJson = message.getMetadata();
                    if (messageMetadataJson == null) {
                        messageMetadataJson = "";
                    }
                    Metadata messageMetadata = (Metadata) GsonInstrumentation.fromJson(metadataGson, messageMetadataJson,
                            new MetadataTypeToken().getType());
                    String messageType = message.getMessageType();
                    String rawMetadata = message.getMetadata();
                    String refParentId = message.getRefParentId();
                    String updated = message.getUpdated();
                    UserInfo sender = message.getUserInfo();
                    // A new random UUID is drawn on every emission, so the same message gets a
                    // different value each time this observer runs.
                    String uuid = UUID.randomUUID().toString();
                    messageModels.add(new ConversationMessage(body, children, conversationId, conversationMetadata, createdDate,
                            deletedTime, id, fromOthers, read, lastEditedDate, attachments, messageMetadata, messageType,
                            rawMetadata, refParentId, updated, sender, uuid));
                }
            }
            if (messageModels != null) {
                // Only the first message is consulted. Because conversationMetadata comes from the
                // conversation rather than the message, it matches every other message's value. An
                // empty message list skips this step entirely.
                ConversationMessage firstMessage = (ConversationMessage) CollectionsKt.firstOrNull(messageModels);
                if (firstMessage != null) {
                    ConversationMetadata metadata = firstMessage.conversationMetadata;
                    if (metadata != null) {
                        String conversationId = fragment.getConversationViewModel().getConversationId();
                        String requestStatus = metadata.getRequestStatus();
                        // Static field shared with ConversationsFragment. Whenever the metadata is
                        // non-null it is overwritten with the current conversation id and its
                        // request status, replacing any earlier pair.
                        ConversationsFragment.pendingConversationMetadata = new Pair<>(conversationId, requestStatus);
                        ConversationDetailViewModel conversationViewModel = fragment.getConversationViewModel();
                        String requestStatus1 = metadata.getRequestStatus();
                        if (requestStatus1 != null) {
                            q.a0.h_2.d(requestStatus1, "pending", false, 2);
                        }
                        Objects.requireNonNull(conversationViewModel);
                    }
                }
            }
            ConversationResponse auditResponse = (ConversationResponse) conResponse.getData();
            ConversationData auditConversationData;
            Iterable conversationAudit;
            ArrayList auditModels;
            // Audits are mapped only when the response, conversation data and audit list all
            // exist; otherwise auditModels stays null and contributes no rows.
            if (auditResponse != null && (auditConversationData = auditResponse.getConversationData()) != null
                    && (conversationAudit = auditConversationData.getConversationAudit()) != null) {
                auditModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversationAudit, 10));
                for (ConversationAudit audit : (Iterable<ConversationAudit>) conversationAudit) {
                    UserInfo assigneeUserInfo = audit.getAssigneeUserInfo();
                    String relationshipText;
                    // relationshipText has three outcomes. It is null when the audit has no
                    // assignee user, an empty string when no matching child, relationship or name
                    // is found, and a formatted string otherwise.
                    if (assigneeUserInfo == null) {
                        relationshipText = null;
                    } else {
                        Context context = fragment.requireContext();
                        UserInfo assigneeStudentUserInfo = audit.getAssigneeStudentUserInfo();
                        Iterable assigneeChildren = assigneeUserInfo.getChildren();
                        Children child = null;
                        if (assigneeChildren != null) {
                            for (Object item : assigneeChildren) {
                                // The child is the first of the assignee's children whose id
                                // equals the assignee student's id. Without student info the
                                // comparison is against null, so only a child with a null id could
                                // match.
                                if (Intrinsics.areEqual(((Children) item).getId(),
                                        assigneeStudentUserInfo == null ? null : assigneeStudentUserInfo.getId())) {
                                    child = (Children) item;
                                    break;
                                }
                            }
                        }
                        String relationship;
                        String relationshipLabel;
                        if (child != null && (relationship = child.getRelationship()) != null) {
                            relationshipLabel = AppFormatter.localizedRelationship(relationship, context);
                        } else {
                            relationshipLabel = null;
                        }
                        String childName = child == null ? null : child.getName();
                        if (relationshipLabel != null && !StringsKt.isBlank(relationshipLabel)
                                && childName != null && !StringsKt.isBlank(childName)) {
                            // The format gets three arguments: the localized relationship, the
                            // R.string.of text and the child's name. A label L and name N fill
                            // relationship_of_children_name as L, the of-text, N.
                            relationshipText = context.getString(R.string.relationship_of_children_name, relationshipLabel,
                                    context.getString(R.string.of), childName);
                        } else {
                            relationshipText = "";
                        }
                    }
                    UserInfo userInfo = audit.getUserInfo();
                    String userName = userInfo == null ? null : userInfo.getName();
                    // The audit author's name is passed with the assignee text; an audit without
                    // userInfo gets a null name.
                    auditModels.add(new ConversationAuditModel(audit, userName, relationshipText));
                }
            } else {
                auditModels = null;
            }
            ArrayList attendanceModels;
            if (auditModels == null) {
                attendanceModels = null;
            } else {
                attendanceModels = new ArrayList<>();
                for (Object item : auditModels) {
                    // Only audits whose action is ATTENDANCE_UPDATE are kept. The filtered entries
                    // are the same objects as in auditModels, so fields set on them below appear
                    // in the rows built later.
                    if (((ConversationAuditModel) item).auditAction == ConversationAction.ATTENDANCE_UPDATE) {
                        attendanceModels.add(item);
                    }
                }
            }
            if (attendanceModels != null) {
                for (ConversationAuditModel auditModel : (ArrayList<ConversationAuditModel>) attendanceModels) {
                    // Every attendance audit receives the data of the view model's current
                    // attendance requests resource, the same list reference for all of them. It
                    // gets null when that resource has no value.
                    Resource absenceRequestsEvent = (Resource) fragment.getConversationViewModel().getAttendanceRequestsResult().getValue();
                    auditModel.absenceRequestAudits = absenceRequestsEvent == null ? null : (List) absenceRequestsEvent.getData();
                }
            }
            ArrayList allItems = new ArrayList<>();
            // Messages and audits are merged before sorting, so MessageDateComparator orders them
            // on one timeline. A null list on either side contributes nothing.
            allItems.addAll(messageModels == null ? new ArrayList() : messageModels);
            allItems.addAll(auditModels == null ? new ArrayList() : auditModels);
            Iterable sortedItems = CollectionsKt.sortedWith(allItems, new MessageDateComparator<>());
            // Group the items by the start of their day
            LinkedHashMap groups = new LinkedHashMap<>();
            // A LinkedHashMap keeps keys in first-insertion order, and the items arrive sorted.
            // Groups therefore follow the sorted order of their first item, and each group keeps
            // its items in sorted order.
            for (Object item : sortedItems) {
                Date date = ((Timestamped) item).getDate();
                Long dayKey;
                // Undated items share the null key and together form one group of their own.
                if (date == null) {
                    dayKey = null;
                } else {
                    // The item's date is written into the object from p.a.a() and four of its
                    // fields are set to 0. The resulting time in milliseconds becomes the group
                    // key.
                    p.a.a().setTime(date);
                    p.a.a().set(11, 0);
                    p.a.a().set(12, 0);
                    p.a.a().set(13, 0);
                    p.a.a().set(14, 0);
                    Date time = p.a.a().getTime();
                    dayKey = time.getTime();
                }
                Object group = groups.get(dayKey);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(dayKey, group);
                }
                ((List) group).add(item);
            }
            // Sorted items A and B on one day and C on the next give rows [header(A's date), A, B,
            // header(C's date), C]. A header carries its first item's own date, not the truncated
            // key.
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                List value = (List) entry.getValue();
                Timestamped first = (Timestamped) CollectionsKt.firstOrNull(value);
                Date date = first == null ? null : first.getDate();
                rows.add(new ConversationDateModel(date));
                rows.addAll(value);
            }
            ConversationResponse statusResponse = (ConversationResponse) conResponse.getData();
            ConversationData statusConversationData;
            Conversation statusConversation;
            String status;
            if (statusResponse != null && (statusConversationData = statusResponse.getConversationData()) != null
                    && (statusConversation = statusConversationData.getConversation()) != null) {
                status = statusConversation.getStatus();
            } else {
                status = null;
            }
            // Only the exact status "open" counts as open. A null value, any other value or a
            // missing conversation all mark the conversation closed.
            boolean isOpen = Intrinsics.areEqual(status, "open");
            fragment.getConversationViewModel().setOpen(isOpen);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Asks the activity to recreate its options menu so the menu can follow the open
                // flag just stored in the view model.
                activity.invalidateOptionsMenu();
            }
            View view = fragment.getView();
            View linearLayoutReply = view == null ? null : view.findViewById(R.id.linearLayoutReply);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. The reply bar shows only for open
            // conversations, and the closed notice only for closed ones.
            linearLayoutReply.setVisibility(isOpen ? 0 : 8);
            View view2 = fragment.getView();
            View textViewConversationClosed = view2 == null ? null : view2.findViewById(R.id.textViewConversationClosed);
            textViewConversationClosed.setVisibility(!isOpen ? 0 : 8);
            // The adapter gets the newly built rows on every SUCCESS emission, replacing the list
            // it showed before.
            fragment.getMessageAdapter().submitList(rows);
            ConversationResponse headerResponse = (ConversationResponse) conResponse.getData();
            ConversationData data = headerResponse == null ? null : headerResponse.getConversationData();
            if (data != null) {
                Conversation conversation = data.getConversation();
                if (conversation != null) {
                    LinearLayout profileContainer = fragment.getHeaderAdapter().profileContainer;
                    // The profile view is what h.i.b.e.s returns for the header adapter's
                    // profileContainer and 0. Each lookup inside is null-checked, so a missing
                    // child view is skipped.
                    View profileView = profileContainer == null ? null : h.i.b.e.s(profileContainer, 0);
                    if (profileView != null) {
                        CircleImageView imageView = (CircleImageView) profileView.findViewById(R.id.circleImageViewProfile);
                        if (imageView != null) {
                            UserInfo userInfo = conversation.getUserInfo();
                            app.ui.extensions.ViewExtensionsKt.loadImage(imageView, userInfo == null ? null : userInfo.getPhoto());
                        }
                        TextView nameView = (TextView) profileView.findViewById(R.id.textViewProfileName);
                        if (nameView != null) {
                            UserInfo userInfo = conversation.getUserInfo();
                            nameView.setText(userInfo == null ? null : userInfo.getName());
                        }
                        UserInfo userInfo = conversation.getUserInfo();
                        // A parent author gets a relationship label in textColorLight; any other
                        // role takes the else branch and shows a role name in textColorDark.
                        if (Intrinsics.areEqual(userInfo == null ? null : userInfo.getRole(), ROLE.PARENT.getValue())) {
                            TextView relationshipView = (TextView) profileView.findViewById(R.id.textViewRelationship);
                            if (relationshipView != null) {
                                UserInfo parentInfo = conversation.getUserInfo();
                                String relationshipLabel;
                                if (parentInfo == null) {
                                    relationshipLabel = null;
                                } else {
                                    Context context = fragment.requireContext();
                                    relationshipLabel = ConversationTextKt.getRelationshipLabel(parentInfo, context);
                                }
                                relationshipView.setText(relationshipLabel);
                            }
                            TextView relationshipColorView = (TextView) profileView.findViewById(R.id.textViewRelationship);
                            if (relationshipColorView != null) {
                                relationshipColorView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorLight));
                            }
                        } else {
                            UserInfo staffInfo = conversation.getUserInfo();
                            String role = staffInfo == null ? null : staffInfo.getRole();
                            TextView relationshipView = (TextView) profileView.findViewById(R.id.textViewRelationship);
                            if (relationshipView != null) {
                                Integer roleLabelId = null;
                                if (role != null) {
                                    // The role codes "owner", "tchr" and "prnt" map to localized
                                    // strings. Any other code is shown as the raw role text, and a
                                    // null role sets the text to null.
                                    switch (role) {
                                        case "owner":
                                            roleLabelId = R.string.administrator;
                                            break;
                                        case "tchr":
                                            roleLabelId = R.string.teacher;
                                            break;
                                        case "prnt":
                                            roleLabelId = R.string.parent;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                if (roleLabelId != null) {
                                    String roleLabel = fragment.getString(roleLabelId);
                                    if (roleLabel != null) {
                                        role = roleLabel;
                                    }
                                }
                                relationshipView.setText(role);
                            }
                            TextView relationshipColorView = (TextView) profileView.findViewById(R.id.textViewRelationship);
                            if (relationshipColorView != null) {
                                relationshipColorView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorDark));
                            }
                        }
                    }
                    // Child entries come from the students of every conversation parent; a parent
                    // without a student list adds nothing. Without any parent list, childModels
                    // stays null and the header receives null children.
                    Iterable conversationParent = data.getConversationParent();
                    List childModels;
                    if (conversationParent == null) {
                        childModels = null;
                    } else {
                        ArrayList students = new ArrayList<>();
                        for (ConversationParent parent : (Iterable<ConversationParent>) conversationParent) {
                            List conversationParentStudent = parent.getConversationParentStudent();
                            if (conversationParentStudent == null) {
                                conversationParentStudent = EmptyList.INSTANCE;
                            }
                            students.addAll(conversationParentStudent);
                        }
                        // Keep one entry per student
                        HashSet seenUserIds = new HashSet<>();
                        ArrayList distinctStudents = new ArrayList<>();
                        for (Object item : students) {
                            // HashSet.add returns false for an id already seen, so the first
                            // student per userId is kept and later duplicates are dropped.
                            // Students with a null userId also collapse to one entry.
                            if (seenUserIds.add(((ConversationParentStudent) item).getUserId())) {
                                distinctStudents.add(item);
                            }
                        }
                        ArrayList childList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctStudents, 10));
                        for (ConversationParentStudent student : (ArrayList<ConversationParentStudent>) distinctStudents) {
                            // The childrenInfo of all parents is gathered again for each student.
                            // The first UserInfo whose id matches the student's userId supplies
                            // id, name, photo and the fallback class name.
                            Iterable parents = data.getConversationParent();
                            ArrayList childrenInfos = new ArrayList<>();
                            for (ConversationParent parent : (Iterable<ConversationParent>) parents) {
                                List childrenInfo = parent.getChildrenInfo();
                                if (childrenInfo == null) {
                                    childrenInfo = EmptyList.INSTANCE;
                                }
                                childrenInfos.addAll(childrenInfo);
                            }
                            UserInfo info = null;
                            for (Object item : childrenInfos) {
                                if (Intrinsics.areEqual(((UserInfo) item).getId(), student.getUserId())) {
                                    info = (UserInfo) item;
                                    break;
                                }
                            }
                            // The V2 child is looked up by the same student userId in the
                            // conversation's own userInfoV2. Without userInfoV2 or its children
                            // list, no class name is derived from organisations.
                            UserInfoV2 userInfoV2 = data.getConversation().getUserInfoV2();
                            Iterable childrenV2;
                            com.privivio.privivio.data.userinfov2.Children childV2;
                            if (userInfoV2 != null && (childrenV2 = userInfoV2.getChildrenV2()) != null) {
                                childV2 = null;
                                for (Object item : childrenV2) {
                                    if (Intrinsics.areEqual(((com.privivio.privivio.data.userinfov2.Children) item).getId(),
                                            student.getUserId())) {
                                        childV2 = (com.privivio.privivio.data.userinfov2.Children) item;
                                        break;
                                    }
                                }
                            } else {
                                childV2 = null;
                            }
                            Iterable organisations;
                            String className;
                            if (childV2 != null && (organisations = childV2.getOrganisations()) != null) {
                                ArrayList organisationList = new ArrayList<>();
                                for (ParentOrganisation parentOrganisation : (Iterable<ParentOrganisation>) organisations) {
                                    Organisation organisation = parentOrganisation.getOrganisation();
                                    if (organisation != null) {
                                        organisationList.add(organisation);
                                    }
                                }
                                // Only this year's organisations count
                                ArrayList currentYearOrganisations = new ArrayList<>();
                                for (Object item : organisationList) {
                                    Organisation organisation = (Organisation) item;
                                    Integer year;
                                    try {
                                        // A year that fails to parse becomes 0 and a missing one
                                        // becomes null, so neither can equal the current year
                                        // (Calendar field 1). For example, year text "abc" gives 0
                                        // and is dropped.
                                        String yearText = organisation.getYear();
                                        year = yearText == null ? null : Integer.parseInt(yearText);
                                    } catch (Throwable e) {
                                        year = 0;
                                    }
                                    int currentYear = Calendar.getInstance().get(1);
                                    if (year != null && year.intValue() == currentYear) {
                                        currentYearOrganisations.add(item);
                                    }
                                }
                                ArrayList matchingOrganisations = new ArrayList<>();
                                for (Object item : currentYearOrganisations) {
                                    Organisation organisation = (Organisation) item;
                                    // An organisation from the current year is kept only if its
                                    // parentId also equals the view model's schoolId.
                                    if (Intrinsics.areEqual(fragment.getConversationViewModel().getSchoolId(), organisation.getParentId())) {
                                        matchingOrganisations.add(item);
                                    }
                                }
                                // Names are mapped by OrganisationNameMapper and joined with ", "
                                // with no limit (-1). If a V2 child exists but no organisation
                                // passes both filters, the result is an empty string rather than
                                // null. The fallback below then does not apply and the class name
                                // stays empty.
                                className = CollectionsKt.joinToString(matchingOrganisations, ", ", "", "", -1, "...",
                                        OrganisationNameMapper.INSTANCE);
                            } else {
                                className = null;
                            }
                            // The class name from childrenInfo is used only when no V2
                            // organisation list was found for this student.
                            if (className == null) {
                                className = info == null ? null : info.getClassName();
                            }
                            String childId = info == null ? null : info.getId();
                            String childName = info == null ? null : info.getName();
                            String childPhoto = info == null ? null : info.getPhoto();
                            // When no childrenInfo entry matches, the model gets a null id, name
                            // and photo but can still carry an organisation-derived class name.
                            childList.add(new ChildUiModel(childId, childName, childPhoto, className));
                        }
                        childModels = CollectionsKt.toList(childList);
                    }
                    // collapsed is a mutable holder starting at true. It is handed to
                    // ShowMoreClickListener, so the listener holds this state after the call
                    // returns.
                    Ref.BooleanRef collapsed = new Ref.BooleanRef();
                    collapsed.element = true;
                    // Only the first two children go to the header adapter; take returns the whole
                    // list when it is shorter.
                    fragment.getHeaderAdapter().setChildren(childModels == null ? null : CollectionsKt.take(childModels, 2));
                    LinearLayout detailContainer = fragment.getHeaderAdapter().detailContainer;
                    View detailView = detailContainer == null ? null : h.i.b.e.s(detailContainer, 0);
                    if (detailView != null) {
                        int childCount = childModels == null ? 0 : childModels.size();
                        // With more than two children the more link shows the remainder, for
                        // example plus_more with 3 for 5 children. Its listener receives the full
                        // childModels list and the count. With two or fewer children the link is
                        // hidden.
                        if (childCount > 2) {
                            View moreView = (TextView) detailView.findViewById(R.id.textViewMore);
                            moreView.setVisibility(0);
                            ((TextView) detailView.findViewById(R.id.textViewMore))
                                    .setText(fragment.getString(R.string.plus_more, Integer.valueOf(childCount - 2)));
                            ((TextView) detailView.findViewById(R.id.textViewMore))
                                    .setOnClickListener(new ShowMoreClickListener(collapsed, fragment, childCount, childModels));
                        } else {
                            View moreView = (TextView) detailView.findViewById(R.id.textViewMore);
                            moreView.setVisibility(8);
                        }
                        Context context = fragment.requireContext();
                        // The text from ConversationTextKt.get is preferred, and the conversation
                        // subject replaces it when it is blank. The view is then made visible only
                        // if its final text is not blank.
                        Spanned label = ConversationTextKt.get(conversation, context);
                        if (StringsKt.isBlank(label)) {
                            ((TextView) detailView.findViewById(R.id.textViewSentiment)).setText(conversation.getSubject());
                        } else {
                            ((TextView) detailView.findViewById(R.id.textViewSentiment)).setText(label);
                        }
                        TextView sentimentView = (TextView) detailView.findViewById(R.id.textViewSentiment);
                        ViewExtensionsKt.setVisibleIfNotBlank(sentimentView);
                    }
                }
            }
            Conversation classConversation;
            String assigneeClassId;
            boolean hasAssigneeClass;
            // A non-blank assigneeClassId takes precedence; the user assignee is checked only when
            // no class assignee is set.
            if (data != null && (classConversation = data.getConversation()) != null
                    && (assigneeClassId = classConversation.getAssigneeClassId()) != null && !StringsKt.isBlank(assigneeClassId)) {
                hasAssigneeClass = true;
            } else {
                hasAssigneeClass = false;
            }
            if (hasAssigneeClass) {
                String classId = data.getConversation().getAssigneeClassId();
                Resource classesResource = (Resource) fragment.getConversationViewModel().getClassesResult().getValue();
                Iterable classes;
                Assignee assignee;
                // The class name comes from the view model's current classesResult list. If that
                // list is not loaded or has no matching id, the assignee text is set to null while
                // the class id is still stored.
                if (classesResource != null && (classes = (List) classesResource.getData()) != null) {
                    assignee = null;
                    for (Object item : classes) {
                        if (Intrinsics.areEqual(((Assignee) item).id, classId)) {
                            assignee = (Assignee) item;
                            break;
                        }
                    }
                } else {
                    assignee = null;
                }
                View assigneeView = fragment.getView();
                ((TextView) (assigneeView == null ? null : assigneeView.findViewById(R.id.textViewAssignee)))
                        .setText(assignee == null ? null : assignee.name);
                ConversationDetailViewModel model = fragment.getConversationViewModel();
                // The view model records the assignee id together with the flag that it is a
                // class.
                model.assigneeId = classId;
                model.isAssigneeClass = true;
            } else {
                Conversation userConversation;
                String assigneeUserId;
                boolean hasAssigneeUser;
                if (data != null && (userConversation = data.getConversation()) != null
                        && (assigneeUserId = userConversation.getAssigneeUserId()) != null && !StringsKt.isBlank(assigneeUserId)) {
                    hasAssigneeUser = true;
                } else {
                    hasAssigneeUser = false;
                }
                if (hasAssigneeUser) {
                    String userId = data.getConversation().getAssigneeUserId();
                    // Staff come from the pair's second resource, and entries without a user are
                    // skipped. The first user whose id equals assigneeUserId supplies the shown
                    // name, and the id is stored even when none matches.
                    SchoolStaffResponse staffData = (SchoolStaffResponse) staffResponse.getData();
                    Iterable staffs;
                    User user;
                    if (staffData != null && (staffs = staffData.getStaffs()) != null) {
                        ArrayList users = new ArrayList<>();
                        for (StaffData staff : (Iterable<StaffData>) staffs) {
                            User staffUser = staff.getUser();
                            if (staffUser != null) {
                                users.add(staffUser);
                            }
                        }
                        user = null;
                        for (Object item : users) {
                            if (Intrinsics.areEqual(((User) item).getId(), userId)) {
                                user = (User) item;
                                break;
                            }
                        }
                    } else {
                        user = null;
                    }
                    View assigneeView = fragment.getView();
                    ((TextView) (assigneeView == null ? null : assigneeView.findViewById(R.id.textViewAssignee)))
                            .setText(user == null ? null : user.getName());
                    if (user != null) {
                        user.getName();
                    }
                    ConversationDetailViewModel model = fragment.getConversationViewModel();
                    model.assigneeId = userId;
                    model.isAssigneeClass = false;
                } else {
                    // With no class or user assignee, the assigned_to placeholder is shown and the
                    // view model's assigneeId and isAssigneeClass keep their previous values.
                    View assigneeView = fragment.getView();
                    ((TextView) (assigneeView == null ? null : assigneeView.findViewById(R.id.textViewAssignee)))
                            .setText(fragment.getString(R.string.assigned_to));
                }
            }
            // The assign click listener is attached on every success run, whatever the assignee
            // case.
            View assigneeView = fragment.getView();
            ((TextView) (assigneeView == null ? null : assigneeView.findViewById(R.id.textViewAssignee)))
                    .setOnClickListener(AssignConversationClickListener.INSTANCE);
            // The switch reads isOpen back from the view model, which setOpen updated above. The
            // switch, the reply bar and the menu therefore follow the same status value.
            View switchView = fragment.getView();
            ((SwitchCompat) (switchView == null ? null : switchView.findViewById(R.id.switchConversationInfoStatus)))
                    .setChecked(fragment.getConversationViewModel().isOpen());
            if (fragment.getConversationViewModel().isOpen()) {
                View textView = fragment.getView();
                ((SwitchCompat) (textView == null ? null : textView.findViewById(R.id.switchConversationInfoStatus)))
                        .setText(fragment.getString(R.string.opened));
                View colorView = fragment.getView();
                ((SwitchCompat) (colorView == null ? null : colorView.findViewById(R.id.switchConversationInfoStatus)))
                        .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
            } else {
                View textView = fragment.getView();
                ((SwitchCompat) (textView == null ? null : textView.findViewById(R.id.switchConversationInfoStatus)))
                        .setText(fragment.getString(R.string.closed));
                View colorView = fragment.getView();
                ((SwitchCompat) (colorView == null ? null : colorView.findViewById(R.id.switchConversationInfoStatus)))
                        .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorNormal));
            }
            // The switch listener receives this emission's conversation data, which may be null,
            // together with the fragment.
            View listenerView = fragment.getView();
            ((SwitchCompat) (listenerView == null ? null : listenerView.findViewById(R.id.switchConversationInfoStatus)))
                    .setOnClickListener(new PendingStatusClickListener(data, fragment));
            // Loading is cleared and the conversation marked read only after all views are
            // populated.
            fragment.updateLoadingState(false);
            fragment.getConversationViewModel().markAsRead2();
            LinearLayoutManager linearLayoutManager = fragment.linearLayoutManager;
            // When the fragment has not yet set linearLayoutManager, this throws the Kotlin
            // uninitialized-property exception; the following throw is never reached.
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                throw null;
            }
            // Scrolls to the adapter's last position, item count minus one, as the adapter reports
            // it right after submitList. An empty adapter gives position -1.
            linearLayoutManager.scrollToPosition(fragment.getMessageAdapter().getItemCount() - 1);
        }
    }
}
