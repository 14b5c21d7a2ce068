package com.privivio.privivio

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsTracker
import app.core.BaseApplication
import app.core.SentryConfigurator
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.privivio.privivio.data.applifecycle.AppLifecycleObserver
import com.privivio.privivio.data.preferences.AppPreferences
import io.sentry.android.core.SentryAndroid
import timber.log.Timber

/**
 * The application. BaseApplication builds AppComponent and injects the fields below before
 * onCreate's set-up runs.
 */
class App : BaseApplication() {
    lateinit var analytics: AnalyticsTracker
    lateinit var appLifecycleObserver: AppLifecycleObserver
    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The language chosen in Settings is applied to this process and each activity it starts.
        b.m0.a.a.c.b(this)
        Timber.plant(Timber.DebugTree())
        SentryAndroid.init(this, SentryConfigurator(this))
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        // In China the push service starts only once the user has agreed to the privacy policy.
        if (!appPreferences.isChina) {
            initPushChannels()
        }
    }

    /** Starts the push service and registers this device, whose id MainActivity sends on. */
    fun initPushChannels() {
        PushServiceFactory.init(this)
        PushServiceFactory.getCloudPushService().register(this, null)
    }

    fun onPrivacyConsentGiven() {
        initPushChannels()
    }

    companion object {
        lateinit var instance: Context

        /** The unread conversation count shown on the launcher badge. */
        @JvmField
        var badgeCount: Int = 0
    }
}
