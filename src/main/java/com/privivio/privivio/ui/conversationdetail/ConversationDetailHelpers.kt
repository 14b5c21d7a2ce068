/*
 * Supplies helpers for the conversation detail model: a Gson type token for ChildIDs, factory
 * objects that each build a fresh LiveData, coroutine exception handlers, a date-range formatter,
 * and the block that opens or closes a conversation. The status block reads and writes the model's
 * isOpen, conversationId, api and conversationStatus. It sets LiveData.value directly, so the
 * scope that runs it must be on the main thread.
 */
package com.privivio.privivio.ui.conversationdetail

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.data.base.BaseResponse
import com.privivio.privivio.data.conversations.ChildIDs
import com.privivio.privivio.data.conversationstatus.ConversationStatusRequest
import app.common.DateFormatting
import common.lifecycle.DownloadLiveData
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Subclassing TypeToken keeps ChildIDs as the runtime type, so Gson can deserialise through this
 * object's type property.
 */
class ChildIdsTypeToken : TypeToken<ChildIDs>()

/**
 * Each invoke returns a new, empty MutableLiveData with no value set, and the object can be passed
 * anywhere a () -> MutableLiveData<Any?> function value is expected.
 */
object EventLiveDataFactory : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}

object ResourceLiveDataFactory : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}

object NoticeLiveDataFactory : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}

/**
 * Like the MutableLiveData factories above, but each call returns a new DownloadLiveData.
 */
object AttachmentLiveDataFactory : () -> DownloadLiveData<Any?> {

    override fun invoke(): DownloadLiveData<Any?> {
        return DownloadLiveData()
    }
}

object ChatLiveDataFactory : () -> DownloadLiveData<Any?> {

    override fun invoke(): DownloadLiveData<Any?> {
        return DownloadLiveData()
    }
}

object ReplyLiveDataFactory : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}

object MessageLiveDataFactory : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}

/**
 * Logs the uncaught exception through Timber and does nothing else, so the failed coroutine posts
 * no state to any LiveData; the handlers below behave the same way.
 */
class LoadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

class SaveExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

class SendExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

class RefreshExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

class ThreadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

class SessionExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

class StatusExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

/**
 * Writes the range into the shared ref rather than returning it, so the caller reads
 * mergedDate.element after invoking; the text is the start and end each formatted with day and
 * year in the model's context, joined by " - ".
 */
class MergedDateFormatter(private val mergedDate: Ref.ObjectRef<String>, private val model: ConversationDetailViewModel) : (Date, Date) -> Unit {

    override fun invoke(start: Date, end: Date) {
        mergedDate.element = "${DateFormatting.formatDateAndYear(start, model.context)} - ${DateFormatting.formatDateAndYear(end, model.context)}"
    }
}

// Toggles the conversation between open and closed, reverting the toggle when the server refuses it.
fun updateConversationStatusBlock(
        pendingMessage: String?,
        model: ConversationDetailViewModel,
        errorMessage: String
): suspend CoroutineScope.() -> Unit = {
    if (pendingMessage != null) {
        // A pending message blocks the toggle: the message is posted as an error and isOpen stays
        // as it was.
        model.conversationStatus.value = Resource(ResourceStatus.ERROR, null, pendingMessage)
    } else {
        // isOpen is flipped before the request so the request carries the new state; each failure
        // path below flips it back. For example, an open conversation (true) sends "closed", and a
        // refusal restores true.
        model.isOpen = !model.isOpen
        model.conversationStatus.value = Resource(ResourceStatus.LOADING, null, null)
        val liveData = model.conversationStatus
        // When conversationId is null the let yields null, no request is made, and the fallback
        // error below is posted.
        val result: Resource<BaseResponse>? = model.conversationId?.let { conversationId ->
            val request = ConversationStatusRequest(if (model.isOpen) "open" else "closed")
            // A failure of this call flips the toggle back and reports an error; cancellation is
            // rethrown.
            val response = try {
                model.api.updateConversationStatus(conversationId, request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                model.isOpen = !model.isOpen
                return@let Resource<BaseResponse>(ResourceStatus.ERROR, null, "something went wrong")
            }
            // Only an explicit false counts as a refusal; a null success is treated as success.
            if (response.success == false) {
                model.isOpen = !model.isOpen
                // Only this exact server text maps to the caller's errorMessage; any other refusal
                // gets the generic message.
                if (response.message == "Still have on going request medical instruction") {
                    Resource<BaseResponse>(ResourceStatus.ERROR, null, errorMessage)
                } else {
                    Resource<BaseResponse>(ResourceStatus.ERROR, null, "something went wrong")
                }
            } else {
                Resource<BaseResponse>(ResourceStatus.SUCCESS, response, null)
            }
        }
        // The result is null only when conversationId is null, so this fallback covers that case
        // alone.
        liveData.value = result ?: Resource(ResourceStatus.ERROR, null, "Conversation id is empty")
    }
}
