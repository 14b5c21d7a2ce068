// Stands in for dagger.hilt.android.ActivityRetainedLifecycle (hilt-android) under its obfuscated
// name.
package j.a.a;

public interface a extends dagger.hilt.android.ActivityRetainedLifecycle {
}
