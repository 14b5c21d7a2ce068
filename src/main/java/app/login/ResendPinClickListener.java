/*
 * Requests a new login code using the identity and identity type from the view model's current
 * loginCodeRequest value, which is read once for each field.
 */
package app.login;

import android.view.View;

import com.privivio.privivio.data.login.RequestLoginCodeRequest;
import com.privivio.privivio.ui.login.PINCodeFragment;

public final class ResendPinClickListener implements View.OnClickListener {
    public final PINCodeFragment fragment;

    public ResendPinClickListener(PINCodeFragment pINCodeFragment) {
        this.fragment = pINCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        PINCodeFragment fragment = this.fragment;
        int initMarker = PINCodeFragment.initMarker;
        RequestLoginCodeRequest request = (RequestLoginCodeRequest) fragment.getLoginViewModel().getLoginCodeRequest().getValue();
        String identity = request == null ? null : request.getIdentity();
        RequestLoginCodeRequest sameRequest = (RequestLoginCodeRequest) fragment.getLoginViewModel().getLoginCodeRequest().getValue();
        String identityType = sameRequest != null ? sameRequest.getIdentityType() : null;
        // String.valueOf turns a missing request or field into "null". With no stored request, the
        // call becomes requestLoginCode("null", "null").
        fragment.getLoginViewModel().requestLoginCode(String.valueOf(identity), String.valueOf(identityType));
    }
}
