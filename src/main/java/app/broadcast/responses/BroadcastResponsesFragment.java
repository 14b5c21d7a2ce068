/*
 * Shows response data as a pie chart built from the view model's detailState and as a RecyclerView
 * driven by BroadcastResponseAdapter, with a progress bar until the chart data arrives. The view
 * model and the adapter sit in kotlin.Lazy delegates set up in the constructor, and the view model
 * is resolved through the store of the Fragment returned by e1. V0 configures the chart and the
 * list, then registers three LiveData observers tied to the LifecycleOwner from l0.
 * updateLoadingUI switches between progressBar and linearLayout, and the remaining overrides
 * mostly pass messages to y.a.a.d.d.
 */
package app.broadcast.responses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.ui.EdgeSpacingDecoration;
import app.common.util.ViewExtensionsKt;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.github.mikephil.charting.charts.PieChart;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;

import h.p.c0;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a pie chart and a list of response rows, both fed from the parent fragment's
 * BeldaVanViewModel.
 */
public final class BroadcastResponsesFragment extends HiltBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the BroadcastResponseAdapter made by BroadcastResponsesFragment$responsesAdapter$2; V0
     * reads it when it wires the RecyclerView.
     */
    public final kotlin.Lazy responsesAdapter$delegate;
    /**
     * Read through getViewModel. The producer chain built in the constructor decides which
     * ViewModelStore supplies the BeldaVanViewModel.
     */
    public final kotlin.Lazy viewModel$delegate;

    public BroadcastResponsesFragment() {
        // parentProducer returns the Fragment from e1, and the viewModels$1 wrapper turns that
        // owner into its ViewModelStore, so the store handed to h.n.a.c is that Fragment's store
        // rather than this fragment's.
        BroadcastResponsesFragment$viewModel$2 parentProducer = new BroadcastResponsesFragment$viewModel$2(this);
        this.viewModel$delegate = h.n.a.c(this, q.v.c.z.a(BeldaVanViewModel.class), new BroadcastResponsesFragment$special$$inlined$viewModels$1(parentProducer), null);
        // The producer fetches a Context from d1 only when it is invoked, so the constructor
        // itself does nothing that depends on a context.
        this.responsesAdapter$delegate = m.h.c0.a.b0(new BroadcastResponsesFragment$responsesAdapter$2(this));
    }

    public final BeldaVanViewModel getViewModel() {
        return (BeldaVanViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Switches between the progress bar and the content. isLoading true shows progressBar and
     * hides linearLayout (visibility 0 and 8, View.VISIBLE and View.GONE); false does the reverse.
     * Both views are looked up in H on every call, so H must hold the inflated layout.
     */
    public final void updateLoadingUI(boolean isLoading) {
        View view = this.H;
        View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
        q.v.c.j_2.d(progressBar, "progressBar");
        progressBar.setVisibility(isLoading ? 0 : 8);
        View view2 = this.H;
        View linearLayout = view2 != null ? view2.findViewById(R.id.linearLayout) : null;
        q.v.c.j_2.d(linearLayout, "linearLayout");
        // isLoading ^ true is the negation of isLoading, so the two views are never visible at the
        // same time.
        linearLayout.setVisibility(isLoading ^ true ? 0 : 8);
        y.a.a.d.d(q.v.c.j_2.j("updateLoadingUI() called with: isLoading = ", Boolean.valueOf(isLoading)), new Object[0]);
    }

    @Override // h.n.c.m_2
    public void C0() {
        y.a.a.d.d("onDestroy() called", new Object[0]);
        this.F = true;
    }

    @Override // h.n.c.m_2
    public void D0() {
        y.a.a.d.d("onDestroyView() called", new Object[0]);
        this.F = true;
    }

    /**
     * Inflates fragment_broadcast_responses with attachToRoot false, so container is used only for
     * layout parameters and the returned view is not added to it here.
     */
    @Override // h.n.c.m_2
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q.v.c.j_2.e(inflater, "inflater");
        y.a.a.d.d("onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        return inflater.inflate(R.layout.fragment_broadcast_responses, container, false);
    }

    /**
     * Sets up in a fixed order: show loading, configure the chart, attach the adapter and spacing
     * to the list, then observe. Observing last means that the latest value LiveData delivers on
     * registration finds the chart and the list already configured.
     */
    @Override // h.n.c.m_2
    public void V0(View view, Bundle savedInstanceState) {
        q.v.c.j_2.e(view, "view");
        y.a.a.d.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        y.a.a.d.d("initUi() called", new Object[0]);
        // Starts in the loading state; within this class, only the SUCCESS branch of the
        // detailState observer clears it.
        updateLoadingUI(true);
        View view2 = this.H;
        ((PieChart) (view2 == null ? null : view2.findViewById(R.id.pieChart))).getDescription().a_4 = false;
        View view3 = this.H;
        ((PieChart) (view3 == null ? null : view3.findViewById(R.id.pieChart))).getLegend().a_4 = false;
        // Draws a full pie with no centre hole. With setUsePercentValues(true), slice values are
        // shown as percentages of the total instead of raw counts.
        View view4 = this.H;
        ((PieChart) (view4 == null ? null : view4.findViewById(R.id.pieChart))).setDrawHoleEnabled(false);
        View view5 = this.H;
        ((PieChart) (view5 == null ? null : view5.findViewById(R.id.pieChart))).setUsePercentValues(true);
        View view6 = this.H;
        ((PieChart) (view6 == null ? null : view6.findViewById(R.id.pieChart))).setEntryLabelTextSize(22.0f);
        View view7 = this.H;
        ((PieChart) (view7 == null ? null : view7.findViewById(R.id.pieChart))).h.setTextSize(50.0f);
        // Text the chart shows while it has no data, for example until detailState reports
        // SUCCESS.
        View view8 = this.H;
        ((PieChart) (view8 == null ? null : view8.findViewById(R.id.pieChart))).setNoDataText(j0(R.string.no_response_yet));
        View view9 = this.H;
        RecyclerView recyclerView = (RecyclerView) (view9 != null ? view9.findViewById(R.id.recyclerViewFixedResponses) : null);
        recyclerView.setAdapter((BroadcastResponseAdapter) this.responsesAdapter$delegate.getValue());
        // Spaces the rows with EdgeSpacingDecoration, using 8 dp converted to pixels by
        // dpToPixels.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(ViewExtensionsKt.dpToPixels(8), false, 2));
        // Both observers receive this fragment. They are bound to the LifecycleOwner from l0, so
        // LiveData delivers to them only while that owner is active and removes them when it is
        // destroyed.
        getViewModel().broadcastState.observe(l0(), new BroadcastResponseObserver(this));
        getViewModel().itemsState.observe(l0(), new ResponseListObserver(this));
        LiveData liveData = getViewModel().detailState;
        LifecycleOwner viewLifecycleOwner = l0();
        q.v.c.j_2.d(viewLifecycleOwner, "viewLifecycleOwner");
        // LOADING shows the progress bar. SUCCESS hands resource.data to the chart, redraws it and
        // clears loading. ERROR, a null resource (its status reads as null) or any other status
        // changes nothing, so whatever loading state came before stays on screen.
        liveData.observe(viewLifecycleOwner, new c0() {
            @Override // h.p.c0
            public final void a(Object o) {
                Resource resource = (Resource) o;
                int index = BroadcastResponsesFragment.DEFAULT_INDEX;
                if ((resource == null ? null : resource.status) != Status.ERROR) {
                    if ((resource == null ? null : resource.status) == Status.LOADING) {
                        BroadcastResponsesFragment.this.updateLoadingUI(true);
                    } else if ((resource == null ? null : resource.status) == Status.SUCCESS) {
                        // resource.data is cast to the chart's data type; invalidate then requests
                        // a redraw so the new slices appear.
                        View view10 = BroadcastResponsesFragment.this.H;
                        ((PieChart) (view10 == null ? null : view10.findViewById(R.id.pieChart))).setData((b.u.d.a.d.c) resource.data);
                        View view11 = BroadcastResponsesFragment.this.H;
                        ((PieChart) (view11 != null ? view11.findViewById(R.id.pieChart) : null)).invalidate();
                        BroadcastResponsesFragment.this.updateLoadingUI(false);
                    }
                }
            }
        });
    }

    @Override // h.n.c.m_2
    public void x0(Bundle savedInstanceState) {
        y.a.a.d.d(q.v.c.j_2.j("onCreate() called with: savedInstanceState = ", savedInstanceState), new Object[0]);
        super.x0(savedInstanceState);
    }
}
