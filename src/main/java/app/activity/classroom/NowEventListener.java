/*
 * Callback contract through which an implementer is handed a TableFragment.
 */
package app.activity.classroom;

public interface NowEventListener {
    void injectTableFragment(TableFragment nowFragment);
}
