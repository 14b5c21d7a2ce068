// Stands in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder (hilt-android).
package j.a.a.c.a;

public interface e extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
