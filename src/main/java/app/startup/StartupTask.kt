/*
 * Runs one startup step chosen by kind. Kind 0 hands kind 1, which writes the profile through
 * ProfileInstaller, to a newly created single-thread pool so that it runs off the calling thread.
 * Kind 2 moves stored app locales to the platform on API 33 and later, then sets a flag on
 * AppCompatDelegate. Kind 3 passes the context to AppCompatDelegate, and any other kind requests
 * install referrer details while a stored preference is missing.
 */
package app.startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.AppLocalesStorageHelper
import androidx.preference.PreferenceManager
import androidx.profileinstaller.ProfileInstaller

import com.snowplowanalytics.core.tracker.ApplicationInstallEvent
import com.snowplowanalytics.core.tracker.InstallReferrerDetails
import com.snowplowanalytics.core.tracker.a_2

import compat.AntennaSerializerInitializer
import compat.PermissionCombineLambda

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupTask(
    val context: Context,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Core size 0, at most one thread, zero keep-alive and an unbounded queue: one
                // worker starts for the task and exits as soon as the queue is empty.
                val mainThreadExecutor = ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue(),
                )
                mainThreadExecutor.execute(
                    StartupTask(context, 1)
                )
            }

            1 -> {
                ProfileInstaller.writeProfile(context)
            }

            2 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    val appLocalesMetadataHolderServiceName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The enabled state of this component marks the migration as done, so once the
                    // component is enabled this block is skipped on later runs.
                    if (context.packageManager.getComponentEnabledSetting(appLocalesMetadataHolderServiceName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // Stored locales are copied only when the platform has none set, so an
                        // existing choice is kept.
                        if (AppCompatDelegate.getApplicationLocales().isEmpty) {
                            val readLocales = AppLocalesStorageHelper.readLocales(context)
                            // "locale" is the platform's LocaleManager service name; a null result
                            // skips the copy, but the component is still enabled below.
                            val localeManagerForApplication = context.getSystemService("locale")
                            if (localeManagerForApplication != null) {
                                AntennaSerializerInitializer.b(localeManagerForApplication, PermissionCombineLambda.a(readLocales))
                            }
                        }
                        context.packageManager.setComponentEnabledSetting(
                            appLocalesMetadataHolderServiceName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                AppCompatDelegate.i_2 = true
            }

            3 -> {
                AppCompatDelegate.e(context)
            }

            else -> {
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
                // This method only reads installed_before, so the fetch repeats on each run until
                // the key holds a non-null string.
                if (sharedPref.getString("installed_before", null) == null) { // the event has not been tracked previously
                    val applicationInstallEvent = ApplicationInstallEvent()
                    InstallReferrerDetails.Companion.fetch(context, a_2(applicationInstallEvent, context))
                }
            }
        }
    }
}
