package b.u.f.a.b.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * The list adapter (b.u.f.a.a.a.a) with a loading row after the items while {@link #i} is set:
 * {@link #M} makes that row's view; pagination sets the flag while the next page loads.
 */
public abstract class a<T> extends b.u.f.a.a.a.a<T> {

    public static final int VIEW_TYPE_LOADING = Integer.MAX_VALUE;

    /** Whether the loading row shows (also read as isLoading). */
    public boolean i;
    public boolean isLoading;

    public void N(boolean loading) {
        if (i == loading) {
            return;
        }
        i = loading;
        isLoading = loading;
        isLoadingMore = loading;
        if (loading) {
            notifyItemInserted(e_3.size());
        } else {
            notifyItemRemoved(e_3.size());
        }
    }

    public void setLoading(boolean loading) {
        N(loading);
    }

    public void setLoading(Boolean loading) {
        N(loading != null && loading);
    }

    /** Whether the next page is being loaded (the loading row shows), as {@link #i}. */
    public boolean isLoadingMore;

    public void setLoadingMore(boolean loading) {
        N(loading);
    }

    /** Drops the item at position, shifting the selection after it, and tells the list. */
    public void removeItem(int position) {
        J(position);
    }

    /** The loading row's view. */
    public View M(ViewGroup parent, int viewType) {
        return createProgressView(parent, viewType);
    }

    public View createProgressView(ViewGroup parent, int viewType) {
        return createLoadingView(parent, viewType);
    }

    public View createLoadingView(ViewGroup parent, int viewType) {
        android.widget.ProgressBar progressBar = new android.widget.ProgressBar(parent.getContext());
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return progressBar;
    }

    @Override
    public int getItemCount() {
        return e_3.size() + (i ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= e_3.size()) {
            return VIEW_TYPE_LOADING;
        }
        return j(position);
    }

    @Override
    public b.u.f.a.a.c.a onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new b.u.f.a.a.c.a(M(parent, viewType));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(b.u.f.a.a.c.a holder, int position) {
        if (position >= e_3.size()) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
