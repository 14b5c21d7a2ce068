/*
 * A TextWatcher that acts only once each edit has been applied.
 */
package app.conversation.detail

import android.text.Editable
import android.text.TextWatcher
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment

/** Re-evaluates the reply button as the body text changes. */
class ReplyTextWatcher(private val fragment: ConversationDetailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every change, once the Editable holds the new text, so updateReplyButton sees the
     * current body.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.updateReplyButton()
    }
}
