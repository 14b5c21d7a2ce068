/*
 * Filters the class list as the search text changes. Depending on h_2.n of the lowercased text, it
 * either shows the items whose names pass h_2.d or shows the adapter's full allItems list. Either
 * way, the fragment's refreshSelection runs afterwards so selection state is applied to the new
 * list.
 */
package app.alnotix.selectclass.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.compose.broadcast.RecipientItem;

import com.privivio.privivio.ui.alnotix.selectclass.SelectClassFragment;

import java.util.ArrayList;

import q.a0.h_2;

public final class ClassSearchWatcher implements TextWatcher {
    public final SelectClassFragment fragment;

    public ClassSearchWatcher(SelectClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String searchText = String.valueOf(editable).toLowerCase();
        if (!h_2.n(searchText)) {
            ClassroomAdapter adapter = fragment.getAdapter();
            Iterable<RecipientItem> allItems = adapter.allItems;
            ArrayList<RecipientItem> matches = new ArrayList<>();
            // The scan always runs over allItems, not the shown list, so each new search starts
            // from the full set rather than from the previous result.
            for (RecipientItem item : allItems) {
                String name = item.classData.getName();
                boolean matched = false;
                // An item whose class has no name never matches.
                if (name != null) {
                    String lowerName = name.toLowerCase();
                    String lowerSearch = searchText.toLowerCase();
                    matched = h_2.d(lowerName, lowerSearch, false, 2);
                }
                if (matched) {
                    matches.add(item);
                }
            }
            // The matches pass through q.q.f.S before being handed to the adapter.
            adapter.f(q.q.f.S(matches));
        } else {
            ClassroomAdapter adapter = fragment.getAdapter();
            adapter.f(adapter.allItems);
        }
        // This runs on both branches, after the shown list has been replaced.
        fragment.refreshSelection();
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
