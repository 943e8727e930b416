package com.daldazo.lorvenia

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.profile.main.ProfileFragmentDirections
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.ui.profile.databinding.FragmentSettingsBinding
import com.daldazo.ui.legals.links.LegalTextLinksFragment
import com.daldazo.ui.web.databinding.FragmentWebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The profile tab's screens that its remote flags shape, each opened from the start signed in
 * through the profile's entries, showing what the stand-in's configuration lets them show.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ProfileScreensJobsTest {

    /** Contact and feedback: with the digital manual and feedback flags off, the customer care list alone. */
    @Test
    fun contact() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Common contact and feedback" in Jobs.texts(profile) }
        SignedIn.click(profile.requireView(), "Common contact and feedback")
        StartApp.idle()
        assertEquals(
            "contactFragment" to listOf(
                "Common contact and feedback", "Screen contact feedback intro text", "Screen contact feedback label check faq",
                "Screen contact feedback link call customer care", "Screen contact customercare headline",
                "Screen contact customercare generalquestions", "Screen contact customercare questionswecharge",
            ),
            Jobs.destination(activity, host.navController) to Jobs.texts(host.childFragmentManager.fragments.last()),
        )
    }

    /** The profile tab, its entry [entry] pressed; returns the screen it opens and the tab's host. */
    private fun fromProfile(entry: String): Pair<Activity, NavHostFragment> {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { entry in Jobs.texts(profile) }
        SignedIn.click(profile.requireView(), entry)
        StartApp.idle()
        return activity to host
    }

    /** Settings' list, opened from the profile's entry. */
    private fun settingsList(host: NavHostFragment) =
        FragmentSettingsBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
            .also { list -> Jobs.idleUntil { list.childCount > 0 } }

    /** The settings row at [position], scrolled to. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        StartApp.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Presses the settings row at [position] and returns the destination and texts it opens. */
    private fun settingsRow(position: Int): Pair<String, List<String>> {
        val (activity, host) = fromProfile("Common settings")
        row(settingsList(host), position).performClick()
        StartApp.idle()
        val screen = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(screen).isNotEmpty() }
        return Jobs.destination(activity, host.navController) to Jobs.texts(screen)
    }

    /** Settings from the profile's entry: its last row, the haptic feedback toggle, switches. */
    @Test
    fun settings() {
        val (activity, host) = fromProfile("Common settings")
        val list = settingsList(host)
        val last = list.adapter!!.itemCount - 1
        val before = ItemMenuMultilinesToggleWithWarningBinding.bind(row(list, last)).toggle.isChecked
        ItemMenuMultilinesToggleWithWarningBinding.bind(row(list, last)).toggle.performClick()
        StartApp.idle()
        val after = row(list, last)
        assertEquals(
            Triple("settingsFragment", listOf("Haptic feedback"), !before),
            Triple(Jobs.destination(activity, host.navController), Jobs.texts(after), ItemMenuMultilinesToggleWithWarningBinding.bind(after).toggle.isChecked),
        )
    }

    @Test
    fun appUpdates() = assertEquals(
        "appUpdatesFragment" to listOf("App updates", "Download update", "Notify me about app updates", "Get a notification when a new version of the app is available.", "Common appversion 3.48.2"),
        settingsRow(0),
    )

    /** With the ML Kit consent on (the backend's flag), settings' Google services row opens the consents. */
    @Test
    fun consents() {
        FirebaseRemoteConfig.backend["anna_google_mlkit_banner_enabled"] = "true"
        try {
            assertEquals(
                "consentsFragment" to listOf("Consent tracking screen header", "Google ML Kit", "The QR code scanner uses Google ML Kit to recognise codes with the camera.", "View details"),
                settingsRow(2),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** With the ML Kit consent off (the backend's default), settings' Google Maps row opens its toggle. */
    @Test
    fun googleMapsToggle() = assertEquals(
        "googleMapsToggleFragment" to listOf("Data usage google maps description", "Google Maps"),
        settingsRow(2),
    )

    /** The Google Maps toggle's description opens the usage info. */
    @Test
    fun googleMapsUsageInfo() {
        val (activity, host) = fromProfile("Common settings")
        row(settingsList(host), 2).performClick()
        StartApp.idle()
        val toggle = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Data usage google maps description" in Jobs.texts(toggle) }
        SignedIn.click(toggle.requireView(), "Data usage google maps description")
        StartApp.idle()
        val info = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(info).isNotEmpty() }
        assertEquals(
            "googleMapsUsageInfoFragment" to listOf(
                "Use of Google Maps", "The map in this app is provided by Google Maps. Google's privacy policy applies to the use of Google Maps.",
                "Google Maps is only used once you have agreed to it. Our privacy policy explains how your data is processed.",
            ),
            Jobs.destination(activity, host.navController) to Jobs.texts(info),
        )
    }

    /** Miles picked on the distance unit selection show on settings' distance row once back. */
    @Test
    fun distanceUnitSelection() {
        val (activity, host) = fromProfile("Common settings")
        row(settingsList(host), 1).performClick()
        StartApp.idle()
        val selection = host.childFragmentManager.fragments.last()
        val shown = Jobs.destination(activity, host.navController) to Jobs.texts(selection)
        SignedIn.click(selection.requireView(), "Miles")
        StartApp.idle()
        SignedIn.click(selection.requireView(), "distanceUnitBack")
        StartApp.idle()
        assertEquals(
            listOf("distanceUnitsSelectionFragment" to listOf("Distance unit", "Profile settings distance unit hint", "Kilometres", "Miles"), "settingsFragment" to listOf("Distance unit", "Miles")),
            listOf(shown, Jobs.destination(activity, host.navController) to Jobs.texts(row(settingsList(host), 1))),
        )
    }

    /** Roadside assistance from the profile's entry, with the stand-in market's numbers. */
    @Test
    fun roadsideAssistance() {
        val (activity, host) = fromProfile("Common roadside assistance")
        val screen = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Screen roadside assistance button idfamily" in Jobs.texts(screen) }
        assertEquals("talvaLinFragment" to listOf("Common roadside assistance", "Screen roadside assistance headline", "Screen roadside assistance text", "Screen roadside assistance button idfamily", "Screen roadside assistance button other vwmodels", "Screen roadside assistance roaming hint"), Jobs.destination(activity, host.navController) to Jobs.texts(screen))
    }

    /** The profile's imprint link, the stand-in's legal text, opens its page in the app's own web view. */
    @Test
    fun legalLinkInTheWebView() {
        val activity = SignedIn.start()
        Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val legal = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LegalTextLinksFragment>().last()
        Jobs.idleUntil { "Legal button imprint" in Jobs.texts(legal) }
        SignedIn.click(legal.requireView(), "Legal button imprint")
        StartApp.idle()
        val web = Jobs.started(activity)
        val screen = Jobs.root(web).childFragmentManager.fragments.last()
        assertEquals(
            Triple("webViewFragment", listOf("Legal button imprint"), "https://legal.example/de/de/imprint.html"),
            Triple(Jobs.destination(web, Jobs.root(web).navController), Jobs.texts(screen), shadowOf(FragmentWebviewBinding.bind(screen.requireView()).webview).lastLoadedUrl),
        )
    }

    /** The development menu, through the Directions of the profile's debug entry. */
    @Test
    fun developmentMenu() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val screen = Jobs.open(host, ProfileFragmentDirections.toDevelopment())
        Jobs.idleUntil { Jobs.texts(screen).isNotEmpty() }
        assertEquals("developmentFragment" to listOf("Environment"), Jobs.destination(activity, host.navController) to Jobs.texts(screen))
    }
}
