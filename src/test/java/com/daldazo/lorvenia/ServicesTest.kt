package com.daldazo.lorvenia

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.debugtools.databinding.FragmentEnvironmentChangeBinding
import com.daldazo.debugtools.environment.EnvironmentsChangeFragment
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.repository.AppRepository
import com.daldazo.dummyplugin.DummyActivity
import com.daldazo.rootdetection.ui.RootDetectionFragment
import com.daldazo.rootdetection.ui.RootDetectionViewModel
import com.daldazo.service.notification.CloudToDeviceMessageService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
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

    /**
     * A loud message that Firebase pushes to the manifest's messaging service reaches the
     * notification repository, which shows it as a system notification naming the signed-in
     * user's vehicle.
     */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun pushedMessageShowsItsNotification() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val message = RemoteMessage.Builder("stand-in@fcm.googleapis.com")
            .setData(mapOf("alert" to "true", "type" to "VEHICLE_SOFTWARE_UPDATE_AVAILABLE", "vin" to "WVWZZZE1ZSTANDIN1"))
            .build()
        Robolectric.setupService(CloudToDeviceMessageService::class.java).onMessageReceived(message)
        StartApp.idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertEquals(
            listOf("Software update available" to "A software update is available for ${SignedIn.VEHICLE}."),
            // The group's summary, posted with it, has no texts.
            shadowOf(manager).allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
                .map { it.extras.getString(NotificationCompat.EXTRA_TITLE) to it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() },
        )
    }

    /**
     * The dummy plugin's activity, which its account and vehicle settings entries would start (no
     * plugin is given them, README), resolves from the manifest and shows its toolbar and button.
     */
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

    /**
     * On a device built with test keys, the launcher's view model finds it rooted and the start
     * shows the root detection screen, with its view model from the root detection module.
     */
    @Test
    fun rootedDeviceStartsOnRootDetection() {
        ShadowBuild.setTags("release-keys,test-keys")
        val activity = StartApp.launch(null) as FragmentActivity
        assertEquals("rootDetectionFragment", StartApp.destinationOf(activity))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = host.childFragmentManager.primaryNavigationFragment as RootDetectionFragment
        assertNotNull(screen.view)
        assertTrue(screen.viewModelStore.keys().any { screen.viewModelStore[it] is RootDetectionViewModel })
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
