/*
 * Dialog that shows the privacy policy text from the dialog_confirm layout, with close, confirm
 * and disagree buttons that each get a listener built on this dialog.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

import app.common.util.ViewExtensionsKt;

public final class ConfirmDialog extends Dialog {
    public final PasswordLoginFragment fragment;

    public ConfirmDialog(Context context, PasswordLoginFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The window feature is requested before setContentView because the platform rejects feature
     * requests made after the content is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_confirm);
        TextView textView = findViewById(R.id.textView);
        // The policy text is filled in by the shared setPrivacyPolicyText extension.
        ViewExtensionsKt.setPrivacyPolicyText(textView);
        findViewById(R.id.imageButtonClose).setOnClickListener(new DialogDismissListener(this));
        findViewById(R.id.buttonConfirm).setOnClickListener(new DialogCheckBoxClickListener(this));
        findViewById(R.id.buttonDisagree).setOnClickListener(new DialogDismissClickListener(this));
    }
}
