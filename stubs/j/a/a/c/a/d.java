// Stands in for dagger.hilt.android.internal.builders.ServiceComponentBuilder (hilt-android).
package j.a.a.c.a;

public interface d extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
