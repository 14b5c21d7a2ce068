/*
 * Shows a bottom-sheet dialog whose list of conversation filters is chosen by the integer stored
 * under CONTENT_TYPE in the fragment arguments. The caller shares the current selections through
 * the LiveData passed to the constructor, and it is told about changes through FilterCallback.
 * onViewCreated attaches a single FastAdapter to the RecyclerView and fills it from
 * buildFilterItems. It then observes the view model's classes and the selected teacher and types,
 * handing each update to its observer class. Because buildFilterItems reads the view in some
 * branches, it must only run after the view exists.
 */
package app.conversations.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ui.classesAndTeachers
import app.conversation.ui.ConversationCategory
import app.conversation.ui.ConversationCategory2
import app.conversation.ui.ConversationMood
import app.conversation.ui.ConversationQueryKey
import app.conversation.ui.ConversationsFragment
import app.conversation.ui.FilterBottomItem
import app.conversation.ui.FilterContentItem
import app.conversation.ui.SearchExceptionHandler
import app.conversation.ui.TitleItem
import app.conversation.ui.TopFilterItem
import app.conversation.ui.TypesContentItem
import app.conversation.ui.TypesTitleItem
import com.privivio.privivio.R
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.ui.conversations.ConversationsViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter.select.getSelectExtension
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ConversationFilterDialog(
    @JvmField val selectedClass: MutableLiveData<TypesContentItem?>? = null,
    @JvmField val selectedTopics: MutableLiveData<MutableList<TypesContentItem>?>? = null,
    @JvmField val callback: FilterCallback? = null,
    @JvmField val selectedTeacher: MutableLiveData<TypesContentItem?>? = null,
    @JvmField val selectedTypes: MutableLiveData<MutableList<TypesContentItem>?>? = null,
    @JvmField val initialFilter: ConversationsFragment? = null,
) :
    HiltFragment() {


    /**
     * Scoped to the list fragment that opened this dialog (initialFilter), so the dialog shares
     * the list's view model; a dialog opened from another dialog keeps its own.
     */
    private val viewModel by viewModels<ConversationsViewModel>({
        HostContextProvider(this).invoke() as androidx.lifecycle.ViewModelStoreOwner
    })
    /**
     * Built once, on first access in onViewCreated, so contentType is read at that moment and the
     * arguments must already be set. Click handling goes through ItemClickHandler and
     * ClickEventHandler. Only the CLASS list turns on selection, and then as a single choice by
     * plain click.
     */
    val fastAdapter: Pair<ItemAdapter<AbstractItem<*>>, FastAdapter<AbstractItem<*>>> by lazy {
        val itemAdapter: ItemAdapter<AbstractItem<*>> = ItemAdapter()
        val fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter.onClickListener =
            ItemClickHandler(this, itemAdapter, fastAdapter) as (View?, IAdapter<AbstractItem<*>>, AbstractItem<*>, Int) -> Boolean
        fastAdapter.addEventHook(ClickEventHandler(itemAdapter, this) as EventHook<AbstractItem<*>>)
        if (contentType == CLASS) {
            fastAdapter.getSelectExtension()
                .apply {
                    isSelectable = true
                    multiSelect = false
                    selectOnLongClick = false
                }
        }
        Pair(itemAdapter, fastAdapter)
    }

    @Inject
    lateinit var staffProfileRepository: StaffProfileRepository

    /**
     * With no arguments or no key this falls back to 0, which is TOP_FILTER.
     */
    val contentType: Int
        get() = arguments?.getInt(
            CONTENT_TYPE
        ) ?: 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate rather than in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_conversation_search_filter, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSelectedFilters).apply {
            // Without an animator, replaced items show up at once instead of cross-fading.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = fastAdapter.second

        }

        // For CLASS this sets an empty list, and the rows come later through classesLiveData.
        fastAdapter.first.set(buildFilterItems())

        requireView().findViewById<TextView>(R.id.textViewDone).setOnClickListener(
            ConfirmClickListener(this)
        )

        viewModel.classesLiveData.observe(viewLifecycleOwner, StateObserver(this))

        selectedTeacher?.observe(
            viewLifecycleOwner,
            SelectedItemObserver(this)
        )

        selectedTypes?.observe(viewLifecycleOwner, ItemsObserver(this))
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(FilterSheetShowListener(this@ConversationFilterDialog))
        }

    }

    /**
     * Returns the rows for the current contentType. CLASS starts an asynchronous load and returns
     * an empty list, as does any unknown type.
     */
    fun buildFilterItems(): List<AbstractItem<*>> {
        when (contentType) {
            TOP_FILTER -> {
                val itemList = mutableListOf<AbstractItem<*>>()

                itemList.add(TopFilterItem())

                // A teacher row appears only when the teacher is marked selected, and a non-null
                // but unselected teacher still shows the "all" title.
                if (selectedTeacher?.value?.isSelected == true) {
                    itemList.add(TitleItem(getString(R.string.classes_teachers)))
                    itemList.add(FilterContentItem(selectedTeacher as h.p.b0<TypesContentItem>?, null, 2))
                } else {
                    itemList.add(TitleItem(getString(R.string.all_classes_teachers)))
                }


                // add types title
                val selectedFilters = selectedTypes?.value?.filter { it.isSelected }.orEmpty()

                // For example, types [A selected, B not] yields the "types" title plus one
                // FilterContentItem.
                if (selectedFilters.isEmpty()) {
                    itemList.add(TitleItem(getString(R.string.all_types)))
                } else {
                    itemList.add(TitleItem(getString(R.string.types)))
                    itemList.add(FilterContentItem(null, selectedTypes as h.p.b0<List<TypesContentItem>>?, 1))
                }



                // The bottom item appears when a teacher value exists or the types list has
                // entries, even if none of them is selected.
                if (selectedTeacher?.value != null || selectedTypes?.value.orEmpty()
                        .isNotEmpty()
                ) {
                    itemList.add(
                        FilterBottomItem(

                        )
                    )

                }


                return itemList
            }

            TYPE -> {

                val itemList = mutableListOf<AbstractItem<*>>()

                requireView().findViewById<View>(R.id.frameLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewTitle).text =
                    getString(R.string.types)

                // Entry i of the string array takes its query value from values()[i] of the enum.
                // The array order must therefore match the enum declaration order, and a longer
                // array throws ArrayIndexOutOfBoundsException.
                val typeOfConversation = resources.getStringArray(R.array.type_of_conversation)
                    .mapIndexed { index, item ->
                        TypesContentItem(
                            item,
                            ConversationQueryKey.TYPE_OF_CONVERSATION,
                            ConversationCategory.values()[index].rawValue.lowercase(Locale.ROOT)
                        )
                    }

                // The size passed here is later read back as position, the number of content rows
                // that follow this title.
                itemList.add(
                    TypesTitleItem(
                        getString(R.string.type_of_conversation),
                        typeOfConversation.size,
                        null
                    )
                )
                itemList.addAll(typeOfConversation)


                val topic = resources.getStringArray(R.array.topic).mapIndexed { index, item ->
                    TypesContentItem(
                        item,
                        ConversationQueryKey.TOPIC,
                        ConversationCategory2.values()[index].rawValue.lowercase(Locale.ROOT)
                    )
                }
                itemList.add(
                    TypesTitleItem(
                        getString(R.string.topic),
                        topic.size,
                        null
                    )
                )
                itemList.addAll(topic)


                val feelings = resources.getStringArray(R.array.feelings).mapIndexed { index, item ->
                    TypesContentItem(
                        item,
                        ConversationQueryKey.SENTIMENT,
                        ConversationMood.values()[index].rawValue.lowercase(Locale.ROOT)
                    )
                }
                itemList.add(
                    TypesTitleItem(
                        getString(R.string.feelings),
                        feelings.size,
                        null
                    )
                )
                itemList.addAll(feelings)



                //update state
                itemList.filterIsInstance<TypesContentItem>().forEach { contentItem ->
                    contentItem.isSelected = selectedTopics?.value
                        ?.filter { it.isSelected }
                        ?.map {
                            // Each content item is marked selected when its queryValue matches the
                            // queryValue of a selected entry in selectedTopics. A null
                            // selectedTopics leaves every item unselected.
                            Timber.tag("bbb").d("${it.content} = ${it.isSelected}")
                            it.queryValue }
                        ?.contains(contentItem.queryValue) ?: false
                }


                itemList.filterIsInstance<TypesTitleItem>().forEach { typesTitleItem ->
                    val si = itemList.indexOf(typesTitleItem) + 1
                    // For example, a title at index 4 with position 3 checks indexes 5 to 7. The
                    // title counts as selected only if all three are selected, and an empty range
                    // gives true.
                    typesTitleItem.isSelected = itemList.subList(si, si + typesTitleItem.position).all { it.isSelected }
                }

                return itemList
            }
            CLASS -> {
                val viewModel = viewModel

                // Running on viewModelScope ties the load to the view model rather than to this
                // view. Failures go to SearchExceptionHandler.
                viewModel.viewModelScope.launch(
                    SearchExceptionHandler(
                        CoroutineExceptionHandler,
                        viewModel
                    ),
                    block = { viewModel.classesAndTeachers() }
                )

            }

            // A fixed layout with both "all" titles, which ignores the current selections.
            BOTH -> {
                val allClassTeacher = getString(R.string.all_classes_teachers)
                val allType = getString(R.string.all_types)

                //filter order
                val list = listOf<AbstractItem<*>>(
                    TopFilterItem(),
                    TitleItem(allClassTeacher),
                    TitleItem(allType),

                    )

                return list
            }
        }

        return emptyList()

    }

    /**
     * Lets the opener receive the chosen filter items or learn that the filters were cleared.
     */
    interface FilterCallback {
        fun onFiltersChanged(list: List<TypesContentItem>)
        fun onFiltersCleared()
    }


    /**
     * Allowed values for the CONTENT_TYPE argument, each selecting a branch of buildFilterItems.
     */
    companion object {
        const val TOP_FILTER = 0

        const val CLASS = 1

        const val TYPE = 2

        const val BOTH = 3

        const val CONTENT_TYPE = "content_type"
    }

}
