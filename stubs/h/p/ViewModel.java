// androidx.lifecycle.ViewModel under its real name in the obfuscated package (same as h.p.l0).
package h.p;

public abstract class ViewModel extends l0 {
}
