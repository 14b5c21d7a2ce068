package app.api;

import kotlin.coroutines.Continuation;

import x.g0.o_2;

public interface StsService {

    /**
     * Kotlin suspend-function shape: the StsToken is delivered through the continuation.
     */
    @o_2("sts-new")
    public abstract Object fetchStsToken(Continuation<? super StsToken> continuation);
}
