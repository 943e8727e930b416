package com.daldazo.lorvenia

import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import com.daldazo.dky.plugin.databinding.FragmentDkyInvitationBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyVehicleUserListBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyWebviewBinding
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsActivity
import com.github.tomakehurst.wiremock.client.WireMock.equalTo
import com.github.tomakehurst.wiremock.client.WireMock.matchingJsonPath
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import org.robolectric.Robolectric
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.compose.lambdas6.ComposeLambdaDispatcher
import app.invitation.UserListToInvitationProcessDirections
import com.daldazo.dky.plugin.R as DkyR
import com.daldazo.dky.plugin.databinding.ViewDkyVehicleUserDetailsBinding
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder
import com.daldazo.dky.plugin.databinding.FragmentDkyIntroBottomSheetBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.github.tomakehurst.wiremock.client.WireMock.deleteRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.domain.repository.WireMockRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The key and legal screens, from the signed-in start as the app's own Directions lead there. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class KeysJobsTest {

    /** The vehicle tab's mobile device key screen opens under its app bar's title. */
    @Test
    fun mobileDeviceKeyFromTheVehicleTab() {
        val activity = SignedIn.start()
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toMobileDeviceKey())
        try {
            assertEquals(
                "mobileDeviceKeyFragment" to "Mdk entry point header title",
                Jobs.destination(activity, tab.navController) to Jobs.texts(screen).first(),
            )
        } finally {
            // The kit's entry ends its push subscription (CarKeyKitAppEventFlow, one for the process).
            screen.viewModelStore.clear()
        }
    }

    /**
     * The digital key's user list leads to the vTAN screen of the invitation; leaving it asks
     * first with the exit dialog.
     */
    @Test
    fun invitationAsksBeforeLeaving() {
        val activity = SignedIn.start()
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkyPrimaryUser())
        val keys = Jobs.started(activity) as FragmentActivity
        val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(host.navController.graph.first {
            (it as? FragmentNavigator.Destination)?.className == InvitationUserListFragment::class.java.name
        }.id)
        StartApp.idle()
        Jobs.open(host, UserListToInvitationProcessDirections("2", "second.user@example.com"))
        @Suppress("DEPRECATION") keys.onBackPressed()
        StartApp.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(
            "invitationFragment" to "Dialog mobile key mod3 installation exit setup headline",
            Jobs.destination(keys, host.navController) to Jobs.texts(dialog.window!!.decorView).first(),
        )
        // A row of the vehicle's user details shows the user's id as its name, the mail below it.
        val row = keys.layoutInflater.inflate(DkyR.layout.view_dky_vehicle_user_details, null)
        ComposeLambdaDispatcher(4)(UserModel("2", "second.user@example.com"), ViewBinder(row), Metadata { 0 })
        val user = ViewDkyVehicleUserDetailsBinding.bind(row)
        assertEquals(listOf("2", "second.user@example.com"), listOf(user.userName.text.toString(), user.userMail.text.toString()))
    }

    companion object {
        /**
         * The digital key from the vehicle tab: its loading screen signs the key plugin in (its own
         * web login) and loads the stand-in's key; the device isn't checked yet, and closing the check
         * leads a user who has keys to the overview. Returns the check's destination and the host.
         * [keys] sets the stand-in's scenario `dky keys` first, as the development screen does.
         */
        fun overview(keys: String? = null): Pair<String, NavHostFragment> {
            val activity = SignedIn.start()
            keys?.let { runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("dky keys", it) }.getOrThrow() }
            SignedIn.awaitVehicle(activity)
            Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkyPrimaryUser())
            val keys = Jobs.started(activity) as FragmentActivity
            val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            FragmentDkyIntroBottomSheetBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaContinue.performClick()
            StartApp.idle()
            Jobs.idleUntil { shadowOf(keys).peekNextStartedActivityForResult() != null }
            SignedIn.webLogin(keys)
            Jobs.idleUntil { host.navController.currentDestination?.id != host.navController.graph.startDestinationId }
            val check = Jobs.destination(keys, host.navController)
            shadowOf(keys).clickMenuItem(android.R.id.home)
            StartApp.idle()
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            StartApp.idle()
            return check to host
        }
    }

    /** The key overview lists the stand-in's voucher and key; its key history lists the key's activity. */
    @Test
    fun keyOverviewAndHistory() {
        val (check, host) = overview()
        val keys = host.requireActivity()
        val overview = listOf(check, Jobs.destination(keys, host.navController)) + Jobs.texts(host.childFragmentManager.fragments.last())
        FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).keyHistory.contentContainer.performClick()
        StartApp.idle()
        assertEquals(
            listOf(
                "deviceCheckFragment", "keyOverviewFragment", "Card check smartphone for mobile key",
                "Screen settings mobile key mod3 label voucher", "Screen settings mobile key mod3 label valid until Jun 30, 2030", "Stand-in key", "Screen settings mobile key mod3 label invitation pending Dec 31, 2030", "Screen settings mobile key mod3 key history", "Screen settings mobile key mod3 faq",
                "keyHistory", "Stand-in key", "Screen mobile key mod3 history label invitation sent", "Dec 1, 2026",
            ),
            overview + Jobs.destination(keys, host.navController) + Jobs.texts(host.childFragmentManager.fragments.last()),
        )
    }

    /**
     * The overview's key opens its permission details with the stand-in's key; declining the
     * invitation revokes the permission at the key server (PermissionDetailsViewModel).
     */
    @Test
    fun permissionDetailsDecline() {
        val host = overview().second
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        val details = host.childFragmentManager.fragments.last()
        val decline = FragmentKeyDetailsBinding.bind(details.requireView()).ctaDeclineInvitation
        val shown = listOf(Jobs.destination(host.requireActivity(), host.navController)) + Jobs.texts(details) + "decline shown: ${decline.isShown}"
        decline.performClick()
        StartApp.idle()
        val revoked = SignedIn.server!!.findAll(deleteRequestedFor(urlEqualTo("/bs/mobilekey/v1/VW/DE/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions/1"))).size
        assertEquals(
            listOf("keyDetailsFragment", "Stand-in key", "Screen settings mobile key mod3 label related email", "second.user@example.com", "WVWZZZE1ZSTANDIN1", "Dec 31, 2030", "decline shown: true", "1"),
            shown + "$revoked",
        )
    }

    /**
     * The overview's free voucher invites a user: its details lead to the vehicle's users;
     * confirming the user opens the invitation, which asks for the S-PIN on the app's secure
     * operations screen; the S-PIN, checked by the stand-in, grants the user a permission at the
     * key server, and the vTAN entered then confirms it.
     */
    @Test
    fun invitationAccepted() {
        val host = overview().second
        val keys = host.requireActivity()
        val (voucher, started) = invite(host)
        val invitation = host.childFragmentManager.fragments.last()
        val spin = Robolectric.buildActivity(SecureOperationsActivity::class.java, started.intent).setup().get()
        StartApp.idle()
        FragmentEldaVoBinding.bind(Jobs.root(spin).childFragmentManager.fragments.last().requireView())
            .spinInput.onCreateInputConnection(EditorInfo()).commitText("1234", 1)
        Jobs.idleUntil { spin.isFinishing }
        shadowOf(keys).receiveResult(started.intent, shadowOf(spin).resultCode, shadowOf(spin).resultIntent)
        val binding = FragmentDkyInvitationBinding.bind(invitation.requireView())
        Jobs.idleUntil { binding.vtanInputContainer.isShown }
        val entry = listOf(voucher, Jobs.destination(keys, host.navController)) + Jobs.texts(invitation)
        binding.vtanInput.onCreateInputConnection(EditorInfo()).commitText("123456", 1)
        Jobs.idleUntil { binding.ctaBtnContinue.isShown }
        val server = SignedIn.server!!
        val granted = server.findAll(postRequestedFor(urlEqualTo("/bs/mobilekey/v1/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions"))
            .withHeader("x-securityToken", equalTo("standin-security-token"))
            .withRequestBody(matchingJsonPath("$.permission.mkNutzerUserName", equalTo("second.user@example.com")))).size
        val confirmed = server.findAll(postRequestedFor(urlEqualTo("/bs/mobilekey/v1/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions/2/vtanconfirmation"))
            .withRequestBody(matchingJsonPath("$.vTanConfirmation.vTan", equalTo("123456")))).size
        assertEquals(
            listOf(
                "voucherDetailsFragment", "invitationFragment", "Screen mobile key mod3 installation enter vtan headline",
                "granted 1, confirmed 1",
                "Screen mobile key mod3 installation success headline", "Screen mobile key mod3 installation success text",
                "Screen settings mobile key mod3 invite user progressing paragraph1", "Screen settings mobile key mod3 invite user progressing paragraph2",
                "Screen settings mobile key mod3 invite user progressing paragraph3", "Screen settings mobile key mod3 invite user progressing paragraph4",
            ),
            entry + "granted $granted, confirmed $confirmed" + Jobs.texts(invitation),
        )
    }

    /** Closing the invitation's S-PIN screen grants nothing and leads back to the vehicle's users. */
    /**
     * The key server refuses the grant (the stand-in's scenario `dky grant` in state `refused`):
     * the invitation shows the generic error, whose OK leaves it for the vehicle's users.
     */
    @Test
    fun invitationGrantRefused() {
        val host = overview().second
        val keys = host.requireActivity()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("dky grant", "refused") }.getOrThrow()
        val started = invite(host).second
        val spin = Robolectric.buildActivity(SecureOperationsActivity::class.java, started.intent).setup().get()
        StartApp.idle()
        FragmentEldaVoBinding.bind(Jobs.root(spin).childFragmentManager.fragments.last().requireView())
            .spinInput.onCreateInputConnection(EditorInfo()).commitText("1234", 1)
        Jobs.idleUntil { spin.isFinishing }
        shadowOf(keys).receiveResult(started.intent, shadowOf(spin).resultCode, shadowOf(spin).resultIntent)
        Jobs.idleUntil { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        val shown = Jobs.texts(dialog.window!!.decorView)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.idle()
        assertEquals(
            listOf("Dialog operationerror headline", "Dialog operationerror text", "OK") to "vehicleUserListFragment",
            shown to Jobs.destination(keys, host.navController),
        )
    }

    @Test
    fun invitationSpinClosed() {
        val host = overview().second
        val keys = host.requireActivity()
        val started = invite(host).second
        val spin = Robolectric.buildActivity(SecureOperationsActivity::class.java, started.intent).setup().get()
        StartApp.idle()
        @Suppress("DEPRECATION") spin.onBackPressed()
        Jobs.idleUntil { spin.isFinishing }
        shadowOf(keys).receiveResult(started.intent, shadowOf(spin).resultCode, shadowOf(spin).resultIntent)
        StartApp.idle()
        val granted = SignedIn.server!!.findAll(postRequestedFor(urlEqualTo("/bs/mobilekey/v1/vehicles/WVWZZZE1ZSTANDIN1/keysystem/permissions"))).size
        assertEquals("vehicleUserListFragment, granted 0", "${Jobs.destination(keys, host.navController)}, granted $granted")
    }

    /**
     * From the overview's free voucher to the invitation of the vehicle's user (the voucher's
     * invite, the user's row, the confirmation): returns the voucher's destination and the S-PIN
     * request the invitation starts.
     */
    private fun invite(host: NavHostFragment): Pair<String, ShadowActivity.IntentForResult> {
        val voucher = voucher(host)
        FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaInvite.performClick()
        StartApp.idle()
        val users = FragmentDkyVehicleUserListBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        Jobs.idleUntil { users.childCount > 0 }
        users.getChildAt(0).performClick()
        StartApp.idle()
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.idle()
        return voucher to shadowOf(host.requireActivity()).nextStartedActivityForResult
    }

    /** Opens the overview's free voucher (the row that isn't the key) and returns the destination. */
    private fun voucher(host: NavHostFragment): String {
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" !in Jobs.texts(it) }.performClick()
        StartApp.idle()
        return Jobs.destination(host.requireActivity(), host.navController)
    }

    /**
     * The overview's free voucher creates a key for the user: its details open the key creation.
     * The device check isn't done, so the view model's state check (updateCreationState) finds
     * the secure element's cardlet not ready and shows the cardlet installation step.
     */
    @Test
    fun keyCreationFromVoucher() {
        val host = overview().second
        val voucher = voucher(host)
        FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaCreateForMyself.performClick()
        StartApp.idle()
        val creation = host.childFragmentManager.fragments.last()
        assertEquals(
            listOf(
                "voucherDetailsFragment", "keyCreationFragment", "Screen mobile key mod3 installation processing headline",
                "Screen mobile key mod3 installation start paragraph1", "Screen mobile key mod3 installation start paragraph2",
                "Screen mobile key mod3 installation start paragraph4",
            ),
            listOf(voucher, Jobs.destination(host.requireActivity(), host.navController)) + Jobs.texts(creation),
        )
    }

    /** The overview's FAQ opens the key plugin's web view on the FAQ page (its link, `web_faq`). */
    @Test
    fun faqWebView() {
        val host = overview().second
        FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).faq.contentContainer.performClick()
        StartApp.idle()
        val web = FragmentDkyWebviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).webview
        assertEquals(
            listOf("webViewDkyFragment", "Web faq"),
            listOf(Jobs.destination(host.requireActivity(), host.navController), shadowOf(web).lastLoadedUrl),
        )
    }
}
