/*
 * Shows one conversation thread as a scrollable message list with a reply box, a row of
 * attachments and per-message actions in the options menu. onCreate reads the conversation id from
 * the arguments and starts loading the conversation and the staff list through a view model scoped
 * to the activity. onViewCreated then wires the recycler views, click listeners and LiveData
 * observers, each of which gets this fragment as its callback target and uses the public methods
 * below. Draft, edit, attachment and paging state is held in that shared view model, so it
 * outlives the view and is reset in onDestroy.
 */
package com.privivio.privivio.ui.conversationdetail

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.extensions.combineLatest
import app.common.util.hideKeyboard
import app.common.util.setMarkdownText
import app.compose.broadcast.MediaAttachmentAdapter
import app.conversation.detail.ApprovalDialogClickListener
import app.conversation.detail.AttachmentPickerClickListener
import app.conversation.detail.AttachmentStateObserver
import app.conversation.detail.ConversationBodiesMapper
import app.conversation.detail.ConversationMessage
import app.conversation.detail.ReplyTextWatcher
import app.conversation.detail.ConversationDetailAdapter
import app.conversation.detail.ConversationDetailChildAdapter
import app.conversation.detail.ConversationStaffCombiner
import app.conversation.detail.ConversationDetailObserver
import app.conversation.detail.ConversationStateObserver
import app.conversation.detail.ConversationStatusObserver
import app.conversation.detail.DeleteMessagesClickListener
import app.conversation.detail.DeleteStateObserver
import app.conversation.detail.DismissDialogClickListener
import app.conversation.detail.DismissDialogWithLogListener
import app.conversation.detail.EditMessageClickListener
import app.conversation.detail.EditStateObserver
import app.conversation.detail.HiltBaseConversationDetailFragment
import app.conversation.detail.LoadingStateObserver
import app.conversation.detail.MessageClickHandler
import app.conversation.detail.MessageLongClickHandler
import app.conversation.detail.NoOpDialogListener
import app.conversation.detail.NoOpOnClickListener
import app.conversation.detail.ReportSentOnClickListener
import app.conversation.detail.ScrollToBottomListener
import app.conversation.detail.SendMessageClickListener
import app.conversation.detail.SendReviewClickListener
import app.conversation.detail.SwipeRefreshListener
import app.conversation.detail.UploadFilesObserver
import b.u.f.a.a.b.a as SelectionMode
import app.session.MediaPicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.privivio.privivio.R
import com.privivio.privivio.ui.main.MainActivity
import com.privivio.privivio.data.compose.Media
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Conversation Detail view
 */
@AndroidEntryPoint
class ConversationDetailFragment : HiltBaseConversationDetailFragment() {

  val mainViewModel by activityViewModels<MainViewModel>()

  /**
   * Scoped to the activity, not the fragment, so its state outlives view recreation and must be
   * reset by hand in onDestroy.
   */
  val conversationViewModel: ConversationDetailViewModel by activityViewModels()

  @Inject
  lateinit var gson: Gson

  @Inject
  lateinit var staffProfileRepository: StaffProfileRepository

  /**
   * Assigned in onViewCreated, so any read before the view is created throws
   * UninitializedPropertyAccessException.
   */
  lateinit var linearLayoutManager: LinearLayoutManager

  companion object {

    const val defaultPosition = 0
  }

  /**
   * When true, the header list is hidden (GONE) and the menu title reads show_info. When false,
   * the header list is shown and the title reads hide_info.
   */
  private var infoVisible = true

  /**
   * Dialog callbacks from the message adapter for approving or rejecting an item. Both use
   * requireContext, so they must only fire while the fragment is attached.
   */
  private val approvalListener = object : ConversationDetailAdapter.ConversationCallbacks {
    // Builds a remark dialog whose title follows the flag. The remark text and the flag go to
    // ApprovalDialogClickListener when the add button is pressed, and cancel does nothing.
    override fun onSelectionModeChanged(isApproved: Boolean) {

      val dialogView = LayoutInflater.from(requireContext())
          .inflate(R.layout.dialog_school_code, null)

      val editText: TextInputEditText = dialogView.findViewById(R.id.editText)

      val dialog = AppCompatAlertDialog.Builder(requireContext())
          .setView(dialogView)
          .setPositiveButton(R.string.add, ApprovalDialogClickListener(editText, isApproved, this@ConversationDetailFragment))
          .setNegativeButton(R.string.cancel, NoOpDialogListener.INSTANCE)

      val textViewDialogTitle = dialogView.findViewById<TextView>(R.id.textViewDialogTitle)
      val textViewMessage = dialogView.findViewById<TextView>(R.id.textViewMessage)

      textViewDialogTitle.text = if (isApproved) getString(R.string.approve) else getString(R.string.reject)
      textViewMessage.text = getString(R.string.please_write_your_remarks)
      editText.hint = getString(R.string.remarks)

      dialog.show()
    }

    override fun onItemsSelected(isApproved: Boolean, isCancel: Boolean) {
      // Picks one of four message strings from the two flags. For example, isCancel = true with
      // isApproved = false selects the cancel_this_instruction_has_been_rejected_etc text.
      val stringId =
        if (isCancel) {
          if (isApproved)
              R.string.cancel_this_instruction_has_been_approved_etc
          else
              R.string.cancel_this_instruction_has_been_rejected_etc
        }
        else {
          if (isApproved)
              R.string.administer_medicine_has_been_approved_etc
          else
              R.string.administer_medicine_has_been_rejected_etc
        }

      val positiveTextId = if (isApproved) R.string.approve else R.string.reject

      val drawableId = if (isApproved) R.drawable.background_rounded_corner_4x_primary else R.drawable.background_rounded_corner_4x_pink

      val dialog = Dialog(requireContext())
      // The title feature must be requested before setContentView, or Dialog throws an
      // AndroidRuntimeException.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      // A transparent window background lets the rounded drawable of the layout form the visible
      // dialog shape.
      dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
      dialog.setContentView(R.layout.dialog_apporve_reject)

      dialog.findViewById<TextView>(R.id.textViewContent).setMarkdownText(requireContext(), getString(stringId))
      val editText = dialog.findViewById<EditText>(R.id.editTextRemarks)

      dialog.findViewById<TextView>(R.id.buttonApproveReject).apply {
        setText(positiveTextId)
        setBackgroundResource(drawableId)

        // The listener receives the remarks field, both flags and the dialog, so it can read the
        // text and dismiss the dialog after sending.
        setOnClickListener(SendReviewClickListener(editText, isApproved, isCancel, this@ConversationDetailFragment, dialog))
      }

      dialog.findViewById<ImageButton>(R.id.imageButtonClose).apply {
        setOnClickListener(DismissDialogClickListener(dialog))
      }

      dialog.show()
    }
  }

  /**
   * Created lazily because requireContext is only valid once the fragment is attached. The first
   * access happens in onViewCreated. The click handlers hold both the adapter and this fragment.
   */
  val messageAdapter by lazy {
    return@lazy ConversationDetailAdapter(requireContext(), approvalListener).apply {
      setSelectionMode(SelectionMode.SINGLE)
      onItemClickListener = MessageClickHandler(this@apply, this@ConversationDetailFragment)
      onItemLongClickListener = MessageLongClickHandler(this@apply, this@ConversationDetailFragment)
    }
  }

  /**
   * This adapter outlives any single view, so header and footer views from an earlier view must be
   * removed in onViewCreated.
   */
  val headerAdapter by lazy {
    ConversationDetailChildAdapter()
  }

  private val attachmentListener = object : MediaAttachmentAdapter.MediaRemoveListener {
    // Removes the media from the shared list first, then rebinds the row from that list, so the
    // adapter always mirrors the view model.
    override fun removeMedia(media: Media) {
      conversationViewModel.attachments.remove(media)
      attachmentAdapter.setItems(conversationViewModel.attachments)
    }
  }

  private val attachmentAdapter: MediaAttachmentAdapter by lazy {
    return@lazy MediaAttachmentAdapter(requireContext(), attachmentListener)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.conversation_detail, menu)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    Timber.d("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
    return inflater.inflate(R.layout.fragment_conversation_detail, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    conversationViewModel.conversationId = arguments?.getString("conversation_id")
    conversationViewModel.loadConversation()
    conversationViewModel.loadSchoolStaff()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
    linearLayoutManager = LinearLayoutManager(requireContext())
    // Stacking from the end fills the list from the bottom, so a short thread sits next to the
    // reply box and the newest message stays in view.
    linearLayoutManager.stackFromEnd = true
    view.findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = linearLayoutManager
      adapter = messageAdapter
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }

    view.findViewById<RecyclerView>(R.id.recyclerViewAttachment).apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      adapter = attachmentAdapter
    }

    view.findViewById<RecyclerView>(R.id.recyclerViewConversationHeader).apply {
      // Set from the current flag so a recreated view keeps the state chosen through the hide_info
      // menu item.
      visibility = if (!infoVisible) View.VISIBLE else View.GONE
      // Existing header and footer are removed before new ones are inflated. Without this, each
      // new view would add another copy to the long-lived adapter.
      if (headerAdapter.hasHeaderLayout()) {
        headerAdapter.removeAllHeaderView()
      }
      if (headerAdapter.hasFooterLayout()) {
        headerAdapter.removeAllFooterView()
      }
      headerAdapter.addHeaderView(layoutInflater.inflate(R.layout.item_conversation_detail_header, this, false))
      headerAdapter.addFooterView(layoutInflater.inflate(R.layout.item_conversation_detail_header_sentiment, this, false))

      adapter = headerAdapter
    }

    view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
      setOnRefreshListener(SwipeRefreshListener(this@ConversationDetailFragment))
    }

    view.findViewById<ImageButton>(R.id.imageButtonReply).apply {
      setOnClickListener(SendMessageClickListener(this@ConversationDetailFragment))
    }

    view.findViewById<ImageButton>(R.id.imageButtonAddAttachment).apply {
      setOnClickListener(AttachmentPickerClickListener(this@ConversationDetailFragment))
    }

    view.findViewById<TextView>(R.id.editTextBody).apply {
      addTextChangedListener(ReplyTextWatcher(this@ConversationDetailFragment))
    }

    // Called once here because attachments kept in the view model from before may already allow
    // sending.
    updateReplyButton()

    view.findViewById<RecyclerView>(R.id.recyclerView).apply {
      addOnLayoutChangeListener(ScrollToBottomListener(this@ConversationDetailFragment))
    }

    // The observer fires when either source emits, using the latest value of each.
    // distinctUntilChanged skips combined values equal to the previous one.
    conversationViewModel.conversation
        .combineLatest(conversationViewModel.schoolStaff, ConversationStaffCombiner)
        .distinctUntilChanged()
        .observe(
          viewLifecycleOwner,
          ConversationDetailObserver(this)
        )

    conversationViewModel.uploadedFiles.observe(
      viewLifecycleOwner,
      UploadFilesObserver(this@ConversationDetailFragment)
    )

    conversationViewModel.conversationState().observe(
      viewLifecycleOwner,
      ConversationStateObserver(this)
    )

    conversationViewModel.editResult.observe(
      viewLifecycleOwner,
      EditStateObserver(this)
    )

    conversationViewModel.sendResult().observe(
      viewLifecycleOwner,
      AttachmentStateObserver(this@ConversationDetailFragment)
    )

    conversationViewModel.deleteEvent().observe(
      viewLifecycleOwner,
      DeleteStateObserver(this@ConversationDetailFragment)
    )

    // Two observers are attached to the same status stream, one for status handling and one for
    // loading state. Both run on each emission.
    conversationViewModel.conversationStatus().observe(
      viewLifecycleOwner,
      ConversationStatusObserver(this@ConversationDetailFragment)
    )

    conversationViewModel.conversationStatus().observe(
      viewLifecycleOwner,
      LoadingStateObserver(this@ConversationDetailFragment)
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Handles only request code 2 with a successful result and non-null data. Every other result
    // is left to super.
    if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2) {
      addAttachments(MediaPicker.getMediaFromResult(resultCode, data, requireContext()))
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  fun addAttachments(files: List<Media>) {
    // Uses view!!, so this must only be called while the view exists. The attachment row is made
    // visible before any item is added.
    view!!.findViewById<View>(R.id.recyclerViewAttachment).visibility = View.VISIBLE

    conversationViewModel.attachments.addAll(files)
    attachmentAdapter.setItems(conversationViewModel.attachments)

    // Upload starts right after the adapter shows the new files. updateReplyButton keeps the reply
    // button disabled until every attachment reports isUploaded.
    conversationViewModel.uploadAttachments()
  }

  fun getConversationAdapter() = messageAdapter

  fun getViewModel() = conversationViewModel

  fun addMedia(files: List<Media>) = addAttachments(files)

  /** A sent reply empties the attachment row and the draft. */
  fun onReplySent() {
    attachmentAdapter.setItems(conversationViewModel.attachments)
    clearReplyDraft()
  }

  fun onMessageEdited() = clearReplyDraft()

  fun showEditProgress(isVisible: Boolean) {
    // Safe-call chain: if the view is already gone, this does nothing instead of throwing.
    view?.findViewById<View>(R.id.progressBar)?.isVisible = isVisible
  }

  /**
   * Enables reply when there is non-blank text and no attachments, or when attachments exist and
   * all are uploaded. For example, with two attachments where one is uploaded, hasText is false
   * and hasAttachments is false, so the button is disabled.
   */
  fun updateReplyButton() {
    val noAttachments = conversationViewModel.attachments.isEmpty()
    // Text is only checked when the attachment list is empty. With any attachment present, hasText
    // is forced to false and the result depends on upload state alone.
    val hasText = if (noAttachments) {
      view!!.findViewById<EditText>(R.id.editTextBody).text.toString().trim().isNotEmpty()
    }
    else {
      false
    }.also {
      Timber.tag("bbb").d("1 = $it")
    }

    val hasAttachments =
      if (hasText.not()) {
        if (conversationViewModel.attachments.isNotEmpty()) {
          // all() is only reached for a non-empty list, because on an empty list it would return
          // true and enable sending with nothing to send.
          conversationViewModel.attachments.all(Media::isUploaded)
        }
        else {
          false
        }.also {
          Timber.tag("bbb").d("2 = $it")
        }
      }
      else {
        true
      }

    view!!.findViewById<ImageButton>(R.id.imageButtonReply).isEnabled = hasText || hasAttachments
  }

  fun clearReplyDraft() {
    // Clears the edit target held in the view model along with the visible draft, so no edit state
    // is left for the next send.
    conversationViewModel.editingMessageId = null
    conversationViewModel.editingMessage = null

    view!!.findViewById<View>(R.id.linearLayoutMessageReview).visibility = View.GONE
    view!!.findViewById<EditText>(R.id.editTextBody).text.clear()
    view!!.findViewById<EditText>(R.id.editTextBody).clearFocus()
    view!!.findViewById<View>(R.id.editTextBody).hideKeyboard()
    messageAdapter.clearSelection()
    // Re-runs onPrepareOptionsMenu so the message action group hides now that the selection is
    // empty.
    requireActivity().invalidateOptionsMenu()
  }

  fun reloadAll() {
    conversationViewModel.loadConversation()
    conversationViewModel.loadSchoolStaff()

    // Reloading also drops any draft, edit target and selection, since they may refer to messages
    // that have changed.
    clearReplyDraft()
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    menu.apply {
      val hasSelectedMessage = messageAdapter.selectedPositions().isNotEmpty()

      findItem(R.id.hide_info).title = toggleInfoTitle

      // A null anywhere in the chain, for example before the conversation loads, gives a null
      // role, which hides the recipients item.
      val role = conversationViewModel.conversation.value?.data?.conversationData?.conversation?.userInfo?.role

      findItem(R.id.recipients).isVisible = !(role == null || role == "prnt")

      // Compares against one fixed account name. A null user or username leaves the report item
      // hidden.
      val isDev = staffProfileRepository.getCurrentUserInfo()?.username == "tester@mail.example"

      findItem(R.id.action_report).isVisible = isDev

      // Message actions show only while the adapter has at least one selected position.
      setGroupVisible(R.id.group_msg, hasSelectedMessage)
    }
  }

  private val toggleInfoTitle: String
    get() =
      if (!infoVisible) {
        getString(R.string.hide_info)
      }
      else {
        getString(R.string.show_info)
      }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    Timber.d("item = ${item.itemId}")
    when (item.itemId) {
      R.id.msg_copy -> {
        // Reads the first selected position. first() throws NoSuchElementException if nothing is
        // selected. Only ConversationMessage items with a non-null body are copied.
        val firstSelected = messageAdapter.items[messageAdapter.selectedPositions().first()]

        (firstSelected as? ConversationMessage)?.body?.let {
          val clip = ClipData.newPlainText("com.privivio.privivio", it)
          val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          clipboard.setPrimaryClip(clip)
        }
        messageAdapter.clearSelection()
        requireActivity().invalidateOptionsMenu()
      }
      R.id.msg_info -> {
        // The selection is cleared before navigating, and the item is passed as the
        // "conversation_message" argument. bundleOf throws IllegalArgumentException for a value
        // type a Bundle cannot hold.
        val firstSelected = messageAdapter.items[messageAdapter.selectedPositions().first()]
        messageAdapter.clearSelection()
        findNavController().navigate(
          R.id.messageInfo,
          bundleOf(
            kotlin.Pair(
              "conversation_message", firstSelected
            )
          )
        )
      }
      R.id.msg_delete -> {
        // Deletion runs only on yes, through DeleteMessagesClickListener. No keeps everything.
        AlertDialog.Builder(requireContext())
          .setMessage(R.string.delete_message)
          .setNegativeButton(R.string.no, NoOpOnClickListener.instance)
          .setPositiveButton(R.string.yes, DeleteMessagesClickListener(this))
          .show()
      }
      R.id.msg_edit -> {
        AppCompatAlertDialog.Builder(requireContext())
          .setMessage(R.string.if_there_is_existing_image)
          .setPositiveButton(R.string.ok, EditMessageClickListener(this))
          .show()
      }
      R.id.hide_info -> {
        // Flips the flag, then applies it directly to the view and the item title, since
        // onPrepareOptionsMenu is not re-run here.
        infoVisible = !infoVisible
        view!!.findViewById<RecyclerView>(R.id.recyclerViewConversationHeader).apply {
          visibility = if (infoVisible) View.GONE else View.VISIBLE
        }
        item.title = toggleInfoTitle
      }
      R.id.action_report -> {
        // context?.let skips the dialog when the fragment is already detached.
        context?.let {
          MaterialAlertDialogBuilder(it)
            .setTitle(R.string.report_this_contact)
            .setMessage(R.string.most_recent_messages)
            .setNegativeButton(R.string.cancel, DismissDialogWithLogListener.instance)
            .setPositiveButton(R.string.report, ReportSentOnClickListener(this@ConversationDetailFragment))
            .show()
        }
      }

      R.id.recipients -> findNavController().navigate(R.id.action_conversation_detail_conversation_info)
      else -> return false
    }
    return true
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (context as? MainActivity)?.fragmentMap?.put(R.id.conversationDetail, this)
  }

  override fun onDetach() {
    super.onDetach()
    (requireActivity() as? MainActivity)?.fragmentMap?.remove(R.id.conversationDetail)
  }

  /**
   * Returns true only when a selection existed and was cleared, telling the caller the action was
   * used up.
   */
  fun exitSelectionMode(): Boolean {
    return if (messageAdapter.selectedPositions().isNotEmpty()) {
      messageAdapter.clearSelection()
      requireActivity().invalidateOptionsMenu()
      true
    }
    else {
      false
    }
  }

  fun updateLoadingState(isLoading: Boolean) {
    // Counts as loaded only when both the conversation and the staff data are present and no load
    // is in progress. For example, with staff still null, the spinner and refresh indicator stay
    // on and the content stays hidden.
    val isLoaded =
      conversationViewModel.conversation.value?.data != null &&
          isLoading.not() &&
          conversationViewModel.schoolStaff.value?.data != null

    view!!.findViewById<View>(R.id.progressBar).isVisible = isLoaded.not()
    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = isLoaded.not()

    view!!.findViewById<View>(R.id.linearLayout).isVisible = isLoaded
  }

  override fun onDestroyView() {
    Timber.d("onDestroyView() called")
    super.onDestroyView()
  }

  override fun onDestroy() {
    Timber.d("onDestroy() called")
    // The activity-scoped view model survives this fragment, so its fields are reset here.
    // Otherwise the next conversation opened would start with this conversation's id, draft,
    // results, paging cursor and attachments.
    conversationViewModel.apply {
      Timber.d("manualClear() called")
      conversationId = null
      editingMessageId = null
      editingMessage = null
      conversation.value = null
      uploadedFiles.value = null
      editResult.value = null
      replyResult.value = null
      // or the next assign screen would take the last assignment for its own and go back at once
      isOpenResult.value = null
      // Paging is reset to its start values: more pages expected, no cursor and the first page
      // next.
      hasMorePages = true
      pageCursor = null
      isFirstPage = true
      attachments.clear()
    }
    super.onDestroy()
  }
}
