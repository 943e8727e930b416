/*
 * Maps a fixed integer kind to one of many two-argument behaviours behind a single Function2 type.
 * Most kinds are composable bodies: p1 is cast to a Composer, p2 to the change flags, and both go
 * to invokeComposable. Kinds 13 to 15 read p1 as a Koin Scope and build daemons or delegate
 * factories from its definitions. The other kinds ignore the arguments to build repositories or
 * return constants, or they are small character and equality checks. The result is always returned
 * as Any, and composable branches return Unit.
 */
package app.compose.screens4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.callbacks.SwitchDispatcher
import app.coroutines2.FlowPropertyReference
import app.callback.ClickLambda
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.NoChargingSession
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioPairingOptions
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccess
import com.daldazo.appwidget.daemons.LogWidgetDaemon
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.appwidget.domain.AppWidgetIdsProvider
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.appwidget.domain.SendAuthenticationChangeBroadcastUseCase
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.lib.ui.capabilitystatusalert.provideCapabilityStatusAlertDelegateFactory
import com.daldazo.ui.map.main.ColoredOpeningHoursText
import com.daldazo.ui.map.main.FadeBox
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionScreen
import com.daldazo.ui.progress.ProgressLineColumnPreview
import com.daldazo.ui.progress.ProgressSpinnerColumnPreview
import com.daldazo.ui.progress.ProgressSpinnerWithTextColumnPreview
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.toolbar.Search
import io.ktor.http.HttpMethod
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import technology.veltenor.cat.vehicle.data.InMemoryVinRepository
import technology.veltenor.cat.videoplayer.data.InMemoryPlayerConfigRepository
import technology.veltenor.cat.videoplayer.data.InMemoryPlayerRepository

/**
 * The kind is set once, so each instance always takes the same branch, and any kind outside 0..28
 * falls to the HttpMethod branch.
 */
class LambdaDispatcher(private val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Each cast happens only when its branch runs, so arguments of the wrong type throw
     * ClassCastException and an out-of-range index throws StringIndexOutOfBoundsException.
     */
    override operator fun invoke(p1: Any, p2: Any): Any = when (kind) {
        // Two spacers, each at least 50dp tall, pad the text above and below.
        0 -> invokeComposable(p1, p2) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.heightIn(min = 50.dp))
                Text(text = "Expandable content here", textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.heightIn(min = 50.dp))
            }
        }
        // Kinds 1 and 11 render nothing but still consume the composer and flags.
        1 -> invokeComposable(p1, p2) { }
        // Both arguments are ignored, and each call builds a new repository instance.
        2 -> InMemoryVinRepository()
        3 -> invokeComposable(p1, p2) {
            // remember keeps the same callback objects across recompositions, so the screen
            // receives stable instances.
            DistanceUnitSelectionScreen(DistanceUnit.Metric, remember { ClickLambda(27) }, remember { SwitchDispatcher(0) })
        }
        // p1 must be a Pair whose first element is a String; for example, Pair("abc", x) with p2 =
        // 1 returns 'b'.
        4 -> ((p1 as Pair<*, *>).first as String)[p2 as Int]
        5 -> false
        // Kinds 6 and 7 both match only the plain space character, so a tab or newline gives
        // false.
        6 -> (p1 as Char) == ' '
        7 -> (p1 as Char) == ' '
        8 -> invokeComposable(p1, p2) { NoChargingSession() }
        9 -> invokeComposable(p1, p2) { VolkswagenPrivorioPairingOptions(remember { SwitchDispatcher(12) }) }
        10 -> invokeComposable(p1, p2) { VolkswagenLoading() }
        11 -> invokeComposable(p1, p2) { }
        12 -> invokeComposable(p1, p2) { VolkswagenPrivorioSuccess(false, remember { SwitchDispatcher(13) }) }
        13 -> {
            // Only the scope is read here; p2 is cast nowhere in this branch.
            val scope = p1 as Scope
            LogWidgetDaemon(
                scope.androidContext(),
                FlowPropertyReference(scope.get<AppInForegroundFlow>(), 16),
                scope.get<AppWidgetIdsProvider>()
            )
        }
        14 -> {
            val scope = p1 as Scope
            SubscribeToChangesForWidgetDaemon(
                scope.get<CheckAppWidgetSubscriptionUseCase>(),
                FlowPropertyReference(scope.get<TokenRepository>(), 17),
                scope.get<SendAuthenticationChangeBroadcastUseCase>()
            )
        }
        15 -> {
            val scope = p1 as Scope
            // Both dependencies are resolved from the same scope before the factory is built.
            provideCapabilityStatusAlertDelegateFactory(scope.get<SelectedVehicleRepository>(), scope.get<StringProvider>())
        }
        16 -> InMemoryPlayerConfigRepository()
        17 -> InMemoryPlayerRepository()
        18 -> invokeComposable(p1, p2) { FadeBox() }
        // This is the same FadeBox as kind 18, but wrapped in the com.daldazo.ui theme so that
        // theme values apply.
        19 -> invokeComposable(p1, p2) { com.daldazo.ui.VwdTheme { FadeBox() } }
        20 -> invokeComposable(p1, p2) {
            // The sample string mixes green-tagged, red-tagged and plain segments in one line.
            ColoredOpeningHoursText("<green>Open</green> 24 hours test and <red>Closed</red> for all day")
        }
        21 -> {
            // Kind 21 compares old and new (item, selected) pairs. For example, two items with id
            // 5 and the same selected object give true, while a selected value that is equal but
            // is a different instance gives false.
            val (oldItem, oldSelectedItem) = p1 as Pair<*, *>
            val (newItem, newSelectedItem) = p2 as Pair<*, *>
            (oldItem as PoiItem?)?.id == (newItem as PoiItem?)?.id && oldSelectedItem === newSelectedItem
        }
        22 -> invokeComposable(p1, p2) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                ProgressLineColumnPreview()
            }
        }
        23 -> invokeComposable(p1, p2) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                ProgressSpinnerColumnPreview()
            }
        }
        24 -> invokeComposable(p1, p2) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                ProgressSpinnerWithTextColumnPreview()
            }
        }
        25 -> invokeComposable(p1, p2) {
            // Passing null as the content description means accessibility services get no label
            // for this icon.
            Icon(painterResource(R.drawable.ic_close_circle_16), null, tint = VwdTheme.colors.searchBarClearIcon)
        }
        26 -> invokeComposable(p1, p2) {
            Search(Modifier.background(Color.White), "What are you looking for?")
        }
        27 -> invokeComposable(p1, p2) {
            // This is the kind 26 search bar plus a third argument, "berlin".
            Search(Modifier.background(Color.White), "What are you looking for?", "berlin")
        }
        // Kind 28 indexes any CharSequence, and the fallback branch does the same on an
        // HttpMethod's value, so "POST" with p2 = 0 returns 'P'.
        28 -> (p1 as CharSequence)[p2 as Int]
        else -> (p1 as HttpMethod).value[p2 as Int]
    }
}

// A composable body compiles to a (Composer, Int) function; run it with the caller's composer and change flags.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Any, changed: Any, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
