// Stands in for Apollo Android 2's com.apollographql.apollo.api.InputType under its obfuscated
// name. The input classes that implement it are written by their own b.d.a.a.v.f writers.
package b.d.a.a;

public interface l_2 {
}
