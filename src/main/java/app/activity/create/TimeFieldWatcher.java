/*
 * Keeps an activity-input row's list of times as long as the number typed and rebuilds the row's
 * time fields to match. It pads the list with nulls or trims it from the end, clears the layout,
 * inflates one field per time with its own picker click handler, then fills each field from the
 * time at its index.
 */
package app.activity.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.DateFormatterKt;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;

import java.text.SimpleDateFormat;
import java.util.List;

public final class TimeFieldWatcher implements TextWatcher {
    /**
     * Supplies the context for inflation and is handed to every time-picker click handler.
     */
    public final CreateActivityAdapter.InputProvider host;
    public final BaseViewHolder viewHolder;
    public final BaseNode node;

    public TimeFieldWatcher(CreateActivityAdapter.InputProvider host, BaseViewHolder viewHolder, BaseNode node) {
        this.host = host;
        this.viewHolder = viewHolder;
        this.node = node;
    }

    // Resizes the list of times to the entered count and rebuilds one time field per entry.
    @Override
    public void afterTextChanged(Editable editable) {
        // The text must be a whole number. A cleared field leaves the times as they are until a
        // number is typed.
        if (editable.length() == 0) {
            return;
        }
        int total = Integer.parseInt(String.valueOf(editable));
        CreateActivityAdapter.InputProvider provider = host;
        LinearLayout layout = (LinearLayout) viewHolder.itemView.findViewById(R.id.linearLayoutTime);
        ActivityInput model = (ActivityInput) node;
        // Example: with 3 times stored and 5 typed, difference is 2 and two nulls are appended;
        // typing 1 gives -2 and subList(1, 3) is cleared, keeping the first time. Equal counts
        // clear an empty range.
        int difference = total - model.times.size();
        int index = 0;
        if (difference > 0) {
            int added = 0;
            do {
                added++;
                model.times.add(null);
            } while (added < difference);
        } else {
            List<org.threeten.bp.LocalTime> times = model.times;
            times.subList(times.size() - Math.abs(difference), model.times.size()).clear();
        }
        // Old fields are removed first so the rebuilt fields are not appended after them.
        layout.removeAllViews();
        if (total > 0) {
            int count = 0;
            do {
                count++;
                // Each field gets its own picker listener bound to the layout, this field's view,
                // the model and the provider.
                View view = LayoutInflater.from(provider.getContext()).inflate(R.layout.include_time, null);
                ((TextInputEditText) view.findViewById(R.id.editTextTime))
                        .setOnClickListener(new TimePickerClickListener(layout, view, model, provider));
                layout.addView(view);
            } while (count < total);
        }
        h.i.j.u_2 children = new h.i.j.u_2(layout);
        while (children.hasNext()) {
            View child = (View) children.next();
            // Fields and times line up by index, which holds because both were just sized to
            // total.
            org.threeten.bp.LocalTime time = model.times.get(index);
            EditText text = (TextInputEditText) child.findViewById(R.id.editTextTime);
            String s;
            if (time == null) {
                s = "";
            } else {
                SimpleDateFormat dateFormat = DateFormatterKt.fullDateFormat;
                // The 12-hour pattern renders 14:05 as 02:05 followed by the locale's PM marker,
                // and an unset time shows as an empty field.
                s = time.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("hh:mm a"));
            }
            text.setText(s);
            index++;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int p1, int p2, int p3) {}

    @Override
    public void onTextChanged(CharSequence sequence, int p1, int p2, int p3) {}
}
