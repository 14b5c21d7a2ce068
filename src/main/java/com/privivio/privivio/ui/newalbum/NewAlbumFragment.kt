/*
 * Shows the new-album form and keeps its title and description in the activity-scoped
 * NewAlbumViewModel, so the text survives a trip to the classroom picker and back. Text watchers
 * write each edit into the view model and recompute whether the save menu item is shown, which
 * needs a non-blank title and a non-empty description. Tapping save reads both fields, hides the
 * keyboard and launches createNewAlbum in the view model's scope. The outcome and the selected
 * classes reach the screen through observers registered on the view model's LiveData.
 */
package com.privivio.privivio.ui.newalbum

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.hideKeyboard
import app.newalbum.ClassroomAdapter
import app.newalbum.HiltBaseFragment
import app.newalbum.NewAlbumResponseObserver
import app.newalbum.SelectedClassroomObserver
import app.newalbum.createNewAlbum
import com.google.android.material.textfield.TextInputEditText
import com.privivio.privivio.R
import kotlinx.coroutines.launch
import timber.log.Timber

class NewAlbumFragment : HiltBaseFragment() {

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, which is
     * how the form state outlives this fragment's view.
     */
    val viewModel: NewAlbumViewModel by activityViewModels()
    val adapter by lazy {ClassroomAdapter(requireContext()) }
    /**
     * Null until onCreateOptionsMenu runs, so earlier calls to updateSaveButtonState leave the
     * menu untouched.
     */
    @JvmField var saveMenuItem: MenuItem? = null
    @JvmField var descriptionEntered = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        saveMenuItem = menu.findItem(R.id.action_save)
        updateSaveButtonState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
        return inflater.inflate(R.layout.fragment_new_album, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                val description = requireView().findViewById<TextInputEditText>(R.id.textInputEditTextDescription).text.toString()
                val albumTitle = requireView().findViewById<TextInputEditText>(R.id.textInputEditTextAlbumTitle).text.toString()
                val currentView = requireView().findViewById<View>(R.id.textInputEditTextDescription)
                currentView.hideKeyboard()
                // Launched in the view model's scope rather than the fragment's, so album creation
                // keeps running if the view is destroyed meanwhile.
                viewModel.viewModelScope.launch {
                    viewModel.createNewAlbum(albumTitle, description)
                }
            }
        }
        // Returning false leaves the selection unconsumed, so normal menu processing continues.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")

        // Saved text is restored before the watchers are attached, so filling the fields does not
        // run them.
        requireView().findViewById<TextInputEditText>(R.id.textInputEditTextDescription).setText(viewModel.description)
        requireView().findViewById<TextInputEditText>(R.id.textInputEditTextAlbumTitle).setText(viewModel.title)
        requireView().findViewById<TextInputEditText>(R.id.textInputEditTextDescription).addTextChangedListener(DescriptionTextWatcher());
        requireView().findViewById<TextInputEditText>(R.id.textInputEditTextAlbumTitle).addTextChangedListener(TitleTextWatcher());
        requireView().findViewById<TextInputEditText>(R.id.textInputEditTextClass).setOnClickListener(AlbumNavigationClickListener())
        // Inside run, adapter names the RecyclerView's own property, so the fragment's lazy
        // adapter has to be qualified.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NewAlbumFragment.adapter
        }

        // Bound to viewLifecycleOwner so the observers are removed with the view and are not
        // stacked again when it is recreated.
        viewModel.getResponseLiveData().observe(viewLifecycleOwner, NewAlbumResponseObserver(this))
        viewModel.getClassesLiveData().observe(viewLifecycleOwner, SelectedClassroomObserver(this))

    }

    inner  class DescriptionTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val description = s.toString()
            viewModel.description = description
            // Unlike the title, the description is not trimmed: a description of two spaces counts
            // as entered.
            descriptionEntered = description.isNotEmpty()
            updateSaveButtonState()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    inner  class TitleTextWatcher : TextWatcher{
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.title = s.toString()
            updateSaveButtonState()
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    internal inner class AlbumNavigationClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            findNavController().navigate(R.id.albumSelectClassroomFragment)
        }
    }

    fun updateSaveButtonState() {
        Timber.d("checkFormCompletion() called")
        // For example, title " a " with a description entered shows the item, while title "   "
        // hides it whatever the description.
        saveMenuItem?.isVisible = viewModel.title.trim().isNotEmpty() && descriptionEntered
    }



    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)

        // Without this the fragment never receives onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)

    }

}
