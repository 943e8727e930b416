/*
 * Drives MapBehaviorViewModel on the Robolectric main looper with fakes for all its collaborators.
 * The state and gps flows are the inputs. The permission-request counter, the sent navigations and
 * the moves and dialogs lists record the outputs. Each test changes a flow or calls the view
 * model, then calls run so that posted and delayed work executes, and then checks what was
 * recorded. One test instead resolves the view model from Koin to check the navigator it was
 * given.
 */
package com.daldazo.lorvenia

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.AlertDialogDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.ui.LOCATION_DISABLED_ALERT_KEY
import com.daldazo.lib.ui.LOCATION_PERMISSION_RATIONALE
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.MoveMapEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The rules of the map's locate-me behaviour (MapBehavior.setupMap's view model): moving to the
 * user's location, the location-disabled alert and its retry once GPS is on, and the permission
 * rationale that leads to the settings.
 */
@RunWith(HostRunner::class)
class MapBehaviorViewModelTest {

    /**
     * Starts at PermissionGranted; tests assign other states to drive each branch of the view
     * model's reaction.
     */
    private val state = MutableStateFlow<LocationState>(LocationState.PermissionGranted)
    private val gps = MutableStateFlow(true)
    /**
     * Tests compare against the count taken before their change, because setup may already have
     * requested permission.
     */
    private var permissionRequests = 0
    private val sent = mutableListOf<Navigation>()
    private val owner = object : LifecycleOwner {
        // The registry is RESUMED from construction, so the LiveData observers in init are active
        // and receive values at once.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * Every string resolves to "s" plus its id, so the view model gets predictable text without
     * Android resources.
     */
    private val strings = object : StringProvider {
        override fun string(id: Int) = "s$id"
        override fun string(id: Int, vararg args: Any?) = "s$id"
        override fun plural(id: Int, quantity: Int) = "p$id"
        override fun plural(id: Int, quantity: Int, vararg args: Any?) = "p$id"
        override fun stringArray(id: Int) = emptyArray<String>()
    }
    private val viewModel = MapBehaviorViewModel(
        requestLocationPermission = { permissionRequests++ },
        locationState = { state },
        stringProvider = strings,
        getMarketConfig = { Result.failure(IllegalStateException()) },
        isGpsEnabledFlow = { gps },
        isStandardizingLocationEnabledUseCase = { flowOf(false) },
        navigator = object : Navigator {
            override fun navigate(navigation: Navigation) {
                sent += navigation
            }
            override fun observe(lifecycleOwner: LifecycleOwner, observer: (Navigation) -> Unit) = Unit
        },
    )
    private val moves = mutableListOf<MoveMapEvent>()
    private val dialogs = mutableListOf<NavDirections>()

    init {
        viewModel.moveMap.observe(owner) { moves += it }
        viewModel.showDialog.observe(owner) { dialogs += it }
        // The GPS check runs while the my-location state is observed, as the map does.
        viewModel.isMyLocationEnabled.observe(owner) {}
    }

    /**
     * Moves the looper clock forward by the given seconds, running delayed tasks that fall due,
     * then drains what is queued; with 0 it only drains.
     */
    private fun run(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun locateMeMovesToTheAcceptedLocation() {
        run()
        viewModel.onLocateMePressed()
        run()
        // The location arrives after the press, so the move comes from the pending locate request.
        state.value = LocationState.Accepted(Coordinates(52.42, 10.78))
        run()
        assertEquals(MoveMapEvent(Coordinates(52.42, 10.78), 15f, true), moves.last())
        assertEquals(emptyList<NavDirections>(), dialogs)
    }

    @Test
    fun noLocationInFiveSecondsShowsTheDisabledAlertAndRetriesOnceGpsIsOn() {
        gps.value = false
        run()
        viewModel.onLocateMePressed()
        // Four seconds after the press no alert has appeared; one more second reaches the
        // five-second limit.
        run(4)
        assertEquals(0, dialogs.size)
        run(1)
        assertEquals(listOf(LOCATION_DISABLED_ALERT_KEY), dialogs.map { (it as AlertDialogDirections).actions.key })
        gps.value = true
        // Turning GPS on starts the retry; five more seconds let it time out as well.
        run(5)
        // The retry finds no location either and tells so again.
        assertEquals(2, dialogs.size)
    }

    @Test
    fun rationaleAsksOnTheRootAndItsPositiveAnswerOpensTheSettings() {
        run()
        state.value = LocationState.ShowRationale
        run()
        // The rationale goes through the navigator as a root direction, not through showDialog.
        val alert = (sent.single() as Navigation.RootDirection).navDirections as AlertDialogDirections
        assertEquals(LOCATION_PERMISSION_RATIONALE, alert.actions.key)
        viewModel.onLocationPermissionRationaleResult(AlertAction.Result.Negative)
        // A negative answer sends nothing further.
        assertEquals(1, sent.size)
        viewModel.onLocationPermissionRationaleResult(AlertAction.Result.Positive)
        assertEquals(Navigation.Intent(IntentAction.Settings), sent.last())
    }

    @Test
    fun theAppDefinesItWithTheNavigatorOfTheMapThatAsks() {
        val navigator = Navigator.create()
        // The Koin definition takes the navigator as its parameter.
        val defined = GlobalContext.get().get<MapBehaviorViewModel> { parametersOf(navigator) }
        assertSame(navigator, defined.navigator)
    }

    @Test
    fun deniedPermissionIsAskedForAgain() {
        run()
        val before = permissionRequests
        state.value = LocationState.PermissionDenied
        run()
        assertEquals(before + 1, permissionRequests)
    }
}
