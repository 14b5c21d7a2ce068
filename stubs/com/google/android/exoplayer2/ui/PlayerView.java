// Stand-in for ExoPlayer's PlayerView (not served): a surface the player draws its video on;
// a tap pauses or resumes it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private b.v.a.b.v2 player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) player.setVideoSurfaceHolder(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) player.setVideoSurfaceHolder(null);
            }
        });
        // A tap on the real view shows its playback controls; this one has no controls at all.
        setOnClickListener(v -> {
            if (player != null) player.w(!player.k());
        });
    }

    public void setPlayer(b.v.a.b.v2 player) {
        this.player = player;
        android.view.Surface surface = surfaceView.getHolder().getSurface();
        if (player != null && surface != null && surface.isValid()) {
            player.setVideoSurfaceHolder(surfaceView.getHolder());
        }
    }

    public b.v.a.b.v2 getPlayer() {
        return player;
    }
}
