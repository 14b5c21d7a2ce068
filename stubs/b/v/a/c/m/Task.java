// Play services' Task under the half-restored name b.v.a.c.m.Task; the same class as
// b.v.a.c.m.i_2 and com.google.android.gms.tasks.Task (the stand-in), returning itself from the
// listener calls.
package b.v.a.c.m;

public class Task<TResult> extends i_2<TResult> {
    public Task(TResult result, Exception exception, boolean canceled) {
        super(result, exception, canceled);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Task<TResult> addOnCompleteListener(com.google.android.gms.tasks.OnCompleteListener listener) {
        super.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(com.google.android.gms.tasks.OnCanceledListener listener) {
        super.addOnCanceledListener(listener);
        return this;
    }
}
