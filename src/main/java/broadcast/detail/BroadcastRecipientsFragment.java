/*
 * Lists a broadcast's recipients in a RecyclerView backed by FastAdapter. The constructor sets up
 * two lazy values: the BeldaVanViewModel, taken from the parent fragment's view model store, and
 * an ItemAdapter made by RecipientListFactory. r0 wraps that ItemAdapter in a FastAdapter,
 * attaches it to the recycler view and starts observing the view model's recipients.
 * BeldaVanLoadingObserver writes each update back into the same ItemAdapter. The other overrides
 * log through Timber and otherwise only set F or call the superclass.
 */
package broadcast.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;

import h.n.c.Fragment;

import kotlin.Lazy;
import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import q.v.c.Reflection;

import y.a.a.Timber;

import java.util.List;

public final class BroadcastRecipientsFragment extends BaseHiltFragment {
    /**
     * Assigned in r0 and null before that.
     */
    public FastAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter;
    public final Lazy itemAdapter;
    public final Lazy viewModel$delegate;
    public static final int DEFAULT_POSITION = 0;

    /**
     * The view model comes from the store of the fragment returned by ParentParentProducer. This
     * fragment therefore shares that store's BeldaVanViewModel instead of owning one.
     */
    public BroadcastRecipientsFragment() {
        // Supplies the parent fragment as the owner of the shared view model.
        final class ParentFragmentProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                androidx.fragment.app.Fragment parent = BroadcastRecipientsFragment.this.e1();
                Intrinsics.d(parent, "requireParentFragment()");
                return parent;
            }

            public ParentFragmentProducer() {
                super(0);
            }
        }
        // The producers are chained: ParentFragmentProducer yields the parent fragment, and
        // ViewModelStoreProducer turns that fragment into its ViewModelStore.
        ParentFragmentProducer parentProducer = new ParentFragmentProducer();
        viewModel$delegate = h.n.a.c(this, Reflection.a(BeldaVanViewModel.class), new ViewModelStoreProducer(parentProducer), null);
        itemAdapter = m.h.c0.a.b0(RecipientListFactory.FACTORY);
    }

    @Override
    public View B0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(layoutInflater, "inflater");
        StringBuilder sb = new StringBuilder();
        sb.append("onCreateView() called with: inflater = ");
        sb.append(layoutInflater);
        sb.append(", container = ");
        sb.append(viewGroup);
        sb.append(", savedInstanceState = ");
        sb.append(bundle);
        Object[] objArr = new Object[0];
        Timber.d(sb.toString(), objArr);
        // attachToRoot is false, so this call does not add the view to the container.
        return layoutInflater.inflate(R.layout.fragment_broadcast_recipients, viewGroup, false);
    }

    @Override
    public void C0() {
        Object[] objArr = new Object[0];
        Timber.d("onDestroy() called", objArr);
        F = true;
    }

    @Override
    public void D0() {
        Object[] objArr = new Object[0];
        Timber.d("onDestroyView() called", objArr);
        F = true;
    }

    @Override
    public void r0(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityCreated() called with: savedInstanceState = ");
        sb.append(bundle);
        Object[] objArr = new Object[0];
        Timber.d(sb.toString(), objArr);
        F = true;
        // The FastAdapter wraps the same ItemAdapter instance that BeldaVanLoadingObserver later
        // fills, so each recipients update shows up in this list.
        List adapters = m.h.c0.a.c0((ItemAdapter) this.itemAdapter.getValue());
        FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter = FastAdapter.with(adapters);
        this.adapter = fastAdapter;
        View view = H;
        // The recycler view is found under H, and setAdapter is called on the result without a
        // null check, so that view must exist by this point.
        RecyclerView recyclerView = (RecyclerView) (view == null ? null
                : view.findViewById(R.id.recyclerViewBroadcastRecipients));
        FastAdapter<IItem<? extends RecyclerView.ViewHolder>> currentAdapter = this.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
            ((BeldaVanViewModel) viewModel$delegate.getValue()).recipients.observe(l0(), new BeldaVanLoadingObserver(this));
            return;
        }
        // Reached only when the FastAdapter is null; this path ends by throwing instead of
        // observing.
        Intrinsics.l("fastAdapter");
        throw null;
    }

    @Override
    public void x0(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        sb.append("onCreate() called with: savedInstanceState = ");
        sb.append(bundle);
        Object[] objArr = new Object[0];
        Timber.d(sb.toString(), objArr);
        super.x0(bundle);
    }
}
