// Stands in for dagger.hilt.android.internal.builders.ActivityComponentBuilder (hilt-android).
package j.a.a.c.a;

public interface a extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
