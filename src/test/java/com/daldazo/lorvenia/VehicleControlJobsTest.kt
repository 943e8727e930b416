package com.daldazo.lorvenia

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding
import com.daldazo.ui.vehicle.databinding.DialogAppRatingAlertBinding
import com.daldazo.ui.vehicle.databinding.FragmentVehicleSettingsBinding
import com.daldazo.ui.vehicle.rating.AppRatingDialogFragment
import com.daldazo.ui.vehicle.settings.TextItemType
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.github.tomakehurst.wiremock.client.WireMock.equalTo
import com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Controlling the vehicle from its tab: each job from the signed-in start, through the item or
 * button the tab shows, as a user would, checking what the screens show and what reaches the
 * stand-in.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleControlJobsTest {

    /**
     * With the access capability (the stand-in's scenario `vehicle access`), the tab's lock item
     * shows the vehicle locked and opens the lock sheet; swiping its switch down asks for the
     * S-PIN (the unlocking note), and the S-PIN sends the unlock to the vehicle: the sheet closes
     * and the item shows the vehicle unlocking.
     */
    @Test
    fun unlockWithTheSwitchAndTheSpin() {
        val (activity, tab, vehicle, shown) = unlockWith("1234")
        val (before, sheet, spin) = shown
        Jobs.idleUntil { "Lock unlock vehicle process unlocking" in Jobs.texts(vehicle) }
        val unlocks = SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1/access/unlock"))
            .withRequestBody(matchingJsonPath("$.spin", equalTo("1234")))).size
        assertEquals(
            listOf(
                listOf("Lock unlock vehicle state locked"), "lockUnlockBottomSheetFragment", "eldaVoFragment" to "Lock unlock warning note unlocking text",
                1, "vehicleFragment", listOf("Lock unlock vehicle process unlocking"),
            ),
            listOf(
                before, sheet, spin,
                unlocks, Jobs.destination(activity, tab.navController), Jobs.texts(vehicle).filter { it.startsWith("Lock unlock") },
            ),
        )
    }

    /**
     * With a wrong S-PIN the stand-in refuses the unlock, as it refuses the auxiliary heating's
     * start: the S-PIN screen stays, with the tries left (two). The S-PIN deleted and another
     * wrong one entered leaves one try; a third locks the S-PIN: the screen shows the time until
     * it unlocks (the stand-in's lock of 5 minutes, under way). Here the switch is swiped on its
     * knob, which asks for the S-PIN as a swipe beside it does.
     */
    @Test
    fun unlockWithAWrongSpin() {
        val activity = unlockWith("9999", onKnob = true).activity
        val root = Jobs.root(activity)
        val unlocks = postRequestedFor(urlEqualTo("/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1/access/unlock"))
        fun refused(count: Int): Pair<String, List<String>> {
            Jobs.idleUntil { SignedIn.server!!.findAll(unlocks).size == count }
            // The answer shown, and a lock's countdown past its first second.
            StartApp.step(2_000)
            StartApp.idle()
            return Jobs.destination(activity, root.navController) to
                Jobs.texts(root.childFragmentManager.fragments.last()).filter { it.startsWith("Spinaccess entry") }
        }
        fun reenter(spin: String) = FragmentEldaVoBinding.bind(root.childFragmentManager.fragments.last().requireView())
            .spinInput.onCreateInputConnection(EditorInfo()).run { deleteSurroundingText(4, 0); commitText(spin, 1) }
        val first = refused(1)
        reenter("5678")
        val second = refused(2)
        reenter("4321")
        assertEquals(
            listOf(
                "eldaVoFragment" to listOf("Spinaccess entry leftattempts hint other 2"),
                "eldaVoFragment" to listOf("Spinaccess entry leftattempts hint one"),
                "eldaVoFragment" to listOf("Spinaccess entry tryagain time hint 4 min"),
            ),
            listOf(first, second, refused(3)),
        )
    }

    /**
     * With the access capability (the stand-in's scenario `vehicle access`), opens the tab's lock
     * item's sheet, swipes its switch down (on its knob if [onKnob]) and enters [spin] on the S-PIN
     * screen that asks. Returns the activity, the vehicle tab's host and screen, and the lock
     * item's texts, the sheet's destination and the S-PIN screen's (with its last text) as they
     * showed.
     */
    private fun unlockWith(spin: String, onKnob: Boolean = false): Unlock {
        val activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("vehicle access", "lock and unlock") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val vehicle = tab.childFragmentManager.fragments.last()
        val before = Jobs.texts(vehicle).filter { it.startsWith("Lock unlock") }
        SignedIn.click(vehicle.requireView(), "Lock unlock vehicle state locked")
        StartApp.idle()
        val sheet = Jobs.destination(activity, tab.navController)
        swipeDown((tab.childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView, onKnob)
        StartApp.idle()
        val root = Jobs.root(activity)
        val screen = Jobs.destination(activity, root.navController) to Jobs.texts(root.childFragmentManager.fragments.last()).last()
        FragmentEldaVoBinding.bind(root.childFragmentManager.fragments.last().requireView())
            .spinInput.onCreateInputConnection(EditorInfo()).commitText(spin, 1)
        return Unlock(activity, tab, vehicle, Triple(before, sheet, screen))
    }

    private data class Unlock(
        val activity: Activity, val tab: NavHostFragment, val vehicle: Fragment,
        val shown: Triple<List<String>, String, Pair<String, String>>,
    )

    /**
     * Swipes the lock sheet's switch (SwitchStatusXL: a 104 x 264 dp track centred under the
     * sheet's 56 dp header) from top to bottom, on its track beside the knob or, [onKnob], on the
     * knob itself; either way the switch's own drag detector takes the gesture.
     */
    private fun swipeDown(window: View, onKnob: Boolean) {
        val compose = composeViewIn(window)!!
        val location = IntArray(2).also { compose.getLocationInWindow(it) }
        val density = compose.resources.displayMetrics.density
        val x = location[0] + compose.width / 2f - (if (onKnob) 0 else 48) * density
        val from = location[1] + 116 * density
        val to = from + 160 * density
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) window.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, to, 0))
    }

    /**
     * The vehicle settings' notifications row, as the tab's settings entry lists it, opens the
     * notification settings: with the device's push token (the stand-in of the device's instance
     * IDs) they load the stand-in's device settings, whose restricted climatisation topic shows
     * switched off beside the charging topic.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun notificationSettings() {
        // The settings list shows once all its sources have reported, the identification status among them (its rollout flag).
        FirebaseRemoteConfig.backend["anna_hg3_auto_identification_countries_rollout"] = """{"defaultValue":true}"""
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            SignedIn.click(tab.requireView(), "Vehicle screen option list settings")
            StartApp.idle()
            val settings = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { Jobs.texts(settings).size > 3 } }
            val list = FragmentVehicleSettingsBinding.bind(settings.requireView()).recyclerView
            val row = (list.adapter as ListAdapter<*, *>).currentList
                .indexOfFirst { it is VehicleSettingItem.TextItem && it.type == TextItemType.Notifications }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            StartApp.idle()
            val screen = tab.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Common charging" in Jobs.texts(screen) }
            assertEquals(
                Triple(
                    "notificationSettingsFragment",
                    listOf(
                        "Vehiclesettingsscreen notification centre all notifications toggle", "Common charging",
                        "Vehiclesettingsscreen notification centre charging toggle footnote", "Common airconditioning",
                        "Vehiclesettingsscreen notification centre air conditioning toggle footnote",
                    ),
                    listOf(ToggleableState.On, ToggleableState.On, ToggleableState.Off),
                ),
                Triple(Jobs.destination(activity, tab.navController), Jobs.texts(screen), toggles(screen.requireView())),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * With the backend's automated app rating on for the user's legal language (de) and its
     * threshold of successful actions at 0 (ShouldShowAppRatingDialogUseCase: reached at once), the
     * bottom navigation shows the rating dialog (its title and two buttons) over the tabs once signed in; a thumb down asks
     * whether to give feedback.
     */
    @Test
    fun appRatingThumbDown() {
        FirebaseRemoteConfig.backend["anna_app_rating_automated_trigger_enabled"] = "true"
        FirebaseRemoteConfig.backend["anna_app_rating_automated_trigger_threshold"] = "0"
        FirebaseRemoteConfig.backend["anna_app_rating_locales"] = """["de"]"""
        try {
            val activity = SignedIn.start()
            val root = Jobs.root(activity)
            Jobs.idleUntil { root.childFragmentManager.fragments.any { it is AppRatingDialogFragment } }
            val rating = root.childFragmentManager.fragments.filterIsInstance<AppRatingDialogFragment>().single()
            assertEquals(listOf("No", "Yes", "Dialog app rating step1 headline"), Jobs.texts(rating))
            DialogAppRatingAlertBinding.bind(rating.requireView()).ctaThumbDown.performClick()
            Jobs.idleUntil { Jobs.texts(root.childFragmentManager.fragments.last()).contains("Dialog app survey thumbsdown headline") }
            // The rating dialog stays beneath the alert until the alert's answer closes it.
            assertEquals(
                "alertDialogFragment" to listOf(
                    "No", "Yes", "Dialog app rating step1 headline",
                    "Dialog app survey thumbsdown headline", "Dialog app survey thumbsdown text", "Common button cancel", "Common button continue",
                ),
                Jobs.destination(activity, root.navController) to Jobs.texts(root.childFragmentManager.fragments.last()),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** The states of the Compose switches under [view], in order, one a row. */
    private fun toggles(view: View): List<ToggleableState> {
        val states = mutableListOf<ToggleableState>()
        fun visit(node: SemanticsNode) {
            // A row and its switch carry the one state: the row's counts.
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { states += it } ?: node.children.forEach(::visit)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
        }
        visit(view)
        return states
    }
    private fun composeViewIn(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeViewIn(view.getChildAt(it)) }
        else -> null
    }
}
