/*
 * Lets the user edit an album's title, description and class name, keeping that state in an
 * EditAlbumDetailViewModel held in this fragment's own store. onViewCreated parses the
 * album_request JSON argument into the view model's request, fills the three text fields from it,
 * and binds an EditAlbumDetailObserver to responseState. Picking the save item writes the field
 * values back into that same request object, sets responseState to LOADING and launches an
 * UpdateAlbumDetailCoroutine on the io dispatcher. onViewCreated has to run before a save, because
 * the save reads request from the view model.
 */
package com.privivio.privivio.ui.album.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.common.util.ViewExtensionsKt;
import app.album.edit.BaseEditAlbumDetailFragment;
import app.album.edit.EditAlbumDetailObserver;
import app.album.edit.EditAlbumDetailRequestToken;
import app.album.edit.UpdateAlbumDetailCoroutine;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.privivio.privivio.R;
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import h.n.a;

import java.util.Objects;

import kotlin.Lazy;
import q.a0.h_2;
import q.v.c.Intrinsics;
import q.v.c.Reflection;
import y.a.Timber;

@Instrumented
public final class EditAlbumDetailFragment extends BaseEditAlbumDetailFragment {

    /**
     * Lazy handle to the view model, built by a.c from this fragment, the EditAlbumDetailViewModel
     * class and a ViewModelStoreProvider that reads this fragment's store.
     */
    public final Lazy viewModel$delegate;
    /**
     * Holds the action_save item from the last menu created; it is null before then, or when the
     * menu has no such item.
     */
    public MenuItem saveMenuItem;

    public EditAlbumDetailFragment() {
        // FragmentProvider returns this fragment to ViewModelStoreProvider, so the view model
        // lives in this fragment's own store rather than the activity's.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel$delegate = a.c(this, Reflection.a(EditAlbumDetailViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), null);
    }

    public final EditAlbumDetailViewModel getViewModel() {
        // The cast holds because the delegate was created for EditAlbumDetailViewModel.
        return (EditAlbumDetailViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        String message = "onCreate() called with: savedInstanceState = [" + bundle + "]";
        Object[] args$iv = new Object[0];
        Timber.d.d(message, args$iv);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        String message = Intrinsics.stringPlus("onViewCreated() called with: view = $view, savedInstanceState = ", bundle);
        Object[] args$iv = new Object[0];
        Timber.d.d(message, args$iv);
        l1(true);
        Bundle bundle2 = getArguments();
        // Without arguments, the view model's request and classroomName keep whatever they already
        // held.
        if (bundle2 != null) {
            String albumRequest = bundle2.getString("album_request");
            // A missing album_request is parsed as an empty string, and Gson returns null for
            // empty input, so request becomes null and both fields below are set to null text.
            getViewModel().request = (EditAlbumDetailRequest) GsonInstrumentation.fromJson(new GsonBuilder().serializeNulls().create(), albumRequest == null ? "" : albumRequest, new EditAlbumDetailRequestToken().getType());
            // A missing classroom_name sets the field to null, replacing the view model's
            // empty-string default.
            getViewModel().classroomName = bundle2.getString("classroom_name");
        }
        // Each field is looked up through H. A null H would make the cast value null and setText
        // throw, so H must already be set when this runs.
        View root = this.H;
        EditAlbumDetailRequest request = getViewModel().request;
        ((TextInputEditText) (root == null ? null : root.findViewById(R.id.textInputEditTextAlbumTitle))).setText(request == null ? null : request.getTitle());
        View view2 = this.H;
        EditAlbumDetailRequest request2 = getViewModel().request;
        ((TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.textInputEditTextDescription))).setText(request2 == null ? null : request2.getDescription());
        String classroomName = getViewModel().classroomName;
        // The class field is filled only when the name is non-null and h_2.n returns false for it;
        // otherwise it keeps its layout content.
        if (!(classroomName == null || h_2.n(classroomName))) {
            View view3 = this.H;
            ((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.textInputEditTextClass))).setText(getViewModel().classroomName);
        }
        // Results of the update reach EditAlbumDetailObserver through responseState, observed with
        // the owner returned by l0().
        getViewModel().responseState.observe(l0(), new EditAlbumDetailObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.e(inflater, "inflater");
        String message = "onCreateView() called with: inflater = " + inflater + ", container = " + container
                + ", savedInstanceState = " + bundle;
        Object[] args$iv = new Object[0];
        Timber.d.d(message, args$iv);
        // The view is inflated without attaching it to container, because the fragment framework
        // adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_edit_album_detail, container, false);
        return inflate;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.e(menu, "menu");
        Intrinsics.e(inflater, "inflater");
        // The item is looked up in the menu passed in and made visible when found.
        MenuItem findItem = menu.findItem(R.id.action_save);
        this.saveMenuItem = findItem;
        if (findItem != null) {
            findItem.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.e(item, "item");
        // Only the save item is handled. Returning false lets the framework continue its normal
        // handling of the selection.
        if (item.getItemId() == R.id.action_save) {
            View root = this.H;
            TextInputEditText textInputEditText = (TextInputEditText) (root == null ? null : root.findViewById(R.id.textInputEditTextDescription));
            Intrinsics.d(textInputEditText, "textInputEditTextDescription");
            ViewExtensionsKt.hideKeyboard(textInputEditText);
            View view = this.H;
            // String.valueOf turns a null Editable into the text "null". The result is then passed
            // through h_2.G and converted to a String, and the title is read the same way.
            String description = h_2.G(String.valueOf(((TextInputEditText) (view == null ? null : view.findViewById(R.id.textInputEditTextDescription))).getText())).toString();

            View view2 = this.H;
            String title = h_2.G(String.valueOf(((TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.textInputEditTextAlbumTitle))).getText())).toString();
            // An empty title stops the save and shows a short toast made from the field's hint
            // plus " can't be empty"; for example, a hint of "Title" gives "Title can't be empty".
            // An empty description is accepted.
            if (title.length() == 0) {
                // When O() returns null, no toast is shown.
                Context context = O();
                if (context != null) {
                    StringBuilder sb = new StringBuilder();
                    View view3 = this.H;
                    Toast.makeText(context, sb.append((Object) ((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.textInputEditTextAlbumTitle))).getHint()).append(" can't be empty").toString(), 0).show();
                }
            } else {
                EditAlbumDetailViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.e(description, "description");
                Intrinsics.e(title, "title");
                Timber.d.d("updateAlbumDetail() called with: description = " + description + ", title = " + title, new Object[0]);
                // The edits go into the request object the view model holds, so the coroutine and
                // any later reader see the new title and description. A null request skips both
                // writes.
                EditAlbumDetailRequest editAlbumDetailRequest = viewModel.request;
                if (editAlbumDetailRequest != null) {
                    editAlbumDetailRequest.setDescription(description);
                }
                EditAlbumDetailRequest editAlbumDetailRequest2 = viewModel.request;
                if (editAlbumDetailRequest2 != null) {
                    editAlbumDetailRequest2.setTitle(title);
                }
                // responseState receives a LOADING Resource with no data before any work is
                // launched.
                viewModel.responseState.k(new Resource<>(Status.LOADING, null, null));
                EditAlbumDetailRequest editAlbumDetailRequest3 = viewModel.request;
                // No coroutine is launched when request is null.
                if (editAlbumDetailRequest3 != null) {
                    // The coroutine runs on the io dispatcher with the request, title and
                    // description; its scope comes from a.g(viewModel).
                    m.h.c0.a.Z(a.g(viewModel), viewModel.dispatchers.io, null, (launchScope, launchContinuation) -> new UpdateAlbumDetailCoroutine(viewModel, editAlbumDetailRequest3, title, description).run((kotlin.coroutines.Continuation) launchContinuation), 2, null);
                }
            }
        }
        return false;
    }
}
