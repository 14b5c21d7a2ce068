// Play services' OnCompleteListener under the half-restored name b.v.a.c.m.OnCompleteListener,
// whose onComplete takes b.v.a.c.m.Task; the same listener as b.v.a.c.m.d.
package b.v.a.c.m;

public interface OnCompleteListener<TResult> extends d<TResult> {
    void onComplete(Task<TResult> task);

    @Override
    default void onComplete(i_2<TResult> task) {
        onComplete((Task<TResult>) task);
    }
}
