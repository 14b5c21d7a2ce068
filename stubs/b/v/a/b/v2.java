// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; SimpleExoPlayer, played by the framework's MediaPlayer: one media item at a time, drawn on the
// surface its PlayerView gives it. c0 = setMediaItems, w/k = set/getPlayWhenReady, i = seekTo,
// Y = getCurrentPosition, G = getCurrentWindowIndex, z/q = add/removeListener.
package b.v.a.b;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class v2 {
    private final Context context;
    private final List<j2.d> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private List<x1> items = new ArrayList<>();
    private boolean playWhenReady;
    private boolean prepared;
    private long pendingPosition;
    private SurfaceHolder display;

    public v2(l1 builder) {
        this.context = builder.context;
    }

    public void c0(List<x1> mediaItems, boolean resetPosition) {
        items = new ArrayList<>(mediaItems);
        if (resetPosition) pendingPosition = 0;
    }

    public void w(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) mediaPlayer.start(); else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        }
    }

    public boolean k() {
        return playWhenReady;
    }

    /**
     * The window index is ignored in this stub, unlike ExoPlayer, which seeks within the given
     * playlist entry; here only the first media item is ever prepared and played.
     */
    public void i(int windowIndex, long positionMs) {
        pendingPosition = positionMs;
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) positionMs);
    }

    public long Y() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : pendingPosition;
    }

    /**
     * Always 0 in this stub, since only the first media item is played.
     */
    public int G() {
        return 0;
    }

    public void z(j2.d listener) {
        listeners.add(listener);
    }

    public void q(j2.d listener) {
        listeners.remove(listener);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    public void prepare() {
        if (items.isEmpty()) return;
        release();
        mediaPlayer = new MediaPlayer();
        if (display != null) mediaPlayer.setDisplay(display);
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            if (pendingPosition > 0) player.seekTo((int) pendingPosition);
            if (playWhenReady) player.start();
        });
        try {
            mediaPlayer.setDataSource(context, items.get(0).uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            for (j2.d listener : new ArrayList<>(listeners)) listener.g0(new i2(String.valueOf(e.getMessage())));
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            if (prepared) pendingPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
