/*
 * Takes each emitted Pair of a string and a number and asks the main view model to load classrooms
 * for them. Both parts must be non-null, because Intrinsics.checkNotNull throws a
 * NullPointerException first. The number is narrowed with intValue, so a Double of 2.7 arrives as
 * 2.
 */
package app.main.coroutines;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.main.MainActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StringIntPairObserver implements Observer {
    public final MainActivity activity;

    public StringIntPairObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Pair pair = (Pair) obj;
        String valueOf = String.valueOf(pair);
        Object[] objArr = new Object[0];
        y.a.a.d.d(valueOf, objArr);
        Object first = pair.getFirst();
        Intrinsics.checkNotNull(first);
        String str = (String) first;
        Object second = pair.getSecond();
        Intrinsics.checkNotNull(second);
        int intValue = ((Number) second).intValue();
        mainActivity.getMainViewModel().loadClassrooms(str, intValue);
    }
}
