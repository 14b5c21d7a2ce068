/*
 * Marker interface with no methods, implemented by StudentWrapper.
 */
package app.poop.ui.student.listeners;

public interface FragmentComponent {
}
