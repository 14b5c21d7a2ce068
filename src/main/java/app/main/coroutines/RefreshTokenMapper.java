/*
 * RxJava function that turns a token-refresh response into a Resource for MainViewModel. A
 * response counts as a success only when getSuccess() is TRUE and the token data holds an access
 * token that passes the check below. On success it records the refresh time in the view model,
 * logs, and returns SUCCESS carrying the access token. Every other response returns ERROR with a
 * fixed restart message and null data.
 */
package app.main.coroutines;

import com.privivio.privivio.data.refreshtoken.RefreshTokenResponse;
import com.privivio.privivio.data.refreshtoken.TokenData;
import com.privivio.privivio.ui.main.MainViewModel;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import io.reactivex.functions.Function;

import q.v.c.Intrinsics;

import timber.log.Timber;

public final class RefreshTokenMapper implements Function {
    public final MainViewModel viewModel;

    public RefreshTokenMapper(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        MainViewModel this$0 = this.viewModel;
        RefreshTokenResponse it = (RefreshTokenResponse) obj;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");
        // A null success value is treated the same as false and falls through to the error result.
        if (Intrinsics.a(it.getSuccess(), Boolean.TRUE)) {
            TokenData tokenData = it.getTokenData();
            String accessToken;
            // Only a present, non-blank access token counts as a successful refresh
            if (tokenData != null && (accessToken = tokenData.getAccessToken()) != null && !q.a0.h_2.n(accessToken)) {
                // The timestamp is updated only on this path, so failed refreshes leave the
                // previous refresh time in place.
                this$0.lastTokenRefreshTime = org.threeten.bp.LocalDateTime.now();
                Object[] objArr = new Object[0];
                Timber.d("refreshPoopToken() called with response success!", objArr);
                return new Resource<>(Status.SUCCESS, it.getTokenData().getAccessToken(), null);
            }
        }
        // Reached when success is false or null, when token data is absent, or when the token is
        // null or fails the check.
        Intrinsics.e("Something went wrong, Please restart the app!", "msg");
        return new Resource<>(Status.ERROR, null, "Something went wrong, Please restart the app!");
    }
}
