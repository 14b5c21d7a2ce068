/*
 * Stores the user picked in the carried-out-by selector as the view model's selected item.
 * onItemSelected looks up the user at the reported index in the provider's user adapter list.
 * onNothingSelected leaves the current selection as it is.
 */
package app.activity.create;

import android.view.View;
import android.widget.AdapterView;

import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Objects;

import app.model2.User2;
import q.v.c.Intrinsics;

public final class UserSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreateActivityAdapter form;
    public final CreateActivityAdapter.CarriedOutByProvider studentAdapter ;
    public UserSelectedListener( CreateActivityAdapter form, CreateActivityAdapter.CarriedOutByProvider studentAdapter) {
        this.form =form  ;
        this.studentAdapter = studentAdapter ;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView,  View view, int index,  long id) {
            CreateActivityFragment fragment = this.form.fragment;
            // The index is the AdapterView position, so the users list must be in the same order
            // as the entries shown.
            User2 user = studentAdapter.getUserAdapter().users.get(index);
            Objects.requireNonNull(fragment);
            Intrinsics.e(user, "user");
            // Only selectedItem changes; unlike the other form handlers, postInitialState is not
            // called here.
            fragment.getViewModel().selectedItem = user;
    }

    @Override
    public void onNothingSelected( AdapterView<?> adapterView) {
    }
}
