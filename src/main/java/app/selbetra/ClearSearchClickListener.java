/*
 * Click handler that empties the search box in the given SelbeTraFragment's view.
 */
package app.selbetra;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SelbeTraFragment fragment;

    public ClearSearchClickListener(SelbeTraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final SelbeTraFragment t = this.fragment;
        Editable text = ((TextInputEditText) t.H.findViewById(R.id.textInputSearch)).getText();
        // getText() can return null, so the Editable is cleared in place only when one is present.
        if (text != null) {
            text.clear();
        }
    }

}
