/*
 * Wraps many unrelated one-argument callbacks in a single function type. The constructor fixes a
 * captured target and an integer kind. Each invoke call casts the target and the argument to the
 * types that kind expects, then runs that branch. A branch either returns a built value, returns
 * the target itself, or does a side effect and returns Unit. Any kind outside 0 to 18 falls to the
 * last branch, which expects a TripEditViewModel. A mismatched target or argument makes the cast
 * throw ClassCastException, so each kind must be paired with the right types.
 */
package chart2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import org.koin.core.definition.Definition
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.updateLink
import coil3.Image
import coil3.request.ImageRequest
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.common.Point
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.daldazo.dky.plugin.DkyPlugin
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.mbb.LoginHandler
import com.daldazo.dky.plugin.mdm.SetupHandler
import com.daldazo.dky.plugin.push.NotificationHandler
import com.daldazo.dky.plugin.push.PushHandler
import com.daldazo.dky.plugin.utils.BuildDataProvider
import com.daldazo.dky.plugin.utils.DkyEnvironment
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.ElectricEngineStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.IntField
import com.daldazo.ui.design.preview.system.common.StringField
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel
import com.daldazo.ui.splash.SplashFragment
import com.daldazo.ui.vehicle.databinding.FragmentPreferredChargingTimesBinding
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewState
import com.daldazo.lorvenia.plugin.DependencyProvider
import app.di.definitions4.DefinitionFactory
import app.subscription.ConsentDispatchLambda
import app.ui.gesture3.DragAndDropState
import callbacks.CloseCallback
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.veltenor.cat.pellebex.vehicleaction.VehicleActionCoordinator
import technology.veltenor.cat.genx.DefinitionLambda
import technology.veltenor.cat.navigation.ui.core.navigation.AddStopoverNavArgs
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel
import technology.veltenor.cat.observing.ObservableComputedValue
import technology.veltenor.cat.observing.ObservableValue
import technology.veltenor.cat.videoplayer.system.PlayerPool
import timber.log.Timber
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.dsl.onClose

/*
 * Single-argument function object whose behaviour is selected by [kind];
 * [target] is the captured value the selected branch works on.
 */
class CallbackDispatcher<T>(val target: T, val kind: Int) : (Any?) -> Any {
    /**
     * kind is read on every call, so one instance always takes the same branch. Kinds 6, 14 and 15
     * ignore p, and kinds 2 and 3 also accept a null p.
     */
    override fun invoke(p: Any?): Any {
        return when (kind) {
            // Checks that the argument is an Int and returns the same ShapeComponent unchanged.
            0 -> {
                target as ShapeComponent
                p as Int
                target
            }

            // Same pattern for images: the request is cast, but the target is returned as it is.
            1 -> {
                target as Image
                val request = p as ImageRequest
                target
            }

            // Turns a completion callback into the future's result: a null throwable completes it
            // normally with Unit, and any other throwable completes it exceptionally with that
            // throwable.
            2 -> {
                target as CompletableFuture<Any?>
                val it = p as Throwable?
                if (it == null) target.complete(Unit) else target.completeExceptionally(it)
                Unit
            }

            3 -> {
                target as CartesianChart
                // The served chart library keeps no click point on the chart (its compose host holds the
                // pointer position itself), so the point is taken and not stored.
                p as Point?
                Unit
            }

            // Registers dependencies in the given Koin module. The target itself is bound as the
            // DependencyProvider singleton, and each other type is bound from a numbered
            // DefinitionFactory. BuildDataProvider is the only factory, so each lookup builds a
            // new instance.
            4 -> {
                target as DependencyProvider
                val module = p as Module

                module.single<DependencyProvider>(definition = DefinitionLambda(target, 23))
                // Only the CoroutineScope singleton gets a close callback, which Koin calls when
                // that instance is released.
                module.single<CoroutineScope>(definition = DefinitionFactory(14) as Definition<CoroutineScope>).onClose(CloseCallback(3))
                module.single<DkyEnvironment>(definition = DefinitionFactory(15) as Definition<DkyEnvironment>)
                module.single<StringProvider>(definition = DefinitionFactory(16) as Definition<StringProvider>)
                module.single<DataLoadingHandler>(definition = DefinitionFactory(17) as Definition<DataLoadingHandler>)
                module.single<LoginHandler>(definition = DefinitionFactory(18) as Definition<LoginHandler>)
                module.single<PushHandler>(definition = DefinitionFactory(9) as Definition<PushHandler>)
                module.single<SetupHandler>(definition = DefinitionFactory(10) as Definition<SetupHandler>)
                module.single<NotificationHandler>(definition = DefinitionFactory(11) as Definition<NotificationHandler>)
                module.single<DkyPlugin>(definition = DefinitionFactory(12) as Definition<DkyPlugin>)
                module.factory<BuildDataProvider>(definition = DefinitionFactory(13) as Definition<BuildDataProvider>)
                Unit
            }

            // Copies the view state onto the toolbar on every call: edit mode, save button
            // enablement and progress visibility.
            5 -> {
                target as FragmentPreferredChargingTimesBinding
                val state = p as PreferredChargingTimesViewState

                target.let {
                    it.toolbar.setEditModeEnabled(state.isInEditMode)
                    it.toolbar.setSaveButtonEnabled(state.isSaveEnabled)
                    it.toolbar.progressVisibility(state.isLoadingVisible)
                }
                Unit
            }

            // launch is called with the target as its receiver scope, so the started coroutine
            // belongs to the coordinator's scope.
            6 -> {
                target as VehicleActionCoordinator
                target.launch(block = ConsentDispatchLambda(target, null, 23) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            // Registers cleanup with the effect scope and returns the resulting dispose result, so
            // all pooled players are released when the effect leaves composition or restarts.
            7 -> {
                target as PlayerPool
                (p as DisposableEffectScope).onDispose { target.releaseAll() }
            }

            // Builds a user-disabled range status from the argument flag and the engine type of
            // the captured status.
            8 -> {
                target as ElectricEngineStatus
                val userDisablingAllowed = p as Boolean
                VehicleRangeStatus.DisabledByUser(
                    userDisablingAllowed,
                    target.electricEngine.type,
                )
            }

            // Passes the computed value to the given listener once, reading it at call time
            // without subscribing.
            9 -> {
                target as ObservableComputedValue<*>
                val x = p as ((Any?) -> Unit)
                x.invoke(target.value)
            }

            // Same as the previous kind, but reads currentValue from a plain observable.
            10 -> {
                target as ObservableValue<*>
                val x = p as ((Any?) -> Unit)
                x.invoke(target.currentValue)
            }

            11 -> {
                target as IntField
                val y = p as String
                // The field takes whole numbers only, so text that is not an integer is not passed on.
                y.toIntOrNull()?.let { target.onValueChange(it) }
                Unit
            }

            // Text is passed on unchanged, including an empty string.
            12 -> {
                target as StringField
                val y = p as String
                target.onValueChange(y)
                Unit
            }

            13 -> {
                target as BooleanField
                val y = p as Boolean
                target.onValueChange(y)
                Unit
            }

            // Ignores p and only reports a successful result to the view model.
            14 -> {
                target as ChargingPoiViewModel
                target.onSuccessResult()
                Unit
            }

            // Ends the whole host activity, not just this fragment; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            15 -> {
                target as SplashFragment
                Timber.i("Closing SplashFragment from arguments")
                target.requireActivity().finish()
                Unit
            }

            // Writes the given link into the view model's mutable state through the updateLink
            // extension.
            16 -> {
                target as PrideTiaAutomaticUpdateViewModel
                val link = p as String
                target.mutableState.updateLink(link)
                Unit
            }

            // Builds a new repository from the factory and the pairing parameters on every call,
            // so nothing is cached here.
            17 -> {
                target as CarKeyFactory
                val pairingParams = p as PairingParams
                VehicleKeyRepository(target, pairingParams)
            }

            // Finds the visible list item under the drop point and marks it as both the target
            // index and the dragged item.
            18 -> {
                target as DragAndDropState
                val offset = p as Offset
                // The item hit test uses the vertical position truncated to whole pixels
                val y = offset.y.toInt()
                // Bounds are inclusive at both ends, so a y on the border between two items
                // matches the earlier one in list order. For example, with item 0 at offset 0 and
                // size 100 and item 1 at offset 100, y = 100 selects item 0. If no visible item
                // contains y, nothing changes.
                target.listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.offset <= y && y <= it.offset + it.size }
                    ?.also {
                        target.targetIndex.value = it.index
                        target.dragItem.value = it.index
                    }
                Unit
            }

            else -> {
                // Every other kind lands here: the search result is read from the navigation
                // arguments and added as a stopover.
                target as TripEditViewModel
                target.onStopoverAdded((p as AddStopoverNavArgs).searchResultItem)
                Unit
            }
        }
    }
}
