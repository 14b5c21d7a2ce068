/*
 * Renders an activity's detail screen as one RecyclerView list of mixed rows: a classroom with its
 * students, the activity itself or a medical instruction, and the created-by, edited-by and
 * viewed-by headers and entries. getItemViewType maps each item's runtime class to a view type,
 * createView builds the matching custom FrameLayout, and bindView picks a branch by the view's
 * class and casts the item at that position to the type paired with that view. These three methods
 * must stay in step, because a mismatch shows up as a ClassCastException during binding. Some row
 * views hold their own nested adapters: a student grid, a horizontal media strip, and a medicine
 * list that builds a schedule grid by hand. The medical instruction row calls back into the owning
 * fragment when its pin switch changes.
 */
package app.activity.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.inSpans
import androidx.core.text.parseAsHtml
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.activities.ActivitiesQuery
import app.classroom.activities.MediaWrapper
import app.formatDuration
import app.hide
import app.loadColorPlaceholder
import app.loadMediaThumbnail
import app.loadResourceImage
import app.loadUrlImage
import app.show
import app.ui.datetime.formatStartTime
import app.ui.datetime.fullDateFormat
import app.ui.datetime.localDateTimeToDate
import app.ui.datetime.parseDateTimeAny
import app.ui.datetime.parseLocalDate
import app.ui.datetime.relativeDate
import app.ui.datetime.toSystemZone
import app.ui.datetime.toUtcZoned
import app.ui.datetime.zonedToDate
import app.ui.decoration.RightSpacingItemDecoration

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.privivio.privivio.R
import com.privivio.poop.type.ActivityInfoMedicine
import com.privivio.poop.type.MediaType
import com.privivio.poop.ui.activity.ActivityDetailFragment
import com.privivio.poop.ui.activity.ActivityDetailItem
import com.privivio.poop.ui.activity.Classroom
import com.privivio.poop.ui.create.ActivitySubtype

import de.hdodenhof.circleimageview.CircleImageView

import io.noties.markwon.Markwon

import lib.adapter.BaseViewAdapter

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * Holds the fragment so MedicalInstructionView can call updatePin on it. The context is read
 * through requireContext at construction, so the adapter has to be created while the fragment is
 * attached, or requireContext throws.
 */
class ActivityDetailAdapter(val activityDetailFragment: ActivityDetailFragment) : BaseViewAdapter<DetailItem>() {
  /**
   * Read once and shared by every row view that createView builds, so all rows are inflated
   * against the fragment's context.
   */
  private val context: Context = activityDetailFragment.requireContext()
  /**
   * Chooses a branch by the concrete view class rather than by view type, then casts
   * items[position] to the class that getItemViewType paired with that view. A view that matches
   * no branch is left as it was.
   */
  override fun bindView(view: View, position: Int) {
    when {
      // Classroom items go to ClassroomItemView, which fills the student grid and sets up
      // navigation on tap.
      view is ClassroomItemView -> view.bind(items[position] as Classroom)
      // Only ActivityDetail items whose subtype is not MEDICAL_INSTRUCTION reach this view;
      // getItemViewType makes that split.
      view is ActivityItemView -> view.bind(items[position] as ActivityDetail)
      view is SectionHeaderView -> {
        // The header text is whichever string resource the CreatedBySection item carries in
        // stringId.
        view.findViewById<TextView>(R.id.textViewSectionHeader).text =
          view.context.getString((items[position] as CreatedBySection).stringId)
      }
      view is CreatedByView -> {
        view.run {
          val item = items[position] as CreatedBy
          val imageViewCreatedByProfileImage =
            findViewById<CircleImageView>(R.id.imageViewCreatedByProfileImage)
          // The creator's avatar is loaded from the profileThumbnail URL into the circular image
          // view.
          loadUrlImage(imageViewCreatedByProfileImage, item.profileThumbnail)
          findViewById<TextView>(R.id.textViewCreatedByName).text = item.name
          Timber.d("date = ${item.date}")
          val textViewDate = findViewById<TextView>(R.id.textViewCreatedByDate)
          // The stored date is read as UTC, moved to the device zone, turned into a Date and shown
          // relative to now. If any step yields null, the text is set to null and the view is
          // cleared.
          textViewDate.text = item.date?.toUtcZoned()?.toSystemZone()?.zonedToDate()?.relativeDate(
            context
          )
        }
      }
      // The edited-by header always shows the fixed edited_by string, whatever the item holds.
      view is EditedBySectionView -> {
        view.run {
          val editedBySection = items[position] as EditedBySection
          findViewById<TextView>(R.id.textViewSectionHeader).text =
            context.getString(R.string.edited_by)
        }
      }
      view is EditedByView -> {
        view.run {
          val editedBy = items[position] as EditedBy
          val imageViewProfile =
            findViewById<CircleImageView>(R.id.imageViewEditedByProfileImage)
          loadUrlImage(imageViewProfile, editedBy.profileThumbnail)
          val name = findViewById<TextView>(R.id.textViewEditedByName)
          name.text = editedBy.name
          val count = findViewById<TextView>(R.id.textViewEditedByCount)
          // Joins the count and the localized word with a space; a count of 3 becomes "3 "
          // followed by the edits string.
          count.text = "${editedBy.count} ${context.getString(R.string.edits)}"
          val date = findViewById<TextView>(R.id.textViewEditedByDate)
          // Uses the same UTC-to-device-zone chain as the created-by date; a missing date clears
          // the text.
          date.text = editedBy.date?.toUtcZoned()?.toSystemZone()?.zonedToDate()?.relativeDate(context)
        }
      }
      // The viewed-by header always shows the fixed viewed_by string.
      view is ViewedBySectionView -> {
        view.run {
          val viewedBySection = items[position] as ViewedBySection
          findViewById<TextView>(R.id.textViewSectionHeader).text =
            context.getString(R.string.viewed_by)
        }
      }
      view is ViewedByView -> {
        view.run {
          val viewedBy = items[position] as ViewedByItem
          val imageViewProfile =
            findViewById<CircleImageView>(R.id.imageViewViewedByProfileImage)
          loadUrlImage(imageViewProfile, viewedBy.profileThumbnail)
          val name = findViewById<TextView>(R.id.textViewViewedByName)
          name.text = viewedBy.name
          val count = findViewById<TextView>(R.id.textViewViewedByCount)
          // Same count format as the edits label; for example, 12 views becomes "12 " followed by
          // the views string.
          count.text = "${viewedBy.count} ${context.getString(R.string.views)}"
          val date = findViewById<TextView>(R.id.textViewViewedByDate)
          date.text = viewedBy.date?.toUtcZoned()?.toSystemZone()?.zonedToDate()?.relativeDate(context)
        }
      }
      // Receives the same ActivityDetail class as ActivityItemView; only the MEDICAL_INSTRUCTION
      // subtype routes an item here.
      view is MedicalInstructionView -> view.bind(items[position] as ActivityDetail)
    }
  }

  /**
   * Builds a fresh view for each view type. An unknown type falls back to ClassroomItemView, and
   * bindView will then cast that item to Classroom.
   */
  override fun createView(parent: ViewGroup, viewType: Int): View {
    return when (viewType) {
      ActivityDetailItem.CLASSROOM.viewType -> ClassroomItemView(context)
      ActivityDetailItem.ACTIVITY.viewType -> ActivityItemView(context)
      ActivityDetailItem.CREATED_BY_SECTION.viewType -> SectionHeaderView(context)
      ActivityDetailItem.CREATED_BY.viewType -> CreatedByView(context)
      ActivityDetailItem.EDITED_BY_SECTION.viewType -> EditedBySectionView(context)
      ActivityDetailItem.EDITED_BY.viewType -> EditedByView(context)
      ActivityDetailItem.VIEWED_BY_SECTION.viewType -> ViewedBySectionView(context)
      ActivityDetailItem.VIEWED_BY.viewType -> ViewedByView(context)
      ActivityDetailItem.MEDICAL_INSTRUCTION.viewType -> MedicalInstructionView(context)
      else -> ClassroomItemView(context)
    }
  }

  /**
   * The item's runtime class decides the type, and ActivityDetail is split further by its subtype.
   * Any class not listed returns 0.
   */
  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is Classroom -> ActivityDetailItem.CLASSROOM.viewType
      is ActivityDetail -> {
        // For example, an ActivityDetail with subtype MEDICAL_INSTRUCTION gets the medical
        // instruction type, while any other subtype, or a null one, gets ACTIVITY.
        if ((items[position] as ActivityDetail).activitySubtype == ActivitySubtype.MEDICAL_INSTRUCTION) {
          ActivityDetailItem.MEDICAL_INSTRUCTION.viewType
        } else {
          ActivityDetailItem.ACTIVITY.viewType
        }
      }
      is CreatedBySection -> ActivityDetailItem.CREATED_BY_SECTION.viewType
      is CreatedBy -> ActivityDetailItem.CREATED_BY.viewType
      is EditedBySection -> ActivityDetailItem.EDITED_BY_SECTION.viewType
      is EditedBy -> ActivityDetailItem.EDITED_BY.viewType
      is ViewedBySection -> ActivityDetailItem.VIEWED_BY_SECTION.viewType
      is ViewedByItem -> ActivityDetailItem.VIEWED_BY.viewType
      else -> 0
    }
  }

  // CLASSROOM
  @SuppressLint("ViewConstructor")
  private class ClassroomItemView(context: Context) : FrameLayout(context) {
    /**
     * Created lazily, on first access in init, when the grid's adapter is assigned.
     */
    private val adapter by lazy { StudentAdapter(context) }

    init {
      // Inflates the layout into this frame. The RecyclerView layout params then make the row full
      // width and as tall as its content.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_classroom, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

      findViewById<RecyclerView>(R.id.recyclerViewClassroomStudents).run {
        // Shows students three to a row.
        layoutManager = GridLayoutManager(context, 3)
        // Qualified with the outer class because inside run, a plain adapter would refer to the
        // RecyclerView's own adapter property.
        adapter = this@ClassroomItemView.adapter
      }
    }

    /**
     * Sets the classroom name, replaces the student list and installs the tap handler again on
     * every bind.
     */
    fun bind(item: Classroom) {
      findViewById<TextView>(R.id.textViewClassroomName).text = item.name
      // A null student list becomes an empty list, which clears the grid of any students from a
      // recycled row.
      adapter.updateItems(item.students?.toMutableList() ?: mutableListOf())
      // The lambda stored here takes the tapped position, looks up that student in the nested
      // adapter and navigates to the student detail screen.
      adapter.f_3 = { _: View, position: Int ->
        adapter.items[position].let {
          // Uses the NavController found from this view's hierarchy and passes the student's id
          // under the key student_id, with no navigation options.
          Navigation.findNavController(this).navigate(
            R.id.studentDetailFragment,
            bundleOf("student_id" to it.id),
            null
          )
        }
      }
    }

    /**
     * Binds each student cell with avatar, name, a sick badge and a border that marks selection.
     */
    private class StudentAdapter(val context: Context) :
      BaseViewAdapter<ActivitiesQuery.Student2>() {
      override fun bindView(view: View, position: Int) {
        (view as? StudentItemView)?.run {
          val item = items[position]
          // A position missing from selectedPositions counts as not selected.
          val selected = selectedPositions.get(position, false)
          loadUrlImage(
            findViewById(R.id.imageViewClassroomStudentProfileImage),
            item.profileThumbnail
          )
          findViewById<CircleImageView>(R.id.imageViewStudentIsSick).run {
            // The sick badge shows only when isSick is exactly true; false or null hides it.
            visibility = if (item.isSick == true) View.VISIBLE else View.GONE
          }
          findViewById<CircleImageView>(R.id.imageViewClassroomStudentProfileImage).run {
            // A selected student gets a border half a baseline grid wide; otherwise the border
            // width is 0.
            borderWidth = if (selected) resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0
          }
          findViewById<TextView>(R.id.textViewClassroomStudentName).text = item.name
        }
      }

      override fun createView(parent: ViewGroup, viewType: Int): View {
        // Every student cell uses the same view, whatever the view type.
        return StudentItemView(context)
      }

      /**
       * Inflates the student cell layout and stretches it to the grid cell's width.
       */
      private class StudentItemView constructor(context: Context) : RelativeLayout(context) {
        init {
          LayoutInflater.from(context).inflate(R.layout.item_create_activity_classroom_student, this, true)
          layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
      }
    }
  }

  // ACTIVITY
  private inner class ActivityItemView(context: Context) : FrameLayout(context) {
    /**
     * Feeds the horizontal thumbnail strip and is refilled from the activity's medias on each
     * bind.
     */
    private val mediaThumbnailAdapter by lazy { MediaThumbnailAdapter(context) }

    init {
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_activity, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

      findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).run {
        // A horizontal, non-reversed list, so thumbnails run left to right.
        layoutManager = LinearLayoutManager(
          context,
          RecyclerView.HORIZONTAL,
          false
        )
        adapter = mediaThumbnailAdapter
        // Puts half a baseline grid of space to the right of each thumbnail.
        val spaceDecoration =
          RightSpacingItemDecoration(
            context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
          )
        addItemDecoration(spaceDecoration)
      }
    }

    /**
     * First hides every optional block, then shows only those the data fills. Rows are recycled,
     * so without the reset a block shown for an earlier activity would still be visible.
     */
    fun bind(data: ActivityDetail) {
      val activityType = data.activityType
      loadResourceImage(
        findViewById(R.id.imageViewActivityTypeImage),
        activityType?.imageResource
      )
      // A missing activity type or name resource leaves the name empty.
      findViewById<TextView>(R.id.textViewActivityTypeName).text = activityType?.nameResource?.let { context.getString(it) } ?: ""

      // Resets the subtype and info badges before the null checks below.
      findViewById<View>(R.id.layoutItemActivitySubtype).hide()
      findViewById<View>(R.id.layoutItemActivityInfoFeedType).hide()
      findViewById<View>(R.id.layoutItemActivityInfoSide).hide()
      findViewById<View>(R.id.layoutItemActivityInfoTexture).hide()
      findViewById<View>(R.id.layoutItemActivityInfoColor).hide()
      findViewById<View>(R.id.layoutItemActivityInfoMedicine).hide()
      findViewById<View>(R.id.layoutItemActivityInfoInventory).hide()

      // Null medias become an empty list, so the strip empties and is then hidden.
      mediaThumbnailAdapter.updateItems(data.medias?.toMutableList()?: mutableListOf())

      // The strip takes no space when there are no thumbnails.
      findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).visibility =
        if (mediaThumbnailAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE

      data.activitySubtype?.let { activitySubtype ->
        findViewById<View>(R.id.layoutItemActivitySubtype).show()
        loadResourceImage(
          findViewById(R.id.imageViewActivitySubtypeImage),
          activitySubtype.imageResource
        )
        // Removes the stroke from the subtype image; the blocks below likewise zero their borders,
        // use 18sp text and color the names activity_blue.
        findViewById<ShapeableImageView>(R.id.imageViewActivitySubtypeImage).strokeWidth = 0f
        findViewById<TextView>(R.id.textViewActivitySubtypeName).textSize = 18f
        findViewById<TextView>(R.id.textViewActivitySubtypeName).text =
          context.getString(activitySubtype.nameResource)
        findViewById<TextView>(R.id.textViewActivitySubtypeName).setTextColor(ContextCompat.getColor(context, R.color.activity_blue))
      }
      // The feed type badge shows its icon and localized name when present.
      data.activityInfo?.feedType?.let { activityInfo ->
        findViewById<View>(R.id.layoutItemActivityInfoFeedType).show()
        loadResourceImage(
          findViewById(R.id.imageViewActivityInfoFeedTypeImage),
          activityInfo.imageResource
        )
        findViewById<CircleImageView>(R.id.imageViewActivityInfoFeedTypeImage).borderWidth = 0
        findViewById<TextView>(R.id.textViewActivityInfoFeedTypeName).textSize = 18f
        findViewById<TextView>(R.id.textViewActivityInfoFeedTypeName).text =
          context.getString(activityInfo.nameResource)
        findViewById<TextView>(R.id.textViewActivityInfoFeedTypeName).setTextColor(ContextCompat.getColor(context, R.color.activity_blue))
      }
      data.activityInfo?.side?.let { activityInfo ->
        findViewById<View>(R.id.layoutItemActivityInfoSide).show()
        // The side badge has no icon and shows the first character of the localized name instead.
        // An empty name gives null text.
        findViewById<TextView>(R.id.textViewActivityInfoSideImage).text =
          context.getString(activityInfo.nameResource).firstOrNull()?.toString()
        findViewById<TextView>(R.id.textViewActivityInfoSideName).textSize = 18f
        findViewById<TextView>(R.id.textViewActivityInfoSideName).text =
          context.getString(activityInfo.nameResource)
        findViewById<TextView>(R.id.textViewActivityInfoSideName).setTextColor(ContextCompat.getColor(context, R.color.activity_blue))
      }
      data.activityInfo?.texture?.let { activityInfo ->
        findViewById<View>(R.id.layoutItemActivityInfoTexture).show()
        loadResourceImage(
          findViewById(R.id.imageViewActivityInfoTextureImage),
          activityInfo.imageResource
        )
        findViewById<CircleImageView>(R.id.imageViewActivityInfoTextureImage).borderWidth = 0
        findViewById<TextView>(R.id.textViewActivityInfoTextureName).textSize = 18f
        findViewById<TextView>(R.id.textViewActivityInfoTextureName).text =
          context.getString(activityInfo.nameResource)
        findViewById<TextView>(R.id.textViewActivityInfoTextureName).setTextColor(ContextCompat.getColor(context, R.color.activity_blue))
      }
      // Here imageResource is resolved as a color, and the swatch is drawn as a plain
      // ColorDrawable placeholder.
      data.activityInfo?.color?.let { activityInfo ->
        findViewById<View>(R.id.layoutItemActivityInfoColor).show()
        loadColorPlaceholder(
          findViewById(R.id.imageViewActivityInfoColorImage),
          ColorDrawable(ContextCompat.getColor(context, activityInfo.imageResource))
        )
        findViewById<CircleImageView>(R.id.imageViewActivityInfoColorImage).borderWidth = 0
        findViewById<TextView>(R.id.textViewActivityInfoColorName).textSize = 18f
        findViewById<TextView>(R.id.textViewActivityInfoColorName).text =
          context.getString(activityInfo.nameResource)
        findViewById<TextView>(R.id.textViewActivityInfoColorName).setTextColor(ContextCompat.getColor(context, R.color.activity_blue))
      }

      // inventory is a pair: the badge shows whenever the pair exists, but its icon and name come
      // only from a non-null second, while first is the quantity shown further down.
      data.activityInfo?.inventory?.let {
        findViewById<View>(R.id.layoutItemActivityInfoInventory).show()
        it.second?.let { inventory ->
          loadResourceImage(
            findViewById(R.id.imageViewActivityInfoInventoryImage),
            inventory.imageResource
          )
          findViewById<CircleImageView>(R.id.imageViewActivityInfoInventoryImage).borderWidth = 0
          findViewById<TextView>(R.id.textViewActivityInfoInventoryName).textSize = 18f
          findViewById<TextView>(R.id.textViewActivityInfoInventoryName).text =
            context.getString(inventory.nameResource)
          findViewById<TextView>(R.id.textViewActivityInfoInventoryName).setTextColor(
            ContextCompat.getColor(
              context,
              R.color.activity_blue
            )
          )
        }
      }

      // The medicine block only changes visibility; nothing inside it is filled here.
      data.activityInfo?.medicine?.let {
        findViewById<View>(R.id.layoutItemActivityInfoMedicine).show()
      }

      // Hides all five value rows before deciding which ones to fill.
      findViewById<View>(R.id.linearLayoutActivityInfo).hide()
      findViewById<View>(R.id.linearLayoutActivityInfo2).hide()
      findViewById<View>(R.id.linearLayoutActivityInfo3).hide()
      findViewById<View>(R.id.linearLayoutActivityInfo4).hide()
      findViewById<View>(R.id.linearLayoutActivityInfo5).hide()

      // The first value row is shared by volume, servings, temperature, weight, quantity and
      // medicine name. These blocks run in order and each overwrites the same views, so the last
      // non-null one wins. For example, with both volume and name set, the row shows the name.
      data.activityInfo?.volume?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.volume)
        // The value comes from the pair's first element, and the unit from rawValue of its second.
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = it.second.rawValue()
      }
      data.activityInfo?.foodServings?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.servings)
        // Servings is already a string, so it is shown as is, with no unit.
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = it
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = ""
      }
      data.activityInfo?.temperature?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.temperature)
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = it.second.rawValue()
      }
      data.activityInfo?.weight?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.weight)
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = it.second.rawValue()
      }
      data.activityInfo?.weight?.let { weight02 ->
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.weight)
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = weight02.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = weight02.second.rawValue()
      }
      data.activityInfo?.inventory?.let { inventory ->
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.quantity)
        // The quantity is the first element of the inventory pair; it has no unit.
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = inventory.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = ""
      }
      // The second row is shared by height and purpose; purpose is written later, so it wins when
      // both exist.
      data.activityInfo?.height?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo2).show()
        findViewById<TextView>(R.id.textViewActivityInfo2Type).text =
          context.getString(R.string.height)
        findViewById<TextView>(R.id.textViewActivityInfo2Value).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfo2Unit).text = it.second.rawValue()
      }
      data.activityInfo?.name?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo).show()
        findViewById<TextView>(R.id.textViewActivityInfoType).text =
          context.getString(R.string.medicine_only)
        findViewById<TextView>(R.id.textViewActivityInfoValue).text = it
        findViewById<TextView>(R.id.textViewActivityInfoUnit).text = ""
      }
      data.activityInfo?.purpose?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo2).show()
        findViewById<TextView>(R.id.textViewActivityInfo2Type).text =
          context.getString(R.string.purpose)
        findViewById<TextView>(R.id.textViewActivityInfo2Value).text = it
        findViewById<TextView>(R.id.textViewActivityInfo2Unit).text = ""
      }
      // Dose, frequency and duration each have their own row, three to five, so none of them
      // overwrite another.
      data.activityInfo?.dose?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo3).show()
        findViewById<TextView>(R.id.textViewActivityInfo3Type).text = context.getString(R.string.dose)
        findViewById<TextView>(R.id.textViewActivityInfo3Value).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfo3Unit).text = it.second.rawValue()
      }
      data.activityInfo?.frequency?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo4).show()
        findViewById<TextView>(R.id.textViewActivityInfo4Type).text = context.getString(R.string.times)
        findViewById<TextView>(R.id.textViewActivityInfo4Value).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfo4Unit).text = it.second.rawValue()
      }
      data.activityInfo?.duration?.let {
        findViewById<View>(R.id.linearLayoutActivityInfo5).show()
        findViewById<TextView>(R.id.textViewActivityInfo5Type).text = context.getString(R.string.for_)
        findViewById<TextView>(R.id.textViewActivityInfo5Value).text = it.first.toString()
        findViewById<TextView>(R.id.textViewActivityInfo5Unit).text = it.second.rawValue()
      }

      // The details row shows only when details is non-null, even if it is empty.
      findViewById<View>(R.id.linearLayoutDetails).hide()
      data.details?.let {
        findViewById<View>(R.id.linearLayoutDetails).show()
        findViewById<TextView>(R.id.textViewDetails).text = it
      }

      findViewById<View>(R.id.linearLayoutActivityTime).hide()
      // The time block exists only when there is a start time; an end time alone shows nothing.
      data.startTime?.let {
        val startTime = it.localDateTimeToDate()
        findViewById<View>(R.id.linearLayoutActivityTime).show()

        // Grey is used for labels and the primary text color for values in the time text.
        val colorGrey = ContextCompat.getColor(context, R.color.material_color_grey_500)
        val colorBlue = ContextCompat.getColor(context, R.color.material_typography_primary_text_color_dark)

        // Stays null when there is no end time; otherwise it holds the end-time line and the
        // duration line.
        val endTimeStringBuilder =
          data.endTime?.let { endTime ->
            val endTime1 = endTime.localDateTimeToDate()
            // The duration is in milliseconds. For example, a start at 10:00 and an end at 11:30
            // give 5,400,000 ms, which formatDuration renders.
            val duration = endTime1.time - startTime.time

            SpannableStringBuilder()
              // end time
              .inSpans(ForegroundColorSpan(colorGrey)) {
                append(context.resources.getString(R.string.end_time))
              }
              .inSpans(ForegroundColorSpan(colorBlue)) {
                append(endTime1.formatStartTime(context))
              }
              .inSpans(RelativeSizeSpan(1.5f)) {
                append(System.lineSeparator())
              }
              // duration
              .inSpans(ForegroundColorSpan(colorGrey)) {
                append(context.resources.getString(R.string.duration))
              }
              .inSpans(ForegroundColorSpan(colorBlue)) {
                append(duration.formatDuration(context))
              }
          }
        val startTimeStringBuilder =
          SpannableStringBuilder()
            // start time
            .inSpans(ForegroundColorSpan(colorGrey)) {
              append(context.resources.getString(R.string.start_time))
            }
            .inSpans(ForegroundColorSpan(colorBlue)) {
              // A separator follows the start time only when end-time lines come after it, so the
              // start-time line never ends with a trailing break.
              if (endTimeStringBuilder != null) {
                append(startTime.formatStartTime(context)).append(System.lineSeparator())
              } else {
                append(startTime.formatStartTime(context))
              }
            }

        // With an end time, the result is the start line, then the end line, then the duration
        // line; without one, it is just the start line.
        findViewById<TextView>(R.id.textViewActivityTime).text =
          if (endTimeStringBuilder != null) startTimeStringBuilder.append(endTimeStringBuilder) else startTimeStringBuilder
      }

      findViewById<View>(R.id.linearLayoutExecutor).hide()
      // The executor row shows the performer's avatar and name only when executedBy is set.
      data.executedBy?.let {
        findViewById<View>(R.id.linearLayoutExecutor).show()

        loadUrlImage(
          findViewById(R.id.imageViewExecutorProfileImage),
          it.profileThumbnail
        )
        findViewById<TextView>(R.id.textViewExecutorName).text = it.name
      }
    }

    /**
     * Feeds the activity's media strip; each item is a MediaWrapper with a thumbnail, an optional
     * URL and a media type.
     */
    inner class MediaThumbnailAdapter(val context: Context) :
      BaseViewAdapter<MediaWrapper>() {
      override fun bindView(view: View, position: Int) {
        (view as? MediaImageItemView)?.let {
          val item = items[position]

          val imageViewThumbnail =
            it.findViewById<ImageView>(R.id.imageViewMediaThumbnail)
          loadMediaThumbnail(imageViewThumbnail, item.thumbnail)
          // A fullscreen click listener is attached only when the media has a URL.
          item.url?.let { imageViewThumbnail.setOnClickListener(MediaFullscreenClickListener(imageViewThumbnail, item)) }
          // The play icon overlays video thumbnails and is hidden for any other media type.
          it.findViewById<ImageView>(R.id.imageViewPlayIcon).visibility =
            if (item.mediaType == MediaType.VIDEO) View.VISIBLE else View.GONE
        }
      }

      override fun createView(parent: ViewGroup, viewType: Int): View {
        return MediaImageItemView(context)
      }

      @SuppressLint("ViewConstructor")
      inner class MediaImageItemView(context: Context) : RelativeLayout(context) {
        init {
          LayoutInflater.from(context)
            .inflate(com.privivio.privivio.R.layout.item_activity_media_image_view, this, true)
          // Each thumbnail takes the strip's height and its own content width.
          layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
          )
        }
      }
    }
  }

  // SECTION HEADER
  @SuppressLint("ViewConstructor")
  private class SectionHeaderView(context: Context) : FrameLayout(context) {

    init {
      // Holds the created-by header; bindView fills its textViewSectionHeader.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_section_header, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
  }

  // CREATED BY
  @SuppressLint("ViewConstructor")
  private class CreatedByView(context: Context) : FrameLayout(context) {

    init {
      // Inflates the created-by row, with its avatar, name and date views.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_created_by, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
  }

  /**
   * The ViewConstructor lint suppression covers views that lack the standard XML constructors;
   * these views are only ever built in code.
   */
  @SuppressLint("ViewConstructor")
  private class EditedBySectionView(context: Context) : FrameLayout(context) {

    init {
      // Reuses the shared section header layout, so bindView finds the same textViewSectionHeader
      // id.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_section_header, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
  }

  @SuppressLint("ViewConstructor")
  private class EditedByView(context: Context) : FrameLayout(context) {

    init {
      // Inflates the edited-by row, with its avatar, name, count and date views.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_edited_by, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
  }

  @SuppressLint("ViewConstructor")
  private class ViewedBySectionView(context: Context) : FrameLayout(context) {

    init {
      // Also reuses the section header layout, filled with the viewed_by string.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_section_header, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
  }

  @SuppressLint("ViewConstructor")
  private class ViewedByView(context: Context) : FrameLayout(context) {

    init {
      // Inflates the viewed-by row, with its avatar, name, count and date views.
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_viewed_by, this, true)
      layoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
  }

  /**
   * Shows a medical instruction card: a pin switch, a title, its medicines with dose schedules,
   * media, remarks, the creation time, the requester and any approved cancellation. It is an inner
   * class so it can call updatePin on the fragment.
   */
  @SuppressLint("ViewConstructor")
  inner class MedicalInstructionView(context: Context) : FrameLayout(context) {
    /**
     * Feeds the media strip of the medical instruction card.
     */
    private val mediaThumbnailAdapter by lazy { MedicalMediaAdapter(context) }
    /**
     * Feeds the medicine list; its instruction field must be set before updateItems so the rows
     * see the cancel state.
     */
    private val medicineAdapter by lazy { MedicineAdapter(context) }

    init {
      LayoutInflater.from(context).inflate(R.layout.item_activity_detail_medical_instruction, this, true)
      layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

      // Medicines are listed vertically, with dividers between them.
      findViewById<RecyclerView>(R.id.recyclerViewMedicine).run {
        layoutManager = LinearLayoutManager(
          context,
          RecyclerView.VERTICAL,
          false
        )
        adapter = medicineAdapter

        // list divider inset on both sides
        val dimenId =
          resources.getDimensionPixelSize(R.dimen.material_baseline_grid_1_5x)
        // Reads the theme's listDivider drawable and insets it by 1.5 baseline grids on the left
        // and right, so the dividers stop short of both edges.
        val attrs = intArrayOf(android.R.attr.listDivider)
        val a: TypedArray = this.context.obtainStyledAttributes(attrs)
        val divider = a.getDrawable(0)
        val drawable = InsetDrawable(
          divider,
          dimenId,
          0,
          dimenId,
          0
        )
        // Releases the TypedArray once the drawable has been read, as the framework requires.
        a.recycle()
        val itemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(drawable)
        addItemDecoration(itemDecoration)
      }
      // Sets up the same horizontal thumbnail strip and spacing as the plain activity row.
      findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).run {
        layoutManager = LinearLayoutManager(
          context,
          RecyclerView.HORIZONTAL,
          false
        )
        adapter = mediaThumbnailAdapter
        val spaceDecoration =
          RightSpacingItemDecoration(
            context.resources.getDimension(com.privivio.privivio.R.dimen.material_baseline_grid_0_5x).toInt()
          )
        addItemDecoration(spaceDecoration)
      }
    }

    /**
     * Accepts null data, in which case every field is treated as absent.
     */
    public fun bind(data: ActivityDetail?) {

      val cancel = data?.cancel
      // A cancellation counts as approved only when both approvedAt and approvedBy are present; a
      // cancel that has been requested but not approved gives false.
      val isApproved = cancel?.approvedAt != null && cancel.approvedBy != null
      // The card background's selected state follows the approval flag.
      findViewById<View>(R.id.viewBg).isSelected = isApproved

      // The pin label and switch are hidden once a cancellation is approved.
      findViewById<TextView>(R.id.textViewShowOnTopOfTimeline).visibility = if (!isApproved) View.VISIBLE else View.GONE
      findViewById<SwitchMaterial>(R.id.toggleButtonShowOnTopOfTimeline).run {
        visibility = if (!isApproved) View.VISIBLE else View.GONE
        // The listener is removed before isChecked is restored, so that binding does not fire
        // updatePin; it is installed again right after.
        setOnCheckedChangeListener(null)
        isChecked = data?.pinned ?: false
        // Changing the switch passes this item and the new state to the fragment. Nothing happens
        // when data is null.
        setOnCheckedChangeListener { _, isChecked -> data?.let { activityDetailFragment.updatePin(it, isChecked) } }
      }

      // The title is the medical instruction string, plus a " - cancelled" suffix in the cancel
      // color when approved. It is copied into an immutable SpannedString.
      findViewById<TextView>(R.id.textViewMedicalInstruction).text =
        SpannableStringBuilder()
          .apply {
            append(resources.getString(R.string.medical_instruction))
            if (data?.cancel != null && isApproved) {
              append(
                " - ${resources.getString(R.string.cancelled)}",
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorCancel)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
              )
            }
          }
          .let { SpannedString(it) }

      // The notification icon gets a calendar event click handler built with this card view.
      findViewById<View>(R.id.imageViewNotification).setOnClickListener(CalendarEventClickListener(this))

      // Any non-null cancel, approved or not, makes every schedule cell in the medicine rows show
      // a cross and stop taking taps.
      medicineAdapter.instruction = data?.cancel
      // Null medicines become an empty list, which clears rows left from a recycled card.
      medicineAdapter.updateItems(data?.medicines?: mutableListOf())

      // The strip is filled and shown only when there are medias; otherwise it is hidden and keeps
      // its old items.
      if ((data?.medias?: mutableListOf()).isNotEmpty()) {
        findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).run {
          visibility = View.VISIBLE
          mediaThumbnailAdapter.updateItems(data?.medias?: mutableListOf())
        }
      } else {
        findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).run {
          visibility = View.GONE
        }
      }

      // The remarks block shows only for non-blank details, although the text is set in every
      // case.
      findViewById<LinearLayout>(R.id.linearLayoutRemarks).visibility =
        if (!data?.details.isNullOrBlank()) View.VISIBLE else View.GONE
      findViewById<TextView>(R.id.textViewRemarks).text = data?.details

      // created time is shown in UTC+8
      findViewById<TextView>(R.id.textViewTime).text =
        data?.created?.let { created ->
          val date = DateTimeUtils.toDate(created.toInstant(ZoneOffset.ofHours(8)))
          // The creation time is turned into a Date at offset +8 hours; if formatting throws, the
          // text is empty, and with no creation time the text is null.
          runCatching { fullDateFormat.format(date) }.getOrDefault("")
        }

      // Holds requestedBy, despite its name; the requester row is hidden when it is null.
      val executedBy = data?.requestedBy
      findViewById<LinearLayout>(R.id.linearLayoutRequestedBy).visibility =
        if (executedBy != null) View.VISIBLE else View.GONE
      loadUrlImage(findViewById<CircleImageView>(R.id.imageViewProfile), executedBy?.profileThumbnail)
      // The requester's name goes into the who_via_lfr resource, and the result is parsed as HTML
      // so markup in that string renders.
      findViewById<TextView>(R.id.textViewName).text = resources.getString(R.string.who_via_lfr, executedBy?.name).parseAsHtml()

      // The cancellation details show only once the cancellation is approved.
      findViewById<LinearLayout>(R.id.linearLayoutCancellation).visibility =
        if (isApproved) View.VISIBLE else View.GONE

      // The cancellation texts are filled whenever a cancel exists, even while the block above is
      // hidden.
      if (data?.cancel != null) {
        findViewById<TextView>(R.id.textViewCancellationRemarks).text = cancel?.canceledRemarks
        findViewById<TextView>(R.id.textViewCancellationRemarks).run {
          // Rewrites breaks as Markdown hard breaks, meaning two spaces before a newline. For
          // example, "x<br/>y" becomes "x\ny" and then "x  \ny". The U+2028 line separator and
          // doubled newlines get the same trailing spaces.
          val remarks =
            cancel?.canceledRemarks
              ?.replace("\u2028", "  \n")
              ?.replace("\n\n", "  \n  \n")
              ?.replace("<br/>", "\n")
              ?.replace("\n", "  \n")

          // Blank rewritten remarks fall back to the raw remarks as plain text.
          if (remarks.isNullOrBlank()) {
            text = cancel?.canceledRemarks
          } else {
            // A Markwon instance is built on every bind, starting with no plugins, then adding
            // CorePlugin and one further plugin before rendering the remarks into this TextView.
            val markwon =
              Markwon.builderNoCore(this@MedicalInstructionView.context)
                .usePlugin(io.noties.markwon.core.CorePlugin.create())
                .usePlugin(m.f.a.w.d())
                .build()
            markwon.setMarkdown(this, remarks)
          }
        }
        // Two lines: who requested the cancellation and when, then who approved it and when, each
        // from a formatted string resource.
        findViewById<TextView>(R.id.textViewRequestedBy).text =
          StringBuilder()
            .append(resources.getString(R.string.requested_by_via_lfr_when, cancel?.canceledBy?.name, cancel?.canceledAt))
            .append('\n')
            .append(resources.getString(R.string.approved_by, cancel?.approvedBy?.name, cancel?.approvedAt))
            .toString()
      }
    }

    /**
     * Feeds the card's thumbnail strip in the same way as the activity row's media adapter, but
     * with a FrameLayout cell and MediaFullscreenClickHandler.
     */
    @SuppressLint("ViewConstructor")
    inner class MedicalMediaAdapter(val context: Context) : BaseViewAdapter<MediaWrapper>() {
      override fun bindView(view: View, position: Int) {
        (view as? MedicalMediaItemView)?.run {
          val item = items[position]

          val imageViewMediaThumbnail = findViewById<ImageView>(R.id.imageViewMediaThumbnail)
          loadMediaThumbnail(imageViewMediaThumbnail, item.thumbnail)
          // A fullscreen handler is attached only to media that has a URL.
          item.url?.let { imageViewMediaThumbnail.setOnClickListener(MediaFullscreenClickHandler(imageViewMediaThumbnail, item)) }

          // The play icon marks videos only.
          findViewById<ImageView>(R.id.imageViewPlayIcon).visibility =
            if (item.mediaType == MediaType.VIDEO) View.VISIBLE else View.GONE
        }
      }

      override fun createView(parent: ViewGroup, viewType: Int): View {
        return MedicalMediaItemView(context)
      }

      /**
       * Inflates the shared media cell layout at content width and full strip height.
       */
      inner class MedicalMediaItemView(context: Context) : FrameLayout(context) {
        init {
          LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true)
          layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
      }
    }

    /**
     * Binds one medicine per row: its number, name, purpose, type icon, dose and a grid of
     * schedule rows built by hand.
     */
    @SuppressLint("ViewConstructor")
    inner class MedicineAdapter(val context: Context) : BaseViewAdapter<ActivitiesQuery.Medicine2>() {
      /**
       * The cancel of the instruction this list belongs to; when it is non-null, all schedule
       * cells show crosses and cannot be tapped.
       */
      var instruction: ActivitiesQuery.Cancel? = null

      override fun bindView(view: View, position: Int) {
        (view as? MedicineItemView)?.run {
          val item = items[position]

          // The number is 1-based, so position 0 shows medicine_no with 1.
          findViewById<TextView>(R.id.textViewMedicineNumber).text =
            view.context.getString(R.string.medicine_no, position + 1)
          findViewById<TextView>(R.id.textViewMedicine).text = item.name
          findViewById<TextView>(R.id.textViewPurpose).text = item.purpose

          // Clears the type text and icon first, so a recycled row whose medicine has no type
          // shows neither.
          findViewById<TextView>(R.id.textViewType).text = ""
          findViewById<CircleImageView>(R.id.imageViewType).setImageDrawable(null)
          item.medicineType?.let {
            val pair =
              when (it) {
                // Cream, droplet, liquid and spray get their own label and icon; any other value
                // falls back to tablet.
                ActivityInfoMedicine.CREAM -> Pair(R.string.cream, R.drawable.ic_cream)
                ActivityInfoMedicine.DROPLET -> Pair(R.string.droplet, R.drawable.ic_droplet)
                ActivityInfoMedicine.LIQUID -> Pair(R.string.liquid, R.drawable.ic_liquid)
                ActivityInfoMedicine.SPRAY -> Pair(R.string.spray, R.drawable.ic_spray)
                else -> Pair(R.string.tablet, R.drawable.ic_tablet)
              }
            findViewById<TextView>(R.id.textViewType).text = view.context.getString(pair.first)
            findViewById<CircleImageView>(R.id.imageViewType).setImageDrawable(
              view.context.getDrawable(pair.second)
            )
          }

          // With a null dose, the dose text is cleared.
          findViewById<TextView>(R.id.textViewDose).text = item.dose?.let { "${it.value} ${it.unit}" }

          // The grid is rebuilt from scratch: the container is shown and emptied, because recycled
          // rows still hold the previous medicine's children. A null schedule list hides it
          // instead.
          item.schedules?.let { schedules ->
            findViewById<LinearLayout>(R.id.linearLayout).run {
              visibility = View.VISIBLE
              removeAllViews()
            }

            // header row: title column followed by the time columns of the first schedule
            findViewById<LinearLayout>(R.id.linearLayout).addView(
              LinearLayout(view.context).apply {
                // The header's first column shows the year of the first schedule's date.
                val title =
                  schedules
                    .firstOrNull()
                    ?.date
                    ?.parseLocalDate()
                    ?.year
                    .toString()
                TextView(view.context)
                  .run {
                    // The header row is twice the text's line height, which gives room for the
                    // two-line time labels.
                    val height = lineHeight

                    gravity = Gravity.CENTER or Gravity.BOTTOM
                    text = title
                    textSize = 12f
                    setTextColor(ContextCompat.getColor(context, R.color.brown_grey))

                    // The title column has weight 3 and each time column weight 1, so in a row
                    // padded to five columns the title takes 3/8 of the width.
                    addView(
                      this,
                      LinearLayout.LayoutParams(
                        0,
                        height * 2,
                        3f
                      )
                    )
                  }

                // The header columns come only from the first schedule's times.
                schedules
                  .firstOrNull()
                  ?.times
                  ?.also { times ->
                    times.forEach {
                      TextView(view.context)
                        .apply { this.height = lineHeight }
                        .run {
                          gravity = Gravity.CENTER_HORIZONTAL

                          // Each time is shown in 12-hour form, with the AM/PM marker on a second
                          // line; for example, 14:30 becomes "02:30" over "PM" in English locales.
                          // A time that cannot be parsed or formatted leaves the label empty.
                          text =
                            it
                              .time
                              ?.parseDateTimeAny()
                              ?.let { time -> runCatching { time.format(DateTimeFormatter.ofPattern("hh:mm\na")) }.getOrNull() }

                          textSize = 12f
                          setTextColor(ContextCompat.getColor(context, R.color.brown_grey))

                          addView(
                            this,
                            LinearLayout.LayoutParams(
                              0,
                              LinearLayout.LayoutParams.MATCH_PARENT,
                              1f
                            )
                          )
                        }
                    }
                    // pad the row up to five columns
                    (5 - times.size).also {
                      // repeat does nothing for a count of zero or less. Three times add two empty
                      // columns, while six times give -1 and add none.
                      repeat(it) {
                        // Resolves to MedicineItemView.addEmptyColumn through the outer receiver,
                        // with this being the row LinearLayout being built.
                        addEmptyColumn(this)
                      }
                    }
                  }
              },
              LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
              )
            )

            // Adds one row for each schedule: a date button, then one cell for each dose time,
            // then padding.
            schedules.forEach { schedule ->
              findViewById<LinearLayout>(R.id.linearLayout).addView(
                LinearLayout(view.context).apply {
                  val date = schedule.date.parseLocalDate()
                  // The date button is checkable but not clickable, so it only displays state;
                  // weekend dates are shown checked.
                  val button =
                    (LayoutInflater.from(view.context).inflate(R.layout.include_material_button, null) as MaterialButton).apply {
                      isClickable = false
                      isCheckable = true

                      // For example, a schedule date that falls on a Saturday or Sunday is
                      // checked; a weekday one is not.
                      isChecked = (date.dayOfWeek == DayOfWeek.SATURDAY) or (date.dayOfWeek == DayOfWeek.SUNDAY)
                      // The date is formatted at the start of that day in the device's zone, with
                      // the month abbreviated.
                      text =
                        DateUtils.formatDateTime(
                          view.context,
                          DateTimeUtils.toDate(
                            date
                              .atStartOfDay(ZoneId.systemDefault())
                              .toInstant()
                          )
                            .time,
                          DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
                        )
                      Timber.d("text = ${text},checked = ${isChecked}")
                    }
                  // The button takes weight 3, matching the header's title column so the columns
                  // line up.
                  addView(
                    button,
                    LinearLayout.LayoutParams(
                      0,
                      view.context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_5x),
                      3f
                    )
                  )

                  schedule.times?.also { times ->
                    times.forEach {
                      ImageView(view.context)
                        .run {
                          // A StateListDrawable uses the first entry whose states match, so the
                          // selected tick has to come before the general enabled add icon.
                          val selector =
                            StateListDrawable().apply {
                              // is selected
                              addState(
                                intArrayOf(android.R.attr.state_selected),
                                ContextCompat.getDrawable(context, R.drawable.ic_tick_circle_fill),
                              )

                              // unselected
                              addState(
                                intArrayOf(android.R.attr.state_enabled),
                                ContextCompat.getDrawable(context, R.drawable.ic_add_fill),
                              )
                            }
                          // Each cell gets a click listener for its time, medicine and schedule
                          // date, even when the next lines make it unclickable.
                          setOnClickListener(ActivityTimeClickListener(this, view, it, item, schedule.date))
                          // Any cancel on the instruction replaces the selector with a cross and
                          // turns off taps.
                          if (instruction != null) {
                            setImageResource(R.drawable.ic_cross_outline)
                            isClickable = false
                          } else {
                            setImageDrawable(selector)
                            isClickable = true
                          }
                          // The cell shows selected when the dose is marked done; a null done
                          // counts as not done.
                          isSelected = it.done ?: false
                          this
                        }
                        .also {
                          // Each time cell has weight 1 and a fixed height of five baseline grids,
                          // centered vertically in the row.
                          addView(
                            it,
                            LinearLayout.LayoutParams(
                              0,
                              view.context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_5x),
                              1f
                            )
                              .apply { gravity = Gravity.CENTER_VERTICAL }
                          )
                        }
                    }
                    // pad the row up to five columns
                    (5 - times.size).also {
                      // Pads the row the same way as the header, so the dose cells stay under
                      // their time labels.
                      repeat(it) {
                        addEmptyColumn(this)
                      }
                    }
                  }
                },
                LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.MATCH_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
                )
              )
            }
          } ?: run {
            // A medicine without schedules hides the grid container entirely.
            findViewById<LinearLayout>(R.id.linearLayout).visibility = View.GONE
          }
        }
      }

      override fun createView(parent: ViewGroup, viewType: Int): View {
        // Every medicine row uses the same view.
        return MedicineItemView(context)
      }

      @SuppressLint("ViewConstructor")
      inner class MedicineItemView(context: Context) : FrameLayout(context) {
        init {
          // Inflates the medicine row layout, which holds the texts, the type icon and the grid
          // container.
          LayoutInflater.from(context)
            .inflate(R.layout.item_activity_detail_medical_instruction_medicine, this, true)
          layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Appends a zero-height, weight-1 blank cell, so rows with fewer than five times keep the
         * same column widths as full rows.
         */
        fun addEmptyColumn(layoutRow: LinearLayout) {
          val view =
            TextView(context)
              .apply {
                height = 0
                gravity = Gravity.CENTER_HORIZONTAL
                text = ""
              }

          layoutRow.addView(
            view,
            LinearLayout.LayoutParams(
              0,
              ViewGroup.LayoutParams.MATCH_PARENT,
              1f
            )
          )
        }
      }
    }
  }
}
