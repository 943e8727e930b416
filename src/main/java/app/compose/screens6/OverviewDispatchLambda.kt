/*
 * Packs four unrelated callbacks into one (Any?) -> Any function object. Each public constructor
 * fixes a kind number and stores its values in four untyped slots, and invoke casts the argument
 * and the slots back for that kind. Kind 0 fills a LazyGridScope with the overview sections, kind
 * 1 runs a SupportSQLiteDatabase update, kind 2 records a layout's width and its larger free gap
 * in the visible window, and any other kind delivers or resolves address suggestions. The slot
 * order each constructor writes must match the casts in invoke, or a ClassCastException follows.
 */
package app.compose.screens6

import app.dispatch3.ComposeLambda
import app.compose.lambdas.PressSuspendDelegate
import app.compose.sections.PurchasedSectionContent
import app.di.registration.KoinModuleLambda
import android.content.ContentValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.Ref
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.math.max
import technology.veltenor.cat.design.system.maxLineSpanItem
import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.Coordinate
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.OverviewItem
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * Shared function object; [kind] selects which captured values are used when it is invoked.
 */
class OverviewDispatchLambda private constructor(
    private val kind: Int,
    private val extra: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?) -> Any {

    /**
     * Kind 0 builds the grid; extra is passed on to each in-car app item.
     */
    constructor(state: OverviewState, resource: DrawableResource, function: (Any?, Any?) -> Unit, function1: (Any?) -> Unit, extra: Int) :
        this(0, extra, state, resource, function, function1)

    /**
     * Kind 1: extra is handed to update as its conflict algorithm, and invoke returns the number
     * of rows changed.
     */
    constructor(target: String, extra: Int, values: ContentValues, s1: String?, os: Array<Any?>?) :
        this(1, extra, target, values, s1, os)

    /**
     * Kind 2: extra is a margin subtracted from the computed free space.
     */
    constructor(ref: Ref<*>, calculator: WindowBoundsCalculator, extra: Int, state: MutableIntState, state1: MutableIntState) :
        this(2, extra, ref, calculator, state, state1)

    /**
     * Kind 3 stores manager, handler, coordinate and function1 in that slot order, not the
     * parameter order, because invoke reads them from those positions; extra is the suggestion
     * limit.
     */
    constructor(extra: Int, function1: (Any?) -> Unit, manager: AddressManager, coordinate: Coordinate, handler: CompletionHandler) :
        this(3, extra, manager, handler, coordinate, function1)

    @Override
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val state = first as OverviewState
                val resource = second as DrawableResource
                val function = third as (Any?, Any?) -> Unit
                val function1 = fourth as (Any?) -> Unit
                val scope = o as LazyGridScope


                scope.maxLineSpanItem(contentType = OverviewItem.Header, value = ComposeLambda(state.topAppBar, 11))



                val upgradesSection1 = state.upgradesSection
                // The upgrades title is added when either list has entries, so a section that has
                // only purchased upgrades still gets a title.
                if (upgradesSection1.available.isNotEmpty() || upgradesSection1.purchased.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.SectionTitle, value = UpgradesSectionHeader(upgradesSection1, 0))
                }
                val upgradesAvailableNoneditions = upgradesSection1.available




                // With an empty list this adds no cells, so it needs no guard.
                scope.items(
                    count = upgradesAvailableNoneditions.size,
                    key = null,
                    span = UpgradesSectionTypeLambda?.let { UpgradesSectionContentType(it, upgradesAvailableNoneditions) },
                    contentType = UpgradesSectionKey(KoinModuleLambda(29), upgradesAvailableNoneditions),
                    itemContent = UpgradesSectionItemContent(upgradesAvailableNoneditions, function, resource)
                )


                // The purchased subheader appears only when both lists are non-empty, which
                // separates them; with purchased entries alone, only the section title comes
                // before the purchased block.
                if (upgradesSection1.available.isNotEmpty() && upgradesSection1.purchased.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.PurchasedHeader, value = UpgradesSectionHeader(upgradesSection1, 1))
                }
                if (upgradesSection1.purchased.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.Purchased, value = PurchasedSectionContent(upgradesSection1, resource, 6, function))
                }



                val additionalFunctions = state.additionalFunctions
                // Additional functions use only their available entries here, so their title
                // depends on that list alone.
                if (additionalFunctions.available.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.SectionTitle, value = ComposeLambda(additionalFunctions, 12))
                }
                val additionalAvailableNoneditions = additionalFunctions.available
                scope.items(
                    count = additionalAvailableNoneditions.size,
                    key = null,
                    span = AdditionalFunctionsTypeLambda?.let { AdditionalFunctionsContentType(it, additionalAvailableNoneditions) },
                    contentType = AdditionalFunctionsKey(FilterItemLambda(0), additionalAvailableNoneditions),
                    itemContent = AdditionalFunctionsItemContent(additionalAvailableNoneditions, function1, resource)
                )




                val inCarAppSection = state.inCarAppSection
                // The in-car section follows the same order as upgrades: title, items, subheader,
                // then purchased block. Each item also gets extra, and no span callback is given.
                if (inCarAppSection.available.isNotEmpty() || inCarAppSection.purchased.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.SectionTitle, value = InCarAppSectionHeader(inCarAppSection, 0))
                }

                val listV = (inCarAppSection.available)
                scope.items(
                    count = listV.size,
                    key = null,
                    span = null,
                    contentType = InCarAppsKey(listV),
                    itemContent = InCarAppsItemContent(listV, extra, function, resource)
                )

                if (inCarAppSection.available.isNotEmpty() && inCarAppSection.purchased.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.PurchasedHeader, value = InCarAppSectionHeader(inCarAppSection, 1))
                }
                // When purchased in-car apps exist, the disclaimer row is added first, so it sits
                // directly above the purchased block.
                if (inCarAppSection.purchased.isNotEmpty()) {
                    scope.maxLineSpanItem(contentType = OverviewItem.PurchasedInCarAppsDisclaimer, value = InCarAppSectionHeader(inCarAppSection, 2))
                    scope.maxLineSpanItem(contentType = OverviewItem.Purchased, value = PurchasedSectionContent(inCarAppSection, resource, 5, function))
                }
                return Unit
            }
            1 -> {
                // The argument must be the database. The table name, values, where clause and
                // where arguments come from the slots, and the Int row count is returned.
                val s = first as String
                val values = second as ContentValues

                val s1 = third as String?
                val os = fourth as Array<Any?>?


                return (o as SupportSQLiteDatabase).update(s, extra, values, s1, os)
            }

            2 -> {
                val ref = first as Ref<LayoutCoordinates>
                val calculator = second as WindowBoundsCalculator
                val state2 = third as MutableIntState
                val state4 = fourth as MutableIntState


                val coordinates = o as LayoutCoordinates
                // Stores the measured width and keeps the coordinates in ref, so the reading below
                // uses the latest layout.
                state2.intValue = coordinates.size.width
                ref.value = coordinates
                val visibleWindowBoundsV = calculator.getVisibleWindowBounds()


                val layoutCoordinates = ref.value
                if (layoutCoordinates != null) {
                    // Keeps the larger gap, in window pixels, between the layout and the visible
                    // window's top or bottom, minus extra. For example, window top 0 and bottom
                    // 2000, layout top 300 and bottom 500, and extra 16 give max(300, 1500) - 16 =
                    // 1484. The result can be negative when extra exceeds both gaps.
                    state4.intValue = max(
                        layoutCoordinates.boundsInWindow().top - visibleWindowBoundsV.top,
                        visibleWindowBoundsV.bottom - visibleWindowBoundsV.top - layoutCoordinates.boundsInWindow().bottom
                    ).toInt() - extra
                }
                return Unit
            }

            else -> {
                val manager = first as AddressManager
                val handler = second as CompletionHandler
                val function1 = fourth as (Any?) -> Unit

                val coordvar = third as Coordinate
                val listK = o as List<*>?

                val maxSuggestions: Int = extra
                // A non-null list means suggestions are already at hand: the first extra entries
                // are wrapped in Success and posted through the handler, so 8 entries with extra 5
                // pass on 5. A negative extra makes take throw.
                if (listK != null) {
                    val successLst = Success(listK.take(maxSuggestions))
                    handler.postWithCompletionHandler(DecodedCoordinateSuccess(function1, successLst))
                } else {
                    // Otherwise, fall back to resolving the coordinate
                    manager.resolver.resolveCoordinate(
                        coordvar, manager.localeManager, maxSuggestions, WorkerHandler,
                        PressSuspendDelegate(28, manager, coordvar, handler, function1)
                    )
                }

                // Kinds 0, 2 and 3 return Unit; only kind 1 yields a value.
                return Unit



            }

        }
    }

}
