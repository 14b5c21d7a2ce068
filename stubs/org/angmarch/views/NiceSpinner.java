// Stand-in for NiceSpinner (com.github.arcadefire:nice-spinner, org.angmarch.views): a text view
// showing the selected item that opens a drop-down list of its items on a tap. g() =
// attachDataSource, i() = showDropDown, h_4 = the items adapter.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class NiceSpinner extends AppCompatTextView {
    public NiceSpinnerBaseAdapter h_4;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popupWindow;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (isEnabled() && h_4 != null && h_4.getCount() > 0) showDropDown();
        });
    }

    public <T> void attachDataSource(List<T> list) {
        h_4 = new NiceSpinnerBaseAdapter<>(list);
        selectedIndex = 0;
        setText(h_4.getCount() > 0 ? String.valueOf(h_4.getItemInDataset(0)) : "");
    }

    public <T> void g(List<T> list) {
        attachDataSource(list);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    public OnSpinnerItemSelectedListener getOnSpinnerItemSelectedListener() {
        return onSpinnerItemSelectedListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (h_4 != null && position >= 0 && position < h_4.getCount()) {
            selectedIndex = position;
            setText(String.valueOf(h_4.getItemInDataset(position)));
        }
    }

    public Object getSelectedItem() {
        return h_4 == null ? null : h_4.getItemInDataset(selectedIndex);
    }

    public Object getItemAtPosition(int position) {
        return h_4.getItemInDataset(position);
    }

    public void showDropDown() {
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(getContext());
            popupWindow.setAnchorView(this);
            popupWindow.setModal(true);
            popupWindow.setOnItemClickListener((parent, view, position, id) -> {
                setSelectedIndex(position);
                popupWindow.dismiss();
                if (onSpinnerItemSelectedListener != null) {
                    onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
                }
            });
        }
        // This drop-down lists every item, the selected one too, and a tapped row's position is
        // the item's own index; NiceSpinner instead leaves the selected item out of its list.
        popupWindow.setAdapter(h_4);
        popupWindow.show();
    }

    public void i() {
        showDropDown();
    }

    public void dismissDropDown() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
