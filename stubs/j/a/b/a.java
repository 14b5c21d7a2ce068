// Stands in for dagger.hilt.internal.GeneratedComponent (hilt-core), under the obfuscated name
// the decompiled components implement.
package j.a.b;

public interface a extends dagger.hilt.internal.GeneratedComponent {
}
