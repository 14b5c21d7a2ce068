/*
 * Handles the keyboard Next action by finding the next focusable view forward from the edited
 * field and requesting focus on it. Other actions return false and are left unhandled here.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public static final SearchEditorActionListener INSTANCE = new SearchEditorActionListener();

	@Override
	public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
		if (id == EditorInfo.IME_ACTION_NEXT) {
			View nextFocus = textView.focusSearch(View.FOCUS_FORWARD);
			return nextFocus == null ? false : !nextFocus.requestFocus(View.FOCUS_FORWARD);
		}
		return false;
	}
}
