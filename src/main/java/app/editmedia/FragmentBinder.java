/*
 * A single-method hook that receives an EditMultipleMediaFragment to inject into.
 */
package app.editmedia;

import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaFragment;

public interface FragmentBinder {
    void injectEditMultipleMediaFragment(EditMultipleMediaFragment fragment);
}
