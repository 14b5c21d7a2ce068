/*
 * Declares the injection call that InjectableFragment.injectOnce makes on the component returned
 * by k().
 */
package app.beldavan.assignedparent;

import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentFragment;

public interface AssignedParentComponent {
    void injectAssignedParentFragment(AssignedParentFragment assignedParentFragment);
}
