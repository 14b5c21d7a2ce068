// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; a value the listener receives: TrackSelectionArray.
package b.v.a.b.o3;

public class v_2 {
}
