package com.daldazo.lorvenia

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The key's acceptance on this phone, from the key overview that the vehicle tab leads to. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class KeyAcceptanceJobsTest {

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
}
