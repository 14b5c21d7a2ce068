/*
 * The contract the generated component fulfils to supply an InsertResponseFragment's dependencies.
 */
package app.alnotix.insertresponse;

import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

public interface InsertResponseFragmentInjector {
    void injectInsertResponseFragment(InsertResponseFragment fragment);
}
