package com.daldazo.lorvenia

import android.app.Activity
import com.daldazo.common.navgraph.MainNavigationDirections as Main
import com.daldazo.domain.repository.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Daemons of the daemons map (app/reference/LambdaDispatcher 3), from the start signed in. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class AccountAndMqttDaemonsJobsTest {

    /**
     * The account status daemon stores the signed-in user's account as the previous login method
     * (with the multiple-accounts flag off, nothing else does) and clears it after sign-out.
     */
    @Test
    fun previousLoginMethodFollowsSignInAndSignOut() {
        val activity = SignedIn.start()
        Jobs.idleUntil { accounts().activeUserAccount != null }
        assertEquals("driver@standin.example", accounts().activeUserAccount?.email)
        signOut(activity)
        Jobs.idleUntil { accounts().activeUserAccount == null }
        assertEquals(null, accounts().activeUserAccount)
    }

    private fun accounts() = GlobalContext.get().get<AccountRepository>()

    /** Logs out as the profile does; the identity kit's web host hands its result back. */
    private fun signOut(activity: Activity) {
        Jobs.open(Jobs.root(activity), Main.toLogout())
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val web = Robolectric.buildActivity(type, started.intent).setup().get()
        StartApp.idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        StartApp.idle()
    }
}
