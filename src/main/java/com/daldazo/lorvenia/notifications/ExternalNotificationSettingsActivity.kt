package com.daldazo.lorvenia.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.garage.DispatchingCollector
import com.daldazo.lorvenia.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened from the system's notification settings of the app: hosts the notification settings
 * graph while [ExternalNotificationSettingsViewModel] says they can be shown, else returns to the
 * app's start (app/garage/DispatchingCollector 16).
 */
class ExternalNotificationSettingsActivity : AppCompatActivity() {

    val viewModel: ExternalNotificationSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.notification_navigation)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
        lifecycleScope.launch {
            viewModel.canOpenNotificationSettings.collect(DispatchingCollector(this@ExternalNotificationSettingsActivity, 16))
        }
    }
}
