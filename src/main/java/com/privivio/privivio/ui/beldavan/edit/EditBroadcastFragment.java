/*
 * Edits a sent broadcast on a screen built from its arguments. V0 puts the body into the text
 * field, the attachment list into a horizontal AttachmentAdapter given a MenuInvalidateRunnable,
 * and observes broadcastResult and allUploaded. Save reads the current text, the adapter's
 * removedIds and the broadcast id. It launches updateBroadcastCoroutine through
 * launchWithHandlingDefault, with updateBroadcastErrorHandler receiving any failure.
 */
package com.privivio.privivio.ui.beldavan.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beldavan.edit.AttachmentAdapter;
import app.beldavan.edit.EditLoadingObserver;
import app.beldavan.edit.EditStatusObserver;
import app.beldavan.edit.MenuInvalidateRunnable;
import app.compose.broadcast.UpdateBroadcastCoroutineKt;
import app.compose.broadcast.UpdateBroadcastErrorHandlerKt;
import app.ui.extensions.ViewExtensionsKt;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.List;

/**
 * Edits a sent broadcast: the detail's edit dialog opens it with broadcast_id, broadcast_body and
 * message_attachment. The body is edited and attachments removed; Save sends the body with the
 * removed attachments' ids through the compose view model's update: one of this screen's own, so
 * an earlier save's result or a draft's media don't carry over.
 */
public final class EditBroadcastFragment extends h.n.c.m_2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The view model lives in this fragment's store, and its Hilt factory gets this fragment's
     * arguments as default arguments.
     */
    public final kotlin.Lazy viewModel$delegate = h.n.a.c(this, q.v.c.z.a(AlnoTixViewModel.class),
            this::getViewModelStore, () -> HiltViewModelFactory.createInternal(requireActivity(), this, getArguments(), P()));

    public String broadcastId;
    public AttachmentAdapter adapter;

    public final AlnoTixViewModel getViewModel() {
        return (AlnoTixViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        super.x0(savedInstanceState);
        l1(true);
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_broadcast, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void V0(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The screen must be opened with an arguments bundle; without one this call throws.
        broadcastId = arguments.getString("broadcast_id");
        ((TextView) view.findViewById(R.id.editTextMessage)).setText(arguments.getString("broadcast_body"));
        adapter = new AttachmentAdapter(d1(), new MenuInvalidateRunnable(this));
        // Null when message_attachment is absent; the adapter then stays empty.
        List<Attachment> attachments = (List<Attachment>) arguments.getSerializable("message_attachment");
        if (attachments != null) {
            adapter.f(attachments);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewAttachment);
        // Orientation 0 is horizontal, and false keeps the items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(d1(), 0, false));
        recyclerView.setAdapter(adapter);
        getViewModel().broadcastResult.observe(l0(), new EditLoadingObserver(this));
        getViewModel().allUploaded.observe(l0(), new EditStatusObserver(this));
    }

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit_broadcast, menu);
    }

    @Override
    public boolean K0(MenuItem item) {
        // Items other than Save are left unhandled by returning false.
        if (item.getItemId() != R.id.save) {
            return false;
        }
        AlnoTixViewModel viewModel = getViewModel();
        // Read at tap time, so the saved body is whatever the field holds then.
        String body = ((TextView) H.findViewById(R.id.editTextMessage)).getText().toString();
        // Only attachments removed on this screen are listed; the others stay on the broadcast.
        List<String> removedIds = adapter.removedIds;
        // Copied into locals so the lambdas use the values as they are at the tap.
        String id = broadcastId;
        ViewExtensionsKt.launchWithHandlingDefault(viewModel,
                (scope, continuation) -> UpdateBroadcastCoroutineKt.updateBroadcastCoroutine(viewModel, body, removedIds, id, continuation),
                (scope, error, continuation) -> {
                    UpdateBroadcastErrorHandlerKt.updateBroadcastErrorHandler(viewModel, error);
                    return kotlin.Unit.INSTANCE;
                }, null, 4);
        // Returns true as soon as the update is launched, before its result arrives.
        return true;
    }
}
