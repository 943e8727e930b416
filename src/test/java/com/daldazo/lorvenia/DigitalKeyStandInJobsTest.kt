package com.daldazo.lorvenia

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.dky.plugin.databinding.FragmentDkyIntroBottomSheetBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.containing
import com.daldazo.dky.plugin.databinding.ViewProgressButtonBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.github.tomakehurst.wiremock.client.WireMock.deleteRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.equalTo
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.daldazo.dky.plugin.base.DkyInputLayoutEditText
import com.daldazo.dky.plugin.R as DkyR
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import com.github.tomakehurst.wiremock.client.WireMock.urlMatching
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** The digital key's jobs that the key server's stand-in answers and whose change the screens load again. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class DigitalKeyStandInJobsTest {

    /**
     * A paid key that ends in ten days (scenario `dky keys`, state `expiring`) offers its renewal
     * with the vehicle's free voucher: the key server extends its permission, the details show the
     * renewed dialog, and the overview, back again, lists the key ending a year later.
     */
    @Test
    fun extendKeyPermission() {
        val host = KeysJobsTest.overview("expiring").second
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        val details = FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView())
        val renew = listOf(details.ctaRenewRevoke, details.ctaRenewRemove).single { it.isShown }
        ViewProgressButtonBinding.bind(renew).ctaBtn.performClick()
        Jobs.idleUntil { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        val shown = Jobs.texts(dialog.window!!.decorView).take(2)
        dialog.dismiss()
        val extended = SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/bs/mobilekey/v1/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions/1/extension"))).size
        host.navController.navigateUp()
        StartApp.idle()
        val ends = DateTimeFormat.mediumDate().print(DateTime.now().plusDays(375))
        val key = Jobs.texts(host.childFragmentManager.fragments.last()).dropWhile { it != "Stand-in key" }.take(2)
        assertEquals(
            listOf(
                "Dialog mobile key mod3 renewed headline", "Dialog mobile key mod3 renewed text", "extended 1", "keyOverviewFragment",
                "Stand-in key", "Screen settings mobile key mod3 label valid until $ends",
            ),
            shown + "extended $extended" + Jobs.destination(host.requireActivity(), host.navController) + key,
        )
    }

    /**
     * The key's details rename it (the dialog of its name): the key server takes the name typed
     * there, and the overview, back again, lists the key under it, as the keys loaded after the
     * rename name it.
     */
    @Test
    fun renameKey() {
        val host = KeysJobsTest.overview().second
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView()).key.contentContainer.performClick()
        StartApp.idle()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        val input = dialog.findViewById<DkyInputLayoutEditText>(DkyR.id.input)!!
        input.getEditText().setText("Family key")
        // The name typed outlives the dialog's views being saved and restored, as on a recreation.
        val saved = dialog.window!!.saveHierarchyState()
        input.getEditText().setText("")
        dialog.window!!.restoreHierarchyState(saved)
        assertEquals("Family key", input.getText().toString())
        val keys = getRequestedFor(urlEqualTo("/bs/mobilekey/v1/VW/DE/view/keysystem"))
        val loaded = SignedIn.server!!.findAll(keys).size
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val rename = putRequestedFor(urlEqualTo("/bs/mobilekey/v1/VW/DE/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions/1"))
            .withRequestBody(matchingJsonPath("$.permission.frontendAlias", equalTo("Family key")))
        Jobs.idleUntil { SignedIn.server!!.findAll(keys).size > loaded }
        host.navController.navigateUp()
        StartApp.idle()
        val key = Jobs.texts(host.childFragmentManager.fragments.last()).dropWhile { it != "Family key" }.take(2)
        assertEquals(
            listOf("renamed 1", "keyOverviewFragment", "Family key", "Screen settings mobile key mod3 label invitation pending Dec 31, 2030"),
            listOf("renamed ${SignedIn.server!!.findAll(rename).size}", Jobs.destination(host.requireActivity(), host.navController)) + key,
        )
    }

    /**
     * The key shared with the second user (scenario `dky keys`, state `expiring`) is revoked from
     * its details, after their confirmation dialog: the key server deletes its permission, and the
     * overview, back again, no longer lists the key, as the keys loaded after the revoke lack it.
     */
    @Test
    fun revokeKey() {
        val host = KeysJobsTest.overview("expiring").second
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaRevoke.performClick()
        StartApp.idle()
        val keys = getRequestedFor(urlEqualTo("/bs/mobilekey/v1/VW/DE/view/keysystem"))
        val loaded = SignedIn.server!!.findAll(keys).size
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Jobs.idleUntil { SignedIn.server!!.findAll(keys).size > loaded }
        val revoked = SignedIn.server!!.findAll(deleteRequestedFor(urlEqualTo("/bs/mobilekey/v1/VW/DE/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions/1"))).size
        host.navController.navigateUp()
        StartApp.idle()
        val overview = Jobs.texts(host.childFragmentManager.fragments.last()).filter { it == "Stand-in key" || "label voucher" in it }
        assertEquals(
            listOf("revoked 1", "keyOverviewFragment", "Screen settings mobile key mod3 label voucher"),
            listOf("revoked $revoked", Jobs.destination(host.requireActivity(), host.navController)) + overview,
        )
    }

    /**
     * The user's own key failed to install on the phone (scenario `dky keys`, state `installation
     * failed`, where the phone's cardlet is installed and personalized): its details offer to create
     * it again; the key creation accepts the permission for the phone's secure element and creates
     * the key at the key server, and the details, opened again, no longer tell of the failure.
     */
    @Test
    fun recreateFailedKey() {
        val host = KeysJobsTest.overview("installation failed").second
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        val failed = Jobs.texts(host.childFragmentManager.fragments.last()).last()
        val keys = getRequestedFor(urlEqualTo("/bs/mobilekey/v1/VW/DE/view/keysystem"))
        val loaded = SignedIn.server!!.findAll(keys).size
        FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaRecreate.performClick()
        StartApp.idle()
        val creation = Jobs.destination(host.requireActivity(), host.navController)
        val path = "/bs/mobilekey/v1/VW/DE/vehicles/WVWZZZE1ZSTANDIN1/keysystem"
        val created = postRequestedFor(urlMatching("$path/mobilekeys/[0-9A-F]+/creation"))
            .withRequestBody(matchingJsonPath("$.mkCreation.secureElement.id"))
        Jobs.idleUntil { SignedIn.server!!.findAll(created).isNotEmpty() && SignedIn.server!!.findAll(keys).size >= loaded + 2 }
        val accepted = SignedIn.server!!.findAll(postRequestedFor(urlMatching("$path/permissions/1/acceptance/[0-9A-F]+"))).size
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        host.navController.navigateUp()
        StartApp.idle()
        val details = host.childFragmentManager.fragments.last()
        assertEquals(
            listOf(
                "Dialog mobile key mod3 installation failed", "keyCreationFragment", "accepted 1, created 1",
                "keyDetailsFragment", "Stand-in key", "recreate shown: false",
            ),
            listOf(failed, creation, "accepted $accepted, created ${SignedIn.server!!.findAll(created).size}", Jobs.destination(host.requireActivity(), host.navController)) +
                Jobs.texts(details).filter { it == "Stand-in key" || "failed" in it } + "recreate shown: ${FragmentKeyDetailsBinding.bind(details.requireView()).ctaRecreate.isShown}",
        )
    }

    /**
     * The key plugin, signed in from the vehicle tab, holds its MBB refresh token; signing out
     * clears the plugin's data, which revokes that token at the MBB authorization server (the
     * app clears it more than once, so the revoke is sent at least once).
     */
    @Test
    fun signOutRevokesKeyToken() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkyPrimaryUser())
        val keys = Jobs.started(activity) as FragmentActivity
        val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        FragmentDkyIntroBottomSheetBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaContinue.performClick()
        StartApp.idle()
        Jobs.idleUntil { shadowOf(keys).peekNextStartedActivityForResult() != null }
        SignedIn.webLogin(keys)
        Jobs.idleUntil { host.navController.currentDestination?.id != host.navController.graph.startDestinationId }
        Jobs.open(Jobs.root(activity), MainNavigationDirections.toLogout())
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val web = Robolectric.buildActivity(type, started.intent).setup().get()
        StartApp.idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        Jobs.idleUntil { SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/mbbcoauth/mobile/oauth2/v1/revoke"))).isNotEmpty() }
        val revoked = SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/mbbcoauth/mobile/oauth2/v1/revoke"))
            .withRequestBody(containing("token=standin-mbb-refresh"))).size
        assertEquals("revoked", if (revoked > 0) "revoked" else "not revoked")
    }
}
