/*
 * Gathers top-level helpers shared across screens: binding a debug panel, attachment previews and
 * recipient trees, a full-window progress overlay, app-icon badge updates, policy text with links,
 * markdown rendering, and small unit and status conversions. Most helpers are independent
 * extension functions that read their arguments and change the receiver view in place. The badge
 * code shares two file-level fields: createBadgeNotification fills notificationManager, which
 * updateBadgeCount then dereferences, and getLauncherActivityName caches launcherActivityName,
 * which the broadcast branch reads. The JvmName annotation fixes the Java class name, so Java
 * callers reach these functions as static methods of ViewExtensionsKt.
 */
@file:JvmName("ViewExtensionsKt")

package app.common.util

import android.annotation.TargetApi
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import broadcast.detail.RecipientStatus
import app.common.AppFormatter
import app.conversation.detail.AbsenceReason
import app.conversation.detail.AttachmentPreviewClickListener
import app.conversation.detail.AttachmentsNavClickListener
import app.conversation.detail.ConversationMessage
import app.conversation.detail.NotificationType
import app.debug.ui.ChinaToggleListener
import app.debug.ui.DebugInfoExpandListener
import app.debug.ui.DebugInfoToggleListener
import app.debug.ui.EndpointModeListener
import app.debug.ui.RestartClickListener
import app.image.GlideImageLoader
import app.login.UserRole
import com.mediapicker.album.MediaFile
import app.poop.preferences.AppPreferences2
import app.ui.conversationdetail.addrecipients.ClassroomUIModel
import app.ui.conversationdetail.addrecipients.GroupUIModel
import app.ui.conversationdetail.addrecipients.StudentUIModel
import app.ui.extensions.getRequestManager
import app.ui.extensions.getRequestManagerForView
import app.ui.extensions.loadImage
import app.ui.extensions.loadImageWithPlaceholder
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.privivio.privivio.R
import com.privivio.privivio.data.album.MediaTypeEnum
import com.privivio.privivio.data.classes.ClassData
import com.privivio.privivio.data.classes.Parent
import com.privivio.privivio.data.conversation.Attachment
import com.privivio.privivio.data.country.ApiCountry
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.userinfo.UserInfo
import com.privivio.privivio.ui.common.PrivacyPolicyActivity
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel
import io.noties.markwon.Markwon
import timber.log.Timber
import java.util.Calendar
import java.util.Date

fun ViewGroup.bindDebugPanel(context: Context, appPreferences: AppPreferences, poopPreferences: AppPreferences2) {
  // the build type is fixed at compile time, so this condition is always false here
  if ("release" != "release") {
    isVisible = "release" == "debug" || "release" == "beta"
    // Any country other than SINGAPORE is shown with the CN label after the version name.
    val country = if (appPreferences.getApiCountry() == ApiCountry.SINGAPORE) "SG" else "CN"
    findViewById<TextView>(R.id.textViewDebugInfoVersionName).text = "1.3.131 $country"
    findViewById<TextView>(R.id.textViewDebugInfoVersionName).setOnClickListener(DebugInfoExpandListener(this, context))

    val endpointMode = appPreferences.getEndpointMode()
    // The stored endpoint mode picks the checked button: 99 checks buttonProd, 88 checks
    // buttonPreProd, and any other value falls back to buttonStaging.
    findViewById<MaterialButtonToggleGroup>(R.id.buttonToggleGroupEndpoint).check(when (endpointMode) {
      99 -> R.id.buttonProd
      88 -> R.id.buttonPreProd
      else -> R.id.buttonStaging
    })

    // The listener gets the mode read above, so it starts from the same value the toggle group was
    // just set to.
    findViewById<MaterialButtonToggleGroup>(R.id.buttonToggleGroupEndpoint)
        .addOnButtonCheckedListener(EndpointModeListener(poopPreferences, appPreferences, this, endpointMode))

    // A null force-China preference counts as false, so the Global button is checked.
    val expectChina = appPreferences.getForceChina() ?: false
    findViewById<MaterialButtonToggleGroup>(R.id.buttonToggleGroupCountry)
        .check(if (expectChina) R.id.buttonChina else R.id.buttonGlobal)

    findViewById<MaterialButtonToggleGroup>(R.id.buttonToggleGroupCountry)
        .addOnButtonCheckedListener(ChinaToggleListener(appPreferences, poopPreferences, this, expectChina))

    findViewById<MaterialButton>(R.id.buttonRestart).setOnClickListener(RestartClickListener(this, context))

    findViewById<MaterialButton>(R.id.buttonHide).setOnClickListener(DebugInfoToggleListener(this))
  }
}

@JvmOverloads
fun Activity.showProgressBar(isVisible: Boolean = true) {
  // The content view's rootView is the window's top-level view, so the overlay is added above the
  // whole screen content rather than inside the activity layout.
  val linearLayout = this.findViewById<ViewGroup>(android.R.id.content).rootView as ViewGroup
  var frameLayout = linearLayout.findViewById<FrameLayout>(R.id.frameProgressBar)
  Timber.d("frameLayout = $frameLayout")

  // The overlay is found by R.id.frameProgressBar and built only once, so repeated calls reuse it
  // instead of stacking new frames.
  if (frameLayout == null) {
    val progressBar = ProgressBar(this)
    frameLayout = FrameLayout(this).apply {
      id = R.id.frameProgressBar
      addView(progressBar, FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT,
          FrameLayout.LayoutParams.WRAP_CONTENT
      ).apply { gravity = Gravity.CENTER })
    }
    // MATCH_PARENT on both axes makes the frame cover the window, so the centred spinner sits over
    // the current screen.
    linearLayout.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  frameLayout.isVisible = isVisible
}

/**
 * The value is turned into a percentage before formatting; for example 1 of 3 becomes 33.33… and
 * is passed to AppFormatter.formatOneDecimal. A total of 0 returns "0%" to avoid dividing by zero.
 */
fun formatPercent(value: Int, total: Int): String {
  return if (total == 0) {
    "0%"
  } else AppFormatter.formatOneDecimal(((value * 1.0) / total) * 100) + "%"
}

/**
 * This uses the system display density, not the density of a particular context, and toInt
 * truncates. At density 2.75, 10 dp gives 27.5, which becomes 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun updateBadgeCount(context: Context, badgeCount: Int) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    // This call must run first, because it fills notificationManager on first use and the lines
    // below dereference it with !!.
    val notification = createBadgeNotification(context, badgeCount)

    // The previous badge notification is always cancelled, and a new one is posted only for a
    // positive count, so a count of 0 or less clears the badge.
    notificationManager!!.cancel("BadgerUtil", 10)
    if (badgeCount > 0)
      notificationManager!!.notify("BadgerUtil", 10, notification)
  } else {
    try {
      // Before Android O, the count is sent as a broadcast with the package and launcher activity
      // name. Any exception from sending is swallowed, so a launcher that does not support badges
      // is ignored.
      val badgeIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
      badgeIntent.putExtra("badge_count", badgeCount)
      badgeIntent.putExtra("badge_count_package_name", context.packageName)
      // This reads the cached field directly, so it is null unless getLauncherActivityName has run
      // earlier in the process.
      badgeIntent.putExtra("badge_count_class_name", launcherActivityName)
      context.sendBroadcast(badgeIntent)
    } catch (e: Exception) {
    }
  }
}

/**
 * Holds the notification manager for the process; it stays null until createBadgeNotification
 * first runs.
 */
@JvmField var notificationManager : NotificationManager? = null
@TargetApi(Build.VERSION_CODES.O)
fun createBadgeNotification(context: Context, badgeCount: Int): Notification {
    // The manager lookup and the creation of the "badge" channel happen only once, when the field
    // is still null. The channel uses low importance with badges enabled.
    if (notificationManager == null) {
      notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = NotificationChannel("badge", "badge", NotificationManager.IMPORTANCE_LOW)
        notificationChannel.setShowBadge(true)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
      }
    }

    // The builder targets the "badge" channel created above, and setNumber carries the count that
    // the launcher can show on the icon.
    return NotificationCompat.Builder(context, "badge").apply {
      setContentTitle(context.getString(R.string.notice))
      setContentText(context.getString(R.string.you_still_have_unread_notif))
      setSmallIcon(R.drawable.ic_notification)
      setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
      setNumber(badgeCount)
      setAutoCancel(true)
    }.build()
}

/**
 * Caches the launcher activity class name for the process once it has been found.
 */
private var launcherActivityName: String? = null

fun getLauncherActivityName(context: Context): String? {
  // A cached non-empty name is returned without querying the package manager again.
  if (!TextUtils.isEmpty(launcherActivityName)) {
    return launcherActivityName
  }
  val launchIntent = Intent(Intent.ACTION_MAIN)
  launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
  // Queries every activity that handles MAIN/LAUNCHER and keeps the first one whose package
  // matches this app's package, ignoring case.
  val launchInfoList = context.packageManager.queryIntentActivities(launchIntent, 0)
  for (info in launchInfoList) {
    if (context.packageName.equals(info.activityInfo.applicationInfo.packageName, ignoreCase = true)) {
      launcherActivityName = info.activityInfo.name
      return launcherActivityName
    }
  }

  // Reached only when no launcher activity belongs to this package, so it returns the old cached
  // value, which is null or empty.
  return launcherActivityName
}

fun TextView.setPrivacyPolicyText() {
  val builder = SpannableStringBuilder()
  builder.append(context.getString(R.string.i_have_read_and_agree))

  // "Privacy Policy" clickable
  val privacyPolicySpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      context.startActivity(PrivacyPolicyActivity.createIntent(context, true))
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.isUnderlineText = false
      ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
  }
  // Kotlin evaluates the arguments left to right, so the start is the length before the append and
  // the end is the length after it. For example, with a 20-character prefix and a 14-character
  // link text, the span covers 20 to 34.
  builder.setSpan(
      privacyPolicySpan,
      builder.length,
      builder.append(context.getString(R.string.privacy_policy)).length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
  )

  // The connecting text gets no span, so only the two link texts respond to taps.
  builder.append(context.getString(R.string.and))

  // "Terms of Use" clickable
  val termsOfUseSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      context.startActivity(PrivacyPolicyActivity.createIntent(context, false))
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.isUnderlineText = false
      ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
  }
  // This uses the same left-to-right start and end trick as the first span, so the span covers
  // only the appended terms text.
  builder.setSpan(
      termsOfUseSpan,
      builder.length,
      builder.append(context.getString(R.string.terms_of_use)).length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
  )

  // LinkMovementMethod is needed for ClickableSpan.onClick to fire, and the transparent highlight
  // stops the tapped link from being drawn with a coloured background.
  text = SpannedString(builder)
  movementMethod = LinkMovementMethod.getInstance()
  highlightColor = Color.TRANSPARENT
}

fun ProgressBar.setProgressFraction(done: Long, total: Long) {
  // Scales the fraction to the bar's max. For example, 3 of 4 with max 100 gives 75. With total 0,
  // the float division gives Infinity (toInt gives Int.MAX_VALUE) or NaN for 0/0 (toInt gives 0).
  progress = (done * 1.0f / total * max).toInt()
}

fun RelativeLayout.bindAttachment(context: Context, attachments: List<Attachment>?,
                                  imageView: ImageView, imageViewOverlay: ImageView,
                                  textViewName: TextView) {
  // A null or empty list hides the whole container, and none of the child views are touched.
  if (attachments.isNullOrEmpty()) {
    isVisible = false
  } else {
    isVisible = true
    imageView.isVisible = true
    // Fresh layout params are set on every bind, because setHeightPercent below changes
    // layoutParams.height in place and the new params keep a height from an earlier bind from
    // carrying over.
    imageView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT)
    // Clears any listener left from an earlier bind before one of the two listeners below is set.
    setOnClickListener(null)
    val first = attachments.firstOrNull()
    first?.let {
      // Types are compared with the lowercase enum names, so an attachment type in any other case
      // matches none of the three branches.
      val isPhoto = it.type == MediaTypeEnum.PHOTO.name.lowercase()
      if (isPhoto) {
        imageView.loadImageWithPlaceholder(it.thumbnail, R.drawable.default_image)
      }
      val isVideo = it.type == MediaTypeEnum.VIDEO.name.lowercase()
      if (isVideo) {
        imageView.setHeightPercent(30)
        imageView.loadImage(it.thumbnail)
        imageViewOverlay.setImageResource(R.drawable.ic_placeholder_video)
      }
      val isDocument = it.type == MediaTypeEnum.DOCUMENT.name.lowercase()
      textViewName.isVisible = isDocument
      if (isDocument) {
        textViewName.text = it.name
        imageView.setHeightPercent(25)
        // isInvisible hides the image but keeps its 25%-of-screen height, so a document preview
        // still takes up space.
        imageView.isInvisible = true
        imageViewOverlay.setImageResource(R.drawable.ic_placeholder_document)
      }
      imageViewOverlay.isVisible = isVideo || isDocument

      // With several attachments, the name text is reused for a count of the rest. For example, 3
      // attachments pass "2" to message_attachment_more, and tapping opens navigation over the
      // whole list instead of a preview of the first item.
      if (attachments.size > 1) {
        textViewName.isVisible = true
        textViewName.text = context.getString(R.string.message_attachment_more, (attachments.size - 1).toString())
        setOnClickListener(AttachmentsNavClickListener(attachments, textViewName))
      } else {
        setOnClickListener(AttachmentPreviewClickListener(isVideo, isPhoto, context, it, isDocument, textViewName))
      }
    }
  }
}


fun buildRecipientList(
    viewModel: AddRecipientsViewModel,
    selectedRecipients: List<Pair<String, List<String>>>?,
    classes: List<ClassData>,
    avatars: List<UserInfo>,
): List<ClassroomUIModel> {
  // Builds one ClassroomUIModel per class and then drops classes whose childList is null or empty.
  return classes.mapNotNull { classData ->
    val parents: List<Parent> = classData.parents.orEmpty()
    // A child listed under several parents would appear more than once, so children are made
    // unique by userId before grouping.
    val flatStudents = parents.flatMap { it.children.orEmpty() }.distinctBy { it.userId }
    val ownedStudents = flatStudents.mapNotNull { student ->
      val guardians = parents.filter { it.children.orEmpty().map { it.userId }.contains(student.userId) }
      if (guardians.isNotEmpty()) {
        GroupUIModel(
            student.userId,
            student.name,
            avatars.find { it.id == student.userId }?.photo,
            guardians.map { parent ->
              StudentUIModel(
                  parent.userId,
                  parent.name,
                  parent.isRefParent,
                  parent.children.orEmpty().find { it.userId == student.userId }?.relationship,
              )
            }
                .sortedWith(RecipientOrder(1))
                .also {
                  // Selection is applied only to children whose userId is the first element of a
                  // selectedRecipients pair. For those, a guardian counts as selected when its id
                  // is in selectedIds or excludedIds, and only selected guardians stay enabled.
                  if (selectedRecipients?.map { it.first }
                          ?.contains(student.userId) == true) {
                    it.forEach {
                      if (it is StudentUIModel) {
                        it.isSelected = viewModel.selectedIds.contains(it.id)
                            || viewModel.excludedIds.contains(it.id)
                        it.isEnabled = it.isSelected
                      }
                    }
                  }
                },
        )
      } else null
    }
        .sortedWith(RecipientOrder(0))
        .onEach {
          // A group starts expanded exactly when at least one of its guardian nodes is selected.
          it.expanded = it.childNodes?.any { it is StudentUIModel && it.isSelected } == true
        }

    ClassroomUIModel(classData.name, ownedStudents)
  }.filter {
    !it.childList.isNullOrEmpty()
  }
}

fun ConversationMessage.hasAttachment() = attachmentUrl != null
fun ConversationMessage.isSenderParent() = userInfo?.role == UserRole.PARENT.value

/**
 * This changes the receiver itself, because calendar is the same object, so the caller's Calendar
 * also moves to 23:59:59.999 of its current day.
 */
fun Calendar.endOfDay(): Date {
  val calendar = this
  calendar.set(Calendar.HOUR_OF_DAY, 23)
  calendar.set(Calendar.MINUTE, 59)
  calendar.set(Calendar.SECOND, 59)
  calendar.set(Calendar.MILLISECOND, 999)
  return calendar.time
}

fun dpToPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The top-level dpToPixels(Int) and this extension would both compile to a static dpToPixels(int)
 * in ViewExtensionsKt, so the JVM name is changed to avoid the clash.
 */
@JvmName("dpToPixelsOf")
fun Int.dpToPixels(): Int = dpToPixels(this)

/**
 * The property getter compiles to getDpToPixels, so it needs no rename. All three forms use the
 * same system-density conversion.
 */
val Int.dpToPixels: Int get() = dpToPixels(this)
/**
 * Matching is by substring, and the first reason that matches wins in the order VACATION, MEDICAL,
 * OTHERS. A string with no match gives an empty label.
 */
fun String.getLeaveTypeLabel(context: Context): String {
  return when {
    contains(AbsenceReason.VACATION.string) -> context.getString(R.string.vacation)
    contains(AbsenceReason.MEDICAL.string) -> context.getString(R.string.medical_leave)
    contains(AbsenceReason.OTHERS.string) -> context.getString(R.string.others)
    else -> ""
  }
}

/**
 * Each key check returns false for null or blank input and otherwise needs an exact,
 * case-sensitive match.
 */
fun isAbsenceRequest(k: String?): Boolean = if (k.isNullOrBlank()) false else k == "absence_request"
fun isMedicalCancel(k: String?): Boolean = if (k.isNullOrBlank()) false else k == "medical_cancel"
fun isMedicalRequest(k: String?): Boolean = if (k.isNullOrBlank()) false else k == "medical_request"
fun isPending(k: String?): Boolean = if (k.isNullOrBlank()) false else k == "pending"
fun isMessageType(k: String?): Boolean = if (k.isNullOrBlank()) false else k == "message"

fun isMedicalCancelRequestKey(k: String?): Boolean = if (k.isNullOrBlank()) false else k == "medical_cancel_request"
fun NotificationType.isMedicalCancelRequest() = this == NotificationType.MEDICAL_CANCEL_REQUEST

fun ImageView.loadAvatarImage(mediaFile: MediaFile?) {
  getRequestManager(context).load(mediaFile?.non360Photo).into(this)
}

/**
 * Labels are chosen by the enum's ordinal, so reordering or inserting RecipientStatus constants
 * changes which text each status shows.
 */
fun String.getSendStatusText(context: Context): String = with (context) {
  // branches follow the declaration order of RecipientStatus
  when (
      try {
        // The string is uppercased before lookup. A name with no matching constant makes valueOf
        // throw, and the catch maps it to UNKNOWN.
        RecipientStatus.valueOf(uppercase())
      } catch (e: Exception) {
        RecipientStatus.UNKNOWN
      }.ordinal
  ) {
    // Three ordinals share the sent label, and any ordinal not listed gives "-".
    0, 5, 9 -> getString(R.string.sent)
    1 -> getString(R.string.network_error)
    2 -> getString(R.string.no_address)
    3 -> getString(R.string.rejected)
    4 -> getString(R.string.thread_disabled)
    6 -> getString(R.string.not_activated)
    7 -> getString(R.string.not_installed)
    8 -> getString(R.string.delivered)
    10 -> getString(R.string.sending)
    else -> "-"
  }
}

fun View.hideKeyboard() {
  val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  // Uses this view's window token. If the view is not attached, the token is null and the keyboard
  // is not hidden.
  imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboardInFragment() {
  // Does nothing when the fragment has no view or no context, for example before its view is
  // created or after it is destroyed.
  view?.apply {
    this@hideKeyboardInFragment.context?.let { fragmentContext ->
      val imm = fragmentContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(windowToken, 0)
    }
  }
}

// glide helpers
fun ImageView.loadImage(url: String?, placeholder: Int, progressBar: ProgressBar? = null) {
  // A placeholder resource is shown while the URL loads, and ProgressBarListener is attached with
  // the optional progress bar.
  val request = getRequestManagerForView(this).asDrawable()
  request.load(url)
  request.placeholder(placeholder).apply {
    listener(ProgressBarListener(progressBar) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
  }.into(this)
}

fun TextView.setMarkdownText(context: Context, text: String?) {
  // The replacements run in order: line separators and paragraph breaks are turned into newlines
  // first, and then every newline gets two trailing spaces so markdown renders it as a hard break.
  // For example, "a\n\nb" becomes "a    \n    \nb".
  val markdown = text
      ?.replace("\u2028", "  \n")
      ?.replace("\n\n", "  \n  \n")
      ?.replace("<br/>", "\n")
      ?.replace("\n", "  \n")

  // Null or blank input skips markdown and sets the original, unconverted text.
  if (markdown.isNullOrBlank()) {
    setText(text)
  } else {
    // A new Markwon instance is built on every call, with Glide handling images inside the
    // markdown.
    Markwon.builder(context)
        .usePlugins(listOf(m.f.a.w.d(), m.f.a.v.a.a()))
        .usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(GlideImageLoader(context)))
        .build()
        .setMarkdown(this, markdown)
  }
}

fun TextView.setTextOrGone(text: String?) {
  this.text = text
  // The text is assigned even when blank, so the view is hidden but holds the empty value.
  isVisible = text.isNullOrBlank().not()
}

fun TextView.setVisibleIfNotBlank() {
  isVisible = text.isNotBlank()
}

fun View.setHeightPercent(percent: Int) {
  val screenHeight = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
    // Screen height comes from the default display. The view must already have layout params,
    // because the next line changes them directly.
    android.graphics.Point().also { point -> defaultDisplay.getSize(point) }.y
  }

  // Integer maths truncates; for example, a 2000 px screen at 30 gives 600 px.
  layoutParams.height = screenHeight * percent / 100
}

/**
 * Uses the relative variant, so start and end follow the layout direction. Any side left at its
 * null default has its drawable cleared.
 */
fun TextView.setCompoundDrawables(start: Drawable? = null, top: Drawable? = null, end: Drawable? = null, bottom: Drawable? = null) {
  setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setStartDrawable(drawable: Drawable?) {
  // Because the other sides default to null, setting the start drawable also removes any top, end
  // or bottom drawable.
  setCompoundDrawables(start = drawable)
}
