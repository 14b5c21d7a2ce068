// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; a value the listener receives: Cue.
package b.v.a.b.n3;

public class b_2 {
}
