/*
 * Confirms a form reset. The fragment clears its subtype and resets its form. The view model then
 * gets an empty media list, a start date of now, no end date and no selected item. After that the
 * selected items are reloaded, and postInitialState is called last so it sees all of the reset
 * values.
 */
package app.activity.create;

import android.content.DialogInterface;

import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;

import java.util.ArrayList;
import java.util.Objects;

import q.v.c.Intrinsics;

public final class ResetActivityDialogListener implements DialogInterface.OnClickListener {

    public ResetActivityDialogListener( CreateActivityFragment fragment){
        this.fragment =fragment ;
    }

    public final CreateActivityFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        CreateActivityFragment createFragment = this.fragment;
        Intrinsics.e(createFragment, "this$0");
        createFragment.clearSubtype();
        createFragment.resetForm();
        CreateActivityViewModel viewModel = this.fragment.getViewModel();
        // A new empty list replaces the old one, so any other holder of the previous list keeps
        // its contents.
        ArrayList<UploadProgressFile> media = new ArrayList<>();
        Objects.requireNonNull(viewModel);
        Intrinsics.e(media, "<set-?>");
        viewModel.media = media;
        viewModel = this.fragment.getViewModel();
        // The new start date is the moment the reset is confirmed, wrapped in a DateNode.
        org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
        Intrinsics.d(now, "now()");
        viewModel.setStartDate(new DateNode(now));
        this.fragment.getViewModel().endDate = null;
        // selectedItem is set to null before loadSelectedItems runs, so the reload starts with
        // nothing selected.
        this.fragment.getViewModel().selectedItem = null;
        this.fragment.getViewModel().loadSelectedItems();
        this.fragment.getViewModel().postInitialState();
    }
}
