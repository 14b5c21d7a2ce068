/*
 * Ties AddRecipientsFragment to ConversationInfoFragment through that fragment's static
 * needsDataLoad flag and cachedItems, which this observer writes before navigating away.
 */
package app.ui.conversationdetail.addrecipients;

import android.content.Context;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.util.outline.Outlines;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.data.base.BaseResponse;
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

import h.p.c0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * On a successful Resource whose body reports success, it resets ConversationInfoFragment's load
 * flag and cache, then calls controller.popBackStack(). Otherwise it shows the message.
 */
public final class NavigateBackObserver implements c0 {
    public final AddRecipientsFragment fragment;

    public NavigateBackObserver(AddRecipientsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * o must be a Resource or null; only a SUCCESS status is handled, and every other status,
     * including null, returns with no effect.
     */
    @Override
    public final void a(Object o) {
        AddRecipientsFragment fragment = this.fragment;
        Resource t = (Resource) o;


        int defaultIndex = AddRecipientsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        if ((t != null ? t.status : null) == Status.SUCCESS) {
            BaseResponse response = (BaseResponse) t.data;
            // getSuccess() is compared to Boolean.TRUE, so a null response, a null flag and false
            // all take the toast branch.
            if ((response == null ? false : Intrinsics.areEqual(response.getSuccess(), Boolean.TRUE))) {
                ConversationInfoFragment companion = ConversationInfoFragment.Companion;
                // The flag and the cleared cache are set before controller.popBackStack(), so both are
                // already in place by then.
                ConversationInfoFragment.needsDataLoad = true;
                ConversationInfoFragment.cachedItems.clear();

                // findNavController throws IllegalStateException when the fragment is not hosted
                // under a NavHostFragment.
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.popBackStack();

            } else {
                // The toast text comes from the Resource's message, not the response body, with
                // "Unknown Error" as fallback; without a context nothing is shown.
                Context context = fragment.O();
                if (context != null) {
                    String setMessage = t.message;
                    if (setMessage == null) {
                        setMessage = "Unknown Error";
                    }
                    Outlines.showToast(
                            context, setMessage, Toast.LENGTH_SHORT, "makeText(this, message, \u2026ly {\n        show()\n    }"
                    );
                }
                return;
            }

            return;
        }
    }
}
