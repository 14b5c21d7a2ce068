/*
 * Builds the message tab from one layout, an attachment RecyclerView and an observer. B0 inflates
 * the view, then V0 gives the list a vertical LinearLayoutManager and the adapter from
 * adapterLazy, and registers BroadcastObserver on broadcastState. The constructor only sets up the
 * two Lazy values; their lambdas run when getValue is first called.
 */
package app.broadcast.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import broadcast.detail.ViewModelStoreProducer;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The message tab of the broadcast detail: subject, body, the deadline band with its extend link,
 * and the attachments. It shares BeldaVanViewModel with the parent detail fragment and renders its
 * broadcastState through BroadcastObserver.
 */
public final class BroadcastMessageFragment extends h.n.c.m_2 {
    public static final int CLASS_INIT = 0;

    public final Lazy adapterLazy;

    public final Lazy viewModel$delegate;

    public BroadcastMessageFragment() {
        q.v.b.Function0<Object> parentProducer = () -> e1();
        // The store producer wraps a lambda rather than a value, so e1() is not called while the
        // fragment is still being constructed.
        this.viewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(BeldaVanViewModel.class), new ViewModelStoreProducer(parentProducer), null);
        this.adapterLazy = m.h.c0.a.b0(() -> new AttachmentAdapter(d1()));
    }

    public final BeldaVanViewModel getViewModel() {
        return (BeldaVanViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broadcast_message, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewAttachment);
        recyclerView.setLayoutManager(new LinearLayoutManager(d1()));
        // The cast is needed because adapterLazy is typed only as Lazy.
        recyclerView.setAdapter((AttachmentAdapter) this.adapterLazy.getValue());
        getViewModel().broadcastState.observe(l0(), new BroadcastObserver(this));
    }
}
