// Play services' OnCompleteListener under the obfuscated name b.v.a.c.m.d, whose onComplete takes
// the b.v.a.c.m.i_2 spelling of Task; a com.google.android.gms.tasks.OnCompleteListener too.
package b.v.a.c.m;

import com.google.android.gms.tasks.Task;

public interface d<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {
    void onComplete(i_2<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        onComplete((i_2<TResult>) task);
    }
}
