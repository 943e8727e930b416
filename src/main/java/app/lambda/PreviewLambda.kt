/*
 * Dispatches on an integer kind so that one Function2 type can act as many different two-argument
 * functions. Kinds 1 to 11 and 17 upward render Compose preview content, treating the two
 * arguments as the Composer and the change flags. Kind 12 hit-tests an Offset against an IntRect.
 * Kinds 13 to 16 build objects from a Koin Scope and ParametersHolder, which is the shape of a
 * Koin definition. The kind is fixed at construction, so an instance always takes the same branch,
 * and callers must pass arguments of the types that branch casts to or the cast fails.
 */
package app.lambda

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import com.daldazo.salesforce.repository.SalesForceHandler
import com.daldazo.salesforce.repository.SalesforceInitializer
import com.daldazo.salesforce.repository.SalesforceMarketingRepositoryImpl
import com.daldazo.salesforce.repository.SalesforceRepositoryImpl
import com.daldazo.salesforce.service.MarketingService
import com.daldazo.service.notification.NotificationDisplayService
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.MarketingStore
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTopColumn
import com.daldazo.ui.bar.ExtendedBar
import com.daldazo.ui.bar.Search
import com.daldazo.ui.content.LineDividerGrid
import com.daldazo.ui.content.NoteBoxColumn
import com.daldazo.ui.content.PaginationPreviewColumn
import com.daldazo.ui.utils.getBackgroundSecondaryColor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.remoteconfig.ScopeProvider
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDateAndTimeEditScreen
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSetArriveDepartTime
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripEditScreen_NoStopover
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripEditScreen_WithStopovers
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeStopoverLimitReachedWarning
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeAddStopover
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeEditTripSummary

/**
 * Any kind value is accepted. Values outside 0 to 28, including negatives, fall through to the
 * last pagination preview rather than failing.
 */
class PreviewLambda(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for kind 0 and every preview branch, a Boolean for kind 12 and a newly built
     * object for kinds 13 to 16. The return type is Any so that one signature covers all three
     * results.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // Even though neither argument is read, the casts still throw if either one is null or
            // not a Coordinate.
            0 -> {
                // Both coordinates are ignored.
                p1 as Coordinate
                p2 as Coordinate
                return Unit
            }
            // Kinds 1 to 11 each show one fake screen called with no arguments. The work runs
            // inside runComposable, which needs p1 to be a Composer and p2 an Int.
            1 -> runComposable(p1, p2) { GetFakeDateAndTimeEditScreen() }
            2 -> runComposable(p1, p2) { GetFakeStopoverLimitReachedWarning() }
            3 -> runComposable(p1, p2) { GetFakeStopoverLimitReachedWarning() }
            4 -> runComposable(p1, p2) { GetFakeTripEditScreen_NoStopover() }
            5 -> runComposable(p1, p2) { GetFakeTripEditScreen_WithStopovers() }
            6 -> runComposable(p1, p2) { GetFakeAddStopover() }
            7 -> runComposable(p1, p2) { GetFakeAddStopover() }
            8 -> runComposable(p1, p2) { GetFakeEditTripSummary() }
            9 -> runComposable(p1, p2) { GetFakeEditTripSummary() }
            10 -> runComposable(p1, p2) { GetFakeSetArriveDepartTime() }
            11 -> runComposable(p1, p2) { GetFakeSetArriveDepartTime() }
            12 -> {
                // Edges count as inside because the comparisons are strict. With a rect of left 0,
                // top 0, right 100, bottom 50, the offset (120, 10) gives true because x is over
                // right. The offset (100, 50) gives false, and a null offset always gives false.
                val offset = p1 as Offset?
                val rect = p2 as IntRect
                // True when the point lies outside the rectangle.
                return offset != null && (offset.x < rect.left || offset.x > rect.right ||
                        offset.y < rect.top || offset.y > rect.bottom)
            }
            13 -> {
                // Koin's get resolves each dependency from this scope and throws if no definition
                // is found. The ParametersHolder is cast but never read.
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The scope is also wrapped in a ScopeProvider with 0 here, while kind 14 passes
                // 1. Each call therefore creates a new provider over the same scope.
                return SalesforceInitializer(
                    scope.get<Context>(),
                    scope.get<Environment>(),
                    ScopeProvider(scope, 0)
                )
            }
            14 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return SalesForceHandler(
                    scope.get<Context>(),
                    scope.get<NotificationDisplayService>(),
                    ScopeProvider(scope, 1)
                )
            }
            15 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Built with no dependencies, so the scope is only cast and never used.
                return SalesforceRepositoryImpl()
            }
            16 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Both dependencies are resolved on every invocation, so each call returns a new
                // repository instance.
                return SalesforceMarketingRepositoryImpl(
                    scope.get<MarketingService>(),
                    scope.get<MarketingStore>()
                )
            }
            17 -> runComposable(p1, p2) {
                // verticalScroll with rememberScrollState lets the column scroll if
                // AppBarTopColumn is taller than the preview area. The scroll position is
                // remembered across recompositions.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    AppBarTopColumn()
                }
            }
            18 -> runComposable(p1, p2) {
                // Differs from kind 17 only in passing true to AppBarTopColumn.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    AppBarTopColumn(true)
                }
            }
            19 -> runComposable(p1, p2) {
                // Kinds 19 and 20 differ in the flag given to getBackgroundSecondaryColor and in
                // the extra trailing true that kind 20 passes to ExtendedBar. The label text is
                // the same in both.
                Box(Modifier.background(VwdTheme.semColors.getBackgroundSecondaryColor(false))) {
                    ExtendedBar(
                        Modifier,
                        true,
                        "Synchronising..."
                    )
                }
            }
            20 -> runComposable(p1, p2) {
                Box(Modifier.background(VwdTheme.semColors.getBackgroundSecondaryColor(true))) {
                    ExtendedBar(
                        Modifier,
                        true,
                        "Synchronising...",
                        true
                    )
                }
            }
            21 -> runComposable(p1, p2) {
                // Kinds 21 to 24 combine the two background flags with an empty or a filled second
                // text value. Kinds 22 to 24 add a fourth argument of false, and kinds 22 and 24
                // also add a trailing true.
                Search(
                    Modifier.background(
                        VwdTheme.semColors.getBackgroundSecondaryColor(false)
                    ),
                    "Search here",
                    ""
                )
            }
            22 -> runComposable(p1, p2) {
                Search(
                    Modifier.background(
                        VwdTheme.semColors.getBackgroundSecondaryColor(true)
                    ),
                    "Search here",
                    "",
                    false,
                    true
                )
            }
            23 -> runComposable(p1, p2) {
                Search(
                    Modifier.background(
                        VwdTheme.semColors.getBackgroundSecondaryColor(false)
                    ),
                    "Search here",
                    "berlin",
                    false
                )
            }
            24 -> runComposable(p1, p2) {
                Search(
                    Modifier.background(
                        VwdTheme.semColors.getBackgroundSecondaryColor(true)
                    ),
                    "Search here",
                    "berlin",
                    false,
                    true
                )
            }
            25 -> runComposable(p1, p2) { LineDividerGrid(false) }
            26 -> runComposable(p1, p2) { LineDividerGrid(true) }
            27 -> runComposable(p1, p2) { NoteBoxColumn() }
            28 -> runComposable(p1, p2) {
                // Shows the same four PaginationPreviewColumn calls twice, side by side. The first
                // argument is false over the primary background and true over the secondary one,
                // and the second argument runs from 2 to 5 with 8 dp between the items.
                Row {
                    Column(
                        Modifier.background(VwdTheme.semColors.backgroundPrimary),
                        Arrangement.spacedBy(
                            8.dp
                        )
                    ) {
                        PaginationPreviewColumn(false, 2)
                        PaginationPreviewColumn(false, 3)
                        PaginationPreviewColumn(false, 4)
                        PaginationPreviewColumn(false, 5)
                    }
                    Column(
                        Modifier.background(VwdTheme.semColors.backgroundSecondary),
                        Arrangement.spacedBy(8.dp)
                    ) {
                        PaginationPreviewColumn(true, 2)
                        PaginationPreviewColumn(true, 3)
                        PaginationPreviewColumn(true, 4)
                        PaginationPreviewColumn(true, 5)
                    }
                }
            }
            else -> runComposable(p1, p2) {
                // Reached for any kind not matched above. Each background gets a single column
                // with second argument 5 and an extra third argument of true.
                Row {
                    Column(
                        Modifier.background(VwdTheme.semColors.backgroundPrimary),
                        Arrangement.spacedBy(
                            8.dp
                        )
                    ) {
                        PaginationPreviewColumn(false, 5, true)
                    }
                    Column(
                        Modifier.background(VwdTheme.semColors.backgroundSecondary),
                        Arrangement.spacedBy(8.dp)
                    ) {
                        PaginationPreviewColumn(true, 5, true)
                    }
                }
            }
        }
        // Reached only by branches that do not return early, namely kinds 1 to 11, 17 to 28 and
        // the fallback. Kind 0 has already returned Unit before this line.
        return Unit
	}

    // Runs the composable content with the composer and change flags this lambda received.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(p1: Any?, p2: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
    }
}
