// Stands in for dagger.hilt.internal.GeneratedComponentManager (hilt-core) under the real simple
// name in the obfuscated package.
package j.a.b;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
