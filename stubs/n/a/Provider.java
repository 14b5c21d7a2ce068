// javax.inject.Provider under the obfuscated package with its real simple name; one
// implementation with n.a.a.
package n.a;

public interface Provider<T> extends a<T> {
}
