// Stands in for dagger.hilt.android.components.ActivityRetainedComponent (hilt-android) under
// its obfuscated name.
package j.a.a.b;

public interface a extends dagger.hilt.android.components.ActivityRetainedComponent {
}
