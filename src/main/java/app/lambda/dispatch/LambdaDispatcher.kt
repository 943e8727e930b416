/*
 * Packs many unrelated two-argument function bodies into one class and picks the body from an
 * integer fixed at construction. The Compose preview cases take a Composer and an Int of change
 * flags, decide whether to run or skip, wrap the run in optional trace events and return Unit. The
 * saver, measurement and threshold cases read or compute a single value from their arguments. The
 * Koin cases build a string-backed store over encrypted or plain SharedPreferences resolved from
 * the scope. No state is shared between calls, and callers must pass argument types that match the
 * chosen case or a cast throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda.dispatch

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import com.squareup.moshi.Moshi
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.di.openEncryptedPreferences
import com.daldazo.service.storage.di.openPlainPreferences
import com.daldazo.service.storage.di.provideVehiclesWakeUpStore
import com.daldazo.service.storage.stores.DeferredDeeplinkStore
import com.daldazo.service.storage.stores.EldaVoStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import org.koin.android.ext.koin.androidApplication

/**
 * Shared two-argument lambda; [caseIndex] selects which body runs.
 * Cases 0-6 are preview content, 7-25 Compose material helpers, 26 and up Koin store definitions.
 */
@OptIn(ExperimentalMaterialApi::class)
class LambdaDispatcher(val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Each case casts p1 and p2 to the types it expects, so a mismatched argument throws
     * ClassCastException before any work is done. caseIndex never changes, so one instance always
     * runs the same body. Any index outside 0 to 28, negative ones included, falls through to the
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Only the low two bits of changed are read. When they equal 2 the first argument is
            // false and the composer may skip: changed = 6 gives 6 and 3 = 2, while changed = 0 or
            // 1 passes true. Bit 0 goes in as the second argument.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    // The trace start is emitted only while a trace is being recorded, and the end
                    // below is guarded by the same check, so when no trace runs neither call is
                    // made.
                    traceEventStart(-658054799, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$-658054799.<anonymous> (PoiDetailsPreviews.kt:134)")
                }
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFuelStationPoi() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping moves the composer past this group's stored content, so the earlier
                // result is kept and the body does not run again.
                composer.skipToGroupEnd()
            }
            // Every preview case returns Unit because the caller needs only the composition side
            // effects.
            Unit
        }
        // This case and cases 2 to 6 follow the same run-or-skip pattern as case 0; only the trace
        // key, the location text and the fake content differ.
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(285532558, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$285532558.<anonymous> (PoiDetailsPreviews.kt:142)")
                }
                // The first parameter is left out, so its default is used.
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakePublicPoi() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1401607188, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$-1401607188.<anonymous> (PoiDetailsPreviews.kt:150)")
                }
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakeChargingStationPoi() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-726736814, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$-726736814.<anonymous> (PoiDetailsPreviews.kt:46)")
                }
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiSummary_Open() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-40975184, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$-40975184.<anonymous> (PoiDetailsPreviews.kt:54)")
                }
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiSummary_Closed() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1572453451, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$-1572453451.<anonymous> (PoiDetailsPreviews.kt:62)")
                }
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiSummary_Close_Soon() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(548342425, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.poidetails.ComposableSingletons\$PoiDetailsPreviewsKt.lambda\$548342425.<anonymous> (PoiDetailsPreviews.kt:70)")
                }
                (@Composable { technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiSummary_NoDetails() } as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The saver cases ignore the SaverScope and return the state's current value as the thing
        // to store. For example, a DrawerState at Closed yields DrawerValue.Closed.
        7 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.AnchoredDraggableState<*>).currentValue }
        // Backdrop, bottom drawer and bottom sheet states keep their value inside an inner
        // anchoredDraggableState, so the value is read there and cast to the matching enum.
        8 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.BackdropScaffoldState).anchoredDraggableState.currentValue as androidx.compose.material.BackdropValue }
        9 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.BottomDrawerState).anchoredDraggableState.currentValue as androidx.compose.material.BottomDrawerValue }
        10 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.BottomSheetState).anchoredDraggableState.currentValue as androidx.compose.material.BottomSheetValue }
        11 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.DismissState).currentValue as androidx.compose.material.DismissValue }
        12 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.DrawerState).currentValue }
        // Both rectangles are only checked for type; nothing is computed and Unit is returned.
        13 -> { p1 as androidx.compose.ui.unit.IntRect; p2 as androidx.compose.ui.unit.IntRect; Unit }
        14 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.ModalBottomSheetState).currentValue }
        // The intrinsic cases delegate to the measurable and pass p2 as the fixed size on the
        // other axis. Here a minimum height is asked for a given width: minIntrinsicHeight(200) is
        // the smallest height at 200 pixels wide.
        15 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).minIntrinsicHeight(p2 as Int) }
        // maxIntrinsicWidth receives a height, which is the axis opposite to the one it returns.
        16 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int) }
        17 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).minIntrinsicWidth(p2 as Int) }
        18 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int) }
        // Both arguments are ignored, so every pair of anchors gets the same 56 dp threshold.
        19 -> { androidx.compose.material.FixedThreshold(56.dp) }
        // Both floats are ignored and 0f is always returned.
        20 -> { p1 as Float; p2 as Float; 0f }
        21 -> { p1 as androidx.compose.runtime.saveable.SaverScope; (p2 as androidx.compose.material.SwipeableState<*>).currentValue }
        // Cases 22 to 25 repeat the four intrinsic queries of cases 15 to 18 in a different order.
        22 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int) }
        23 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).minIntrinsicHeight(p2 as Int) }
        24 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int) }
        25 -> { (p1 as androidx.compose.ui.layout.IntrinsicMeasurable).minIntrinsicWidth(p2 as Int) }
        26 -> {
            val scope = p1 as org.koin.core.scope.Scope
            // The ParametersHolder is cast but never read, so the store is built the same way
            // whatever parameters a caller passes.
            p2 as org.koin.core.parameter.ParametersHolder
            // The Application is resolved from the Koin scope, and the encrypted preferences are
            // opened against it.
            val application = scope.androidApplication()
            // This gives the file name "dataStore-encrypted-eldaVo". Each encrypted store gets
            // its own file, named after its key.
            val fileName = "dataStore-encrypted-" + "eldaVo"
            // Values are serialized as strings, and the key passed here is the same one used to
            // build the file name above.
            EldaVoStore(Store.Factory.create("eldaVo", Store.Factory.stringSerializer(), openEncryptedPreferences(application, fileName), null))
        }
        27 -> {
            val scope = p1 as org.koin.core.scope.Scope
            p2 as org.koin.core.parameter.ParametersHolder
            val application = scope.androidApplication()
            // This follows the scheme of case 26, so the key deferredDeeplink gives the file
            // dataStore-encrypted-deferredDeeplink.
            val fileName = "dataStore-encrypted-" + "deferredDeeplink"
            DeferredDeeplinkStore(Store.Factory.create("deferredDeeplink", Store.Factory.stringSerializer(), openEncryptedPreferences(application, fileName), null))
        }
        28 -> {
            val scope = p1 as org.koin.core.scope.Scope
            p2 as org.koin.core.parameter.ParametersHolder
            // Unlike the encrypted cases, plain preferences are opened with a Context taken from
            // Koin, and the file name is the bare key with no prefix.
            val preferences: SharedPreferences = openPlainPreferences(scope.get<Context>(), "selectedVehicleVin")
            SelectedVehicleVinStore(Store.Factory.create("selectedVehicleVin", Store.Factory.stringSerializer(), preferences, null))
        }
        else -> {
            val scope = p1 as org.koin.core.scope.Scope
            p2 as org.koin.core.parameter.ParametersHolder
            // Moshi comes from Koin and is passed, together with the plain vehiclesWakeUp
            // preferences, to provideVehiclesWakeUpStore instead of calling Store.Factory here.
            val moshi = scope.get<Moshi>()
            val preferences: SharedPreferences = openPlainPreferences(scope.get<Context>(), "vehiclesWakeUp")
            // The result of provideVehiclesWakeUpStore is returned as it is, so this case yields
            // whatever type that function produces.
            provideVehiclesWakeUpStore(moshi, preferences)
        }
    }
}
