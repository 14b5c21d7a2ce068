/*
 * Coroutine exception handler that logs the throwable and posts an ERROR Resource with null data
 * to the view model's classesLiveData. The message is throwable.toString(), which gives the class
 * name followed by the localized message when one exists, so it is never null.
 */
package app.conversation.ui;

import com.privivio.privivio.ui.conversations.ConversationsViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

public final class SearchExceptionHandler extends q.s.a implements CoroutineExceptionHandler {
   public final ConversationsViewModel viewModel;

   public SearchExceptionHandler(CoroutineExceptionHandler.Key key, ConversationsViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }

   @Override
   public void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
      y.a.a.d.e(throwable);
      androidx.lifecycle.MutableLiveData classesLiveData = this.viewModel.classesLiveData;
      String message = throwable.toString();
      q.v.c.j_2.e(message, "msg");
      classesLiveData.setValue(new Resource<>(Status.ERROR, null, message));
   }
}
