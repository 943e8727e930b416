package com.daldazo.lorvenia

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.dky.plugin.base.IntroductionBottomSheetFragment
import com.daldazo.dky.plugin.mobilekey.MobileKeyActivity
import com.daldazo.lorvenia.plugin.internal.PluginsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The digital key plugin's screens, as the manifest and the app's plugin container join them. */
@RunWith(HostRunner::class)
class PluginsTest {

    /**
     * The plugin's host activity opens the plugin's graph with the introduction sheet until it has
     * been shown; its Continue goes on to the loading screen, which routes on the user's state. The
     * host's toolbar labels fill their {key} placeholders from a bundle, literally, and a label with
     * a key the bundle lacks leaves the title as it was.
     */
    @Test
    fun digitalKeyActivityOpensItsGraph() {
        StartApp.launch(null)
        // The app builds its plugins, the digital key's Koin graph with them, when it first needs the container.
        GlobalContext.get().get<PluginsContainer>()
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, MobileKeyActivity::class.java)
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(MobileKeyActivity::class.java, intent).setup().get()
        StartApp.idle()
        assertEquals("introBottomSheet", StartApp.destinationOf(activity))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<IntroductionBottomSheetFragment>().single()
        sheet.viewBinding.ctaContinue.performClick()
        StartApp.idle()
        assertEquals("loadingDkyFragment", StartApp.destinationOf(activity))

        val title = activity.binding.toolbarTitle
        activity.fillTemplate(activity.binding.toolbar, "Key of {name}", title, bundleOf("name" to "A\$1"))
        assertEquals("Key of A\$1", title.text.toString())
        activity.fillTemplate(activity.binding.toolbar, "Key of {user}", title, bundleOf("name" to "B"))
        assertEquals("Key of A\$1", title.text.toString())
    }
}
