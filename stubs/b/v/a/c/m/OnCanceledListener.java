// Play services' OnCanceledListener under the half-restored name b.v.a.c.m.OnCanceledListener.
package b.v.a.c.m;

public interface OnCanceledListener extends com.google.android.gms.tasks.OnCanceledListener {
}
