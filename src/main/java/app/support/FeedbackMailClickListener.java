/*
 * Click listener for the support screen that opens an email app with the feedback address from
 * resources filled in as the recipient.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.SupportFragment;

public final class FeedbackMailClickListener implements View.OnClickListener {
    public final SupportFragment supportFragment;

    public FeedbackMailClickListener(SupportFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        // EXTRA_EMAIL takes a String array, so the single address is placed in a one-element
        // array.
        String[] addresses = new String[1];
        addresses[0] = supportFragment.j0(R.string.feedback_mail);
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: URI matches apps that handle mailto links, rather than every
        // app that can share content.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", addresses);
        // Only start the mail app when one can handle the intent
        if (intent.resolveActivity(supportFragment.d1().getPackageManager()) != null) {
            supportFragment.startActivity(intent);
        }
    }
}
