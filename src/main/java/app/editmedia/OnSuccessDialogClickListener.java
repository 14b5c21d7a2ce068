package app.editmedia;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaFragment;

import q.v.c.Intrinsics;

/**
 * OK handler for the success dialog. It returns to an album screen.
 */
public final class OnSuccessDialogClickListener implements DialogInterface.OnClickListener {
    public final EditMultipleMediaFragment fragment;

    public OnSuccessDialogClickListener(EditMultipleMediaFragment editMultipleMediaFragment) {
        this.fragment = editMultipleMediaFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditMultipleMediaFragment editMultipleMediaFragment = this.fragment;
        int position = EditMultipleMediaFragment.defaultPosition;
        Intrinsics.e(editMultipleMediaFragment, "this$0");
        // Everything below runs only when the fragment is added. Otherwise the click just dismisses
        // the dialog.
        if (editMultipleMediaFragment.isAdded()) {
            h.n.a.k(editMultipleMediaFragment, "is_new_update", h.i.b.e.d());
            Intrinsics.f(editMultipleMediaFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(editMultipleMediaFragment);
            Intrinsics.b(navController, "NavHostFragment.findNavController(this)");
            // With inclusive set to false, the pop stops at briroRelFragment and keeps it on
            // screen. It returns false when that destination is not on the back stack, and then
            // albumFragment is tried instead.
            if (!navController.popBackStack(R.id.briroRelFragment, false)) {
                Intrinsics.f(editMultipleMediaFragment, "$this$findNavController");
                NavController fallbackNavController = NavHostFragment.findNavController(editMultipleMediaFragment);
                Intrinsics.b(fallbackNavController, "NavHostFragment.findNavController(this)");
                fallbackNavController.popBackStack(R.id.albumFragment, false);
            }
        }
    }
}
