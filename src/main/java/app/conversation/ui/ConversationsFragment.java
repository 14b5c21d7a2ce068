/*
 * Shows a list of conversations with status, content-type, search and additional-filter controls,
 * and pushes each filter choice into a fragment-scoped ConversationsViewModel before asking it to
 * reload. Most collaborators sit in Lazy fields set up in the constructor and read through
 * getters, so each is made on its first read and then reused. V0 wires the views to listeners and
 * observers, and first applies the static pending message id and pending metadata to items the
 * adapter already holds. Filter callbacks reset all six filter fields, clear the search text, set
 * the fields from the new choices and call loadConversations, while searchConversations launches a
 * search with the selected additional filter and the box text.
 */
package app.conversation.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.common.view.EmptyRecyclerView;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.conversations.ConversationMetadata;
import com.privivio.privivio.data.conversations.LastMessage;
import com.privivio.privivio.ui.conversations.ConversationsViewModel;
import com.privivio.privivio.ui.main.MainViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.common.DateFormatting;
import app.conversations.filter.ConversationFilterDialog;
import app.ui.extensions.ViewExtensionsKt;
import app.util.MessageFormatter;
import app.livedata.CombineWithNullObserver;
import app.livedata.CombineWithNullObserverAlt;
import common.lifecycle.DownloadLiveData;
import kotlin.Lazy;
import q.NoWhenBranchMatchedException;
import kotlin.Pair;
import q.q.CollectionsKt;
import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import q.v.c.Reflection;

/**
 * The FilterCallback methods here, onFiltersChanged and onFiltersCleared, both reset the view
 * model's filter fields and the search text and end in loadConversations.
 */
@Instrumented
public final class ConversationsFragment extends HiltBaseFragment implements ConversationFilterDialog.FilterCallback {

    /**
     * Static, so it outlives any one instance; V0 is the only place in this class that reads it,
     * marking the cached conversation whose last message has this id as deleted and then setting
     * it back to null, so each value is applied at most once.
     */
    public static String pendingMessageId;

    /**
     * Static pair of conversation id (first) and metadata value (second); V0 writes the second,
     * wrapped in ConversationMetadata and serialized by gson, into the cached conversation whose
     * id equals the first, then sets this field to null.
     */
    public static Pair<String, String> pendingConversationMetadata;

    public static boolean isPendingRefresh;

    /**
     * V0 needs it only when pendingConversationMetadata is set, to serialize the metadata, so
     * injection has to be done before the view is created in that case.
     */
    @Inject
    public Gson gson;

    /**
     * Built with the activity's ViewModelStore (ViewModelStoreProvider mode 0) and
     * ActivityOwnerProvider, so the MainViewModel it yields lives in the activity's store rather
     * than this fragment's; x0 reads its selected school name and year.
     */
    public final Lazy mainViewModel = h.n.a.c(this, Reflection.a(MainViewModel.class), new ViewModelStoreProvider(0, this), new ActivityOwnerProvider(this));

    /**
     * Assigned in the constructor with this fragment's own store and no factory producer, unlike
     * mainViewModel; every filter field, load and search goes through getConversationViewModel.
     */
    public final Lazy conversationViewModel;

    /**
     * The adapter is held by the fragment, not the view, so its items stay when a new view is
     * created; V0 relies on this when it patches pending edits into those items before reattaching
     * the adapter.
     */
    public final Lazy conversationAdapter;

    public final Lazy badgeDrawable;

    /**
     * Pair of an item adapter holding FilterItem rows (first) and the fast adapter set on
     * recyclerViewAdditionalFilter (second); searchConversations scans the first for the selected
     * row.
     */
    public final Lazy filterAdapters;

    /**
     * One FilterItem per entry of R.array.additional_filters, loaded into the first filter adapter
     * in V0.
     */
    public final Lazy additionalFilters;

    /**
     * Combined with countLiveData in V0; both start as new instances from StatusLiveDataFactory
     * and CountLiveDataFactory.
     */
    public final Lazy statusLiveData;

    public final Lazy countLiveData;

    /**
     * Given to ConversationsAdapter when the adapter is built, so item actions and status clicks
     * from the list arrive here.
     */
    public final ConversationsAdapter.Listener conversationActionHandler = new ConversationsAdapter.Listener() {
        @Override
        public void onItemAction(String conversationToken, int conversationId) {
            // Asks for confirmation first: OK passes this conversation's id and token to
            // StatusChangeClickListener, cancel goes to DismissClickListener, and no status change
            // is started until OK is pressed.
            h.b.c.g_2.a builder = new h.b.c.g_2.a(ConversationsFragment.this.d1());
            builder.d(R.string.message);
            builder.a(R.string.close_conversation_message);
            builder.setPositiveButton(R.string.ok, new StatusChangeClickListener(ConversationsFragment.this, conversationId, conversationToken))
                    .setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE)
                    .e();
        }

        @Override
        public void onStatusClick(StatusAndCount statusAndCount) {
            Intrinsics.e(statusAndCount, "statusAndCount");
            // Any status other than OPENED, CLOSED included, yields false, so the destination
            // receives is_open_conversation=false for it.
            boolean isOpenConversation = ConversationStatus.OPENED == statusAndCount.status;
            int conversationCount = 0;
            // Both values travel as navigation arguments under the keys is_open_conversation and
            // conversation_count for the all-conversations action.
            Bundle bundle = h.i.b.e.d(new Pair[]{
                    new Pair<>("is_open_conversation", Boolean.valueOf(isOpenConversation)),
                    new Pair<>("conversation_count", Integer.valueOf(conversationCount))});
            h.n.a.f(ConversationsFragment.this).navigate(R.id.action_communications_to_all_conversations, bundle, null);
        }
    };

    /**
     * Each provider is wrapped in a Lazy field; the ones that call d1() or getResources() run only
     * when their field's value is first read.
     */
    public ConversationsFragment() {
        // FragmentOwnerProvider returns this fragment, so ViewModelStoreProvider mode 1 resolves
        // to this fragment's own ViewModelStore.
        Function0 owner = new FragmentOwnerProvider(this);
        conversationViewModel = h.n.a.c(this, Reflection.a(ConversationsViewModel.class), new ViewModelStoreProvider(1, owner), null);

        final class ConversationsAdapterProvider extends Lambda implements Function0 {
            ConversationsAdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The context is taken when the adapter is first requested, so
                // getConversationAdapter has to be first called when d1() can supply one.
                Context context = ConversationsFragment.this.d1();
                return new ConversationsAdapter(context, ConversationsFragment.this.conversationActionHandler);
            }
        }
        conversationAdapter = m.h.c0.a.b0(new ConversationsAdapterProvider());

        final class BadgeDrawableProvider extends Lambda implements Function0 {
            BadgeDrawableProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                com.google.android.material.badge.BadgeDrawable badge = com.google.android.material.badge.BadgeDrawable.create(ConversationsFragment.this.d1());
                // Set visible at creation, so attaching the badge is enough to show it.
                badge.setVisible(true);
                // Gravity.TOP | Gravity.START
                badge.setBadgeGravity(8388659);
                return badge;
            }
        }
        badgeDrawable = m.h.c0.a.b0(new BadgeDrawableProvider());

        final class FilterAdaptersProvider extends Lambda implements Function0 {
            FilterAdaptersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Creates one item adapter and registers it at index 0 of the fast adapter, with
                // its index as its order.
                com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
                com.mikepenz.fastadapter.FastAdapter fastAdapter = com.mikepenz.fastadapter.FastAdapter.with(itemAdapter);
                // ItemSelectLambda gets both adapters and this fragment, so the click handler can
                // reach the rows, the fast adapter and the fragment.
                fastAdapter.setOnClickListener(new ItemSelectLambda(itemAdapter, fastAdapter, ConversationsFragment.this));
                return new Pair<>(itemAdapter, fastAdapter);
            }
        }
        filterAdapters = m.h.c0.a.b0(new FilterAdaptersProvider());

        final class AdditionalFiltersProvider extends Lambda implements Function0 {
            AdditionalFiltersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                String[] stringArray = ConversationsFragment.this.getResources().getStringArray(R.array.additional_filters);
                // Sized to the label count; each label becomes one FilterItem in array order.
                ArrayList list = new ArrayList<>(stringArray.length);
                int index = 0;
                // Labels pair up with FilterBy constants by position
                for (String label : stringArray) {
                    // Requires R.array.additional_filters to have no more entries than FilterBy
                    // has constants, otherwise values()[index] throws
                    // ArrayIndexOutOfBoundsException; surplus constants get no row. With three
                    // labels, rows map to the constants at ordinals 0, 1 and 2.
                    FilterBy filterBy = FilterBy.values()[index];
                    list.add(new FilterItem(label, filterBy));
                    index++;
                }
                return list;
            }
        }
        additionalFilters = m.h.c0.a.b0(new AdditionalFiltersProvider());
        // Each factory's invoke builds a new h.p.b0, so these two fields never share an instance
        // with each other.
        statusLiveData = m.h.c0.a.b0(StatusLiveDataFactory.INSTANCE);
        countLiveData = m.h.c0.a.b0(CountLiveDataFactory.INSTANCE);
    }

    public final ConversationsAdapter getConversationAdapter() {
        // Each getter casts its Lazy value; the first call is the one that runs the matching
        // provider.
        return (ConversationsAdapter) conversationAdapter.getValue();
    }

    public final Pair<com.mikepenz.fastadapter.adapters.ItemAdapter, com.mikepenz.fastadapter.FastAdapter> getFilterAdapters() {
        return (Pair) filterAdapters.getValue();
    }

    public final com.google.android.material.badge.BadgeDrawable getBadgeDrawable() {
        return (com.google.android.material.badge.BadgeDrawable) badgeDrawable.getValue();
    }

    public final ConversationsViewModel getConversationViewModel() {
        return (ConversationsViewModel) conversationViewModel.getValue();
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        y.a.a.d.d(Intrinsics.j("onCreate() called with: savedInstanceState = ", savedInstanceState), new Object[0]);
        super.x0(savedInstanceState);
        // Pairs the selected school name with the selected year through PairFactory (String,
        // Integer) and routes the result through h.n.a.d; RefreshObserver, bound to this fragment
        // itself as lifecycle owner, receives each emitted pair.
        LiveData combineYearAndSchool = h.n.a.d(ViewExtensionsKt.combineLatest(((MainViewModel) mainViewModel.getValue()).getSelectedSchoolNameLiveData(), ((MainViewModel) this.mainViewModel.getValue()).getSelectedYearLiveData(), PairFactory.INSTANCE));
        Intrinsics.b(combineYearAndSchool, "Transformations.distinctUntilChanged(this)");
        combineYearAndSchool.observe(this, new RefreshObserver(this));
    }

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        Intrinsics.e(menu, "menu");
        Intrinsics.e(inflater, "inflater");
        // Adds the search_comms menu, whose action_search item K0 uses to toggle the search box.
        inflater.inflate(R.menu.search_comms, menu);
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y.a.a.d.d(MessageFormatter.startCheckedMessage(inflater, "inflater", "onCreateView() called with: inflater = ", inflater, ", container = ", container, ", savedInstanceState = ").append(savedInstanceState).toString(), new Object[0]);
        l1(true);
        // attachToRoot is false: container only supplies layout parameters and the returned view
        // is attached by the caller.
        return inflater.inflate(R.layout.fragment_conversations, container, false);
    }

    @Override
    public void onFiltersChanged(List<TypesContentItem> filters) {
        // All six fields are cleared first, so a filter key absent from the new list does not keep
        // its earlier value.
        getConversationViewModel().filterType = null;
        getConversationViewModel().filterStatus = null;
        getConversationViewModel().filterSubject = null;
        getConversationViewModel().filterSchoolLevel = null;
        getConversationViewModel().filterRange = null;
        getConversationViewModel().filterTag = null;
        // Any typed search text is dropped when filters change; a null Editable is left alone.
        Editable o = ((TextInputEditText) (H == null ? null : H.findViewById(R.id.textInputEditTextSearch))).getText();
        if (o != null) o.clear();

        // Groups items by queryType, keeping keys in first-seen order. For [a(key 0, "x"), b(key
        // 2, "y"), c(key 0, "z")] the map becomes {key 0: [a, c], key 2: [b]}.
        Map<ConversationQueryKey, List<TypesContentItem>> filterMap = new LinkedHashMap<>();
        Iterator<TypesContentItem> iterator = filters.iterator();
        while (iterator.hasNext()) {
            TypesContentItem o2 = iterator.next();
            ConversationQueryKey key = o2.queryType;
            List<TypesContentItem> o3 = filterMap.get(key);
            if (o3 == null) {
                o3 = new ArrayList<>();
                filterMap.put(key, o3);
            }
            o3.add(o2);
        }

        Iterator<Map.Entry<ConversationQueryKey, List<TypesContentItem>>> iterator2 = filterMap.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<ConversationQueryKey, List<TypesContentItem>> next = iterator2.next();
            // Dispatches on the key's ordinal, so reordering the ConversationQueryKey constants
            // would send values to different fields; an ordinal above 5 matches no case and its
            // items are dropped.
            switch (next.getKey().ordinal()) {
                // Ordinals 0 to 2 collect every item's queryValue; with the map above, key 0
                // passes ["x", "z"] and the separator "," to CollectionsKt.t, and the result
                // becomes filterSchoolLevel.
                case 0: {
                    ConversationsViewModel viewModel = getConversationViewModel();
                    Iterable<TypesContentItem> list = (Iterable<TypesContentItem>) next.getValue();
                    ArrayList names = new ArrayList(m.h.c0.a.v(list, 10));
                    for (TypesContentItem typesContentItem : list) {
                        names.add(typesContentItem.queryValue);
                    }
                    viewModel.filterSchoolLevel = CollectionsKt.t(names, ",", null, null, 0, null, null, 62);
                    break;
                }
                // Built the same way as case 0, stored in filterRange.
                case 1: {
                    ConversationsViewModel viewModel2 = getConversationViewModel();
                    Iterable<TypesContentItem> list = (Iterable<TypesContentItem>) next.getValue();
                    ArrayList arrayList = new ArrayList(m.h.c0.a.v(list, 10));

                    for (TypesContentItem typesContentItem : list) {
                        arrayList.add(typesContentItem.queryValue);
                    }

                    viewModel2.filterRange = CollectionsKt.t(arrayList, ",", null, null, 0, null, null, 62);
                    break;
                }
                // Built the same way as case 0, stored in filterTag.
                case 2: {
                    ConversationsViewModel viewModel3 = getConversationViewModel();
                    Iterable<TypesContentItem> list = (Iterable<TypesContentItem>) next.getValue();

                    ArrayList arrayList = new ArrayList(m.h.c0.a.v(list, 10));
                    for (TypesContentItem typesContentItem : list) {
                        arrayList.add(typesContentItem.queryValue);
                    }
                    viewModel3.filterTag = CollectionsKt.t(arrayList, ",", null, null, 0, null, null, 62);
                    break;
                }
                // Ordinals 3 to 5 keep a single value: the queryValue of the item CollectionsKt.q
                // returns, or null when it returns null.
                case 3: {
                    ConversationsViewModel viewModel4 = getConversationViewModel();
                    List<TypesContentItem> items = (List<TypesContentItem>) next.getValue();

                    TypesContentItem p = (TypesContentItem) CollectionsKt.q(items);

                    viewModel4.filterType = p == null ? null : p.queryValue;
                    break;
                }
                case 4: {
                    ConversationsViewModel viewModel5 = getConversationViewModel();
                    List<TypesContentItem> statuses = (List<TypesContentItem>) next.getValue();

                    TypesContentItem statusItem = (TypesContentItem) CollectionsKt.q(statuses);

                    viewModel5.filterStatus = statusItem == null ? null : statusItem.queryValue;
                    break;
                }
                case 5: {
                    ConversationsViewModel viewModel6 = getConversationViewModel();
                    List<TypesContentItem> subjectItems = (List<TypesContentItem>) next.getValue();

                    TypesContentItem subject = (TypesContentItem) CollectionsKt.q(subjectItems);

                    viewModel6.filterSubject = subject == null ? null : subject.queryValue;
                    break;
                }
            }
        }

        String filterType = getConversationViewModel().filterType;
        y.a.a.d.d(Intrinsics.j("-unassigned = ", filterType), new Object[0]);

        y.a.a.d.d(Intrinsics.j("-classIds = ", getConversationViewModel().filterStatus), new Object[0]);

        y.a.a.d.d(Intrinsics.j("-teacherIds = ", getConversationViewModel().filterSubject), new Object[0]);

        y.a.a.d.d(Intrinsics.j("-subjectType = ", getConversationViewModel().filterSchoolLevel), new Object[0]);

        y.a.a.d.d(Intrinsics.j("-subjectCategory = ", getConversationViewModel().filterRange), new Object[0]);

        y.a.a.d.d(Intrinsics.j("-sentiment = ", getConversationViewModel().filterTag), new Object[0]);
        // The reload starts only after every field holds its new value, so it sees the complete
        // set.
        loadConversations();
    }

    @Override
    public boolean K0(MenuItem item) {
        Intrinsics.e(item, "item");
        if (item.getItemId() == R.id.action_search) {
            View v1;
            View v2;
            if (H == null) v1 = null;
            else v1 = H.findViewById(R.id.linearLayoutSearchBox);
            Intrinsics.d(v1, "linearLayoutSearchBox");
            if (H == null) v2 = null;
            else v2 = H.findViewById(R.id.linearLayoutSearchBox);
            Intrinsics.d(v2, "linearLayoutSearchBox");
            // Toggles the box: any visibility other than 0 becomes 0, and 0 becomes 8. v1 and v2
            // are the same view looked up twice.
            boolean isSearchVisible = v2.getVisibility() != 0;
            v1.setVisibility(isSearchVisible ? 0 : 8);
        }
        // Returns false for every item, action_search included.
        return false;
    }

    @Override
    public void M0() {
        F = true;
        PowerSpinnerView o = H == null ? null : H.findViewById(R.id.powerSpinnerStatus);
        o.f();
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        y.a.a.d.d(MessageFormatter.checkedMessage(view, "view", "onViewCreated() called with: view = ", view, ", savedInstanceState = ", savedInstanceState), new Object[0]);
        SwipeRefreshLayout swipeRefreshLayout = H == null ? null : (SwipeRefreshLayout) H.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is handled by RefreshListener with this fragment.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        EmptyRecyclerView recyclerView = H == null ? null : (EmptyRecyclerView) (H.findViewById(R.id.recyclerView));
        Context recyclerContext = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerContext));

        // Mark the pending message as deleted in the cached conversation list
        if (pendingMessageId != null) {
            ArrayList conversationItems = new ArrayList<>();
            // Only ConversationItem entries are searched; other adapter items are skipped. These
            // are the items the adapter kept from before this view was created.
            for (Object item : getConversationAdapter().items) {
                if (item instanceof ConversationItem) {
                    conversationItems.add(item);
                }
            }
            ConversationItem deletedItem = null;
            // Stops at the first item whose last message id equals pendingMessageId; an item
            // without a last message compares null and never matches a non-null id.
            for (Object item : conversationItems) {
                LastMessage lastMessage = ((ConversationItem) item).conversationDatum.getLastMessage();
                if (Intrinsics.a(lastMessage == null ? null : lastMessage.getId(), pendingMessageId)) {
                    deletedItem = (ConversationItem) item;
                    break;
                }
            }
            ConversationDatum datum;
            LastMessage deletedMessage;
            if (deletedItem != null && (datum = deletedItem.conversationDatum) != null) {
                deletedMessage = datum.getLastMessage();
            } else {
                deletedMessage = null;
            }
            if (deletedMessage != null) {
                // The message object is edited in place with the current time from
                // DateFormatting.formatBackendDateTime; the adapter is only attached further down.
                deletedMessage.setDeletedAt(DateFormatting.formatBackendDateTime(new Date()));
            }
            // Cleared even when no item matched, so the id is applied at most once.
            pendingMessageId = null;
        }

        // Apply the pending metadata (conversation id, value) to the cached conversation
        Pair<String, String> pendingMetadata = pendingConversationMetadata;
        if (pendingMetadata != null) {
            ArrayList conversationItems = new ArrayList<>();
            for (Object item : getConversationAdapter().items) {
                if (item instanceof ConversationItem) {
                    conversationItems.add(item);
                }
            }
            ConversationItem updatedItem = null;
            for (Object item : conversationItems) {
                Conversation conversation = ((ConversationItem) item).conversationDatum.getConversation();
                // Matches the conversation id against the pair's first value, stopping at the
                // first hit.
                if (Intrinsics.a(conversation == null ? null : conversation.getId(), pendingMetadata.getFirst())) {
                    updatedItem = (ConversationItem) item;
                    break;
                }
            }
            ConversationDatum datum;
            Conversation updatedConversation;
            if (updatedItem != null && (datum = updatedItem.conversationDatum) != null) {
                updatedConversation = datum.getConversation();
            } else {
                updatedConversation = null;
            }
            if (updatedConversation != null) {
                // Replaces the whole metadata string with gson's JSON for a ConversationMetadata
                // built from the pair's second value.
                updatedConversation.setMetadata(GsonInstrumentation.toJson(gson, new ConversationMetadata(pendingMetadata.getSecond())));
            }
            // Cleared whether or not a conversation matched.
            pendingConversationMetadata = null;
        }
        // Attached only after both pending edits, so the list shows the edited items from its
        // first bind.
        recyclerView.setAdapter(getConversationAdapter());

        LinearLayout linearLayout = H == null ? null : (LinearLayout) (H.findViewById(R.id.linearLayoutEmpty));
        TextView textEmpty = (H == null ? null : (TextView) H.findViewById(R.id.textViewEmpty));
        textEmpty.setText(linearLayout.getResources().getText(R.string.conversation_is_empty));
        TextView textStart = (H == null ? null : (TextView) H.findViewById(R.id.textViewStart));
        textStart.setText(linearLayout.getResources().getText(R.string.start_creating));
        // linearLayoutEmpty, with its two texts set just above, is handed to the list as its empty
        // view.
        recyclerView.setEmptyView(linearLayout);
        Context context = d1();
        Intrinsics.d(context, "requireContext()");
        b.b.a.a.b_2 dividerItemDecorator;
        Context context2 = context.getApplicationContext();
        // The application's own builder is used when the application context is a b.b.a.a.c and
        // its a(context) returns non-null; otherwise a plain b.b.a.a.b_2 is built from the
        // context.
        b.b.a.a.c builderProvider = !(context2 instanceof b.b.a.a.c) ? null : (b.b.a.a.c) context2;
        if (builderProvider == null || (dividerItemDecorator = builderProvider.a(context)) == null) {
            dividerItemDecorator = new b.b.a.a.b_2(context);
        }

        dividerItemDecorator.d(h.i.c.a.b(d1(), R.color.divider));
        // The divider gets R.color.divider, 1 dp through dpToPx, and 16 dp through dpToPx for each
        // of the values named horizontalPadding and verticalPadding.
        dividerItemDecorator.c(app.common.util.ViewExtensionsKt.dpToPx(1));
        int horizontalPadding = app.common.util.ViewExtensionsKt.dpToPx(16);
        int verticalPadding = app.common.util.ViewExtensionsKt.dpToPx(16);
        dividerItemDecorator.b(horizontalPadding, verticalPadding);
        b.b.a.a divider = dividerItemDecorator.a();
        Intrinsics.d(recyclerView, "this");
        divider.g(recyclerView);
        recyclerView.addOnScrollListener(new ConversationScrollListener(this));
        b.a.a.b_2.x(recyclerView, 0, new LoadingPropertyReference(getConversationAdapter()), new HasAllItemsProperty(getConversationViewModel()), new LoadMoreAction(this));

        PowerSpinnerView powerSpinnerView = H == null ? null : H.findViewById(R.id.powerSpinnerStatus);

        // Spinner order is opened then closed, and the index chosen below is a ConversationStatus
        // ordinal, so this list order has to match the ordinals of OPENED and CLOSED.
        List<String> spinnerItems = CollectionsKt.w(new String[]{j0(R.string.opened), j0(R.string.closed)});
        int buggyPosition = 0;

        ((PowerSpinnerView) powerSpinnerView).setItems(spinnerItems);
        // conversationType ordinal 0 picks OPENED's ordinal and 1 picks CLOSED's; any other
        // ordinal throws NoWhenBranchMatchedException. If OPENED is ordinal 0, type ordinal 0
        // selects index 0, the "opened" entry.
        switch (getConversationViewModel().conversationType.ordinal()) {
            case 0:
                buggyPosition = ConversationStatus.OPENED.ordinal();
                break;
            case 1:
                buggyPosition = ConversationStatus.CLOSED.ordinal();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ((PowerSpinnerView) powerSpinnerView).h_4.d(buggyPosition);

        ((PowerSpinnerView) powerSpinnerView).setLifecycleOwner(l0());

        ((PowerSpinnerView) powerSpinnerView).setOnSpinnerItemSelectedListener(new StatusFilterAction(this));
        // Status choices go to StatusFilterAction and taps on the filter area to
        // ContentTypeFilterClickListener, each given this fragment.
        FrameLayout frameLayoutFilters = (H == null) ? null : (FrameLayout) H.findViewById(R.id.frameLayoutFilter);
        frameLayoutFilters.setOnClickListener(new ContentTypeFilterClickListener(this));
        View v3 = H == null ? null : H.findViewById(R.id.recyclerViewAdditionalFilter);
        Intrinsics.d(v3, "recyclerViewAdditionalFilter");

        Editable o4 = (H == null ? null : (TextInputEditText) H.findViewById(R.id.textInputEditTextSearch)).getText();
        // The additional filter list starts at visibility 0 only when the search box holds an
        // Editable for which q.a0.h_2.n returns false; a null Editable sets it to 8.
        boolean isActivated = !(o4 == null || q.a0.h_2.n(o4));
        v3.setVisibility(isActivated ? 0 : 8);

        TextView textInputEditTextSearch = (H == null ? null : (TextView) H.findViewById(R.id.textInputEditTextSearch));
        Intrinsics.d(textInputEditTextSearch, "textInputEditTextSearch");
        // The watcher, click, editor-action and end-icon listeners on the search field each
        // receive this fragment.
        textInputEditTextSearch.addTextChangedListener(new SearchTextWatcher(this));

        ((TextInputEditText) (H == null ? null : (TextInputEditText) H.findViewById(R.id.textInputEditTextSearch))).setOnClickListener(new AdditionalFilterVisibilityListener(this));
        ((TextInputEditText) (H == null ? null : (TextInputEditText) H.findViewById(R.id.textInputEditTextSearch))).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((TextInputLayout) (H == null ? null : (TextInputLayout) H.findViewById(R.id.textInputLayoutSearch))).setEndIconOnClickListener(new ClearSearchClickListener(this));
        RecyclerView recyclerViewAdditionalFilter = (H == null ? null : (RecyclerView) H.findViewById(R.id.recyclerViewAdditionalFilter));
        Context recyclerViewContext = recyclerViewAdditionalFilter.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerViewContext);
        recyclerViewAdditionalFilter.setLayoutManager(layoutManager);
        // The fast adapter (second) drives the list and the item adapter (first) gets the
        // additionalFilters rows; both come from the same Lazy pair, so searchConversations scans
        // these same rows.
        recyclerViewAdditionalFilter.setAdapter((RecyclerView.Adapter) getFilterAdapters().getSecond());
        ((com.mikepenz.fastadapter.adapters.ItemAdapter) getFilterAdapters().getFirst()).set((List) additionalFilters.getValue());
        // The list, action-result and search-hit observers are bound to l0(), while the observer
        // from x0 is bound to the fragment itself.
        getConversationViewModel().conversationsLiveData.observe(l0(), new ConversationsObserver(this));

        DownloadLiveData updateConversationStatusLiveData = getConversationViewModel().actionResultEvent;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = l0();
        Intrinsics.d(viewLifecycleOwner, "viewLifecycleOwner");
        updateConversationStatusLiveData.observe(viewLifecycleOwner, new ConversationStatusObserver(this));
        getConversationViewModel().getHitsLiveData().observe(l0(), new SearchResultsObserver(this));
        h.p.b0 liveData = (h.p.b0) statusLiveData.getValue();
        h.p.b0 liveData2 = (h.p.b0) countLiveData.getValue();

        // Emit a combined value whenever either source changes
        q.v.b.p_2 combineBlock = ItemListPairLambda.INSTANCE::invoke;
        // Each source is registered with its own observer class, and both observers receive the
        // same block and both sources.
        h.p.z combined = new h.p.z<>();
        combined.m(liveData, new CombineWithNullObserver(combined, combineBlock, liveData, liveData2));
        combined.m(liveData2, new CombineWithNullObserverAlt(combined, combineBlock, liveData, liveData2));
        LiveData filterCountLiveData = h.n.a.d(combined);
        Intrinsics.b(filterCountLiveData, "Transformations.distinctUntilChanged(this)");
        // FilterStateObserver receives what h.n.a.d yields from the combined value, bound to l0().
        filterCountLiveData.observe(l0(), new FilterStateObserver(this));
    }

    @Override
    public void onFiltersCleared() {
        // Same reset as onFiltersChanged but with no new values applied, so the reload runs with
        // every filter field null and the search text cleared.
        getConversationViewModel().filterType = null;
        getConversationViewModel().filterStatus = null;
        getConversationViewModel().filterSubject = null;
        getConversationViewModel().filterSchoolLevel = null;
        getConversationViewModel().filterRange = null;
        getConversationViewModel().filterTag = null;
        Editable o = ((TextInputEditText) (H == null ? null : (TextInputEditText) H.findViewById(R.id.textInputEditTextSearch))).getText();
        if (o != null) o.clear();
        loadConversations();
    }

    public final void loadConversations() {
        // The refresh indicator is turned on before load(true) is requested, with true passed on
        // every call from this class.
        y.a.a.d.d("load() called", new Object[0]);
        ((SwipeRefreshLayout) (H == null ? null : (SwipeRefreshLayout) H.findViewById(R.id.swipeRefreshLayout))).setRefreshing(true);
        getConversationViewModel().load(true);
    }

    public final void searchConversations() {
        // Scans rows in adapter order and takes the first selected one; with none selected,
        // FilterBy.ALL is used.
        Iterator<FilterItem> iterator = ((com.mikepenz.fastadapter.adapters.ItemAdapter) getFilterAdapters().getFirst()).getAdapterItems().iterator();

        FilterItem activeFilter = null;
        while (iterator.hasNext()) {
            FilterItem filterItem = iterator.next();
            if (filterItem.isSelected()) {
                activeFilter = filterItem;
                break;
            }
        }

        FilterBy filterBy = activeFilter == null ? null : activeFilter.filterBy;
        if (filterBy == null) filterBy = FilterBy.ALL;

        ConversationsViewModel viewModel = getConversationViewModel();
        Editable searchText = (H == null ? null : (TextInputEditText) H.findViewById(R.id.textInputEditTextSearch)).getText();
        // Query text and filter value are read now, before the coroutine is launched, so the
        // search uses the box contents as of this call.
        String query = String.valueOf(searchText);

        String filterValue = filterBy.getQueryStringValue();

        kotlinx.coroutines.CoroutineScope scope = h.n.a.g(viewModel);
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // Failures inside SearchBlock are routed to ConversationsExceptionHandler, which is given the
        // view model.
        m.h.c0.a.Z(scope, new ConversationsExceptionHandler(handlerKey, viewModel), null, (launchScope, launchContinuation) -> SearchConversationsFetchKt.searchConversations(viewModel, query, filterValue, (kotlin.coroutines.Continuation) launchContinuation), 2, null);
    }

    /**
     * true sets visibility 0 and false sets 8, the same two values K0 toggles between.
     */
    public final void setProgressVisible(boolean visible) {
        View view = H == null ? null : H.findViewById(R.id.progressBar);
        Intrinsics.d(view, "progressBar");
        view.setVisibility(visible ? 0 : 8);
    }

    /** Status ordinals (LOADING, SUCCESS, ERROR) to the case numbers the observers switch on. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$b$c$c$g$d = {3, 1, 2};
    }
}
