@file:JvmName("EditRecipients")

package com.privivio.privivio.ui.conversationdetail.addrecipients

import androidx.lifecycle.viewModelScope
import app.ui.conversationdetail.addrecipients.EditRecipientsCoroutine
import com.privivio.privivio.data.addparentstoconversation.Add
import com.privivio.privivio.data.addparentstoconversation.Remove
import kotlinx.coroutines.launch

/** Sends the add/remove request of the edited conversation; the result arrives in responseLiveData. */
fun AddRecipientsViewModel.editRecipients(add: List<Add>?, remove: List<Remove>?) {
    viewModelScope.launch { EditRecipientsCoroutine(this@editRecipients, add, remove).execute() }
}
