package com.daldazo.lorvenia

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.dky.plugin.databinding.FragmentDkyIntroBottomSheetBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.databinding.FragmentDkySecondaryUserAutoIdentBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * More of the digital key from the vehicle tab (KeysJobsTest has the overview's jobs): the key's
 * acceptance on this phone, and a secondary user's way in.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class DigitalKeyJobsTest {

    /**
     * The device is eligible (the stand-in's secure element status), so the overview's key offers
     * its acceptance on this phone: the acceptance screen (AcceptInvitationFragment,
     * KeyCreationSUViewModel). The plugin's push registration fails (no Firebase app of the
     * plugin's name is set up) and the phone's cardlet is not installed, so the screen shows the
     * cardlet installation step with the operation error; its OK leads back to the key.
     */
    @Test
    fun acceptInvitation() {
        val host = KeysJobsTest.overview().second
        val keys = host.requireActivity()
        val list = FragmentDkyOverviewBinding.bind(host.childFragmentManager.fragments.last().requireView()).recyclerView
        (0 until list.childCount).map(list::getChildAt).first { "Stand-in key" in Jobs.texts(it) }.performClick()
        StartApp.idle()
        FragmentKeyDetailsBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaAcceptAndCreate.performClick()
        StartApp.idle()
        val shown = listOf(Jobs.destination(keys, host.navController)) + Jobs.texts(host.childFragmentManager.fragments.last())
        val error = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        val dialog = Jobs.texts(error.window!!.decorView).take(2)
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.idle()
        assertEquals(
            listOf(
                "acceptInvitationFragment", "Screen mobile key mod3 installation processing headline",
                "Screen mobile key mod3 installation start paragraph3", "Screen mobile key mod3 installation start paragraph4",
                "Dialog operationerror headline", "Dialog operationerror text", "keyDetailsFragment",
            ),
            shown + dialog + Jobs.destination(keys, host.navController),
        )
    }

    /**
     * A secondary user whose key capability still waits for the user's identification (evreZa
     * status 3003; the stand-in's scenario `vehicle user` in state `secondary user`, set as the
     * development screen sets it): the key's loading screen leads to the auto-identification
     * sheet (SecondaryUserAutoIdentBottomSheetFragment), whose button closes the key screens.
     */
    @Test
    fun secondaryUserAutoIdent() {
        SignedIn.standIn()
        val activity = SignedIn.launch()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("vehicle user", "secondary user") }.getOrThrow()
        SignedIn.signIn(activity)
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkySecondaryUser())
        val keys = Jobs.started(activity) as FragmentActivity
        val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        FragmentDkyIntroBottomSheetBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaContinue.performClick()
        StartApp.idle()
        Jobs.idleUntil { Jobs.destination(keys, host.navController) == "secondaryUserAutoIdent" }
        val sheet = host.childFragmentManager.fragments.last()
        val shown = listOf(Jobs.destination(keys, host.navController)) + Jobs.texts(sheet)
        FragmentDkySecondaryUserAutoIdentBinding.bind(sheet.requireView()).ctaGotIt.performClick()
        StartApp.idle()
        assertEquals(
            listOf("secondaryUserAutoIdent", "Modal lorvenia activation poi pu missing heading", "Modal lorvenia activation poi pu missing text", "finishing: true"),
            shown + "finishing: ${keys.isFinishing}",
        )
    }

    /**
     * The key server refuses the plugin's login (its token request; the stand-in's scenario
     * `dky login` in state `refused`, where the keys also come slowly): while the login job still
     * loads the plugin's data, no new login is asked for, and the loading screen leads to the
     * plugin's message screen (DkyMessageFragment).
     */
    @Test
    fun refusedLoginShowsTheMessage() {
        val activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("dky login", "refused") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDkyPrimaryUser())
        val keys = Jobs.started(activity) as FragmentActivity
        val host = keys.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        FragmentDkyIntroBottomSheetBinding.bind(host.childFragmentManager.fragments.last().requireView()).ctaContinue.performClick()
        StartApp.idle()
        Jobs.idleUntil { shadowOf(keys).peekNextStartedActivityForResult() != null }
        SignedIn.webLogin(keys)
        Jobs.idleUntil { Jobs.destination(keys, host.navController) != "loadingDkyFragment" }
        assertEquals("messageDkyFragment", Jobs.destination(keys, host.navController))
    }
}
