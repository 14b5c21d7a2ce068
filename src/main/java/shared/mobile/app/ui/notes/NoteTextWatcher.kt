package shared.mobile.app.ui.notes

import android.text.Editable
import android.text.TextWatcher
import com.privivio.privivio.ui.notes.NoteFragment

/** Shows the note screen's Done item only while the note has text. */
class NoteTextWatcher(private val fragment: NoteFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.doneMenuItem?.isVisible = !s.isNullOrBlank()
    }
}
