@file:JvmName("ViewExtensionsKt")

package app.ui.extensions

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.BothNonNullObserver
import app.livedata.BothNonNullObserverAlt
import app.image2.GlideRequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.util.Util
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Combines this and [other] into a single LiveData through [block].
 */
fun <T : Any, K : Any, R : Any> LiveData<T>.combineLatest(other: LiveData<K>, block: (T, K) -> R): LiveData<R> {
  val result = MediatorLiveData<R>()
  // Both sources are registered, so a change in either one runs an observer that receives both
  // LiveData, the result and block; what gets emitted is decided by those observer classes.
  result.addSource(this, BothNonNullObserverAlt(this, other, result, block))
  result.addSource(other, BothNonNullObserver(this, other, result, block))
  return result
}

fun View.animateBounce(
  topFrameValue: Float,
  bottomFrameValue: Float
): ObjectAnimator {
  // Scale starts and ends at 1, so the view always returns to its normal size when the animation
  // finishes.
  val startFrame = Keyframe.ofFloat(0f, 1f)
  // Fractions are of the 544 ms duration: the top value is reached at about 150 ms (0.275 × 544)
  // and the bottom value at about 375 ms (0.69 × 544).
  val topFrame = Keyframe.ofFloat(.275f, topFrameValue)
  val bottomFrame = Keyframe.ofFloat(.69f, bottomFrameValue)
  val endFrame = Keyframe.ofFloat(1f, 1f)

  // X and Y share the same keyframes, so the view scales evenly in both directions.
  val pvhScaleX = PropertyValuesHolder.ofKeyframe(
    "scaleX",
    startFrame,
    topFrame,
    bottomFrame,
    endFrame
  )

  val pvhScaleY = PropertyValuesHolder.ofKeyframe(
    "scaleY",
    startFrame,
    topFrame,
    bottomFrame,
    endFrame
  )

  return ObjectAnimator.ofPropertyValuesHolder(this, pvhScaleX, pvhScaleY).apply {
    duration = 544
  }
}

/**
 * Launches [execute] in the view model's scope, passes any thrown error to [onError]
 * and runs [onFinally], if given, afterwards in every case.
 */
fun ViewModel.launchWithHandling(
  execute: suspend CoroutineScope.() -> Unit,
  onError: suspend CoroutineScope.(error: Throwable) -> Unit,
  onFinally: (suspend CoroutineScope.() -> Unit)? = null
) {
  viewModelScope.launch {
    try {
      execute()
    } catch (throwable: Throwable) {
      // Throwable includes CancellationException, so cancelling viewModelScope also reaches
      // onError.
      onError(throwable)
    } finally {
      // The launched coroutine's scope is passed as the receiver of onFinally.
      onFinally?.invoke(this)
    }
  }
}

/** launchWithHandling as the Java callers write it: bit 4 of [mask] leaves [onFinally] out. */
fun launchWithHandlingDefault(
  model: ViewModel,
  execute: suspend CoroutineScope.() -> Unit,
  onError: suspend CoroutineScope.(error: Throwable) -> Unit,
  onFinally: (suspend CoroutineScope.() -> Unit)?,
  mask: Int
) = model.launchWithHandling(execute, onError, if (mask and 4 != 0) null else onFinally)

fun View?.announceAccessibility(text: CharSequence?) {
  if (this != null && text != null) {
    announceForAccessibility(text)
  }
}

fun ImageView.loadImage(url: String?) {
  getRequestManager(context).load(url).into(this)
}

fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) {
  getRequestManager(context).load(url).placeholder(placeholder).into(this)
}

fun ImageView.loadImageResized(url: String?, size: Int) {
  getRequestManager(context).load(url).override(size, size).into(this)
}

/**
 * The cast throws ClassCastException if Glide.with returns any type other than
 * GlideRequestManager.
 */
fun getRequestManager(context: Context): GlideRequestManager = Glide.with(context) as GlideRequestManager

fun getRequestManagerForView(view: View): GlideRequestManager {
  val lifecycleRequestManagerRetriever = Glide.get(view.context).requestManagerRetriever

  // Off the main thread, the application-context manager is used, so the load is not tied to any
  // activity or fragment lifecycle.
  val requestManager: RequestManager = if (Util.isOnBackgroundThread()) {
    lifecycleRequestManagerRetriever.get(view.context.applicationContext)
  } else {
    Objects.requireNonNull(view.context, "Unable to obtain a request manager for a view without a Context")
    // The manager of the fragment or activity that holds the view, else the application's.
    lifecycleRequestManagerRetriever.get(view)
  }
  return requestManager as GlideRequestManager
}
