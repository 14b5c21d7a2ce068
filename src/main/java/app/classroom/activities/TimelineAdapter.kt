/*
 * Builds the rows of a timeline list: a classroom filter, an executor toggle, an activity-type
 * filter, day headers, grouped activity cards and medical instruction cards. getItemViewType maps
 * each element of e_3 to a TimelineItem view type by its class, and for GroupedActivity also by
 * subtype and pinned flag. H creates a view for that type, and F casts the element at the same
 * position back to its class and fills that view. The filters write their choice into the
 * fragment's timeline view model and then call fragment.loadTimeline(), so the chosen filter is
 * held in the view model and not in this adapter. Smaller nested adapters fill the student
 * avatars, media thumbnails, medicines and the activity-type grid inside those rows.
 */
package app.classroom.activities

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activities.TimelineActivitiesQuery
import app.model2.Student2
import app.ui.*
import app.ui.decoration.RightSpacingItemDecoration
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.privivio.privivio.R
import com.privivio.poop.type.ExecutorType
import com.privivio.poop.type.MediaType
import com.privivio.poop.ui.create.ActivitySubtype
import com.privivio.poop.ui.create.ActivityType
import com.privivio.poop.ui.timeline.TimelineItem
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import org.angmarch.views.NiceSpinner

class TimelineAdapter(
    @JvmField val fragment: TimelineFragment2
) : b.u.f.a.b.a.a<TimelineMarker>() {
    /**
     * requireContext throws if the fragment is not attached, so the adapter must be created after
     * attach; every row view made by H uses this context.
     */
    val context: Context = fragment.requireContext()

    /**
     * The branch is chosen by the view's class, which H picked from getItemViewType for the same
     * position, so each cast of e_3[position] below relies on those two methods agreeing; changing
     * one without the others gives a ClassCastException.
     */
    override fun F(view: View, position: Int) {
        when (view) {
            is FilterClassroomView -> {
                val filterClassroom = e_3[position] as FilterClassroom
                view.findViewById<NiceSpinner>(R.id.spinnerFilterClassroom).run {
                    // An empty classroom list disables the spinner so nothing can be picked from
                    // it.
                    isEnabled = filterClassroom.classrooms.isNotEmpty()

                    g(filterClassroom.classrooms)
                    // The stored selection is only restored when one exists, and it is matched
                    // against the list entries by equality through indexOf.
                    filterClassroom.selectedClassroom?.let {
                        setSelectedIndex(filterClassroom.classrooms.indexOf(it))
                    }

                    // A fresh listener is set on every bind, which replaces the one from a
                    // previous bind of this recycled view.
                    setOnSpinnerItemSelectedListener(ClassroomSelectListener(this@TimelineAdapter))
                }
            }
            is CarriedOutByPickerView -> {
                (view.findViewById(R.id.materialButtonExecutorPerson) as MaterialButton).hide()
            }
            is FilterActivityView -> {
                // The click handler for the type grid is installed here and reads the fragment's
                // view model only when a cell is tapped.
                view.bindSelectionListener()
            }
            is DayView -> {
                val day = e_3[position] as Day
                // Only the final element of e_3 counts as last; it hides the connector line below
                // the day label.
                val isLast = position == e_3.lastIndex

                // A null date leaves the text null, which shows an empty label.
                view.findViewById<TextView>(R.id.textViewDay).text = day.date?.let { date ->
                    val todayString = view.context.getString(R.string.today)
                    val yesterdayString = view.context.getString(R.string.yesterday)

                    when {
                        // Today is tested first. Example: a date at 10:00 yesterday plus
                        // DAY_IN_MILLIS falls at 10:00 today, so the second check picks the
                        // yesterday label; anything older gets the full day, month and year
                        // format.
                        DateUtils.isToday(date.time) -> todayString
                        // A day after the date is today, so the date was yesterday
                        DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS) -> yesterdayString
                        else -> SimpleDateFormat("dd MMMM yyyy").format(date)
                    }
                }

                view.findViewById<View>(R.id.viewBottomVerticalLine).setVisible(!isLast)
            }
            is GroupedActivityView -> {
                // isLast is passed so the card can hide its own bottom connector line.
                view.bindGroupedActivity(e_3[position] as GroupedActivity, position == e_3.lastIndex)
            }
            is MedicalInstructionView -> {
                view.bindMedicalInstruction(e_3[position] as GroupedActivity, position == e_3.lastIndex)
            }
        }
    }

    /**
     * Both medical instruction types make the same view class and differ only in the pinned flag
     * fixed at creation; an unknown view type falls back to a classroom filter view.
     */
    override fun H(parent: ViewGroup, viewType: Int) = when (viewType) {
        TimelineItem.FILTER_CLASSROOM.viewType -> FilterClassroomView(context)
        TimelineItem.CARRIED_OUT_BY_PICKER.viewType -> CarriedOutByPickerView(context)
        TimelineItem.FILTER_ACTIVITY.viewType -> FilterActivityView(context)
        TimelineItem.DAY.viewType -> DayView(context)
        TimelineItem.GROUPED_ACTIVITY.viewType -> GroupedActivityView(context)
        TimelineItem.MEDICAL_INSTRUCTION.viewType -> MedicalInstructionView(context, false)
        TimelineItem.PINNED_MEDICAL_INSTRUCTION.viewType -> MedicalInstructionView(context, true)
        else -> FilterClassroomView(context)
    }

    /**
     * Inflates view_progress using the parent only for layout params; attachToRoot is false, so
     * the returned view is the inflated layout itself.
     */
    override fun M(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions at or past e_3.size go to the base class, so e_3 is never indexed out of range
        // here.
        if (position >= e_3.size) return super.getItemViewType(position)

        return when (e_3[position]) {
            is FilterClassroom -> TimelineItem.FILTER_CLASSROOM.viewType
            is CarriedOutBy -> TimelineItem.CARRIED_OUT_BY_PICKER.viewType
            is FilterActivity -> TimelineItem.FILTER_ACTIVITY.viewType
            is Day -> TimelineItem.DAY.viewType
            is GroupedActivity -> {
                val groupedActivity = e_3[position] as GroupedActivity

                // Only MEDICAL_INSTRUCTION gets its own card, split by isPinned into two view
                // types so pinned ones are created with the primary border. A null or any other
                // subtype gives a plain grouped activity card.
                when (groupedActivity.activitySubtype) {
                    ActivitySubtype.MEDICAL_INSTRUCTION -> {
                        if (groupedActivity.isPinned) {
                            TimelineItem.PINNED_MEDICAL_INSTRUCTION.viewType
                        } else {
                            TimelineItem.MEDICAL_INSTRUCTION.viewType
                        }
                    }
                    else -> TimelineItem.GROUPED_ACTIVITY.viewType
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    inner class FilterClassroomView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_classroom, this, true)

            // These rows are built in code rather than inflated against the list, so
            // RecyclerView.LayoutParams are set directly: full width and as tall as the content.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    inner class CarriedOutByPickerView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_carried_out_by, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // addOnButtonCheckedListener adds to the group's listeners instead of replacing them,
            // so it is registered once here and not on each bind.
            findViewById<MaterialButtonToggleGroup>(R.id.buttonGroupFilterByExecutor).addOnButtonCheckedListener(ExecutorToggleListener(this@TimelineAdapter))
        }
    }

    inner class FilterActivityView(context: Context) : FrameLayout(context) {
        /**
         * Created lazily; the first use is inside init, so in practice it exists as soon as the
         * view does.
         */
        private val adapter by lazy { ActivityTypeAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            findViewById<RecyclerView>(R.id.recyclerViewFilterActivity).run {
                // Six cells per grid row.
                layoutManager = GridLayoutManager(context, 6)

                adapter = this@FilterActivityView.adapter.also {
                    it.K(b.u.f.a.a.b.a.SINGLE)
                }
            }

            // Takes the first seven ActivityType constants in declaration order and removes POOP,
            // so the grid shows seven types, or six when POOP is one of those seven.
            adapter.f(ActivityType.values().toList().subList(0, 7).minus(ActivityType.POOP))
        }

        fun bindSelectionListener() {
            // Tapping the type already held in the view model calls adapter.A() and sets the
            // filter to null; tapping any other type stores it instead. Example: with FEED stored,
            // tapping FEED clears the filter, while tapping REST replaces it with REST. Both paths
            // reload the timeline.
            adapter.f_3 = { _, position ->
                val activityType = adapter.e_3[position]

                if (fragment.getTimelineViewModel().selectedActivityType == activityType) {
                    adapter.A()

                    fragment.getTimelineViewModel().selectedActivityType = null

                    fragment.loadTimeline()
                } else {
                    fragment.getTimelineViewModel().selectedActivityType = activityType

                    fragment.loadTimeline()
                }
            }
        }
    }

    /**
     * A nested class, not inner, so it keeps no reference to the outer adapter and needs only a
     * context.
     */
    class ActivityTypeAdapter(
        val context: Context
    ) : b.u.f.a.a.a.a<ActivityType>() {
        override fun F(view: View, position: Int) {
            (view as? ActivityTypeView)?.let {
                val activityType = e_3[position]
                // The selected flag is read from h_4 for this position, with false when there is
                // no entry.
                val selected = h_4[position, false]

                it.findViewById<CircleImageView>(R.id.imageViewFilterActivityTypeImage).loadResourceImage(activityType.imageResource)

                // Both branches set the border width, so a recycled cell never keeps the border of
                // a type that was selected before it; a selected cell gets the half-grid
                // dimension.
                it.findViewById<CircleImageView>(R.id.imageViewFilterActivityTypeImage).borderWidth = when(selected) {
                    true -> it.context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    false -> 0
                }

                // The label gets the same selected state as the image border, so both follow h_4
                // together.
                it.findViewById<TextView>(R.id.textViewFilterActivityTypeName).isSelected = selected
                it.findViewById<TextView>(R.id.textViewFilterActivityTypeName).text = it.context.getString(activityType.nameResource)
            }
        }

        override fun H(parent: ViewGroup, viewType: Int) = ActivityTypeView(context)

        class ActivityTypeView(context: Context) : RelativeLayout(context) {
            init {
                LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity_activity, this, true)

                // Full-width cells fill their grid column.
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
        }
    }

    inner class DayView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_day, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    /**
     * The card for one activity shared by a group of students, with an avatar strip and an
     * optional media strip.
     */
    inner class GroupedActivityView(context: Context) : FrameLayout(context) {
        private val studentProfileImageAdapter by lazy { StudentProfileImageAdapter(context) }
        private val mediaThumbnailAdapter by lazy { MediaThumbnailAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_grouped_activity, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            findViewById<RecyclerView>(R.id.recyclerViewStudentProfileImages).run {
                // Avatars are laid out horizontally in reverse order with stackFromEnd set on the
                // manager.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true).apply {
                    stackFromEnd = true
                }
                adapter = studentProfileImageAdapter
                // The spacing passed here is the negated 2x grid dimension, while the thumbnail
                // strip below gets a positive half-grid value.
                addItemDecoration(RightSpacingItemDecoration(-context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt()))
            }

            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mediaThumbnailAdapter
                addItemDecoration(RightSpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
            }
        }

        /**
         * A recycled card keeps whatever the previous activity set, so the fields a branch may
         * change (subtype text, its start drawable, the wake button) are reset before the activity
         * type decides what to show.
         */
        fun bindGroupedActivity(groupedActivity: GroupedActivity, isLast: Boolean) {
            val activity = groupedActivity.activity
            val students = groupedActivity.students

            // Entries with a null student are left out of the avatar strip.
            studentProfileImageAdapter.f(students.map { it.student }.filterNotNull())
            // Family-executed activities get the cyan background; every other executor type gets
            // the white one.
            if (activity.executorType() == ExecutorType.FAMILY){
                findViewById<LinearLayout>(R.id.linearLayout).background = context.loadDrawable(R.drawable.background_rounded_corner_cyan_50_border_grey)
            } else {
                findViewById<LinearLayout>(R.id.linearLayout).background = context.loadDrawable(R.drawable.background_rounded_corner_white_border_grey)
            }
            // Null medias becomes an empty list, which the next step uses to hide the thumbnail
            // strip.
            mediaThumbnailAdapter.f(activity.medias()?.map { MediaWrapper(
                it.url(), it.thumbnail(), it.mediaType()) } ?: ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).run {
                visibility = when(mediaThumbnailAdapter.e_3.isNotEmpty()) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }

            val textViewStudentName = findViewById<TextView>(R.id.textViewStudentName)
            // For family entries the names are joined with the default ", " separator; other
            // executors use buildGroupedNames with the from label.
            if (activity.executorType() == ExecutorType.FAMILY) {
                textViewStudentName.text = students.map { it.student?.name }.joinToString()
            } else {
                textViewStudentName.text = buildGroupedNames(students, context, context.getString(R.string.from))
            }

            val activityType = groupedActivity.activityType
            // Cleared first so a card without a subtype shows no leftover text or icon.
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = ""
            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).setStartDrawable(null)
            groupedActivity.activitySubtype?.let { activitySubtype ->
                findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = context.getString(activitySubtype.nameResource)
                findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).setStartDrawable(ContextCompat.getDrawable(context, activitySubtype.imageResource))
            }

            val activityInfo = groupedActivity.activityInfo

            // Hidden by default so only a REST card can show it.
            findViewById<Button>(R.id.buttonWakeTime).visibility = View.GONE
            when (activityType) {
                ActivityType.REST -> {
                    val endTime = activity.endTime()

                    // Shown only when the school carried out the rest and no end time is recorded.
                    findViewById<Button>(R.id.buttonWakeTime).visibility =
                        if (activity.executorType() == ExecutorType.SCHOOL && endTime == null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // The listener is attached whether or not the button is visible and gets both
                    // the group and this adapter.
                    findViewById<Button>(R.id.buttonWakeTime).setOnClickListener(
                        DatePickerClickListener(
                            groupedActivity,
                            this@TimelineAdapter
                        )
                    )
                }

                ActivityType.FEED -> {
                    // FEED appends to the subtype text written above. Example: subtype text
                    // "Milk", a feed type named "Bottle" and volume (120, unit with rawValue "ml")
                    // give "Milk, Bottle - 120 ml"; without a volume it is "Milk, Bottle".
                    var extraText = findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text.toString()

                    if (activityInfo != null) {
                        val feedType = activityInfo.feedType
                        if (feedType != null) {
                            val volume = activityInfo.volume
                            val appendix = if (volume == null) {
                                ""
                            } else {
                                " - ${volume.first} ${volume.second?.rawValue()}"
                            }

                            extraText = "$extraText, ${context.getString(feedType.nameResource)}$appendix"
                        }
                    }

                    findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = extraText
                }

                ActivityType.POOP -> {
                    // POOP starts from an empty string, so it replaces the subtype text, and the
                    // texture icon replaces the subtype drawable; the color is only added when a
                    // texture is present.
                    var extraText = ""

                    if (activityInfo != null) {
                        val texture = activityInfo.texture
                        if (texture != null) {
                            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).setStartDrawable(ContextCompat.getDrawable(context, texture.imageResource))

                            extraText = "$extraText${context.getString(texture.nameResource)}"

                            val color = activityInfo.color
                            if (color != null) {
                                extraText = "$extraText, ${context.getString(color.nameResource)}"
                            }
                        }
                    }

                    findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = extraText
                }

                ActivityType.OTHER -> {
                    // OTHER keeps the subtype text and appends the inventory name after a comma
                    // when one is set.
                    var extraText = findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text.toString()

                    if (activityInfo != null) {
                        val inventory = activityInfo.inventory
                        if (inventory != null) {
                            extraText = "$extraText, ${context.getString(inventory.nameResource)}"
                        }
                    }

                    findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text = extraText
                }

                else -> {}
            }

            findViewById<TextView>(R.id.textViewActivityTime).run {
                // Medicine administration cards hide the time line entirely.
                visibility = if (ActivitySubtype.ADMINISTER_MEDICINE == groupedActivity.activitySubtype) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            val startTime = activity.startTime()
            var activityTime = ""

            // Example: start 09:00 and end 10:30 give the formatted start, the from_to label, the
            // formatted end and a duration from formatDuration of 5,400,000 ms. Without a start
            // the text stays empty.
            if(startTime!=null) {
                activityTime += startTime.localDateTimeToDate().formatDateRange(context)

                val endTime = activity.endTime()

                if (endTime != null) {
                    val startDate = startTime.localDateTimeToDate()
                    val endDate = endTime.localDateTimeToDate()

                    // This compares against the query's own ActivitySubtype enum, not the UI
                    // ActivitySubtype imported above; medical instructions show only the start.
                    if (activity.activitySubtype() != com.privivio.poop.type.ActivitySubtype.MEDICAL_INSTRUCTION) {
                        activityTime += "\u0020${context.getString(R.string.from_to)}\u0020${endDate.formatDateRange(context)}\u0020(${formatDuration(endDate.time - startDate.time, context)})"
                    }
                }
            }

            findViewById<TextView>(R.id.textViewActivityTime).text = activityTime

            findViewById<TextView>(R.id.textViewActivityDetails).run {
                text = activity.details()

                // Hidden when the details are null or empty, since either leaves the text length
                // at 0.
                visibility = if (length() > 0) View.VISIBLE else View.GONE
            }

            findViewById<CircleImageView>(R.id.imageViewActivityType).loadResourceImage(activityType.imageResource)

            findViewById<TextView>(R.id.textViewActivityType).text = context.getString(activityType.nameResource)

            findViewById<TextView>(R.id.textViewActivityCreatedBy).text = context.getString(R.string.by_name, activity.executedBy()?.name())

            // The card's own day label is always hidden; days are shown by separate DayView rows.
            findViewById<TextView>(R.id.textViewDay).run {
                visibility = View.GONE
            }

            findViewById<View>(R.id.viewBottomVerticalLine).setVisible(!isLast)
        }

        /**
         * An inner class of the card, listing the media thumbnails of one activity.
         */
        inner class MediaThumbnailAdapter(
            val context: Context
        ) : b.u.f.a.a.a.a<MediaWrapper>() {
            override fun F(view: View, position: Int) {
                (view as? MediaThumbnailView)?.let {
                    val mediaWrapper = e_3[position]

                    it.findViewById<ImageView>(R.id.imageViewMediaThumbnail).run {
                        loadRoundedImage(mediaWrapper.thumbnail)
                        // Only media with a URL get a click listener; the thumbnail loads either
                        // way.
                        if (mediaWrapper.url != null) {
                            setOnClickListener(MediaClickListener(this, mediaWrapper))
                        }
                    }

                    it.findViewById<ImageView>(R.id.imageViewPlayIcon).run {
                        // The play icon shows only for VIDEO media.
                        visibility = when (mediaWrapper.mediaType) {
                            MediaType.VIDEO -> {
                                View.VISIBLE
                            }
                            else -> {
                                View.GONE
                            }
                        }
                    }
                }
            }

            inner class MediaThumbnailView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true)

                    // Wraps its width and matches the strip's height.
                    layoutParams = RecyclerView.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
                }
            }

            override fun H(parent: ViewGroup, viewType: Int) = MediaThumbnailView(context)
        }
    }

    /**
     * pinned is fixed when H creates the view from the view type, so pinned and unpinned
     * instructions are never bound into the same view.
     */
    inner class MedicalInstructionView(context: Context, val pinned: Boolean) : FrameLayout(context) {
        private val studentProfileImageAdapter by lazy { StudentProfileImageAdapter(context) }
        private val medicineAdapter by lazy { MedicineAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_medical_instruction, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            findViewById<RecyclerView>(R.id.recyclerViewStudentProfileImages).run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true).apply {
                    stackFromEnd = true
                }
                adapter = studentProfileImageAdapter
                addItemDecoration(RightSpacingItemDecoration(-context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt()))
            }

            findViewById<RecyclerView>(R.id.recyclerViewMedicine).run {
                // Medicines stack vertically, one row per medicine.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = medicineAdapter
                addItemDecoration(RightSpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
            }
        }

        /**
         * Rebinds the whole medical instruction card from the activity; like the grouped card,
         * every field is set on each call so nothing stays behind from a recycled card.
         */
        fun bindMedicalInstruction(groupedActivity: GroupedActivity, isLast: Boolean) {
            val activity = groupedActivity.activity
            val students = groupedActivity.students

            studentProfileImageAdapter.f(students.map { it.student }.filterNotNull())

            findViewById<TextView>(R.id.textViewActivitySubtypeOrActivityInfo).text =
                SpannableStringBuilder().run {
                    append(resources.getString(R.string.medical_instruction))

                    // The cancelled suffix is appended through zipNonNull on approvedAt and
                    // approvedBy. The span covers only the appended text and is exclusive at both
                    // ends, so later text would not take its color.
                    activity.cancel()?.let { cancel ->
                        zipNonNull(cancel.approvedAt(), cancel.approvedBy()) { _, _ ->
                            append(" - ${resources.getString(R.string.cancelled)}", ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorCancel)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    // The builder is copied into an immutable SpannedString before being set as
                    // the text.
                    SpannedString(this)
                }

            // Pinned instructions get the primary-colored border; the others get the grey one.
            if (pinned) {
                findViewById<LinearLayout>(R.id.linearLayout).background = context.loadDrawable(R.drawable.background_rounded_corner_white_border_primary)
            } else {
                findViewById<LinearLayout>(R.id.linearLayout).background = context.loadDrawable(R.drawable.background_rounded_corner_white_border_grey)
            }

            findViewById<RecyclerView>(R.id.recyclerViewMedicine).run {
                // Layout is allowed again before the data changes and suppressed again afterwards,
                // so the new medicines are laid out during this bind while later layout requests
                // are held back.
                suppressLayout(false)

                medicineAdapter.run {
                    // The activity's dates are set before f so medicine rows bound from the new
                    // list see this activity's dates as their fallback.
                    startDate = activity.startTime()
                    endDate = activity.endTime()

                    f(activity.medicines() ?: ArrayList())
                }

                suppressLayout(true)
            }

            findViewById<TextView>(R.id.textViewStudentName).run {
                text = buildGroupedNames(students, context, context.getString(R.string.from))
            }

            findViewById<CircleImageView>(R.id.imageViewActivityType).loadResourceImage(R.drawable.ic_heal)

            findViewById<TextView>(R.id.textViewActivityType).text = context.getString(R.string.heal)

            findViewById<TextView>(R.id.textViewApproved).run {
                // Shown only when someone approved the activity; the text is filled either way.
                visibility = if(activity.approvedBy() != null){
                    View.VISIBLE
                } else {
                    View.GONE
                }

                text = resources.getString(
                    R.string.when_approved_and_created_by,
                    activity.created()?.let { toSingaporeDate(it).formatDateTime2(context) },
                    activity.approvedBy()?.name()
                )
            }

            findViewById<TextView>(R.id.textViewCreated).run {
                // With a requester, the requested_by_via_lfr string is parsed as HTML in legacy
                // mode; without one, the by_name string with the executor is used.
                text = activity.requestedBy()?.name()?.let { HtmlCompat.fromHtml(resources.getString(R.string.requested_by_via_lfr, activity.requestedBy()?.name()), HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: context.getString(R.string.by_name, activity.executedBy()?.name())
            }

            findViewById<TextView>(R.id.textViewCancellation).parent.run {
                (this as View).visibility = when (activity.cancel()?.approvedAt() == null || activity.cancel()?.approvedBy() == null) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }

            findViewById<TextView>(R.id.textViewCancellation).run {
                text = SpannableStringBuilder().run {
                    // The canceledAt text is found in the formatted string with indexOf and
                    // coloured warm grey. Example: a 30-character string with "12:30" starting at
                    // index 25 gets the span from 25 to 30.
                    val canceledAt = activity.cancel()?.canceledAt() ?: ""
                    val string = resources.getString(R.string.cancellation_by, activity.cancel()?.canceledBy()?.name(), canceledAt)
                    val position = string.indexOf(canceledAt)

                    append(string)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.warm_grey)), position, position + canceledAt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    SpannedString(this)
                }
            }

            findViewById<TextView>(R.id.textViewDay).run {
                visibility = View.GONE
            }

            findViewById<View>(R.id.viewBottomVerticalLine).run {
                // A pinned activity hides the line but keeps its space as INVISIBLE; otherwise the
                // line shows unless this is the last row.
                if (activity.pinned() == true) {
                    visibility = View.INVISIBLE
                } else {
                    setVisible(!isLast)
                }
            }
        }

        /**
         * Holds the parent activity's start and end, used for any medicine that lacks its own pair
         * of dates.
         */
        inner class MedicineAdapter(
            val context: Context
        ) : b.u.f.a.a.a.a<TimelineActivitiesQuery.Medicine2>() {
            var startDate: org.threeten.bp.LocalDateTime? = null
            var endDate: org.threeten.bp.LocalDateTime? = null

            override fun F(view: View, position: Int) {
                val medicineView = view as? MedicineView
                medicineView?.let {
                    val medicine = e_3[position]

                    // Numbering starts at 1: position 0 is shown as medicine_no with 1.
                    it.findViewById<TextView>(R.id.textViewMedicineOrder).text = it.context.getString(R.string.medicine_no, position + 1)
                    it.findViewById<TextView>(R.id.textViewMedicine).text = medicine.name()

                    val startDate = medicine.startDate()?.parseDate()
                    val endDate = medicine.endDate()?.parseDate()

                    // The medicine's own range is used only when both dates are non-null after
                    // parseDate; otherwise the range shown is built from the adapter's startDate
                    // and endDate.
                    zipNonNull(startDate, endDate) { startDate, endDate ->
                        it.findViewById<TextView>(R.id.textViewStartAndEndDate).text = "${startDate.formatDateWithAbbrevMonth(it.context)} - ${endDate.formatDateWithAbbrevMonth(it.context)}"
                    } ?: run {
                        it.findViewById<TextView>(R.id.textViewStartAndEndDate).text = "${this@MedicineAdapter.startDate?.localDateTimeToDate()?.formatDateWithAbbrevMonth(it.context)} - ${this@MedicineAdapter.endDate?.localDateTimeToDate()?.formatDateWithAbbrevMonth(it.context)}"
                    }
                }
            }

            /**
             * super is not called, so none of the base D behaviour runs for medicine rows.
             */
            override fun D(viewHolder: b.u.f.a.a.c.a, clickPosition: (b.u.f.a.a.c.a) -> Int) {
                // Override without click listener
            }

            inner class MedicineView(context: Context) : FrameLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_timeline_medical_instruction_medicine, this, true)

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            }

            override fun H(parent: ViewGroup, viewType: Int) = MedicineView(context)
        }
    }

    /**
     * A nested class used by both card types to show one avatar per student.
     */
    class StudentProfileImageAdapter(
        val context: Context
    ) : b.u.f.a.a.a.a<Student2>() {
        override fun F(view: View, position: Int) {
            (view as? StudentProfileImageView)?.let {
                val student = e_3[position]

                view.findViewById<CircleImageView>(R.id.imageViewStudentProfileImage).loadUrlImage(student.photoUrl)
                view.findViewById<CircleImageView>(R.id.imageViewStudentIsSick).run {
                    // A null enabled counts as false, which hides this icon.
                    visibility = when(student.enabled ?: false) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
            }
        }

        override fun H(parent: ViewGroup, viewType: Int) = StudentProfileImageView(context)

        class StudentProfileImageView(context: Context) : RelativeLayout(context) {
            init {
                LayoutInflater.from(context).inflate(R.layout.item_timeline_grouped_activity_student_profile_image, this, true)

                // Wraps its width and matches the strip's height, so the avatars line up in a
                // single row.
                layoutParams = RecyclerView.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            }
        }
    }
}
