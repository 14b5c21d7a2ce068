/*
 * The contract the generated component fulfils to supply a SelectClassFragment's dependencies.
 */
package app.alnotix.selectclass.ui;

import com.privivio.privivio.ui.alnotix.selectclass.SelectClassFragment;

public interface SelectClassFragmentInjector {
    void injectSelectClassFragment(SelectClassFragment fragment);
}
