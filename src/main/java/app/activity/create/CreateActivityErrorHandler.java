/*
 * Coroutine exception handler for the create-activity view model. Each exception it receives is
 * passed to y.a.a.d.e. When the exception has a localized message, an error Resource built from
 * that message with null data is passed to the l method of the view model's names cache.
 */
package app.activity.create;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.ui.create.CreateActivityViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CreateActivityErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CreateActivityViewModel model ;

    public CreateActivityErrorHandler( CoroutineExceptionHandler.Key key,CreateActivityViewModel model) {
        // The key given is CoroutineExceptionHandler's Key, the context slot coroutines look up
        // for their handler.
        super(key);
        this.model = model;
    }

    @Override
    public void handleException(CoroutineContext context,
                                   Throwable exception) {
        y.a.a.d.e(exception);
        String localizedMessage = exception.getLocalizedMessage();
        // An exception with a null message is only passed to y.a.a.d.e; nothing reaches the names
        // cache.
        if (localizedMessage != null) {
            this.model.getNamesCache().l(Resource.Companion.error(localizedMessage, null));
        }
    }
}
