/*
 * Hosts the app's main screen: it ties the toolbar, drawer and bottom navigation to one
 * NavController, registers the device for push messages, and opens the screen a tapped
 * notification points to. onCreate first reads the notification extra, then registers a push id:
 * Firebase when appPreferences.isGlobal, otherwise the Alibaba cloud push device id. It then
 * attaches observers to MainViewModel and SharedViewModel LiveData and to the preference logout
 * stream. That logout subscription lives in compositeDisposable until onDestroy clears it.
 * onResume runs any add-to-album navigation left pending and refreshes the token, while the
 * companion builds the launch intent and routes quick actions by role and index.
 */
package com.privivio.privivio.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.session.AppDataCleaner
import app.common.util.bindDebugPanel
import app.notifications.NotificationData
import app.notifications.NotificationType
import app.main.coroutines.BaseInjectedActivity
import app.main.coroutines.DestinationChangeListener
import app.main.coroutines.FirebaseTokenListener
import app.main.coroutines.LogoutObserver
import app.main.coroutines.MediaPickerResultListener
import app.main.coroutines.NavPositionObserver
import app.main.coroutines.NavigateUpClickListener
import app.main.coroutines.NavigationDrawerListener
import app.main.coroutines.PoopAccessTokenObserver
import app.main.coroutines.ResponseTypeToken
import app.main.coroutines.SchoolsObserver
import app.main.coroutines.StaffProfileObserver
import app.main.coroutines.StringIntPairObserver
import app.main.coroutines.TabResetObserver
import app.main.coroutines.UnreadConversationObserver
import app.tracking.TrackingSink
import app.model2.User2 as User
import app.poop.preferences.AppPreferences2
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.privivio.privivio.R
import com.privivio.privivio.data.preferences.AppPreferences
import com.privivio.privivio.data.preferences.PreferenceSubscription
import com.privivio.privivio.data.staff.StaffProfileRepository
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment
import com.privivio.privivio.ui.login.LoginActivity
import com.privivio.poop.ui.main.SharedViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

@Instrumented
class MainActivity : BaseInjectedActivity() {

    /**
     * onCreate reads appPreferences, gson, analytics and preferenceSubscription, so these lateinit
     * fields must be assigned before it runs; reading an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPreferences: AppPreferences

    internal lateinit var poopPreferences: AppPreferences2

    internal lateinit var staffProfileRepository: StaffProfileRepository

    internal lateinit var analytics: TrackingSink;

    internal lateinit var preferenceSubscription: PreferenceSubscription;

    internal lateinit var cleaner: AppDataCleaner

    internal lateinit var gson: Gson

    /**
     * Set once in onCreate from the "notification_data" extra and stays null when the extra is
     * absent; only onCreate uses it, to choose the first destination.
     */
    private var notificationData: NotificationData? = null

    val mainViewModel by viewModels<MainViewModel>()

    private val sharedViewModel by viewModels<SharedViewModel>()

    /**
     * Resolved on first read, which must come after setContentView has inflated
     * navigation_host_fragment; earlier, findFragmentById returns null and the cast throws.
     */
    val navController by lazy {
        (supportFragmentManager
            .findFragmentById(R.id.navigation_host_fragment) as NavHostFragment)
            .navController
    }

    /**
     * Assigned in onCreate; the three top-level destinations show the drawer icon instead of an Up
     * arrow.
     */
    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Read by onResume, which resets it before navigating so a later resume does not open
     * addToAlbumFragment a second time.
     */
    var pendingAddToAlbum: Boolean = false

    /**
     * Passed as-is to the add-to-album navigation in onResume and may be null.
     */
    var addToAlbumArgs: Bundle? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Keyed by destination id; onBackPressed looks up the conversationDetail entry here, and
     * linkedMapOf keeps insertion order.
     */
    val fragmentMap: MutableMap<Int, Fragment> by lazy { linkedMapOf<Int, Fragment>() }

    private val permissions by lazy { b.h0.a.e(this) }

    /** The password was changed since this device signed in: sign in again. */
    fun onPasswordChanged() = logOut()

    /**
     * Runs on Dispatchers.IO inside lifecycleScope, and the handler logs any throwable. The two
     * child launches run side by side, so LoginActivity can start before token deletion finishes.
     */
    fun logOut() {
        Timber.d("logOut() called")
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }) {
            launch {
                with(cleaner) {
                    FirebaseMessaging.getInstance().deleteToken()
                }
            }
            launch {
                cleaner.clearData2()
                // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from the
                // login screen cannot return here.
                startActivity(LoginActivity.createIntent(this@MainActivity, null).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                })
                finish()
            }
        }
    }

    /**
     * On conversationDetail, the press goes to the fragment first: when exitSelectionMode()
     * returns true the press is consumed, and only false lets the default back navigation run.
     */
    override fun onBackPressed() {
        val destinationId = navController.currentDestination?.id
        when (destinationId) {
            R.id.conversationDetail -> {
                val conversationDetailFragment =
                    fragmentMap[destinationId] as? ConversationDetailFragment
                val isExitSelected = conversationDetailFragment?.exitSelectionMode() ?: true
                if (!isExitSelected) {
                    super.onBackPressed()
                }
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The extra is a JSON string parsed with gson into NotificationData using
        // ResponseTypeToken's type.
        notificationData = intent.getStringExtra("notification_data")?.let {
            gson.fromJson<NotificationData>(
                it,
                ResponseTypeToken().type
            )
        }
        analytics.logEntry(User(null, null, userCredentialName(), null, null, listOf(), null, 0, 0x80))

        // Firebase path: a cached token is sent straight to the server as ("firebase", token);
        // otherwise the token task's listener handles the result. Other installs send ("aliyun",
        // deviceId).
        if (appPreferences.isGlobal) {
            val cachedToken = appPreferences.token
            if (cachedToken == null) {
                // Ask Firebase for a token only when none is cached; a failing lookup is ignored.
                val firebaseTokenTask = runCatching {
                    FirebaseMessaging.getInstance().token
                }.getOrNull()
                firebaseTokenTask?.addOnCompleteListener(FirebaseTokenListener(cachedToken, this@MainActivity))
            } else {
                Timber.d("appPreferences.token isn't null, so Let's send it to the server")
                mainViewModel.registerPushNotification(Pair("firebase", cachedToken))
            }
        } else {
            val deviceId = PushServiceFactory.getCloudPushService().deviceId
            Timber.d("Alibaba cloud service called with deviceId = $deviceId")
            Timber.d("appPreferences.deviceId isn't null, so Let's send it to the server")
            mainViewModel.registerPushNotification(Pair("aliyun", deviceId))
        }

        // Reading the lazy property here resolves the NavController after setContentView, as it
        // requires.
        val navController = navController

        // supportActionBar stays null until this call, so the apply block below depends on this
        // order.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)
        }

        val topLevelDestinationIds =
            setOf(R.id.journeyFragment, R.id.communicationsFragment, R.id.poopFragment)

        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds,
            drawerLayout
        )

        drawerLayout.addDrawerListener(NavigationDrawerListener(this))

        // setupWithNavController installs its own navigation click listener, so the custom
        // listener must be set after it; in the other order it would be overwritten.
        toolbar.setupWithNavController(navController, appBarConfiguration)

        toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        bottomNavigationView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(DestinationChangeListener(this))

        // Only on a fresh start: after recreation (for example rotation) savedInstanceState is
        // non-null and the notification is not acted on again.
        notificationData?.takeIf { savedInstanceState == null }?.let {
            try {
                // Uppercasing with Locale.US keeps valueOf matching under any device locale. For
                // example, "conversation_media" becomes CONVERSATION_MEDIA, which goes to
                // conversationDetail with conversation_id = targetId. An unknown type makes
                // valueOf throw IllegalArgumentException, which is caught and logged below.
                val destinationId = when (NotificationType.valueOf(it.type.uppercase(Locale.US))) {
                    NotificationType.BROADCAST -> R.id.beldaVan
                    NotificationType.CONVERSATION,
                    NotificationType.CONVERSATION_MEDIA,
                    NotificationType.CONVERSATION_DOCUMENT,
                    NotificationType.CONVERSATION_VOICE,
                    NotificationType.POOP_SHIFT,
                    NotificationType.POOP_CONNECT -> R.id.conversationDetail
                    else -> R.id.communicationsFragment
                }
                // Other known types map to communicationsFragment, which has no branch here, so no
                // navigation happens for them.
                when (destinationId) {
                    R.id.beldaVan -> {
                        navController.navigate(
                            destinationId,
                            bundleOf("broadcast_id" to it.targetId)
                        )
                    }
                    R.id.conversationDetail -> {
                        navController.navigate(
                            destinationId,
                            bundleOf("conversation_id" to it.targetId)
                        )
                    }
                }
            } catch (exception: IllegalArgumentException) {
                Timber.e(exception, "onMessageReceived: Unknown AppNotificationType")
            }
        }

        layoutDebugInfo.bindDebugPanel(
            context = this,
            appPreferences = appPreferences,
            poopPreferences = poopPreferences
        )

        // Listen when user should be logged out of this device.
        preferenceSubscription.logOut
            .subscribeBy(onNext = LogoutObserver(this))
            .addTo(compositeDisposable)

        mainViewModel.classesState.observe(this,
            SchoolsObserver(this))

        mainViewModel.unreadConversationCount2.observe(
            this,
            UnreadConversationObserver(this)
        )

        // The lambda pairs the school name with the year. distinctUntilChanged compares pairs
        // structurally, so re-emitting the same ("A", 3) does not reach the observer again.
        val filterData = b.b0.a.a.a(
            mainViewModel.selectedSchoolNameLiveData,
            mainViewModel.selectedYearLiveData
        ) { a: String, b: Int ->
            a to b
        }
            .distinctUntilChanged()

        // Observe school name and year of class
        filterData.observe(this,
            StringIntPairObserver(this)
        )

        mainViewModel.schoolsState.observe(this,
            StaffProfileObserver(this))

        mainViewModel.elnoLorState.observe(this,
            PoopAccessTokenObserver(this))

        mainViewModel.refreshState.observe(this,
            NavPositionObserver(this))

        sharedViewModel.initialLiveData.observe(this,
            TabResetObserver(this))
    }

    /**
     * Null when no credential is stored; the value is used as the username in the entry event
     * logged from onCreate.
     */
    private fun userCredentialName(): String? {
        return appPreferences.userCredential?.username
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_activity, menu)
        return super.onCreateOptionsMenu(menu)

    }

    /**
     * Clearing disposes the logout subscription, so LogoutObserver no longer holds this activity
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * refreshToken runs on every resume, not only the first.
     */
    override fun onResume() {
        Timber.d("onResume() called")
        super.onResume()
        if (pendingAddToAlbum) {
            pendingAddToAlbum = false
            navController.navigate(R.id.addToAlbumFragment, addToAlbumArgs)
        }

        mainViewModel.refreshToken()
    }

    companion object {
        /**
         * The intent carries the tapped notification's data, which onCreate reads.
         */
        fun createIntent(context: Context, notificationData: String? = null): Intent =
            Intent(context, MainActivity::class.java).putExtra("notification_data", notificationData)

        /**
         * An extension on MainActivity declared in the companion, so callers need the companion in
         * scope. Executive roles use indices 0–2 (broadcast, conversation, create); other roles
         * use 0–4 (note, media picker, broadcast, conversation, create). Any other index does
         * nothing.
         */
        @JvmStatic
        fun MainActivity.handleQuickAction(
            actionBar: b.j0.a.d,
            index: Int,
        ) {
            if (appPreferences.isExecutiveRole) {
                when (index) {
                    0 -> navController.navigate(R.id.action_communications_to_compose_broadcast)
                    1 -> navController.navigate(R.id.action_communications_to_craete_conversation)
                    2 -> openCreateActivity()
                    else -> {
                    }
                }
            } else {
                when (index) {
                    0 -> {
                        navController.navigate(R.id.noteFragment)
                    }
                    1 -> {
                        val picker = b.l0.a.h.c.a(this).a() as b.l0.a.h.a
                        picker.b = MediaPickerResultListener(this)
                        picker.a()
                    }
                    2 -> {
                        navController.navigate(R.id.action_communications_to_compose_broadcast)
                    }
                    3 -> {
                        navController.navigate(R.id.action_communications_to_craete_conversation)
                    }
                    4 -> {
                        openCreateActivity()
                    }
                    else -> {
                    }
                }
            }
            // Runs whatever the index was, ignored indices included.
            actionBar.a.b()
        }

        /**
         * Passes whether the current destination is poopFragment; when there is no current
         * destination the flag is false.
         */
        private fun MainActivity.openCreateActivity() {
            val destinationId = navController.currentDestination?.id
            val isPoopTabSelected = destinationId == R.id.poopFragment
            Timber.d("isPoopTabSelected = $isPoopTabSelected")
            val bundle = bundleOf("is_poop_tab_selected" to isPoopTabSelected)
            navController.navigate(R.id.action_main_activity_to_create_activity, bundle)
        }
    }
}

// The views of the layout, by id (in place of the Kotlin synthetic view properties).
private val MainActivity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
/**
 * Each access calls findViewById again without caching, so these getters give null-backed failures
 * before setContentView, and a view of another type throws ClassCastException.
 */
private val MainActivity.drawerLayout: androidx.drawerlayout.widget.DrawerLayout get() = findViewById(R.id.drawerLayout)
private val MainActivity.bottomNavigationView: com.google.android.material.bottomnavigation.BottomNavigationView get() = findViewById(R.id.bottomNavigationView)
private val MainActivity.layoutDebugInfo: android.view.ViewGroup get() = findViewById(R.id.layoutDebugInfo)
