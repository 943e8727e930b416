package com.daldazo.lorvenia

import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The jobs of the classes written here whose first-commit handlers now run: the alert dialog's
 * buttons and the tabs' check for a recommended app update.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class AppHandlersJobsTest {

    /**
     * The alert of a refused VIN: its cancel button closes it and hands the VIN input its result,
     * which leaves the VIN input too (VinInputViewModel.onIncorrectVinCancelled): back on the tabs.
     */
    @Test
    fun alertClosesOnItsButton() {
        val activity = SignedIn.start()
        val screen = Jobs.open(Jobs.root(activity), BottomNavFragmentDirections.toVinInput())
        val binding = FragmentVinInputBinding.bind(screen.requireView())
        binding.input.setText("wvwzzz1kzaw000001")
        binding.ctaContinue.performClick()
        Jobs.idleUntil { Jobs.destination(activity, Jobs.root(activity).navController) == "alertDialogFragment" }
        StartApp.idle()
        SignedIn.click(Jobs.windows().last(), "Common button cancel")
        StartApp.idle()
        assertEquals("bottomNavFragment", Jobs.destination(activity, Jobs.root(activity).navController))
    }

    /**
     * With the backend's recommended version above the app's, the update the Play Store offers
     * (its stand-in, the library's FakeAppUpdateManager) is started from the tabs as a flexible one.
     */
    @Test
    fun recommendedUpdateStartsFromTheTabs() {
        FirebaseRemoteConfig.backend["anna_recommended_version_code"] = "41173"
        try {
            SignedIn.standIn()
            val activity = SignedIn.launch()
            val playStore = FakeAppUpdateManager(activity).apply { setUpdateAvailable(41180) }
            loadKoinModules(module { single<AppUpdateManager> { playStore } })
            SignedIn.signIn(activity)
            Jobs.idleUntil { playStore.isConfirmationDialogVisible }
            assertTrue(playStore.isConfirmationDialogVisible)
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
