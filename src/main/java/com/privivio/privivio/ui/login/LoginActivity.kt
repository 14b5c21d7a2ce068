package com.privivio.privivio.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.login.BaseHiltActivity
import app.poop.preferences.AppPreferences2
import com.privivio.privivio.R
import com.privivio.privivio.data.preferences.AppPreferences

/**
 * Hosts the login graph: password login first, then the PIN code screens. Its LoginViewModel is
 * shared by those fragments.
 */
class LoginActivity : BaseHiltActivity() {
    lateinit var appPreferences: AppPreferences
    lateinit var poopPreferences: AppPreferences2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    companion object {
        /** Set when the login is shown again after the app restarted itself. */
        const val EXTRA_RESTARTED = "restarted"

        fun createIntent(context: Context, restarted: Boolean?): Intent =
            Intent(context, LoginActivity::class.java).apply {
                restarted?.let { putExtra(EXTRA_RESTARTED, it) }
            }
    }
}
