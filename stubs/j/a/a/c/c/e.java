// Stands in for dagger.hilt.android.internal.managers.ComponentSupplier (hilt-android).
package j.a.a.c.c;

public interface e extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
