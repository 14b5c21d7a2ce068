/*
 * Coroutine exception handler that logs the throwable and turns it into an ERROR Resource with
 * null data on the view model's hits LiveData, so failures reach that LiveData's observers as a
 * result value. ConversationsObserver later resets the same LiveData to null after a successful
 * load.
 */
package app.conversation.ui;

import com.privivio.privivio.ui.conversations.ConversationsViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

public final class ConversationsExceptionHandler extends q.s.a implements CoroutineExceptionHandler {
   public final ConversationsViewModel viewModel;

   public ConversationsExceptionHandler(CoroutineExceptionHandler.Key key, ConversationsViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }

   @Override
   public void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
      y.a.a.d.e(throwable);
      androidx.lifecycle.MutableLiveData hitsLiveData = this.viewModel.getHitsLiveData();
      // Falls back to the throwable's string form when it has no localized message.
      String localizedMessage = throwable.getLocalizedMessage();
      if (localizedMessage == null) {
         localizedMessage = throwable.toString();
      }
      q.v.c.j_2.d(localizedMessage, "throwable.localizedMessage");
      q.v.c.j_2.e(localizedMessage, "msg");
      // The message is the localized text or, failing that, toString(), so it is never null here.
      hitsLiveData.setValue(new Resource<>(Status.ERROR, null, localizedMessage));
   }
}
