// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; a value the listener receives: PlaybackException (a player error).
package b.v.a.b;

public class i2 extends Exception {
    public i2(String message) {
        super(message);
    }
}
