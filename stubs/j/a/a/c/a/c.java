// Stands in for dagger.hilt.android.internal.builders.FragmentComponentBuilder (hilt-android).
package j.a.a.c.a;

public interface c extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
