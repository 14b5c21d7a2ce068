/*
 * A RecyclerView form built from a flat list of nodes. getItemType maps each node's class to a
 * CreateActivityItem view type, and the constructor registers exactly one provider per view type
 * to inflate and bind that row. Providers bind input from the fragment's nodes and attach
 * listeners that receive this adapter, the fragment or its view model, and those listeners write
 * user choices back. Multi-choice rows nest ChoiceAdapters, which track picks by position. The
 * public data field has to be re-read from the base list after any list replacement, and some
 * providers keep their nested adapters across binds, so per-classroom student picks survive
 * scrolling.
 */
package app.activity.create;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activities.ActivitiesQuery;
import app.model2.Student2;
import app.model2.User2;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoFeedType;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivityInfoSide;
import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityItem;
import com.privivio.privivio.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.angmarch.views.NiceSpinner;

import kotlin.jvm.functions.Function2;

/**
 * The create-activity form: one row provider per CreateActivityItem view type over the node list
 * ActivityFormObserver builds. The rows hand user input to the listeners of this package, which
 * write it into the fragment's CreateActivityViewModel. (Also known to its callers as
 * CreateActivityAdapter, the subclass the fragment creates.)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CreateActivityHolder extends BaseNodeAdapter {
    // Supplies the context, string resources and getViewModel to every provider and listener, so
    // rows only work while the fragment is attached.
    public final CreateActivityFragment fragment;
    /** The rows, the same list as the adapter's items. */
    public List data;
    // Null until the adapter is attached to a RecyclerView.
    public RecyclerView mRecyclerView;

    // Eighteen providers cover the eighteen view types getItemType can return. A node kind added
    // there needs its provider here, or the base adapter has nothing to bind it with.
    public CreateActivityHolder(CreateActivityFragment fragment) {
        super();
        this.fragment = fragment;
        // Captured at construction; setList and setNewInstance refresh it.
        this.data = d;
        addNodeProvider(new TitleProvider(CreateActivityItem.SECTION_HEADER));
        addNodeProvider(new ClassroomPreviewProvider());
        addNodeProvider(new ClassroomProvider());
        addNodeProvider(new SelectActivityHeaderProvider());
        addNodeProvider(new SelectActivityProvider());
        addNodeProvider(new ActivityTypeProvider());
        addNodeProvider(new DetailsInputProvider());
        addNodeProvider(new MediaInputProvider());
        addNodeProvider(new InputProvider());
        addNodeProvider(new DetailsMediaProvider());
        addNodeProvider(new StartTimeProvider());
        addNodeProvider(new EndTimeProvider());
        addNodeProvider(new CarriedOutByProvider());
        addNodeProvider(new DeleteProvider());
        addNodeProvider(new ClassroomChildProvider());
        addNodeProvider(new ActivityInfoMedicinesProvider());
        addNodeProvider(new MedicineProvider());
        addNodeProvider(new AddAnotherMedicineProvider());
    }

    @Override
    public void setList(java.util.Collection list) {
        // The base call may swap in a new list object, so data is re-read only after it.
        super.setList(list);
        data = d;
    }

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list);
        // Same refresh as setList, for the other way of replacing the rows.
        data = d;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void removeItem(int position) {
        // The removal goes straight to the base list, and the notification is shifted by the
        // header count because adapter positions include headers. For example, with one header,
        // removing row 2 notifies position 3.
        d.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    /** The view type of each node kind ActivityFormObserver puts in the list. */
    @Override
    public int getItemType(List<BaseNode> rows, int position) {
        // Checks run in order and the first match wins, so a node class that extends another
        // listed class must be tested before it. Anything unmatched, including a null node, is
        // bound as ADD_ANOTHER_MEDICINE.
        Object node = rows.get(position);
        CreateActivityItem item;
        if (node instanceof ActivityTitleNode) item = CreateActivityItem.SECTION_HEADER;
        else if (node instanceof ClassroomItem) item = CreateActivityItem.CLASSROOM_PREVIEW;
        else if (node instanceof NamedListItem) item = CreateActivityItem.CLASSROOM;
        else if (node instanceof FlagsNode) item = CreateActivityItem.SELECT_ACTIVITY_HEADER;
        else if (node instanceof ActivityTypesNode) item = CreateActivityItem.SELECT_ACTIVITY;
        else if (node instanceof ActivityTypeItem) item = CreateActivityItem.ACTIVITY_TYPE;
        else if (node instanceof DetailsItem) item = CreateActivityItem.DETAILS_INPUT;
        else if (node instanceof FileNode) item = CreateActivityItem.MEDIA_INPUT;
        else if (node instanceof ActivityInput) item = CreateActivityItem.INPUT;
        else if (node instanceof DetailsMediaItem) item = CreateActivityItem.DETAILS_MEDIA;
        else if (node instanceof DateNode) item = CreateActivityItem.START_TIME;
        else if (node instanceof DateRangeItem) item = CreateActivityItem.END_TIME;
        else if (node instanceof ListItem) item = CreateActivityItem.CARRIED_OUT_BY;
        else if (node instanceof DeleteNode) item = CreateActivityItem.DELETE;
        else if (node instanceof com.privivio.poop.ui.create.ClassroomChild) item = CreateActivityItem.CLASSROOM_CHILD;
        else if (node instanceof ActivityItem) item = CreateActivityItem.ACTIVITY_INFO_MEDICINES;
        else if (node instanceof ExpandableNode) item = CreateActivityItem.MEDICINE;
        else item = CreateActivityItem.ADD_ANOTHER_MEDICINE;
        return item.getViewType();
    }

    /** A row kind of the form, with the fragment's context. */
    public abstract class FormProvider extends BaseNodeProvider {
        /**
         * The view type and layout are fixed per provider; getItemViewType must match what
         * getItemType returns for this provider's nodes.
         */
        private final CreateActivityItem item;
        private final int layout;
        /**
         * Lets nested listeners reach the outer adapter from a provider reference.
         */
        public final CreateActivityHolder holder = CreateActivityHolder.this;

        FormProvider(CreateActivityItem item, int layout) {
            this.item = item;
            this.layout = layout;
        }

        /** A recycled field keeps only the watcher of the row it shows now (none while it is filled in). */
        void watch(EditText editText, android.text.TextWatcher watcher) {
            // The field's tag holds the current watcher. Removing it first keeps a recycled field
            // from also writing into the row it showed before, and passing null lets convert call
            // setText without triggering any watcher. The tag therefore must not be used for
            // anything else on these fields.
            if (editText.getTag() instanceof android.text.TextWatcher) editText.removeTextChangedListener((android.text.TextWatcher) editText.getTag());
            editText.setTag(watcher);
            if (watcher != null) editText.addTextChangedListener(watcher);
        }

        @Override
        public int getItemViewType() {
            return item.getViewType();
        }

        @Override
        public int getLayoutId() {
            return layout;
        }

        public Context getContext() {
            // requireContext throws IllegalStateException once the fragment is detached, so
            // binding has to happen while it is attached.
            return fragment.requireContext();
        }

        public Context context() {
            return getContext();
        }

        public Context b() {
            return getContext();
        }

        /** A list of choices under the row's title, in a grid of the given span. */
        RecyclerView list(BaseViewHolder holder, RecyclerView.Adapter adapter, int span) {
            // The row layout must contain R.id.recyclerViewItems. Any span of 1 or less gives a
            // single vertical column, and 3 gives a three-column grid.
            RecyclerView recyclerView = holder.getView(R.id.recyclerViewItems);
            recyclerView.setLayoutManager(span > 1 ? new GridLayoutManager(getContext(), span) : new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            return recyclerView;
        }
    }

    /** A list of choices (students, types, subtypes, ...) shown as labelled rows; one can be picked. */
    public static class ChoiceAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
        public final Context context;
        /**
         * e_3 and items are the same list object; subclasses read it under either name.
         */
        public final List<T> e_3 = new ArrayList<>();
        public final List<T> items = e_3;
        /**
         * Holds positions, not items. setItems leaves it unchanged, so only clearSelection, select
         * or direct adds alter it.
         */
        public final Set<Integer> selection = new HashSet<>();
        /**
         * Invoked with the clicked view and the row's adapter position at click time.
         */
        public Function2 onItemClick;

        public ChoiceAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list empties the adapter. The full refresh rebinds every row.
         */
        public void setItems(List<? extends T> list) {
            e_3.clear();
            if (list != null) e_3.addAll(list);
            notifyDataSetChanged();
        }

        public void clearSelection() {
            selection.clear();
            notifyDataSetChanged();
        }

        public void select(int position) {
            // The base adapter only adds; StudentsAdapter overrides this to toggle.
            selection.add(position);
            notifyItemChanged(position);
        }

        /** The row's text; the UI enums give their string resource. */
        public String label(T item) {
            // The UI enums are checked in order, and each gives its label through its string
            // resource. A Student2 shows its name, and anything else shows String.valueOf, so a
            // null item reads "null".
            if (item instanceof ActivityType) return context.getString(((ActivityType) item).getNameResource());
            if (item instanceof ActivitySubtype) return context.getString(((ActivitySubtype) item).getNameResource());
            if (item instanceof ActivityInfoFeedType) return context.getString(((ActivityInfoFeedType) item).getNameResource());
            if (item instanceof ActivityInfoSide) return context.getString(((ActivityInfoSide) item).getNameResource());
            if (item instanceof ActivityInfoTexture) return context.getString(((ActivityInfoTexture) item).getNameResource());
            if (item instanceof ActivityInfoColor) return context.getString(((ActivityInfoColor) item).getNameResource());
            if (item instanceof ActivityInfoMedicine) return context.getString(((ActivityInfoMedicine) item).getNameResource());
            if (item instanceof ActivityInfoInventory) return context.getString(((ActivityInfoInventory) item).getNameResource());
            if (item instanceof Student2) return ((Student2) item).getName();
            return String.valueOf(item);
        }

        public boolean isSelected(T item, int position) {
            // Only the position decides; the item argument is not consulted.
            return selection.contains(position);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_activity_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            T item = e_3.get(position);
            TextView text = holder.getView(R.id.textViewChoice);
            text.setText(label(item));
            // The selected state drives the row's selected look.
            text.setSelected(isSelected(item, position));
            holder.itemView.setOnClickListener(view -> {
                // The position is read when the tap happens, not at bind time, since rows may have
                // moved. During a removal it can be RecyclerView.NO_POSITION (-1).
                if (onItemClick != null) onItemClick.invoke(view, holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return e_3.size();
        }
    }

    public class TitleProvider extends FormProvider {
        TitleProvider(CreateActivityItem item) {
            super(item, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            holder.setText(R.id.textViewTitle, ((ActivityTitleNode) item).title);
        }
    }

    /** The classrooms to pick one from. */
    public class ClassroomPreviewProvider extends FormProvider {
        ClassroomPreviewProvider() {
            // Reuses the title layout; the whole row is the tap target.
            super(CreateActivityItem.CLASSROOM_PREVIEW, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            ClassroomItem classroom = (ClassroomItem) item;
            holder.setText(R.id.textViewTitle, classroom.classroomName);
            holder.itemView.setOnClickListener(new ClassroomPreviewClickListener(CreateActivityHolder.this, classroom));
        }
    }

    /** The picked classroom with its students; the picked ones go into the view model. */
    public class ClassroomProvider extends FormProvider {
        /**
         * The adapter bound most recently, which selectAllClassroomStudents falls back to.
         */
        private StudentsAdapter studentsAdapter;
        /**
         * One adapter per classroom name, so each classroom's picked positions survive rebinding
         * and scrolling.
         */
        private final Map<Object, StudentsAdapter> classroomAdapters = new HashMap<>();

        ClassroomProvider() {
            super(CreateActivityItem.CLASSROOM, R.layout.item_create_activity_list);
        }

        public class NestedFItem extends StudentsAdapter {
            public NestedFItem(Context context) {
                super(context);
            }
        }

        public StudentsAdapter getStudentsAdapter() {
            if (studentsAdapter == null) studentsAdapter = new NestedFItemCreator(this).invoke();
            return studentsAdapter;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            NamedListItem classroom = (NamedListItem) item;
            holder.setText(R.id.textViewTitle, classroom.label);
            // The first bind of a classroom creates its adapter; later binds reuse it with its
            // selection.
            StudentsAdapter students = classroomAdapters.get(classroom.name);
            if (students == null) {
                students = new NestedFItemCreator(this).invoke();
                classroomAdapters.put(classroom.name, students);
            }
            studentsAdapter = students;
            // Re-filling keeps the old picked positions, so the same positions stay marked when
            // the student list is unchanged.
            students.setItems(classroom.children);
            // Every listener gets this provider, the adapter, the classroom node and the bound row
            // holder, so it can re-run the selection code below.
            students.onItemClick = new ClassroomClickLambda(this, CreateActivityHolder.this, classroom, holder);
            holder.getView(R.id.textViewAction).setOnClickListener(new ClassroomSelectAllListener(this, CreateActivityHolder.this, classroom, holder));
            holder.getView(R.id.textViewTitle).setOnClickListener(new ClassroomSelectListener(this, CreateActivityHolder.this, classroom, holder));
            list(holder, students, 1);
        }

        /** Puts the selected students of the classroom into the view model's selection. */
        public static void selectAllClassroomStudents(ClassroomProvider provider, CreateActivityHolder holder, NamedListItem classroom, BaseViewHolder helper) {
            // Falls back to the most recently bound adapter when this classroom was never bound.
            StudentsAdapter students = provider.classroomAdapters.get(classroom.name);
            if (students == null) students = provider.getStudentsAdapter();
            List<Student2> picked = new ArrayList<>();
            // Walks the positions in list order. With students [A, B, C] and selection {0, 2},
            // picked becomes [A, C].
            for (int i = 0; i < students.students.size(); i++) {
                if (students.selection.contains(i)) picked.add(students.students.get(i));
            }
            // Replaces any earlier entry for this classroom name in the view model's medicines
            // map, which holds a NamedListItem with the picked students.
            holder.fragment.getViewModel().medicines.put(classroom.name, new NamedListItem(classroom.name, classroom.label, picked));
            // Posted after the map update, so the posted state already includes this classroom's
            // picks.
            holder.fragment.getViewModel().postInitialState();
        }

        /**
         * Plain forwarder with the same arguments.
         */
        public static void access$selectAllClassroomStudents(ClassroomProvider provider, CreateActivityHolder holder, NamedListItem classroom, BaseViewHolder helper) {
            selectAllClassroomStudents(provider, holder, classroom, helper);
        }
    }

    /** The students of a classroom; a tap toggles one. */
    public static class StudentsAdapter extends ChoiceAdapter<Student2> {
        /**
         * Same list object as items and e_3, typed for students.
         */
        public final List<Student2> students = e_3;

        public StudentsAdapter(Context context) {
            super(context);
        }

        @Override
        public void select(int position) {
            // Set.remove reports whether the position was there, so a tap toggles. Tapping row 1
            // twice gives {1} and then {}.
            if (!selection.remove(position)) selection.add(position);
            notifyItemChanged(position);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Replaces the base click listener set by super. The selection changes before
            // onItemClick runs, so the callback sees the new state.
            holder.itemView.setOnClickListener(view -> {
                select(holder.getAdapterPosition());
                if (onItemClick != null) onItemClick.invoke(view, holder.getAdapterPosition());
            });
        }
    }

    /** The preset child the form was opened for. */
    public class ClassroomChildProvider extends FormProvider {
        /**
         * One adapter reused for every bind of this row.
         */
        private ChoiceAdapter<ActivitiesQuery.Student2> studentsAdapter;

        ClassroomChildProvider() {
            super(CreateActivityItem.CLASSROOM_CHILD, R.layout.item_create_activity_list);
        }

        public ChoiceAdapter<ActivitiesQuery.Student2> getStudentsAdapter() {
            if (studentsAdapter == null) {
                // These query students are not app.model2.Student2, so without this override label
                // would fall through to String.valueOf.
                studentsAdapter = new ChoiceAdapter<ActivitiesQuery.Student2>(getContext()) {
                    @Override
                    public String label(ActivitiesQuery.Student2 item) {
                        return item.name;
                    }
                };
            }
            return studentsAdapter;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            com.privivio.poop.ui.create.ClassroomChild child = (com.privivio.poop.ui.create.ClassroomChild) item;
            ChoiceAdapter<ActivitiesQuery.Student2> students = getStudentsAdapter();
            students.setItems(child.getStudents());
            students.onItemClick = new StudentClickHandler(this, holder);
            list(holder, students, 1);
        }
    }

    /** The title of the activity section, with a clear button once a type is chosen. */
    public class SelectActivityHeaderProvider extends FormProvider {
        SelectActivityHeaderProvider() {
            super(CreateActivityItem.SELECT_ACTIVITY_HEADER, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            FlagsNode flags = (FlagsNode) item;
            holder.setText(R.id.textViewTitle, fragment.getString(R.string.select_activity));
            // A selectable header gets no click action, and null also clears a listener left from
            // a previous bind; otherwise a tap runs ClearClickListener.
            holder.itemView.setOnClickListener(flags.isSelectable ? null : new ClearClickListener(CreateActivityHolder.this));
        }
    }

    /** The grid of activity types. */
    public class SelectActivityProvider extends FormProvider {
        private ChoiceAdapter<ActivityType> activityTypeAdapter;

        SelectActivityProvider() {
            super(CreateActivityItem.SELECT_ACTIVITY, R.layout.item_create_activity_list);
        }

        public class NestedQItem extends ChoiceAdapter<ActivityType> {
            public NestedQItem(Context context) {
                super(context);
            }
        }

        public ChoiceAdapter<ActivityType> getActivityTypeAdapter() {
            // Created once and reused, so its selection persists across binds.
            if (activityTypeAdapter == null) activityTypeAdapter = new NestedQItemCreator(this).invoke();
            return activityTypeAdapter;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            holder.setGone(R.id.textViewTitle, true);
            ChoiceAdapter<ActivityType> types = getActivityTypeAdapter();
            types.setItems(((ActivityTypesNode) item).activityTypes);
            types.onItemClick = new ActivityTypeSelectedHandler(this, CreateActivityHolder.this);
            // Three columns of activity types.
            list(holder, types, 3);
        }
    }

    /** The chosen type with its options (subtype, feed type, side, inventory, texture, colour). */
    public class ActivityTypeProvider extends FormProvider {
        ActivityTypeProvider() {
            super(CreateActivityItem.ACTIVITY_TYPE, R.layout.item_create_activity_type);
        }

        public class ActivitySubtypeAdapter extends ChoiceAdapter<ActivitySubtype> {
            public ActivitySubtypeAdapter(Context context) {
                super(context);
            }
        }

        public class ActivityInfoFeedTypeAdapter extends ChoiceAdapter<ActivityInfoFeedType> {
            public ActivityInfoFeedTypeAdapter(Context context) {
                super(context);
            }
        }

        public class ActivityInfoSideAdapter extends ChoiceAdapter<ActivityInfoSide> {
            public ActivityInfoSideAdapter(Context context) {
                super(context);
            }
        }

        public class ActivityInfoInventoryAdapter extends ChoiceAdapter<ActivityInfoInventory> {
            public ActivityInfoInventoryAdapter(Context context) {
                super(context);
            }
        }

        public class ActivityInfoTextureAdapter extends ChoiceAdapter<ActivityInfoTexture> {
            public ActivityInfoTextureAdapter(Context context) {
                super(context);
            }
        }

        public class ActivityInfoColorAdapter extends ChoiceAdapter<ActivityInfoColor> {
            public ActivityInfoColorAdapter(Context context) {
                super(context);
            }
        }

        public class NestedBAItem extends ActivitySubtypeAdapter {
            public NestedBAItem(Context context) {
                super(context);
            }
        }

        public class NestedBBItem extends ActivityInfoFeedTypeAdapter {
            public NestedBBItem(Context context) {
                super(context);
            }
        }

        public class NestedBCItem extends ActivityInfoSideAdapter {
            public NestedBCItem(Context context) {
                super(context);
            }
        }

        public class NestedBDItem extends ActivityInfoInventoryAdapter {
            public NestedBDItem(Context context) {
                super(context);
            }
        }

        public class NestedBEItem extends ActivityInfoTextureAdapter {
            public NestedBEItem(Context context) {
                super(context);
            }
        }

        public class NestedBFItem extends ActivityInfoColorAdapter {
            public NestedBFItem(Context context) {
                super(context);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            ActivityType type = ((ActivityTypeItem) item).activityType;
            holder.setText(R.id.textViewTitle, fragment.getString(type.getNameResource()));
            holder.getView(R.id.textViewTitle).setOnClickListener(new ConfirmClickListener(CreateActivityHolder.this));
            // The type carries its current subtype and option choices; those choices decide which
            // option in each list starts selected.
            ActivitySubtype subtype = type.getSubtype();

            ViewGroup options = holder.getView(R.id.linearLayoutOptions);
            // A recycled row would still hold the previous type's grids, so they are removed, and
            // fresh adapters are built for every bind.
            options.removeAllViews();
            ActivitySubtypeAdapter subtypes = new NestedBAItemCreator(this).invoke();
            subtypes.setItems(type.getSubtypes());
            subtypes.onItemClick = new SubtypeSelected(subtypes, fragment);
            // indexOf gives -1 when nothing is chosen or the choice is not in the list, and then
            // addOptions selects nothing.
            addOptions(options, subtypes, subtypes.items.indexOf(subtype));
            ActivityInfoFeedTypeAdapter feedTypes = new NestedBBItemCreator(this).invoke();
            feedTypes.setItems(type.getFeedTypes());
            feedTypes.onItemClick = new FeedTypeSelected(feedTypes, fragment);
            addOptions(options, feedTypes, feedTypes.items.indexOf(type.getFeedType()));
            ActivityInfoSideAdapter sides = new NestedBCItemCreator(this).invoke();
            sides.setItems(type.getSides());
            sides.onItemClick = new SideSelected(sides, fragment);
            addOptions(options, sides, sides.items.indexOf(type.getSide()));
            ActivityInfoInventoryAdapter inventories = new NestedBDItemCreator(this).invoke();
            inventories.setItems(type.getInventories());
            inventories.onItemClick = new InventorySelected(inventories, fragment);
            addOptions(options, inventories, inventories.items.indexOf(type.getInventory()));
            // texture and colour belong to the subtype for potty types, to the type otherwise
            boolean onSubtype = type.isActivityTypePotty() && subtype != null;
            ActivityInfoTextureAdapter textures = new NestedBEItemCreator(this).invoke();
            textures.setItems(onSubtype ? subtype.getTextures() : type.getTextures());
            textures.onItemClick = new TextureSelectedHandler(textures, fragment);
            addOptions(options, textures, textures.e_3.indexOf(onSubtype ? subtype.getTexture() : type.getTexture()));
            ActivityInfoColorAdapter colors = new NestedBFItemCreator(this).invoke();
            colors.setItems(onSubtype ? subtype.getColors() : type.getColors());
            colors.onItemClick = new ColorSelectedHandler(colors, fragment);
            addOptions(options, colors, colors.e_3.indexOf(onSubtype ? subtype.getColor() : type.getColor()));
        }

        private void addOptions(ViewGroup options, ChoiceAdapter adapter, int selected) {
            // A type without this kind of option shows no grid for it at all.
            if (adapter.getItemCount() == 0) return;
            // Marks the current choice before the grid first binds.
            if (selected >= 0) adapter.selection.add(selected);
            RecyclerView recyclerView = new RecyclerView(getContext());
            // Each option kind gets its own three-column grid, stacked in the order added.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(adapter);
            options.addView(recyclerView);
        }
    }

    /** The medicine choices of a medicine entry. */
    public class ActivityInfoMedicinesProvider extends FormProvider {
        ActivityInfoMedicinesProvider() {
            super(CreateActivityItem.ACTIVITY_INFO_MEDICINES, R.layout.item_create_activity_list);
        }

        public class ActivityInfoMedicineAdapter extends ChoiceAdapter<ActivityInfoMedicine> {
            public ActivityInfoMedicineAdapter(Context context) {
                super(context);
            }
        }

        public class NestedAItem extends ActivityInfoMedicineAdapter {
            public NestedAItem(Context context) {
                super(context);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            ActivityItem activityItem = (ActivityItem) item;
            holder.setGone(R.id.textViewTitle, true);
            // Rebuilt on every bind, so the selection comes only from the node.
            ActivityInfoMedicineAdapter medicines = new NestedAItemCreator(this).invoke();
            medicines.setItems(activityItem.activityType.getMedicines());
            // A medicine missing from this type's list adds -1, which matches no row.
            if (activityItem.medicine != null) medicines.selection.add(medicines.items.indexOf(activityItem.medicine));
            medicines.onItemClick = new MedicineSelected(medicines, fragment, activityItem, CreateActivityHolder.this, holder);
            list(holder, medicines, 3);
        }
    }

    /** One medical-instruction entry (its rows follow it), removable. */
    public class MedicineProvider extends FormProvider {
        MedicineProvider() {
            super(CreateActivityItem.MEDICINE, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            holder.setText(R.id.textViewTitle, fragment.getString(R.string.medical_instruction));
            // Tapping the entry hands the node and this adapter to DeleteItemClickListener.
            holder.itemView.setOnClickListener(new DeleteItemClickListener((b.a.a.a.a.i.a.b_2) item, CreateActivityHolder.this));
        }
    }

    /** The row after the medical instructions. */
    public class AddAnotherMedicineProvider extends FormProvider {
        AddAnotherMedicineProvider() {
            super(CreateActivityItem.ADD_ANOTHER_MEDICINE, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            // The row has no title text; the empty string also clears text left from a recycled
            // row.
            holder.setText(R.id.textViewTitle, "");
        }
    }

    /** One input field; its watcher writes the value into the view model. */
    public class InputProvider extends FormProvider {
        public int hour;
        public int minute;
        public int startYear;
        public int startMonth;
        public int startDay;
        public int endYear;
        public int endMonth;
        public int endDay;

        InputProvider() {
            super(CreateActivityItem.INPUT, R.layout.item_create_activity_input);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            ActivityInput input = (ActivityInput) item;
            // The title is the enum constant's name, e.g. "DOSE", not a translated string.
            holder.setText(R.id.textViewTitle, input.inputType.name());
            EditText editText = holder.getView(R.id.editTextInput);
            // The cast only works when this adapter is a CreateActivityAdapter, as the fragment
            // creates it; the watchers that need the subclass take this.
            CreateActivityAdapter form = (CreateActivityAdapter) CreateActivityHolder.this;
            // The old watcher is detached first, so the resets below and setText do not write into
            // the row this field showed before.
            watch(editText, null);
            editText.setText(null);
            // A recycled field may have been a date field, which is not focusable and has a click
            // listener, so these defaults are restored before the switch adjusts them.
            editText.setFocusableInTouchMode(true);
            editText.setOnClickListener(null);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The unit spinner is shown only for doses and hidden for every other input.
            holder.setGone(R.id.spinnerInputUnit, input.inputType != com.privivio.poop.ui.create.InputType.DOSE);
            switch (input.inputType) {
                case NAME:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    // The name is seeded from the node's details field and the purpose from its
                    // side field.
                    editText.setText(input.details);
                    watch(editText, new NameTextWatcher(CreateActivityHolder.this, input, holder));
                    break;
                case PURPOSE:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setText(input.side);
                    watch(editText, new PurposeTextWatcher(CreateActivityHolder.this, input, holder));
                    break;
                case SERVINGS:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    // The servings text is seeded from the node's label field.
                    editText.setText(input.label);
                    watch(editText, new ServingsTextWatcher(form));
                    break;
                case VOLUME:
                    // Only the number of the value pair is shown; with no value the field stays
                    // empty.
                    if (input.volume != null && input.volume.getFirst() != null) editText.setText(String.valueOf(input.volume.getFirst()));
                    watch(editText, new VolumeTextWatcher(form));
                    break;
                case WEIGHT:
                    if (input.weight != null && input.weight.getFirst() != null) editText.setText(String.valueOf(input.weight.getFirst()));
                    watch(editText, new WeightTextWatcher(form));
                    break;
                case HEIGHT:
                    if (input.height != null && input.height.getFirst() != null) editText.setText(String.valueOf(input.height.getFirst()));
                    watch(editText, new HeightTextWatcher(CreateActivityHolder.this));
                    break;
                case TEMPERATURE:
                    if (input.temperature != null && input.temperature.getFirst() != null) editText.setText(String.valueOf(input.temperature.getFirst()));
                    watch(editText, new TemperatureTextWatcher(CreateActivityHolder.this));
                    break;
                case DOSE:
                    if (input.dose != null && input.dose.getFirst() != null) editText.setText(String.valueOf(input.dose.getFirst()));
                    NiceSpinner units = holder.getView(R.id.spinnerInputUnit);
                    // The unit choices come from the input type, and the stored unit is found by
                    // indexOf in that same list.
                    units.attachDataSource(input.inputType.getDoses());
                    if (input.dose != null) units.setSelectedIndex(input.inputType.getDoses().indexOf(input.dose.getSecond()));
                    units.setOnSpinnerItemSelectedListener(new DoseSelectionListener(input.inputType.getDoses(), form, input));
                    // The watcher also gets the spinner and the unit list, so it can pair the
                    // typed number with the current unit.
                    watch(editText, new DoseTextWatcher(form, input, input.inputType.getDoses(), units, holder));
                    break;
                case DURATION:
                    // The duration field always starts empty on bind.
                    watch(editText, new DurationTextWatcher(form));
                    break;
                case START_AND_END_DATE:
                    // Not focusable, so no keyboard opens; a tap opens the date picker instead.
                    editText.setFocusable(false);
                    editText.setOnClickListener(new DatePickerClickListener2(this, input, editText));
                    break;
                case TIME:
                    // Built for what its constructor sets up; the object itself is not kept.
                    new TimeFieldWatcher(this, holder, input);
                    break;
                // Other input types keep the reset numeric field with no watcher.
                default:
                    break;
            }
        }
    }

    /** The free-text details of the activity. */
    public class DetailsInputProvider extends FormProvider {
        DetailsInputProvider() {
            super(CreateActivityItem.DETAILS_INPUT, R.layout.item_create_activity_input);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            holder.setText(R.id.textViewTitle, fragment.getString(R.string.note));
            EditText editText = holder.getView(R.id.editTextInput);
            // Same detach-then-attach order as InputProvider, so setText does not echo into a
            // stale watcher.
            watch(editText, null);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            // Multi-line text, seeded from the node's details.
            editText.setText(((DetailsItem) item).details);
            watch(editText, new DescriptionTextWatcher(CreateActivityHolder.this));
        }
    }

    /** The note toggle and the attachment picker. */
    public class DetailsMediaProvider extends FormProvider {
        DetailsMediaProvider() {
            super(CreateActivityItem.DETAILS_MEDIA, R.layout.item_create_activity_details_media);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            // The note toggle needs the CreateActivityAdapter subclass, so this cast fails if the
            // form was built as a plain holder.
            holder.getView(R.id.textViewNote).setOnClickListener(new NoteToggleClickListener((CreateActivityAdapter) CreateActivityHolder.this));
            holder.getView(R.id.textViewMedia).setOnClickListener(new PickerClickListener(CreateActivityHolder.this, this));
        }
    }

    /** The attached files with their upload progress. */
    public class MediaInputProvider extends FormProvider {
        MediaInputProvider() {
            super(CreateActivityItem.MEDIA_INPUT, R.layout.item_create_activity_list);
        }

        public class NestedMItem extends MediaAdapter {
            public NestedMItem(Context context) {
                super(context, CreateActivityHolder.this.fragment);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            holder.setGone(R.id.textViewTitle, true);
            // A new adapter on every bind, holding its own list. Later changes to the node's file
            // list show up only after the row is bound again.
            MediaAdapter media = new NestedMItemCreator(this).invoke();
            media.files.addAll(((FileNode) item).files);
            list(holder, media, 1);
        }
    }

    /** The attachments of the form, each an UploadView. */
    public static class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {
        public final Context context;
        public final CreateActivityFragment fragment;
        /**
         * Filled by the provider before the list is attached.
         */
        public final List<UploadProgressFile> files = new ArrayList<>();

        public MediaAdapter(Context context, CreateActivityFragment fragment) {
            this.context = context;
            this.fragment = fragment;
        }

        public static class MediaHolder extends RecyclerView.ViewHolder {
            public MediaHolder(View view) {
                super(view);
            }

            /** One attachment row: the file name, its upload progress and a remove button. */
            public static class UploadView extends app.activity.create.UploadView {
                public UploadView(Context context) {
                    super(context);
                }
            }
        }

        @Override
        public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row view is an UploadView, and the layout is inflated into it with attachToRoot
            // true; onBindViewHolder casts itemView back to it.
            MediaHolder.UploadView view = new MediaHolder.UploadView(parent.getContext());
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_activity_media, view, true);
            return new MediaHolder(view);
        }

        @Override
        public void onBindViewHolder(MediaHolder holder, int position) {
            UploadProgressFile file = files.get(position);
            MediaHolder.UploadView view = (MediaHolder.UploadView) holder.itemView;
            ((TextView) view.findViewById(R.id.textViewFileName)).setText(file.file == null ? "" : new java.io.File(file.file.a).getName());
            view.findViewById(R.id.imageViewRemove).setOnClickListener(new UploadRemoveClickListener(file, fragment));
            // Both callbacks are re-pointed at the view bound now, so upload progress reaches the
            // row currently showing this file rather than a recycled one.
            file.transferListener = new UploadTransferListener(file, view, fragment);
            file.oSSProgressCallback = new UploadProgressCallback(file, view, fragment);
            // Sets the row's initial look from the file's current state before any further
            // callback arrives.
            app.activity.create.UploadView.refreshUploadState(file, view);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    /** The start date and time. */
    public class StartTimeProvider extends FormProvider {
        StartTimeProvider() {
            super(CreateActivityItem.START_TIME, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            DateNode start = (DateNode) item;
            // The start is converted to a java.util.Date and formatted in the device's default
            // locale and style.
            holder.setText(R.id.textViewTitle, DateFormat.getDateTimeInstance().format(app.ui.DateFormatterKt.localDateTimeToDate(start.date)));
            holder.itemView.setOnClickListener(new DatePickerClickListener(start, this, CreateActivityHolder.this));
        }
    }

    /** The end: none, ongoing, a chosen time or a duration. */
    public class EndTimeProvider extends FormProvider {
        EndTimeProvider() {
            super(CreateActivityItem.END_TIME, R.layout.item_create_activity_end_time);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            DateRangeItem end = (DateRangeItem) item;
            CreateActivityAdapter form = (CreateActivityAdapter) CreateActivityHolder.this;
            TextView noEnd = holder.getView(R.id.textViewNoEndTime);
            TextView ongoing = holder.getView(R.id.textViewOngoing);
            TextView chooseTime = holder.getView(R.id.textViewChooseTime);
            TextView duration = holder.getView(R.id.textViewDuration);
            // Without an end date the button reads "choose time"; otherwise it shows the formatted
            // end.
            chooseTime.setText(end.endDate == null ? fragment.getString(R.string.choose_time) : DateFormat.getDateTimeInstance().format(end.endDate));
            // All four options are reset first, so a recycled row keeps no highlight. Only "choose
            // time" is highlighted again, and only when an end date exists.
            setUnselectedStyle(this, noEnd);
            setUnselectedStyle(this, ongoing);
            setUnselectedStyle(this, duration);
            if (end.endDate == null) setUnselectedStyle(this, chooseTime); else setSelectedStyle(this, chooseTime);
            // Each option's listener receives the other three views, so it can restyle them when
            // its own option is picked.
            noEnd.setOnClickListener(new DurationOptionClickListener(noEnd, CreateActivityHolder.this, ongoing, chooseTime, duration, this));
            ongoing.setOnClickListener(new OngoingToggleClickListener(ongoing, form, noEnd, chooseTime, duration, this));
            chooseTime.setOnClickListener(new EndDateClickListener(end, this, form));
            duration.setOnClickListener(new DurationToggleClickListener(duration, form, noEnd, ongoing, chooseTime, this));
        }

        public static void setSelectedStyle(EndTimeProvider provider, TextView textView) {
            textView.setSelected(true);
            // Selected options use the accent colour, and unselected ones use grey 300.
            textView.setTextColor(ContextCompat.getColor(provider.getContext(), R.color.colorAccent));
        }

        public static void setUnselectedStyle(EndTimeProvider provider, TextView textView) {
            textView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(provider.getContext(), R.color.material_color_grey_300));
        }

        /**
         * Plain forwarders to the two style methods.
         */
        public static void access$setSelectedStyle(EndTimeProvider provider, TextView textView) {
            setSelectedStyle(provider, textView);
        }

        public static void access$setUnselectedStyle(EndTimeProvider provider, TextView textView) {
            setUnselectedStyle(provider, textView);
        }
    }

    /** Who carried the activity out: the stored users, the selected one first. */
    public class CarriedOutByProvider extends FormProvider {
        /**
         * One adapter reused for every bind.
         */
        private NestedDItem userAdapter;

        CarriedOutByProvider() {
            super(CreateActivityItem.CARRIED_OUT_BY, R.layout.item_create_activity_users);
        }

        public class NestedDItem extends ArrayAdapter<String> {
            /**
             * Parallel to the adapter's name strings, so spinner position i is users.get(i).
             */
            public final List<User2> users;

            public NestedDItem(List<User2> users, Context context) {
                super(context, android.R.layout.simple_spinner_item);
                this.users = users;
            }
        }

        public NestedDItem getUserAdapter() {
            if (userAdapter == null) userAdapter = new NestedDListCreator(this).invoke();
            return userAdapter;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            NestedDItem users = getUserAdapter();
            // Both lists are cleared and refilled in the same order to keep them parallel. A null
            // user list leaves the spinner empty.
            users.users.clear();
            users.clear();
            List<User2> items = ((ListItem) item).items;
            if (items != null) {
                users.users.addAll(items);
                for (User2 user : items) users.add(user.name);
            }
            Spinner spinner = holder.getView(R.id.spinnerUsers);
            spinner.setAdapter(users);
            // The listener gets this provider, so it can map the picked position back to a User2.
            spinner.setOnItemSelectedListener(new UserSelectedListener((CreateActivityAdapter) CreateActivityHolder.this, this));
        }
    }

    /** Deletes the edited activities. */
    public class DeleteProvider extends FormProvider {
        DeleteProvider() {
            super(CreateActivityItem.DELETE, R.layout.item_create_activity_title);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            holder.setText(R.id.textViewTitle, fragment.getString(R.string.delete_this_activity));
            // Tapping the row starts the delete through DeleteActivityClickListener.
            holder.itemView.setOnClickListener(new DeleteActivityClickListener(CreateActivityHolder.this));
        }
    }
}
