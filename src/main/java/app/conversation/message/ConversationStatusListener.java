/*
 * Reacts to the open/closed switch by asking the view model to change the conversation status,
 * along with an optional prompt about a pending request. It reads the messages and the metadata
 * JSON from the conversation resource captured when the listener was made, and parses the metadata
 * with the fragment's Gson. It then picks the prompt text from the first pending absence or
 * medical message.
 */
package app.conversation.message;

import android.content.Context;
import android.widget.CompoundButton;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.ConversationData;
import com.privivio.privivio.data.conversation.ConversationResponse;
import com.privivio.privivio.data.conversation.Message;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.conversations.ConversationMetadata;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Iterator;
import java.util.List;

import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationStatusListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Snapshot of the conversation resource taken when the observer attached this listener; later
	 * data does not reach it unless a new listener replaces this one.
	 */
	public final Resource resource;
	public final ConversationInfoFragment fragment;

	public ConversationStatusListener(Resource resource2, ConversationInfoFragment conversationInfoFragment) {
		this.resource = resource2;
		this.fragment = conversationInfoFragment;
	}

	@Override // android.widget.CompoundButton.OnCheckedChangeListener
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		String str;
		Resource resource2 = this.resource;
		ConversationInfoFragment conversationInfoFragment = this.fragment;
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		ConversationResponse conversationResponse = (ConversationResponse) resource2.data;
		List<Message> list = null;
		ConversationMetadata conversationMetadata = null;
		ConversationData conversationData2;
		if (!(conversationResponse == null || (conversationData2 = conversationResponse.getConversationData()) == null)) {
			list = conversationData2.getMessage();
		}
		ConversationResponse conversationResponse2 = (ConversationResponse) resource2.data;
		ConversationData conversationData;
		Conversation conversation;
		if (!(conversationResponse2 == null || (conversationData = conversationResponse2.getConversationData()) == null || (conversation = conversationData.getConversation()) == null)) {
			String metadata = conversation.getMetadata();
			if (metadata != null) {
				// The request status comes from this one metadata object, so the pending test
				// below gives the same answer for every message.
				conversationMetadata = (ConversationMetadata) GsonInstrumentation.fromJson(conversationInfoFragment.gson, metadata, ConversationMetadata.class);
			}
		}
		y.a.a.d(Intrinsics.stringPlus("isPending = ", ViewExtensionsKt.isPending(conversationMetadata == null ? null : conversationMetadata.getRequestStatus())), new Object[0]);
		if (list == null) {
			str = null;
		} else {
			Message absenceMessage = null;
			Iterator<Message> it = list.iterator();
			while (it.hasNext()) {
				Message next = it.next();
				// Stops at the first message that is an absence request while the status is
				// pending. If none matches, or the fragment has no context, the prompt is null.
				if (ViewExtensionsKt.isPending(conversationMetadata == null ? null : conversationMetadata.getRequestStatus()) && ViewExtensionsKt.isAbsenceRequest(next.getMessageType())) {
					absenceMessage = next;
					break;
				}
			}
			if (absenceMessage == null) {
				str = null;
			} else {
				y.a.a.d(Intrinsics.stringPlus("messageType = ", absenceMessage.getMessageType()), new Object[0]);
				Context context = conversationInfoFragment.getContext();
				if (context == null) {
					str = null;
				} else {
					str = context.getString(R.string.please_approve_or_reject_this_absence_request);
				}
			}
		}
		// Runs after the absence search and overwrites its prompt when a pending medical message
		// is found, so a medical prompt wins when both kinds exist. With no match, the absence
		// prompt is kept.
		if (list != null) {
			Message medicalMessage = null;
			Iterator<Message> it2 = list.iterator();
			while (it2.hasNext()) {
				Message next = it2.next();
				if (ViewExtensionsKt.isPending(conversationMetadata == null ? null : conversationMetadata.getRequestStatus()) && ViewExtensionsKt.isMedicalRequest(next.getMessageType())) {
					medicalMessage = next;
					break;
				}
			}
			if (medicalMessage != null) {
				y.a.a.d(Intrinsics.stringPlus("messageType = ", medicalMessage.getMessageType()), new Object[0]);
				Context context2 = conversationInfoFragment.getContext();
				str = context2 != null ? context2.getString(R.string.please_approve_or_reject_this_medical_instruction) : null;
			}
		}
		y.a.a.d(Intrinsics.stringPlus("pendingMessage = ", str), new Object[0]);
		ConversationDetailViewModel viewModel = conversationInfoFragment.getViewModel();
		// requireContext throws if the fragment is detached, unlike the getContext calls above,
		// which fall back to a null prompt. The prompt, possibly null, is sent alongside the fixed
		// apology text.
		String string2 = conversationInfoFragment.requireContext().getString(R.string.sorry_the_conversation_cannot);
		viewModel.updateConversationStatus2(string2, str);
	}
}
