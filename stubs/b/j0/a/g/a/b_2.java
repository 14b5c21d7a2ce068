// Stands in for RapidFloatingActionButton's RapidFloatingActionContentLabelList (obfuscated name):
// a row per item of f (label, then a round coloured icon); a tap reports the row to the listener
// (a = label clicked, b = icon clicked).
package b.j0.a.g.a;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 extends b.j0.a.c {
    public interface a<T> {
        void a(int position, b.j0.a.g.a.a<T> item);

        void b(int position, b.j0.a.g.a.a<T> item);
    }

    public List f = new ArrayList();
    private a onItemListener;

    public b_2(Context context) {
        super(context);
        setGravity(Gravity.END);
    }

    public void setOnRapidFloatingActionContentLabelListListener(a listener) {
        onItemListener = listener;
    }

    // Rows use only an item's label text and size, icon colour and image resource; the library's
    // item settings for label colour, label background, pressed colour and drawable icons have no
    // counterpart in this stub.
    @Override
    public void a() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < f.size(); i++) {
            b.j0.a.g.a.a item = (b.j0.a.g.a.a) f.get(i);
            final int position = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(getContext());
            label.setText(item.label);
            label.setTextSize(item.labelSizeSp);
            label.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
            label.setOnClickListener(v -> { if (onItemListener != null) onItemListener.a(position, item); });
            ImageView icon = new ImageView(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(item.iconNormalColor);
            icon.setBackground(circle);
            if (item.resId != -1) icon.setImageResource(item.resId);
            int size = (int) (40 * density);
            icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            icon.setScaleType(ImageView.ScaleType.CENTER);
            icon.setOnClickListener(v -> { if (onItemListener != null) onItemListener.b(position, item); });
            row.addView(label);
            row.addView(icon);
            addView(row);
        }
    }
}
