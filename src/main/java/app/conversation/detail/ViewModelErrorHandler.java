/*
 * Coroutine exception handler that reports uncaught failures to the view model's conversation-name
 * result as an ERROR Resource with no data and the throwable's localized message.
 */
package app.conversation.detail;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;

import common.lifecycle.DownloadLiveData;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import kotlinx.coroutines.CoroutineExceptionHandler;
import q.s.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ViewModelErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ConversationDetailViewModel viewModel;

    public ViewModelErrorHandler(CoroutineExceptionHandler.Key key, ConversationDetailViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        DownloadLiveData conversationNameResult = viewModel.getConversationNameResult();
        String localizedMessage = throwable.getLocalizedMessage();
        // A throwable whose getLocalizedMessage() returns null posts an error Resource with a null
        // message. Observers of this result receive the failure as a value rather than as an
        // exception.
        conversationNameResult.postValue(new Resource<>(Status.ERROR, null, localizedMessage));
    }
}
