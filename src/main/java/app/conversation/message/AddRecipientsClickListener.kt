/*
 * Opens the add-recipients screen from the conversation info page and passes along the
 * conversation id and which of the conversation's parents are selected.
 */
package app.conversation.message

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.privivio.privivio.R
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment

class AddRecipientsClickListener(private val fragment: ConversationInfoFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        // Parents without a userId are dropped; if any link of this chain is null, the whole list
        // is null and a null array goes into the bundle.
        val selectedParents = fragment.viewModel.conversationResult.value?.data?.conversationData?.conversationParent?.mapNotNull {
                it.userId
            }?.filter {
                it in fragment.stateHolder.selectedRecipientIds()
            }

        // Unlike the list above, this one keeps every parent before filtering and matches each by
        // the string form of refParentId.
        val selectedRefparents = fragment.viewModel.conversationResult.value?.data?.conversationData?.conversationParent?.map {
                it.refParentId.toString()
            }?.filter {
                it in fragment.stateHolder.selectedRecipientIds()
            }

        val bundle = Bundle()
        bundle.putString("conversationId", fragment.viewModel.conversationId)
        bundle.putStringArray("selected_parents", selectedParents?.toTypedArray())
        bundle.putStringArray("selected_refparents", selectedRefparents?.toTypedArray())
        bundle.putInt("page_mode", 1)

        fragment.findNavController().navigate(
            R.id.action_conversation_detail_add_recipients,
            bundle,
            null
        )
    }
}
