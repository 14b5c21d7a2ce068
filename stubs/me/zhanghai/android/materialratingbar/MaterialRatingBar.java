// Stand-in for zhanghai MaterialRatingBar: the framework's rating bar; b_2 = its
// OnRatingChangeListener (obfuscated name, a = onRatingChanged).
package me.zhanghai.android.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class MaterialRatingBar extends AppCompatRatingBar {
    public interface b_2 {
        void a(MaterialRatingBar ratingBar, float rating);
    }

    public MaterialRatingBar(Context context) {
        super(context);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set through the framework listener, replacing any OnRatingBarChangeListener;
     * MaterialRatingBar keeps both.
     */
    public void setOnRatingChangeListener(b_2 listener) {
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> listener.a(this, rating));
    }
}
