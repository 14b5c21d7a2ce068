/*
 * Shows the info for one conversation message. In onViewCreated the fragment gives the layout's
 * RecyclerView a lazily built adapter, reads the message from its arguments, and loads that
 * message's info through a view model shared with the host activity. The results go to a
 * MessageInfoObserver that onCreate registers before any view exists, so the observer is already
 * listening when loading starts.
 */
package com.privivio.privivio.ui.conversationdetail.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.conversation.detail.ConversationMessage
import app.conversation.detail.ErrorLogExceptionHandler
import app.conversation.message.BaseMessageInfoFragment
import app.conversation.message.MessageInfoObserver
import app.conversation.message.MessageListAdapter
import com.privivio.privivio.R
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class MessageInfoFragment : BaseMessageInfoFragment() {
  lateinit var conversationMessage: ConversationMessage

  /**
   * Scoped to the activity, so this fragment shares the instance and its messageInfoResult with
   * the activity.
   */
  private val viewModel by activityViewModels<ConversationDetailViewModel>()

  /**
   * Lazy because requireContext() throws unless the fragment is attached. It is first read in
   * onViewCreated.
   */
  val adapter by lazy {
    MessageListAdapter(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_message_info, container, false)

  override fun onDestroy() {
    Timber.d("onDestroy() called")
    super.onDestroy()
  }

  override fun onDestroyView() {
    Timber.d("onDestroyView() called")
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
    (this.view?.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView).adapter = adapter
    // The cast throws if the argument is missing. Until this runs, reading the lateinit field
    // throws.
    conversationMessage = arguments?.getParcelable<ConversationMessage>("conversation_message") as ConversationMessage
    val messageId = conversationMessage.id
    // Load the message info in the view model's scope; failures go to the error handler
    viewModel.viewModelScope.launch(ErrorLogExceptionHandler(CoroutineExceptionHandler.Key)) {
      viewModel.loadMessageInfo(messageId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
    super.onCreate(savedInstanceState)

    // The fragment, not viewLifecycleOwner, is the owner, so this observer stays active until
    // onDestroy even when the view is rebuilt.
    viewModel.messageInfoResult.observe(this, MessageInfoObserver(this))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
