// Another name the decompiled code gives the R8-merged Hilt helper holder b.l0.a.g_2
// (Preconditions.checkState, DefaultViewModelFactories.getFragmentFactory).
package app.di;

public final class ViewModelFactories extends b.l0.a.g_2 {
    private ViewModelFactories() {
    }
}
