// javax.inject.Provider under its obfuscated name (n.a.Provider is the other spelling).
package n.a;

public interface a<T> extends javax.inject.Provider<T> {
}
