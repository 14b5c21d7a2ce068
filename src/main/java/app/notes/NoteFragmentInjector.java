/*
 * Interface that k()'s component is cast to, so NoteFragment gets injected.
 */
package app.notes;

import com.privivio.privivio.ui.notes.NoteFragment;

public interface NoteFragmentInjector {
  void injectNoteFragment(NoteFragment fragment);
}
