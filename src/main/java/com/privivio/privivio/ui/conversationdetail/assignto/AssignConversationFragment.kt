/*
 * Builds one list of class and teacher entries from two results held in the conversation view
 * model, and redraws it whenever either result changes. onViewCreated attaches the adapter,
 * subscribes to both results and to the open-state result, and only then asks for both loads.
 * showAssignees merges whatever has arrived so far. A tap in the adapter comes back through
 * onAssigneeSelected, which writes the choice into the shared view model before asking it to
 * assign.
 */
package com.privivio.privivio.ui.conversationdetail.assignto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.assignto.AssignConversationAdapter
import app.conversation.assignto.AssignConversationHeader
import app.conversation.assignto.AssignConversationObserver
import app.conversation.assignto.AssignItem
import app.conversation.assignto.Assignee
import app.conversation.assignto.HiltAssignConversationFragment
import app.conversation.detail.assignConversation
import com.privivio.privivio.R
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel

/**
 * Assigns the open conversation to a class or a teacher: the classes and the school's staff under
 * their headers; a tap assigns and, once the server agrees, goes back past the conversation.
 */
class AssignConversationFragment : HiltAssignConversationFragment(), AssignConversationAdapter.ItemCallbacks {

  val viewModel: ConversationDetailViewModel by activityViewModels()

  /**
   * Lazy because requireContext throws until the fragment is attached, and a plain field would be
   * built at construction.
   */
  private val adapter by lazy { AssignConversationAdapter(requireContext(), this) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.fragment_assign_conversation, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@AssignConversationFragment.adapter
    }
    // Both results feed the same rebuild, so the list fills in as each arrives: if the staff
    // arrive first, only the teachers section shows.
    viewModel.classesResult.observe(viewLifecycleOwner) { showAssignees() }
    viewModel.staffResult.observe(viewLifecycleOwner) { showAssignees() }
    viewModel.isOpenResult.observe(viewLifecycleOwner, AssignConversationObserver(this))
    viewModel.loadClasses()
    viewModel.loadSchoolStaff()
  }

  private fun showAssignees() {
    val items = mutableListOf<AssignItem>()
    viewModel.classesResult.value?.data?.let { classes ->
      items.add(AssignConversationHeader(getString(R.string.classes)))
      items.addAll(classes)
    }
    // A section and its header appear only when that result holds data, and staff entries without
    // a user are dropped.
    viewModel.staffResult.value?.data?.staffs?.mapNotNull { it.user }?.let { users ->
      items.add(AssignConversationHeader(getString(R.string.teachers)))
      items.addAll(users.map { Assignee(it) })
    }
    adapter.setItems(items)
  }

  override fun onAssigneeSelected(assignee: Assignee) {
    // assignConversation sends the id as the class id when isLoaded is set, else as the user id.
    viewModel.conversationSubject = assignee.id
    viewModel.isLoaded = assignee.isClass
    viewModel.assignConversation()
  }
}
