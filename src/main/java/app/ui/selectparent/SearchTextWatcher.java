/*
 * Filters the fragment's parent list as the search text changes, and acts only in
 * afterTextChanged. Depending on q.a0.h_2.n of the text, it either passes the parents that match
 * the text to adapter.f or passes the full items list back to it.
 */
package app.ui.selectparent;

import android.text.Editable;
import android.text.TextWatcher;

import com.privivio.privivio.data.classes.Children;
import com.privivio.privivio.data.classes.Parent;
import com.privivio.privivio.ui.alnotix.selectparent.SelectParentFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import q.v.c.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectParentFragment fragment;

    public SearchTextWatcher(SelectParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchText = String.valueOf(s);
        // The items list itself is never changed here, which lets the else branch bring back every
        // parent.
        if (!q.a0.h_2.n(searchText)) {
            SelectParentFragment fragment = this.fragment;
            int initialIndex = SelectParentFragment.initialIndex;
            ParentAdapter adapter = fragment.getAdapter();
            Objects.requireNonNull(adapter);
            Intrinsics.e(searchText, "searchText");
            List<Parent> matches = new ArrayList<>();
            // A parent matches by its own name or by the name of any of its children
            for (Parent it : adapter.items) {
                String name = it.getName();
                boolean matched;
                // The same test, q.a0.h_2.b with true as its third argument, is used for parent
                // and child names. A parent whose name is null goes on to the children check
                // instead of being dropped.
                if (name == null || !q.a0.h_2.b(name, searchText, true)) {
                    boolean childMatched = false;
                    List<Children> children = it.getChildren();
                    if (children != null) {
                        ArrayList<String> childNames = new ArrayList<>(m.h.c0.a.v(children, 10));
                        for (Children child : children) {
                            childNames.add(child.getName());
                        }
                        if (!childNames.isEmpty()) {
                            Iterator<String> iterator = childNames.iterator();
                            while (iterator.hasNext()) {
                                String childName = iterator.next();
                                // Child names that are null are skipped, and the loop stops at the
                                // first match. A parent with null or empty children and a
                                // non-matching name is left out.
                                if (childName != null && q.a0.h_2.b(childName, searchText, true)) {
                                    childMatched = true;
                                    break;
                                }
                            }
                        }
                    }
                    matched = childMatched;
                } else {
                    matched = true;
                }
                if (matched) {
                    matches.add(it);
                }
            }
            // Matches keep the order of items, since they are appended in a single pass.
            adapter.f(q.q.f.S(matches));
        } else {
            SelectParentFragment fragment = this.fragment;
            int initialIndex = SelectParentFragment.initialIndex;
            ParentAdapter adapter = fragment.getAdapter();
            adapter.f(adapter.items);
        }
    }
}
