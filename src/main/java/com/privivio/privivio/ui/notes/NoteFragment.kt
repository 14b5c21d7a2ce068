/*
 * Lets the user write a new note, or shows an existing note read-only, using the activity-scoped
 * ComposeViewModel's media list as shared state. When an argument_note key is present, the text is
 * shown read-only. Otherwise the editor is pre-filled from the last media's note and watched by a
 * NoteTextWatcher. Done stores the text as the first media and navigates to addToAlbumFragment
 * with note = true. Destroying a compose-mode fragment clears the composer state in the view
 * model.
 */
package com.privivio.privivio.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.notes.InjectableNoteFragment
import shared.mobile.app.ui.notes.NoteTextWatcher

import com.privivio.privivio.R
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.ui.compose.ComposeViewModel
import com.privivio.privivio.ui.main.MainActivity

import app.common.util.hideKeyboard


import timber.log.Timber

class NoteFragment : InjectableNoteFragment() {

    /**
     * Kept so the Done item can be shown or hidden; the safe call skips it when the menu has no
     * action_done item.
     */
    var doneMenuItem: MenuItem? = null

    /**
     * Set in onViewCreated from whether the argument key exists, even if its value is null.
     */
    var isExistingNote = false
    var noteText = ""
    val viewModel by activityViewModels<ComposeViewModel>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        doneMenuItem = menu.findItem(R.id.action_done)
        doneMenuItem?.apply {
            // For example, an empty media list gives null, which isNullOrBlank treats as blank, so
            // Done is hidden.
            isVisible = viewModel.media.lastOrNull()?.note.isNullOrBlank().not()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d(
            "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState"
        )

        return inflater.inflate(R.layout.fragment_note, container, false)
    }

    override fun onDestroy() {
        Timber.d("onDestroy() called")

        // Only compose mode discards the shared state; viewing an existing note leaves the view
        // model untouched.
        if (!isExistingNote) {
            // Discards the note being composed
            val model = viewModel
            Timber.d("manualClear() called")
            model.media.clear()
            model.isLoaded = false
            model.isSaved = false
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                editTextNote.hideKeyboard()
                val note = editTextNote.text.toString()

                when {
                    // An empty list gets a new entry; otherwise index 0 is replaced, so repeated
                    // Done taps do not add further entries.
                    viewModel.media.isEmpty() -> viewModel.media.add(Media(note))
                    else -> viewModel.media.set(0, Media(note))
                }

                findNavController()
                    .navigate(R.id.addToAlbumFragment, bundleOf("note" to true))
            }
        }
        // Returns false even after handling Done.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")

        setHasOptionsMenu(true)

        // Reset so a recreated view does not keep text from earlier arguments.
        noteText = ""
        arguments?.let {
            noteText = it.getString("argument_note") ?: ""
            // For example, a null argument_note value gives isExistingNote = true and noteText =
            // "".
            isExistingNote = it.containsKey("argument_note")
        }

        if (isExistingNote) {
            (activity as MainActivity).getSupportActionBar()?.apply {
                title = getString(R.string.note)
            }

            editTextNote.apply {
                hint = ""
                setText(noteText)
                // A null keyListener makes the field non-editable while still showing the text.
                keyListener = null
            }

        } else {
            // Restores the text of the last media, such as a note typed before leaving and coming
            // back.
            viewModel.media.lastOrNull()?.let {
                editTextNote.setText(it.note)
            }

            // The watcher is added after setText, so the restored text does not trigger it.
            editTextNote.addTextChangedListener(NoteTextWatcher(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")

        super.onCreate(savedInstanceState)
    }
}

// The views of the layout, by id (in place of the Kotlin synthetic view properties).
private val NoteFragment.editTextNote: android.widget.EditText get() = requireView().findViewById(R.id.editTextNote)
