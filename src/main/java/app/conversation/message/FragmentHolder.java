/*
 * Turns a child-view tap in the recipients list into a confirmation dialog. The adapter and tapped
 * position are captured in the OK handler, so removal runs only after confirmation.
 */
package app.conversation.message;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

/**
 * The recipients list's Remove tap: asks first, and OK removes that child's parents
 * (RemoveItemListener).
 */
public final class FragmentHolder implements OnItemChildClickListener {
	public final ConversationInfoFragment fragment;

	public FragmentHolder(ConversationInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemChildClick(b.a.a.a.a.a adapter, View view, int position) {
		// Cancel gets a null listener, so it just closes the dialog and nothing is removed.
		new AlertDialog.Builder(fragment.requireContext())
				.setMessage(R.string.remove_recipients)
				.setPositiveButton(R.string.ok, new RemoveItemListener(adapter, position, fragment))
				.setNegativeButton(R.string.cancel, null)
				.show();
	}
}
