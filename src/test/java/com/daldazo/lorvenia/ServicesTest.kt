package com.daldazo.lorvenia

import android.content.Intent
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.debugtools.databinding.FragmentEnvironmentChangeBinding
import com.daldazo.debugtools.environment.EnvironmentsChangeFragment
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.repository.AppRepository
import com.daldazo.dummyplugin.DummyActivity
import com.daldazo.rootdetection.ui.RootDetectionFragment
import com.daldazo.service.notification.CloudToDeviceMessageService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** The services and activities of the services part, as the manifest and the app's modules join them. */
@RunWith(HostRunner::class)
class ServicesTest {

    /** Firebase hands a new push token to the manifest's messaging service, which passes it to the notification repository. */
    @Test
    fun cloudToDeviceTokenReachesNotificationRepository() {
        StartApp.launch(null)
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val service = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(CloudToDeviceMessageService::class.java.name, service.name)

        Robolectric.setupService(CloudToDeviceMessageService::class.java).onNewToken("token-1")
        val repository = GlobalContext.get().get<NotificationRepository>()
        assertEquals("token-1", runBlocking { repository.pushTokenFlow.first() })
    }

    /** The dummy plugin's settings entry starts its activity, which shows its toolbar and button. */
    @Test
    fun dummyPluginActivityStarts() {
        StartApp.launch(null)
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, DummyActivity::class.java)
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(DummyActivity::class.java, intent).setup().get()
        assertNotNull(activity.supportActionBar)
        assertNotNull(activity.findViewById<FloatingActionButton>(com.daldazo.dummyplugin.R.id.fab))
    }

    /** On a device built with test keys, the launcher's view model finds it rooted and the start shows the root detection screen. */
    @Test
    fun rootedDeviceStartsOnRootDetection() {
        ShadowBuild.setTags("release-keys,test-keys")
        val activity = StartApp.launch(null) as FragmentActivity
        assertEquals("rootDetectionFragment", StartApp.destinationOf(activity))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertNotNull((host.childFragmentManager.primaryNavigationFragment as RootDetectionFragment).view)
    }

    /** The development menu's environment entry lists the environments; a picked row becomes the session's environment and the sheet closes. */
    @Test
    fun environmentSheetSwitchesTheEnvironment() {
        val activity = StartApp.launch(null)
        val (destination, texts) = Jobs.show(activity, MainNavigationDirections.toEnvironmentsChange())
        assertEquals("environmentsChangeFragment", destination)
        assertEquals(listOf("Production", "QA", "Sandbox", "Wiremock", "Default"), texts)
        val sheet = Jobs.root(activity).childFragmentManager.fragments.filterIsInstance<EnvironmentsChangeFragment>().single()
        FragmentEnvironmentChangeBinding.bind(sheet.requireView()).environments.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        StartApp.idle()
        assertEquals(EnvironmentIdentifier.Wiremock, GlobalContext.get().get<AppRepository>().sessionEnvironment)
        assertTrue(Jobs.root(activity).childFragmentManager.fragments.none { it is EnvironmentsChangeFragment })
    }
}
