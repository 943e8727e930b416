/*
 * Renders the content for one navigation destination, picked by the screenIndex given at
 * construction. invoke casts the route argument to the type that index expects and hands off to
 * one private method per screen. Each method builds its callbacks from navController and stores
 * them in the composer's remembered slots, then passes them to the screen composable. Those slot
 * reads advance in call order, so each method must read its slots in the same order on every
 * composition. When tracing is on, every method opens a trace section first and closes it last.
 */
package app.navigation5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.navigation.screens.SubscribeNavAction
import app.debug.AudioLogSupplier
import app.di.definitions.DefinitionDispatcher
import app.tripstats.ui.RtsNavigationLambda

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.navigation.presentation.screen.BrideVioScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsSelectionScreen
import technology.veltenor.cat.navigation.presentation.screen.DateAndTimeEditScreen
import technology.veltenor.cat.navigation.presentation.screen.MapSettingsScreen
import technology.veltenor.cat.navigation.presentation.screen.EvroVexPoiDetailsScreen
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreen
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.search.SearchScreen

// Content of a navigation destination, chosen by screenIndex.
class ComposableRouteContent(val navController: NavHostController, val screenIndex: Int) :
    Function4<Any, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Dispatch is by screenIndex alone. If p1 is not the type that index expects, the cast throws
     * ClassCastException; for example, index 3 needs Screen.TorvoRioOperatorsSelection. Every
     * index outside 0 to 8, including negative ones, falls to the else branch, which expects an
     * AnimatedContentScope instead of a route.
     */
    override operator fun invoke(p1: Any, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (screenIndex) {
            0 -> dateAndTimeEditContent(p1 as Screen.DateAndTimeEdit, p2, p3, p4)
            1 -> mapSettingsContent(p1 as Screen.MapSettings, p2, p3, p4)
            2 -> brideVioContent(p1 as Screen.BrideVio, p2, p3, p4)
            3 -> operatorsSelectionContent(p1 as Screen.TorvoRioOperatorsSelection, p2, p3, p4)
            4 -> destinationsContent(p1 as Screen.Destinations, p2, p3, p4)
            5 -> evroVexPoiDetailsContent(p1 as Screen.EvroVexPoiDetails, p2, p3, p4)
            6 -> routeOptionsContent(p1 as Screen.RouteOptions, p2, p3, p4)
            7 -> operatorsPreferAvoidContent(p1 as Screen.TorvoRioOperators, p2, p3, p4)
            8 -> fullScreenSearchContent(p1 as Screen.FullScreenSearch, p2, p3, p4)
            else -> ixvaZoContent(p1 as AnimatedContentScope, p2, p3, p4)
        }
    }

    /**
     * Starts a one-off coroutine for this destination and shows no screen. The effect is keyed on
     * Unit, so it launches when the content enters composition and is not relaunched on
     * recomposition. That holds even when a new lambda is remembered after navController changes.
     */
    private fun ixvaZoContent(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer, i: Int) {
        val unit = Unit
        // The trace section is opened only while tracing runs, and the matching check at the end
        // closes it, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventStart(-1821888884, i, -1, "com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CatRemoteIxvaZoScreen.kt:96)")
        }
        // changedInstance compares navController with the instance stored at this slot and records
        // the current one. It is true only when a different controller arrives, which forces the
        // callback to be rebuilt around it.
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on the first composition at this slot. In
        // that case the callback is created and saved, so later recompositions reuse the same
        // instance.
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = RtsNavigationLambda(navController, null)
            composer.updateRememberedValue(rememberedValue)
        }
        // The cast requires RtsNavigationLambda to be a suspend CoroutineScope receiver function;
        // otherwise it throws here.
        LaunchedEffect(unit, rememberedValue as suspend CoroutineScope.() -> Unit, composer, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Remembers two separate callbacks, each keyed on navController and each taking the next slot.
     * Swapping the two blocks would give each callback the other's stored value on recomposition.
     */
    private fun routeOptionsContent(route: Screen.RouteOptions, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-963495779, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:146)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 18)
            composer.updateRememberedValue(rememberedValue)
        }
        // The cast relies on SubscribeNavAction being a no-argument function.
        val function0 = rememberedValue as Function0<Unit>
        val changed2 = composer.changedInstance(navController)
        var rememberedValue2 = composer.rememberedValue()
        if (changed2 || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = SubscribeNavAction(navController, 19)
            composer.updateRememberedValue(rememberedValue2)
        }
        // The second remembered callback is read only after the first, keeping slot order fixed.
        RouteOptionsScreen(null, function0, rememberedValue2 as Function0<Unit>, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The first three remembered values have no key, so they are built once and kept for as long
     * as this content stays in composition, even if navController changes. Only the fourth
     * callback is keyed on navController and rebuilt with it.
     */
    private fun fullScreenSearchContent(route: Screen.FullScreenSearch, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1398093256, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:165)")
        }
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue === Composer.Empty) {
            rememberedValue = DefinitionDispatcher(17)
            composer.updateRememberedValue(rememberedValue)
        }
        // Stored values come back as Any and are cast to the function shapes SearchScreen takes. A
        // wrong shape fails here.
        val function2 = rememberedValue as Function2<Any?, Any?, Unit>
        var rememberedValue2 = composer.rememberedValue()
        if (rememberedValue2 === Composer.Empty) {
            rememberedValue2 = AudioLogSupplier(13)
            composer.updateRememberedValue(rememberedValue2)
        }
        val unit = rememberedValue2 as Function0<Unit>
        var rememberedValue3 = composer.rememberedValue()
        if (rememberedValue3 === Composer.Empty) {
            rememberedValue3 = AudioLogSupplier(14)
            composer.updateRememberedValue(rememberedValue3)
        }
        val unit2 = rememberedValue3 as Function0<Unit>
        // This is the only navController check in this method, so a new controller refreshes only
        // the fourth callback.
        val changed = composer.changedInstance(navController)
        var rememberedValue4 = composer.rememberedValue()
        if (changed || rememberedValue4 === Composer.Empty) {
            rememberedValue4 = SubscribeNavAction(navController, 23)
            composer.updateRememberedValue(rememberedValue4)
        }
        // navController is passed to SearchScreen directly as well as captured in the last
        // callback.
        SearchScreen(function2, unit, unit2, rememberedValue4 as Function0<Unit>, false, true, false, navController, null, null, null, null, composer, 1794486, 48, 1792)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Keeps a single callback tied to navController, rebuilt only when the controller instance
     * changes.
     */
    private fun operatorsSelectionContent(route: Screen.TorvoRioOperatorsSelection, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(572524898, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:196)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 21)
            composer.updateRememberedValue(rememberedValue)
        }
        TorvoRioOperatorsSelectionScreen(null, rememberedValue as Function0<Unit>, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Same two-callback pattern as the route options content, with the same rule that slot order
     * must not change.
     */
    private fun brideVioContent(route: Screen.BrideVio, it: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(183934673, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:188)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 25)
            composer.updateRememberedValue(rememberedValue)
        }
        val function0 = rememberedValue as Function0<Unit>
        val changed2 = composer.changedInstance(navController)
        var rememberedValue2 = composer.rememberedValue()
        if (changed2 || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = SubscribeNavAction(navController, 26)
            composer.updateRememberedValue(rememberedValue2)
        }
        // Both callbacks come after the leading null argument, in the order they were remembered.
        BrideVioScreen(null, function0, rememberedValue2 as Function0<Unit>, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Uses a single navController-keyed callback, passed as the first argument rather than the
     * second.
     */
    private fun mapSettingsContent(route: Screen.MapSettings, it: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(556643847, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:183)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 24)
            composer.updateRememberedValue(rememberedValue)
        }
        // Unlike most screens here, the callback comes first and null second.
        MapSettingsScreen(rememberedValue as Function0<Unit>, null, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Same shape as the map settings content: one navController-keyed callback placed ahead of a
     * null argument.
     */
    private fun dateAndTimeEditContent(route: Screen.DateAndTimeEdit, it: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1270859817, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:178)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 20)
            composer.updateRememberedValue(rememberedValue)
        }
        DateAndTimeEditScreen(rememberedValue as Function0<Unit>, null, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * One navController-keyed callback for the prefer/avoid screen. The route must be
     * Screen.TorvoRioOperators, and index 7 maps here.
     */
    private fun operatorsPreferAvoidContent(route: Screen.TorvoRioOperators, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-259236969, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:152)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 14)
            composer.updateRememberedValue(rememberedValue)
        }
        TorvoRioOperatorsPreferAvoidScreen(null, rememberedValue as Function0<Unit>, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The destinations screen gets navController itself along with the remembered callback, so it
     * can drive navigation directly.
     */
    private fun destinationsContent(route: Screen.Destinations, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1537408326, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:201)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 27)
            composer.updateRememberedValue(rememberedValue)
        }
        val function0 = rememberedValue as Function0<Unit>
        // navController goes first here, ahead of null and the callback.
        DestinationsScreen(navController, null, function0, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * One navController-keyed callback, passed after a null first argument, like the operator
     * selection screen.
     */
    private fun evroVexPoiDetailsContent(route: Screen.EvroVexPoiDetails, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-712118615, i, -1, "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:207)")
        }
        val changed = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = SubscribeNavAction(navController, 22)
            composer.updateRememberedValue(rememberedValue)
        }
        EvroVexPoiDetailsScreen(null, rememberedValue as Function0<Unit>, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
