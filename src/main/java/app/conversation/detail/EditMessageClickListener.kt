/*
 * When the dialog option is clicked, this listener switches the conversation screen into editing
 * the selected message. It picks the message by passing the adapter's selected positions through
 * q.q.f.p, stores that message on the view model, and clears the selection. It then shows the
 * review panel, fills it with the author's name and the old body, and loads the body into the
 * input field. Finally it wires the cancel icon and raises the keyboard.
 */
package app.conversation.detail

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.privivio.privivio.R
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment

class EditMessageClickListener(
    val fragment: ConversationDetailFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        fragment.apply {
            // The result of q.q.f.p must be a Number. It is truncated to an Int index, and an
            // out-of-range index throws.
            val message = messageAdapter.messages[(q.q.f.p(messageAdapter.selectedPositions()) as Number).toInt()]
            conversationViewModel.progress = message
            // The selection is cleared only after the message has been read, because the index
            // comes from the current selection.
            messageAdapter.clearSelection()
            // Each view!! throws if the fragment's view has already been destroyed when the dialog
            // is clicked.
            view!!.findViewById<View>(R.id.linearLayoutMessageReview).visibility =
                View.VISIBLE

            view!!.findViewById<TextView>(R.id.textViewMessageCreator).text = message.userInfo?.name
            view!!.findViewById<TextView>(R.id.textViewOldMessage).text = message.body

            // Tapping cancel hands the fragment to ReloadClickListener.
            view!!.findViewById<ImageView>(R.id.imageViewCancelEdit)
                .setOnClickListener(ReloadClickListener(this))

            // append adds to any text already in the field instead of replacing it.
            view!!.findViewById<EditText>(R.id.editTextBody).append(message.body)
            view!!.findViewById<EditText>(R.id.editTextBody).requestFocus()

            // Show the keyboard for the message being edited
            val editTextBodyView = view!!.findViewById<View>(R.id.editTextBody)
            val editTextBody = view!!.findViewById<EditText>(R.id.editTextBody)
            val inputMethodManager = editTextBodyView.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The field is focused first, because the input method shows the keyboard for the view
            // that has focus.
            inputMethodManager.showSoftInput(editTextBody, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
