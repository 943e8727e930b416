package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.profile.databinding.FragmentProfileDetailsBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The jobs of the written classes whose remaining first-commit handlers now run: the profile
 * details' footer.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class AppRemainingJobsTest {

    /**
     * With the backend's multiple-accounts flag on, the profile details' footer shows the logout
     * button, the switch-account link and the portal footnote; the link opens the account switch
     * sheet with the signed-in account.
     */
    @Test
    fun profileDetailsFooterSwitchesAccount() {
        FirebaseRemoteConfig.backend["anna_multiple_accounts_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
            val profile = host.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Alex" in Jobs.texts(profile) }
            SignedIn.click(profile.requireView(), "Alex")
            StartApp.idle()
            val details = host.childFragmentManager.fragments.last()
            val footer = Jobs.texts(FragmentProfileDetailsBinding.bind(details.requireView()).composeViewAccount)
            SignedIn.click(details.requireView(), "Profile screen useraccount switch link")
            StartApp.idle()
            val sheet = host.childFragmentManager.fragments.last()
            Jobs.idleUntil { Jobs.texts(sheet).isNotEmpty() }
            assertEquals(
                listOf(
                    "Profile screen button logout", "Profile screen useraccount switch link",
                    "Profile screen footnote vw id portal lorvenia://account/manage lorvenia://account/manage/delete",
                ) to ("switchAccount" to listOf("driver@standin.example", "Alex Driver", "Add account", "Common button cancel")),
                footer to (Jobs.destination(activity, host.navController) to Jobs.texts(sheet)),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
