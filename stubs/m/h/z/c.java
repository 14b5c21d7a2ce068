// RxJava 2's io.reactivex.functions.Consumer under its obfuscated name.
package m.h.z;

public interface c<T> extends io.reactivex.functions.Consumer<T> {
}
