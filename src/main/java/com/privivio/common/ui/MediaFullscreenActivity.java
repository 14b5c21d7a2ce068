/*
 * Full-screen viewer for one CommonMedia that arrives as JSON in the intent. onCreate decodes it
 * and shows a photo through Glide or a note's text, leaves a video to the lifecycle methods, and
 * finishes when there is no URL and no text. Video playback is built by initializePlayer and torn
 * down by releasePlayer, which carry playWhenReady, window and position across rebuilds in fields;
 * g0.a_4 decides whether that pair follows onStart/onStop or onResume/onPause. The download item's
 * visibility and enabled state come from downloadable and actionsEnabled, and choosing it either
 * requests storage permission first or starts the download through DownloadViewModel, whose
 * downloadFile is observed from onCreate. Companion.createIntent writes the two extras onCreate
 * reads.
 */
package com.privivio.common.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import common.lifecycle.DownloadLiveData;
import app.ui.binding.MediaFullscreenBinding;
import app.image2.GlideRequestManager;
import app.data.CommonMedia;
import app.media.MediaDownloadObserver;
import app.media.MediaFullscreenBaseActivity;
import app.media.MediaLoadListener;
import app.media.MediaPermissionListener;
import app.media.MediaTypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import b.v.a.b.l1;



import b.v.a.b.p3.o_2;
import b.v.a.b.r3.g0;


import b.v.a.b.v2;
import b.v.a.b.x1;




import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.privivio.common.di.GlideRequest;
import com.privivio.common.download.DownloadViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.lifecycle.ViewModelLazy;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import q.a0.h_2;
import kotlin.Lazy;
import q.v.b.Function0;
import q.v.c.DefaultConstructorMarker;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import q.v.c.Reflection;

@Instrumented
public final class MediaFullscreenActivity extends MediaFullscreenBaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts from the enable_download extra; updateDownloadMenu can only lower it, and it alone
     * decides whether the download item is visible.
     */
    public boolean downloadable = true;
    public MediaFullscreenBinding binding;
    /**
     * Non-null only between initializePlayer and releasePlayer; onResume rebuilds the player when
     * this is null.
     */
    public v2 player;
    /**
     * Null when the common_media extra is absent; every read is null-guarded, and onCreate then
     * finishes the activity.
     */
    public CommonMedia media;
    /**
     * Saved playback state, initially play at once from window 0 at position 0; releasePlayer
     * refreshes all three and initializePlayer applies them to the next player, so a rebuilt video
     * continues where the old one stopped.
     */
    public boolean playWhenReady = true;
    public int resumeWindow;
    public long resumePosition;

    public final Lazy permissions$delegate;
    /**
     * Resolved on the first getValue through this activity's view-model store and default factory,
     * so the same DownloadViewModel is returned on every later call.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.a(DownloadViewModel.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    /**
     * One stateless instance reused across rebuilds, so the object registered in initializePlayer
     * is the same one passed to q in releasePlayer.
     */
    public final PlayerListener playerListener = new PlayerListener();

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's Up arrow exactly like a back press; returning true marks the event
        // handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public MediaFullscreenActivity() {
        // Creates the permission helper lazily on first use.
        final class PermissionsHelperProvider extends Lambda implements Function0 {
            public PermissionsHelperProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new b.h0.a.e(MediaFullscreenActivity.this);
            }
        }
        // The helper is only built when onOptionsItemSelected first reads it, which happens below
        // SDK 30.
        this.permissions$delegate = m.h.c0.a.b0(new PermissionsHelperProvider());
    }

    public final void releasePlayer() {
        // With no player it only clears the field, so calling it twice is harmless.
        v2 currentPlayer = this.player;
        if (currentPlayer != null) {
            // The three fields are read before q and release() run, so they hold the values of the
            // player being released.
            this.resumePosition = currentPlayer.Y();
            this.resumeWindow = currentPlayer.G();
            this.playWhenReady = currentPlayer.k();
            PlayerListener playerListener = this.playerListener;
            currentPlayer.q(playerListener);
            currentPlayer.release();
        }
        // Clearing the reference is what lets onResume's null check build a new player.
        this.player = null;
    }

    public final void initializePlayer() {
        // Plays the thumbnail URL, or the download URL when there is none.
        CommonMedia commonMedia = this.media;
        String url = commonMedia == null ? null : commonMedia.getThumbnailUrl();
        if (url == null) {
            CommonMedia commonMedia2 = this.media;
            url = commonMedia2 == null ? null : commonMedia2.getDownloadUrl();
        }
        // With a null URL, or one for which h_2.n holds, there is nothing to play: the activity
        // finishes and no player is created.
        if (url == null || h_2.n(url)) {
            finish();
            return;
        }
        MediaFullscreenBinding mediaFullscreenBinding = this.binding;
        if (mediaFullscreenBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View playerView = mediaFullscreenBinding.playerView;
        Intrinsics.d(playerView, "binding.playerView");
        // 0 is View.VISIBLE and 8 is View.GONE: only the player view stays shown, the inverse of
        // the photo and note branches in onCreate.
        playerView.setVisibility(0);
        MediaFullscreenBinding mediaFullscreenBinding2 = this.binding;
        if (mediaFullscreenBinding2 == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View photoView = mediaFullscreenBinding2.photoView;
        Intrinsics.d(photoView, "binding.photoView");
        photoView.setVisibility(8);
        MediaFullscreenBinding mediaFullscreenBinding3 = this.binding;
        if (mediaFullscreenBinding3 == null) {
            Intrinsics.l("binding");
            throw null;
        }
        View textView = mediaFullscreenBinding3.textView;
        Intrinsics.d(textView, "binding.textView");
        textView.setVisibility(8);
        l1 playerBuilder = new l1(this);
        // o_2.e gets the negated q flag before q is set to true, so each player is made from a
        // fresh l1; this method creates a new one every call.
        o_2.e(!playerBuilder.q);
        playerBuilder.q = true;
        v2 newPlayer = new v2(playerBuilder);
        ((PlayerView) findViewById(com.privivio.privivio.R.id.playerView)).setPlayer(newPlayer);
        x1 mediaItem = x1.b(url);
        Intrinsics.d(mediaItem, "fromUri(url)");
        // Order: set the single item, apply the saved playWhenReady, window and position, register
        // the listener, prepare, and only then publish the player in the field.
        newPlayer.c0(Collections.singletonList(mediaItem), true);
        newPlayer.w(this.playWhenReady);
        newPlayer.i(this.resumeWindow, this.resumePosition);
        newPlayer.z(this.playerListener);
        newPlayer.prepare();
        this.player = newPlayer;
    }

    public final DownloadViewModel getViewModel() {
        // The first call creates or fetches the view model through viewModel$delegate; later calls
        // return the cached one.
        return (DownloadViewModel) this.viewModel$delegate.getValue();
    }

    public final void updateDownloadMenu(boolean enableDownload) {
        // ANDs with the current value, so it can only switch downloading off: from true, a call
        // with false gives false, and a later call with true keeps false. invalidateOptionsMenu
        // makes onPrepareOptionsMenu re-read it.
        this.downloadable = enableDownload && this.downloadable;
        invalidateOptionsMenu();
    }

    /**
     * MediaDownloadObserver turns the actions off while a download runs and back on when it ends;
     * onPrepareOptionsMenu then disables the download item meanwhile.
     */
    public boolean actionsEnabled = true;

    public final void setActionsEnabled(boolean enabled) {
        // Unlike updateDownloadMenu this overwrites the flag, so it can turn the actions back on.
        this.actionsEnabled = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and bound; binding must be set before anything
        // else reads it, because each read of an unset binding ends in a thrown exception.
        MediaFullscreenBinding inflate = MediaFullscreenBinding.bind(getLayoutInflater().inflate(com.privivio.privivio.R.layout.activity_media_fullscreen, null, false));
        Intrinsics.d(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.rootView);
        Intent intent = getIntent();
        // A missing extra leaves media null; the JSON is the form createIntent writes with Gson
        // and is read back with MediaTypeToken's type.
        String stringExtra = intent.getStringExtra("common_media");
        if (stringExtra != null) {
            this.media = (CommonMedia) GsonInstrumentation.fromJson(b.i.a.a.a.f("GsonBuilder().serializeNulls().create()"), stringExtra, new MediaTypeToken().getType());
        }
        // Defaults to true when the extra is absent, matching the field's initial value.
        this.downloadable = intent.getBooleanExtra("enable_download", true);
        MediaFullscreenBinding mediaFullscreenBinding = this.binding;
        if (mediaFullscreenBinding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        Toolbar toolbar = mediaFullscreenBinding.toolbar;
        // The toolbar becomes the action bar, so the options menu and the Up arrow appear on it.
        getDelegate().setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = G();
        // If G() returns null, the title and Up arrow are simply not set.
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(com.privivio.privivio.R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        CommonMedia commonMedia = this.media;
        // Photo and note are handled here, one branch at most; a video takes neither and is set up
        // later by onStart or onResume.
        boolean isPhoto = commonMedia != null && commonMedia.isPhoto();
        if (isPhoto) {
            CommonMedia commonMedia2 = this.media;
            String thumbnailUrl = commonMedia2 == null ? null : commonMedia2.getThumbnailUrl();
            MediaFullscreenBinding mediaFullscreenBinding2 = this.binding;
            if (mediaFullscreenBinding2 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            View view = mediaFullscreenBinding2.photoView;
            Intrinsics.d(view, "binding.photoView");
            view.setVisibility(0);
            MediaFullscreenBinding mediaFullscreenBinding3 = this.binding;
            if (mediaFullscreenBinding3 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            PlayerView playerView = mediaFullscreenBinding3.playerView;
            Intrinsics.d(playerView, "binding.playerView");
            playerView.setVisibility(8);
            MediaFullscreenBinding mediaFullscreenBinding4 = this.binding;
            if (mediaFullscreenBinding4 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            TextView textView = mediaFullscreenBinding4.textView;
            Intrinsics.d(textView, "binding.textView");
            textView.setVisibility(8);
            // Glide loads the thumbnail URL into photoView, and MediaLoadListener receives the
            // load callbacks for this request.
            RequestBuilder requestBuilder = ((GlideRequestManager) Glide.with(this)).asDrawable();
            requestBuilder.load(thumbnailUrl);
            GlideRequest glideRequest = (GlideRequest) requestBuilder;
            MediaLoadListener mediaLoadListener = new MediaLoadListener(this);
            glideRequest.listener(mediaLoadListener);
            MediaFullscreenBinding mediaFullscreenBinding5 = this.binding;
            if (mediaFullscreenBinding5 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            glideRequest.into(mediaFullscreenBinding5.photoView);
        } else {
            CommonMedia commonMedia3 = this.media;
            // A note shows only its text and calls updateDownloadMenu(false), which hides the
            // download item for the rest of this activity.
            if (commonMedia3 != null && commonMedia3.isNote()) {
                CommonMedia commonMedia4 = this.media;
                String text = commonMedia4 == null ? null : commonMedia4.getText();
                MediaFullscreenBinding mediaFullscreenBinding6 = this.binding;
                if (mediaFullscreenBinding6 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                TextView textView2 = mediaFullscreenBinding6.textView;
                Intrinsics.d(textView2, "binding.textView");
                textView2.setVisibility(0);
                MediaFullscreenBinding mediaFullscreenBinding7 = this.binding;
                if (mediaFullscreenBinding7 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                PlayerView playerView2 = mediaFullscreenBinding7.playerView;
                Intrinsics.d(playerView2, "binding.playerView");
                playerView2.setVisibility(8);
                MediaFullscreenBinding mediaFullscreenBinding8 = this.binding;
                if (mediaFullscreenBinding8 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View view2 = mediaFullscreenBinding8.photoView;
                Intrinsics.d(view2, "binding.photoView");
                view2.setVisibility(8);
                MediaFullscreenBinding mediaFullscreenBinding9 = this.binding;
                if (mediaFullscreenBinding9 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                mediaFullscreenBinding9.textView.setText(text);
                updateDownloadMenu(false);
            }
        }
        // Nothing to show without a URL or a text.
        CommonMedia commonMedia5 = this.media;
        if ((commonMedia5 == null ? null : commonMedia5.getThumbnailUrl()) == null) {
            CommonMedia commonMedia6 = this.media;
            if ((commonMedia6 == null ? null : commonMedia6.getDownloadUrl()) == null) {
                CommonMedia commonMedia7 = this.media;
                if ((commonMedia7 == null ? null : commonMedia7.getText()) == null) {
                    // finish() does not leave onCreate, so the download observer below is still
                    // attached in this case.
                    finish();
                }
            }
        }
        // The observer follows this activity's lifecycle, receiving downloadFile updates only
        // while the activity is started.
        getViewModel().getDownloadFile().observe(this, new MediaDownloadObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonMedia commonMedia = this.media;
        // When g0.a_4 is above 23 the player lives from onStart to onStop; at 23 or below onResume
        // and onPause own it, so only one pair builds and releases it.
        if ((commonMedia != null && commonMedia.isVideo()) && g0.a_4 > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonMedia commonMedia = this.media;
        if (commonMedia != null && commonMedia.isVideo()) {
            ((PlayerView) findViewById(com.privivio.privivio.R.id.playerView)).setSystemUiVisibility(4871);
            // At 23 or below this is the only place a player is built; above it, a player is built
            // here only if none exists.
            if (g0.a_4 <= 23 || this.player == null) {
                initializePlayer();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonMedia commonMedia = this.media;
        if (commonMedia != null && commonMedia.isVideo()) {
            // Releases on pause only in the 23-or-below mode, pairing with the build in onResume.
            if (g0.a_4 <= 23) {
                releasePlayer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CommonMedia commonMedia = this.media;
        if (commonMedia != null && commonMedia.isVideo()) {
            // Releases on stop only above 23, pairing with onStart; the saved fields carry the
            // position over to the next build.
            if (g0.a_4 > 23) {
                releasePlayer();
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            MenuItem findItem = menu.findItem(com.privivio.privivio.R.id.action_download);
            if (findItem != null) {
                // Example: downloadable true with actionsEnabled false leaves the item visible but
                // disabled; downloadable false hides it whatever actionsEnabled holds.
                findItem.setEnabled(this.downloadable && this.actionsEnabled);
                findItem.setVisible(this.downloadable);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu searches the menu inflated from media_fullscreen for
        // action_download and skips the item if it is absent.
        getMenuInflater().inflate(com.privivio.privivio.R.menu.media_fullscreen, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.e(item, "item");
        if (item.getItemId() == com.privivio.privivio.R.id.action_download) {
            if (Build.VERSION.SDK_INT < 30) {
                // Older Android versions need the storage permission before downloading.
                b.h0.a.e permissions = (b.h0.a.e) this.permissions$delegate.getValue();
                String[] permissionNames = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                Objects.requireNonNull(permissions);
                Object value = b.h0.a.e.b;
                Observable<Object> source = Observable.just(value);
                ((Observable<Boolean>) new b.h0.a.c(permissions, permissionNames).a(source)).subscribe(new MediaPermissionListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            } else {
                DownloadViewModel viewModel = getViewModel();
                CommonMedia commonMedia = this.media;
                // downloadUrl is null when media is null and is passed to download unchanged.
                String downloadUrl = commonMedia == null ? null : commonMedia.getDownloadUrl();
                Objects.requireNonNull(viewModel);
                // The lambda hands its continuation to DownloadContinuationKt.download together
                // with this view model and the URL.
                m.h.c0.a.Z(h.n.a.g(viewModel), null, null, (launchScope, launchContinuation) -> common.download.DownloadContinuationKt.download(viewModel, downloadUrl, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
            }
        }
        // Every item, including the download one, also reaches the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Instrumented
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Builds the intent that onCreate reads: the media as JSON under common_media and the
         * download switch under enable_download.
         */
        public final Intent createIntent(Context context, CommonMedia commonMedia, boolean enableDownload) {
            Intrinsics.e(context, "context");
            Intrinsics.e(commonMedia, "commonMedia");
            Intent intent = new Intent(context, MediaFullscreenActivity.class);
            Gson gson = b.i.a.a.a.e();
            intent.putExtra("common_media", !(gson instanceof Gson) ? gson.toJson(commonMedia) : GsonInstrumentation.toJson(gson, commonMedia));
            intent.putExtra("enable_download", enableDownload);
            return intent;
        }
    }
}
