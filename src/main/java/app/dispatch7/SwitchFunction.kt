/*
 * Packs many unrelated one-argument functions into one class, whose constructor-fixed selector
 * decides which branch invoke runs. Some branches register Koin definitions on a Module passed in.
 * Others trim or shell-escape strings, read a ContentType's rawValue, or build lazy-grid spans and
 * grid state. The rest cast a map cluster, cluster item, POI identifier, placement scope, date or
 * flag and return a fixed false or Unit. The selector is the only state and never changes, so an
 * instance runs the same branch on every call and can be reused freely.
 */
package app.dispatch7

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.layout.Placeable

import app.bottomnav.DefinitionDispatcher
import app.di.definitions3.DefinitionLambda

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.daldazo.cat.weltetro.AddDestinationToWelteTroUseCase
import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint
import com.daldazo.cat.norsalia.ui.di.TEASER_SCOPE
import com.daldazo.cat.norsalia.ui.domain.SetupCatNorsaLiaUseCase
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserViewModel
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.shortcuts.ClearShortcutsUseCase
import com.daldazo.domain.shortcuts.ShortcutBuilder
import com.daldazo.domain.shortcuts.ShortcutsResourcesProvider
import com.daldazo.domain.shortcuts.UpdateAirConditioningShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateChargingShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateVehicleHealthShortcutUseCase
import com.daldazo.service.database.di.DatabaseCleanUp
import com.daldazo.service.database.bravovio.LegalTextDao
import com.daldazo.service.database.bravovio.LegalTextDatabase
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao
import com.daldazo.service.database.pois.PoiCacheDao
import com.daldazo.service.database.pois.PoiCacheDatabase
import com.daldazo.service.database.search.PlaceDao
import com.daldazo.service.database.search.PlaceDatabase
import com.daldazo.service.database.servicepartners.CyreTroDao
import com.daldazo.service.database.servicepartners.CyreTroDatabase

import java.time.LocalDate

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

import technology.veltenor.cat.coupons.shared.CouponsFeature
import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.norsalia.domain.SetLocaleForTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVinForTeaserUseCase
import technology.veltenor.cat.norsalia.shared.NorsaLiaFeature
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase
import technology.cariad.cat.tabteaserui.shared.NorsaLiaUiEntryPoint

/** Runs one of several small callbacks or Koin module definitions, chosen by [selector]. */
class SwitchFunction7(@JvmField val selector: Int) : (Any?) -> Any? {
    /**
     * Each branch first casts value to the type that branch expects, so a caller must pair each
     * selector with its argument type: a wrong type throws ClassCastException, and null throws as
     * well. The return type also depends on the selector: Boolean, Unit, String, GridItemSpan,
     * LazyGridState, List or Int. Callers must cast the result to match.
     */
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> {
                // Selectors 0 and 7 accept a Cluster and always return false. The cast is the only
                // check made, so a non-Cluster argument throws instead of returning.
                val cluster = value as Cluster<*>
                false
            }
            1 -> {
                // Selectors 1, 4 and 8 return false for a ClusterItem, while 2, 3, 5, 6, 9 and 10
                // return Unit. Every one of these casts the item and reads nothing from it.
                val item = value as ClusterItem
                false
            }
            2 -> {
                val item = value as ClusterItem
                Unit
            }
            3 -> {
                val item = value as ClusterItem
                Unit
            }
            4 -> {
                val item = value as ClusterItem
                false
            }
            5 -> {
                val item = value as ClusterItem
                Unit
            }
            6 -> {
                val item = value as ClusterItem
                Unit
            }
            7 -> {
                val cluster = value as Cluster<*>
                false
            }
            8 -> {
                val item = value as ClusterItem
                false
            }
            9 -> {
                val item = value as ClusterItem
                Unit
            }
            10 -> {
                val item = value as ClusterItem
                Unit
            }
            11 -> {
                // Nothing is built here: each DefinitionDispatcher is only stored on the module,
                // and Koin calls it later when its type is resolved.
                val it = value as Module
                // single keeps one shared WelteTro per Koin container; the use cases are
                // factories and get a new instance on every lookup.
                it.single<WelteTro>(definition = DefinitionDispatcher(21) as Definition<WelteTro>)
                it.factory<AddDestinationToWelteTroUseCase>(definition = DefinitionDispatcher(22) as Definition<AddDestinationToWelteTroUseCase>)
                it.factory<StartGuidanceWithWelteTroUseCase>(definition = DefinitionDispatcher(23) as Definition<StartGuidanceWithWelteTroUseCase>)
                Unit
            }
            12 -> {
                val it = value as Module
                // The view model's coupons UI entry point is looked up under the named(TEASER_SCOPE)
                // qualifier, so it resolves only if a CouponsUiEntryPoint is registered under that
                // same name.
                it.factory<CatNorsaLiaCouponConsentViewModel>(definition = DefinitionDispatcher(27) as Definition<CatNorsaLiaCouponConsentViewModel>)
                it.factory<CatVideoTeaserViewModel>(definition = DefinitionLambda(0) as Definition<CatVideoTeaserViewModel>)
                it.factory<SetLocaleForTeaserUseCase>(definition = DefinitionLambda(1) as Definition<SetLocaleForTeaserUseCase>)
                it.factory<SetVinForTeaserUseCase>(definition = DefinitionLambda(2) as Definition<SetVinForTeaserUseCase>)
                it.factory<LaunchVideoTeaserUseCase>(definition = DefinitionLambda(3) as Definition<LaunchVideoTeaserUseCase>)
                it.factory<CatNorsaLiaUIModel>(definition = DefinitionLambda(4) as Definition<CatNorsaLiaUIModel>)
                it.factory<SetupCatNorsaLiaUseCase>(definition = DefinitionLambda(5) as Definition<SetupCatNorsaLiaUseCase>)
                // These three are singles, so every consumer in the container shares one instance.
                // The view models and use cases above are rebuilt on each lookup.
                it.single<CatNorsaLiaUiEntryPoint>(definition = DefinitionDispatcher(24) as Definition<CatNorsaLiaUiEntryPoint>)
                it.single<NorsaLiaUiEntryPoint>(definition = DefinitionDispatcher(25) as Definition<NorsaLiaUiEntryPoint>)
                it.single<NorsaLiaFeature>(definition = DefinitionDispatcher(26) as Definition<NorsaLiaFeature>)

                // Both coupon definitions carry this literal qualifier, so a lookup of
                // CouponsUiEntryPoint or CouponsFeature must pass the same name. An unqualified
                // get does not match them.
                it.single<CouponsUiEntryPoint>(named("CAT_GREENCODE_TEASER_SCOPE"), definition = DefinitionDispatcher(28) as Definition<CouponsUiEntryPoint>)
                it.single<CouponsFeature>(named("CAT_GREENCODE_TEASER_SCOPE"), definition = DefinitionDispatcher(29) as Definition<CouponsFeature>)
                Unit
            }
            13 -> {
                val it = value as String
                // Removes leading and trailing whitespace, so "  a b  " becomes "a b" and an
                // all-blank string becomes empty.
                it.trim()
            }
            14 -> {
                val it = value as ContentType
                // Selectors 14 and 16 give the same result, the ContentType's rawValue string.
                it.rawValue
            }
            15 -> {
                val it = value as String
                // Replaces each single quote with the four characters '\'' so the text can sit
                // inside a single-quoted shell argument. For example, it's becomes it'\''s: the
                // quote closes, an escaped quote follows, and the quote reopens.
                it.replace("'", "'\\''")
            }
            16 -> {
                val it = value as ContentType
                it.rawValue
            }
            17 -> {
                // The string is cast for its type only; the branch returns a CRLF line separator
                // whatever the input holds.
                val it = value as String
                "\r\n"
            }
            18 -> {
                val it = value as Module
                // Only the shortcuts handler is a single; the builder, resources provider and the
                // clear and update use cases are created anew on every lookup.
                it.single<AppShortcutsHandlerUseCase>(definition = DefinitionLambda(6) as Definition<AppShortcutsHandlerUseCase>)
                it.factory<ClearShortcutsUseCase>(definition = DefinitionLambda(7) as Definition<ClearShortcutsUseCase>)
                it.factory<ShortcutBuilder>(definition = DefinitionLambda(8) as Definition<ShortcutBuilder>)
                it.factory<ShortcutsResourcesProvider>(definition = DefinitionLambda(9) as Definition<ShortcutsResourcesProvider>)
                it.factory<UpdateAirConditioningShortcutUseCase>(definition = DefinitionLambda(10) as Definition<UpdateAirConditioningShortcutUseCase>)
                it.factory<UpdateChargingShortcutUseCase>(definition = DefinitionLambda(11) as Definition<UpdateChargingShortcutUseCase>)
                it.factory<UpdateVehicleHealthShortcutUseCase>(definition = DefinitionLambda(12) as Definition<UpdateVehicleHealthShortcutUseCase>)
                Unit
            }
            19 -> {
                // Selectors 19 to 21 accept a PoiDetailsIdentifier and return Unit after the cast.
                val poiDetailsIdentifier = value as PoiDetailsIdentifier
                Unit
            }
            20 -> {
                val poiDetailsIdentifier = value as PoiDetailsIdentifier
                Unit
            }
            21 -> {
                val poiDetailsIdentifier = value as PoiDetailsIdentifier
                Unit
            }
            22 -> {
                val it = value as LazyGridItemSpanScope
                // Spans the whole row: in a grid with three columns, maxLineSpan is 3, so the item
                // takes all three cells.
                GridItemSpan(it.maxLineSpan)
            }
            23 -> {
                // Receives a placement scope, places nothing in it and returns Unit.
                val scope = value as Placeable.PlacementScope
                Unit
            }
            24 -> {
                val it = value as List<*>
                // The list needs at least two Number elements. Element 0 becomes the first visible
                // item index and element 1 its scroll offset, so [4, 120] yields a state with item
                // 4 first and offset 120. A shorter list throws IndexOutOfBoundsException.
                LazyGridState((it[0] as Number).toInt(), (it[1] as Number).toInt())
            }
            25 -> {
                // Selector 25 returns a new empty list and 26 returns -1 for any Int. The cast
                // still throws if the argument is not an Int.
                value as Int
                emptyList<Any?>()
            }
            26 -> {
                value as Int
                -1
            }
            27 -> {
                val it = value as Module
                // Each database is a single, so one instance is opened per Koin container and
                // shared by everything that resolves it.
                it.single<PlaceDatabase>(definition = DefinitionLambda(19) as Definition<PlaceDatabase>)
                it.single<CyreTroDatabase>(definition = DefinitionLambda(20) as Definition<CyreTroDatabase>)
                it.single<LegalTextDatabase>(definition = DefinitionLambda(21) as Definition<LegalTextDatabase>)
                it.single<PoiCacheDatabase>(definition = DefinitionLambda(22) as Definition<PoiCacheDatabase>)
                // The DAO types are factories, so each lookup runs its DefinitionLambda again
                // rather than reusing an earlier result.
                it.factory<PlaceDao>(definition = DefinitionLambda(23) as Definition<PlaceDao>)
                it.factory<CyreTroDao>(definition = DefinitionLambda(24) as Definition<CyreTroDao>)
                it.factory<LegalTextDao>(definition = DefinitionLambda(25) as Definition<LegalTextDao>)
                it.factory<NotifiedLegalTextDao>(definition = DefinitionLambda(26) as Definition<NotifiedLegalTextDao>)
                it.factory<PoiCacheDao>(definition = DefinitionLambda(27) as Definition<PoiCacheDao>)

                // The four databases are resolved from the definitions above.
                it.factory<DatabaseCleanUp>(definition = DefinitionLambda(18) as Definition<DatabaseCleanUp>)
                Unit
            }
            28 -> {
                // Accepts the selected LocalDate and returns Unit without reading it.
                val selectedDate = value as LocalDate
                Unit
            }
            else -> {
                // Every selector outside 0 to 28, negative ones included, lands here. It requires
                // a Boolean argument and returns Unit.
                value as Boolean
                Unit
            }
        }
    }
}
