// Play services' Task under the obfuscated name b.v.a.c.m.i_2, on the stand-in
// com.google.android.gms.tasks.Task: c = addOnCompleteListener, l = getException, m = getResult,
// o = isCanceled, p = isComplete, q = isSuccessful.
package b.v.a.c.m;

public class i_2<TResult> extends com.google.android.gms.tasks.Task<TResult> {
    protected i_2(TResult result, Exception exception, boolean canceled) {
        super(result, exception, canceled);
    }

    @SuppressWarnings("rawtypes")
    public i_2<TResult> c(com.google.android.gms.tasks.OnCompleteListener listener) {
        addOnCompleteListener(listener);
        return this;
    }

    public Exception l() {
        return getException();
    }

    public TResult m() {
        return getResult();
    }

    public boolean o() {
        return isCanceled();
    }

    public boolean p() {
        return isComplete();
    }

    public boolean q() {
        return isSuccessful();
    }
}
