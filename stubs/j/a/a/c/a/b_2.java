// Stands in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
// (hilt-android).
package j.a.a.c.a;

public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
