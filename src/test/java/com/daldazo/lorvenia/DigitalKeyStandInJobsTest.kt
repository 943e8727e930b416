package com.daldazo.lorvenia

import androidx.appcompat.app.AlertDialog
import com.daldazo.dky.plugin.databinding.ViewProgressButtonBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
}
