/*
 * Looks up the navigation controller from the learning-areas holder on click and opens the
 * destination with one argument.
 */
package app.editmedia;

import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;

import kotlin.Pair;
import q.v.c.Intrinsics;

/**
 * Click handler for the learning-areas row. It navigates from the holder to elnoLorFragment.
 */
public final class ElnoLorClickListener implements View.OnClickListener {
    public final ComposeAdapter.ElnoLorHolder owner;

    @Override
    public final void onClick(View view) {
        ComposeAdapter.ElnoLorHolder elnoLorHolder = this.owner;
        Intrinsics.e(elnoLorHolder, "this$0");
        Intrinsics.f(elnoLorHolder, "$this$findNavController");
        NavController navController = h.n.a.e(elnoLorHolder);
        Intrinsics.b(navController, "Navigation.findNavController(this)");
        // The argument is the pair edit_multiple_media set to true. The navigate call passes null
        // navigation options, so the defaults for that destination in the graph apply.
        navController.navigate(R.id.elnoLorFragment, h.i.b.e.d(new Pair("edit_multiple_media", true)), null);
    }

    public ElnoLorClickListener(ComposeAdapter.ElnoLorHolder elnoLorHolder) {
        this.owner = elnoLorHolder;
    }
}
