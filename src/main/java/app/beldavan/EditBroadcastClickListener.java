/*
 * Opens the edit-broadcast destination with the current broadcast's id, body and attachments as
 * arguments. The body and attachments are read from the view model's broadcastState when the click
 * happens. A missing resource, data or broadcast data makes the body and attachments null, and
 * they are passed as null. The id always comes from the fragment.
 */
package app.beldavan;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcast.Broadcast;
import com.privivio.privivio.data.broadcast.BroadcastData;
import com.privivio.privivio.data.broadcast.BroadcastResponse;
import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

import java.util.List;

public final class EditBroadcastClickListener implements DialogInterface.OnClickListener {
    public final BeldaVanFragment fragment;

    public EditBroadcastClickListener(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BeldaVanFragment this$0 = fragment;
        Resource resource = this$0.getBeldaVanViewModel().broadcastState.getValue();
        BroadcastResponse response;
        BroadcastData broadcastData;
        Broadcast broadcast;
        if (resource != null && (response = (BroadcastResponse) resource.data) != null
                && (broadcastData = response.getBroadcastData()) != null) {
            broadcast = broadcastData.getBroadcast();
        } else {
            broadcast = null;
        }
        // The state is read a second time for the attachments, with the same null checks as the
        // body.
        Resource attachmentResource = this$0.getBeldaVanViewModel().broadcastState.getValue();
        BroadcastResponse attachmentResponse;
        BroadcastData attachmentData;
        List attachments;
        if (attachmentResource != null && (attachmentResponse = (BroadcastResponse) attachmentResource.data) != null
                && (attachmentData = attachmentResponse.getBroadcastData()) != null) {
            attachments = attachmentData.getMessageAttachment();
        } else {
            attachments = null;
        }
        NavController controller = NavHostFragment.findNavController(this$0);
        // The keys are the argument names given to the edit destination; the three pairs are
        // handed to h.i.b.e.d, and its result goes to navigate with no navigation options.
        kotlin.Pair[] pairArr = new kotlin.Pair[3];
        pairArr[0] = new kotlin.Pair<>("broadcast_id", this$0.broadcastId);
        // A null broadcast gives a null body rather than an error.
        pairArr[1] = new kotlin.Pair<>("broadcast_body", broadcast == null ? null : broadcast.getBody());
        pairArr[2] = new kotlin.Pair<>("message_attachment", attachments);
        controller.navigate(R.id.editBroadcast, h.i.b.e.d(pairArr), null);
    }
}
