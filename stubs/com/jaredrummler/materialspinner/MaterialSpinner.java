// Stand-in for jaredrummler MaterialSpinner: a text view that shows the selected item and opens a
// pop-up list of its items on a tap. b_2 = its OnItemSelectedListener (obfuscated name).
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MaterialSpinner extends AppCompatTextView {
    public interface b_2<T> {
        /**
         * An empty default body here, so a listener may override nothing; the real library's
         * onItemSelected callback is abstract.
         */
        default void a(MaterialSpinner view, int position, long id, T item) {
        }
    }

    private final List items = new ArrayList();
    private int selectedIndex;
    private b_2 onItemSelectedListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> expand());
    }

    public <T> void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        setSelectedIndex(0);
    }

    public List getItems() {
        return items;
    }

    public void setOnItemSelectedListener(b_2 listener) {
        onItemSelectedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public void expand() {
        if (!isEnabled() || items.isEmpty()) return;
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (onItemSelectedListener != null) onItemSelectedListener.a(this, position, id, items.get(position));
        });
        popup.show();
    }
}
