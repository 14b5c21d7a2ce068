/*
 * Retrofit suspend call that posts to the relative path sts-new, yielding an StsToken.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

public interface StsService {

    @POST("sts-new")
    public abstract Object fetchStsToken(Continuation<? super StsToken> continuation);
}
