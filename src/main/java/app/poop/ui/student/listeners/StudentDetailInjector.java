/*
 * Injection contract that HiltFragment.inject() casts its component to and calls with itself.
 */
package app.poop.ui.student.listeners;

import com.privivio.poop.ui.student.StudentDetailFragment;

public interface StudentDetailInjector {
    void injectStudentDetailFragment(StudentDetailFragment studentDetailFragment);
}
