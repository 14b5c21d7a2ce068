/*
 * Shows a conversation's attachments in a RecyclerView. They arrive as JSON strings under the
 * "attachments" argument key. On the first onViewCreated they are parsed into Attachment objects
 * and kept in the fragment's own list, so a recreated view reuses them without parsing again. The
 * adapter is built lazily on first access and gets a fresh copy of the list each time the view is
 * created. The other lifecycle callbacks only log and call the superclass.
 */
package com.privivio.privivio.ui.conversationdetail.attachments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.Attachment;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import app.conversation.attachments.AttachmentAdapter;
import app.conversation.attachments.HiltAttachmentsFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

@Instrumented
public final class AttachmentsFragment extends HiltAttachmentsFragment {
    /**
     * Belongs to the fragment rather than its view, so parsed attachments outlive onDestroyView
     * and the emptiness check below skips reparsing.
     */
    public final List<Attachment> attachments = new ArrayList<>();
    /**
     * Lazy so that requireContext runs only on first use inside onViewCreated, when the fragment
     * is attached; an earlier access would throw.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<AttachmentAdapter>() {
        @Override
        public AttachmentAdapter invoke() {
            Context requireContext = AttachmentsFragment.this.requireContext();
            return new AttachmentAdapter(requireContext);
        }
    });

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Timber.d("onCreateView() called with: inflater = " + layoutInflater + ", container = " + viewGroup + ", savedInstanceState = " + bundle);
        return layoutInflater.inflate(R.layout.fragment_attachments, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Timber.d("onCreate() called with: savedInstanceState = " + bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Timber.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + bundle);
        // Attachments arrive as JSON strings in the arguments and are parsed only once
        if (this.attachments.isEmpty()) {
            Bundle arguments = getArguments();
            // Missing arguments and a missing key both give null, which ends up adding nothing to
            // the list.
            ArrayList<String> stringArrayList = arguments == null ? null : arguments.getStringArrayList("attachments");
            List<Attachment> list = this.attachments;
            List<Attachment> parsedAttachments;
            if (stringArrayList == null) {
                parsedAttachments = null;
            } else {
                // Sized to the number of JSON strings; two strings give two Attachments in the
                // same order.
                ArrayList<Attachment> arrayList = new ArrayList<>(stringArrayList.size());
                for (String json : stringArrayList) {
                    Gson gson = new Gson();
                    arrayList.add(GsonInstrumentation.fromJson(gson, json, Attachment.class));
                }
                parsedAttachments = CollectionsKt.toList(arrayList);
            }
            // An empty result leaves the list empty, so the next onViewCreated tries the arguments
            // again.
            list.addAll(parsedAttachments == null ? new ArrayList<Attachment>() : parsedAttachments);
        }
        // The adapter is attached first and then given a copy of the list, so later changes to
        // attachments do not reach the adapter's items.
        View view2 = getView();
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerView))).setAdapter((AttachmentAdapter) this.adapter$delegate.getValue());
        ((AttachmentAdapter) this.adapter$delegate.getValue()).setItems(CollectionsKt.toList(this.attachments));
    }

    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView() called");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy() called");
        super.onDestroy();
    }
}
