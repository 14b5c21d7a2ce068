package com.privivio.privivio.data.network;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;

import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.refreshtoken.RefreshTokenResponse;
import com.privivio.privivio.data.refreshtoken.TokenData;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public final class NetworkValidator {
	private final AppPreferences appPreferences;
	private final Api api;

	public NetworkValidator(AppPreferences appPreferences, Api api) {
		this.appPreferences = appPreferences;
		this.api = api;
	}

	/**
	 * Verify if an access token has expired
	 *
	 * @param token the access token to be verified
	 * @return true if the access token is expired or cannot be decoded
	 */
	private final boolean isTokenExpired(String token) {
		// A token with no exp claim counts as valid. A token expiring exactly now is not yet
		// expired, and there is no leeway. A decode failure leaves the result true.
		boolean expired = true;

		try {
			JWT jwt = new JWT(token);
			Date expiresAt = jwt.getExpiresAt();
			Timber.d("isTokenExpired() called expiresAt = " + expiresAt);
			if (expiresAt != null && expiresAt.before(Calendar.getInstance().getTime())) {
				expired = true;
			} else {
				expired = false;
			}
		} catch (DecodeException e) {
			Timber.e("isTokenExpired() called with decode Exception: " + e, new Object[0]);
		}
		return expired;
	}

	/**
	 * Return the stored access token, refreshing it first when it has expired
	 *
	 * @return the valid access token, or null if the refresh did not succeed
	 */
	public final synchronized String retrieveValidatedToken() {
		// This is synchronized on this instance, so callers sharing one validator refresh one at a
		// time. Later callers then read the token that was already refreshed.
		Timber.d("retrieveValidatedToken() called", new Object[0]);

		String token = appPreferences.getPoopAccessToken();
		if (token == null) {
			// Null is replaced with an empty string so that JWT is never given null.
			token = "";
		}

		boolean expired = isTokenExpired(token);
		if (!expired) {
			return token;
		}
		Timber.d("isTokenExpired() called with expiry date = " + expired);

		try {
			RefreshTokenResponse refToken = api.refreshToken().blockingFirst();
			if (Boolean.TRUE.equals(refToken.getSuccess())) {
				TokenData tokenData = refToken.getTokenData();
				String accessToken = tokenData == null ? null : tokenData.getAccessToken();
				// A successful response without token data stores null, so null is returned.
				appPreferences.setPoopAccessToken(accessToken);
				return appPreferences.getPoopAccessToken();
			}
			return null;
		} catch (Throwable t) {
			Timber.d("t = " + t, new Object[0]);
			return null;
		} finally {
			Timber.d("retrieveValidatedToken() called end", new Object[0]);
		}
	}
}
