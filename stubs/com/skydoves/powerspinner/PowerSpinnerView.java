// Stand-in for PowerSpinner (com.skydoves.powerspinner) PowerSpinnerView: a text view that opens
// its adapter's rows in a pop-up list on a tap and shows the selected row's text. Obfuscated
// members kept as called: h_4 = the adapter, g() = notifyItemSelected(index, text), f() = dismiss.
// Kept although powerspinner 1.1.9 and 1.2.x are served: their item listeners take four arguments
// (old and new index and item), the code's take two (position, item).
package com.skydoves.powerspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PowerSpinnerView extends AppCompatTextView {
    public b.f0.a.f h_4;
    private int selectedIndex = -1;
    private final RecyclerView recyclerView;
    private final PopupWindow popup;

    public PowerSpinnerView(Context context) {
        this(context, null);
    }

    public PowerSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        popup = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setSpinnerAdapter(new DefaultSpinnerAdapter(this));
        setOnClickListener(v -> show());
    }

    public void setSpinnerAdapter(b.f0.a.f adapter) {
        h_4 = adapter;
        if (adapter instanceof RecyclerView.Adapter) recyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }

    public b.f0.a.f getSpinnerAdapter() {
        return h_4;
    }

    public void setItems(List items) {
        h_4.f(items);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectItemByIndex(int index) {
        h_4.d(index);
    }

    public void setOnSpinnerItemSelectedListener(b.f0.a.d listener) {
        h_4.e(listener);
    }

    public void setOnSpinnerItemSelectedListener(Function2 block) {
        h_4.e((position, item) -> block.invoke(position, item));
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) f();
        });
    }

    /** notifyItemSelected: shows the item's text and closes the list. */
    public void g(int index, CharSequence changedText) {
        selectedIndex = index;
        setText(changedText);
        f();
    }

    public void show() {
        if (!popup.isShowing() && isEnabled()) {
            popup.setWidth(getWidth());
            popup.showAsDropDown(this);
        }
    }

    /** dismiss */
    public void f() {
        if (popup.isShowing()) popup.dismiss();
    }

    public void dismiss() {
        f();
    }
}
