/*
 * Runs when the button of the "activity created" dialog is clicked. It calls h.n.a.k with the
 * fragment, the key "activity_created" and the value of h.i.b.e.d(), then navigates up from the
 * fragment's navigation host. Only when the view model has no child, the app is not the poop app,
 * the form is not editing and the poop tab is not selected, it sets the shared view model's
 * initial live data to 3.
 */
package app.activity.create;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.main.SharedViewModel;

import app.data.settings.AppSettings;
import q.v.c.Intrinsics;

public final class ActivityCreatedDialogListener implements DialogInterface.OnClickListener {
    public ActivityCreatedDialogListener(CreateActivityFragment fragment){
       this.fragment =fragment ;
   }

    public final CreateActivityFragment fragment  ;

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        Intrinsics.e(fragment, "this$0");
        h.n.a.k(fragment, "activity_created", h.i.b.e.d());
        Intrinsics.f(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();


        CreateActivityFragment createFragment = this.fragment;
        if (createFragment.getViewModel().child == null) {
            AppSettings settings = fragment.helper;
            // With no settings object the handler ends at throw null (a NullPointerException), so
            // the live-data update below never runs.
            if (settings == null) {
                Intrinsics.l("iSharedPrefsProvider");
                throw null;
            }

            if (!settings.isPoopApp() && !fragment.isEdit && !fragment.isPoopTabSelected) {
                ((SharedViewModel)fragment.sharedViewModel.getValue()).getInitialLiveData().setValue(3);
            }
        }
    }
}
