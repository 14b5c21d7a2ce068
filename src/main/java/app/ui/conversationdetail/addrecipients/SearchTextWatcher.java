/*
 * Re-runs the recipient filter after every edit of the search text.
 */
package app.ui.conversationdetail.addrecipients;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final AddRecipientsFragment fragment;

    public SearchTextWatcher(AddRecipientsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are left empty.
     */
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }


    /**
     * A null Editable becomes the string "null" through String.valueOf; the text then goes through
     * q.a0.h_2.G, and a new RecipientFilter is built for each change.
     */
    public void afterTextChanged(Editable editable) {
        String searchQuery = String.valueOf(editable);
        searchQuery = q.a0.h_2.G(searchQuery).toString();
        AddRecipientsFragment fragment = this.fragment;
        AddRecipientsFragment.RecipientFilter recipientFilter;
        recipientFilter = new AddRecipientsFragment.RecipientFilter(fragment);

        recipientFilter.filter(searchQuery);
    }
}
