/*
 * Builds one object per caseIndex: most branches treat the first argument as a Koin Scope, resolve
 * dependencies from it and construct a view model, use case, repository, Room database or DAO.
 * Some branches give the arguments other meanings. Cases 15 to 17 read a LazyGridState from the
 * second argument, and the last two branches take a Composer and an Int to run a preview. Branches
 * share nothing directly and cache nothing, so every invoke builds anew or resolves through the
 * Scope, and DAO and cleanup branches need database definitions in that Scope.
 */
package app.di.definitions3

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.room.Room
import androidx.room.RoomDatabase
import app.remoteconfig.FeatureFlagLookup
import app.property.refs.RepositoryPropertyRef
import app.vehicle3.ViewModelFunctionReference
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.cat.norsalia.ui.domain.SetupCatNorsaLiaUseCase
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserViewModel
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.shortcuts.ClearShortcutsUseCase
import com.daldazo.domain.shortcuts.ShortcutBuilder
import com.daldazo.domain.shortcuts.ShortcutsResourcesProvider
import com.daldazo.domain.shortcuts.UpdateAirConditioningShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateChargingShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateVehicleHealthShortcutUseCase
import com.daldazo.domain.vehiclehealth.GetVehicleHealthInspectionCapabilityStateUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.service.database.di.DatabaseCleanUp
import com.daldazo.service.database.bravovio.LegalTextDatabase
import com.daldazo.service.database.pois.PoiCacheDatabase
import com.daldazo.service.database.search.PlaceDatabase
import com.daldazo.service.database.servicepartners.CyreTroDatabase
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.navigation.data.InMemoryDestinationRepository
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockImages
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockUnitProvider
import technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsVwDatePicker
import technology.veltenor.cat.norsalia.domain.SetLocaleForTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVinForTeaserUseCase
import technology.veltenor.cat.norsalia.shared.NorsaLiaFeature
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase
import technology.cariad.cat.tabteaserui.shared.NorsaLiaUiEntryPoint

// Koin definitions, grid state savers and preview contents, selected by caseIndex.
class DefinitionLambda(val caseIndex: Int) : Function2<Any, Any, Any?> {
    /**
     * Both arguments are untyped and each branch casts them to what it needs, so a call with the
     * wrong argument kinds fails with ClassCastException at that cast rather than earlier.
     */
    override fun invoke(module: Any, holder: Any): Any? {
        // caseIndex is fixed at construction, and any value not matched, including negatives or
        // anything above 28, falls to the else branch and runs the range picker preview.
        return when (caseIndex) {
            // Dependencies are resolved with no qualifier and no parameters, so the unqualified
            // definition of each type is used, and Koin throws here if one is missing.
            0 -> CatVideoTeaserViewModel(
                (module as Scope).get<NorsaLiaUiEntryPoint>(NorsaLiaUiEntryPoint::class, null, null),
                module.get<LaunchVideoTeaserUseCase>(LaunchVideoTeaserUseCase::class, null, null))
            // Cases 1 to 3 construct nothing; they return an object held or produced by a resolved
            // feature or entry point.
            1 -> ((module as Scope).get<NorsaLiaFeature>(NorsaLiaFeature::class, null, null)).setLocaleUseCase
            2 -> ((module as Scope).get<NorsaLiaFeature>(NorsaLiaFeature::class, null, null)).setVinUseCase
            3 -> ((module as Scope).get<NorsaLiaUiEntryPoint>(NorsaLiaUiEntryPoint::class, null, null)).getLaunchVideoTeaserUseCase()
            4 -> {
                // The parameters are taken before any dependency is resolved.
                val navigator = (holder as ParametersHolder).elementAt<Navigator>(0, Navigator::class)
                // Position 0 must hold the Navigator and position 1 the CoroutineScope, so a
                // caller requesting this model has to pass the parameters in that order or
                // elementAt fails.
                val coroutineScope = holder.elementAt<CoroutineScope>(1, CoroutineScope::class)
                // FeatureFlagLookup(module, 14) is passed without a cast here, and the two
                // parameters go last, after the resolved dependencies.
                CatNorsaLiaUIModel((module as Scope).get<SetupCatNorsaLiaUseCase>(SetupCatNorsaLiaUseCase::class, null, null), FeatureFlagLookup(module, 14), module.get<DeepLinkAccessGrantor>(DeepLinkAccessGrantor::class, null, null), navigator, coroutineScope)
            }
            // The vehicle stream and the locale are passed as no-argument functions wrapping the
            // resolved repository and locale getter, so their values come from those objects each
            // time the use case calls them.
            5 -> SetupCatNorsaLiaUseCase((module as Scope).get<SetLocaleForTeaserUseCase>(SetLocaleForTeaserUseCase::class, null, null), module.get<SetVinForTeaserUseCase>(SetVinForTeaserUseCase::class, null, null), RepositoryPropertyRef(module.get<SelectedVehicleRepository>(SelectedVehicleRepository::class, null, null), 16) as () -> Flow<Vehicle>, ViewModelFunctionReference(module.get<GetCurrentDeviceLocale>(GetCurrentDeviceLocale::class, null, null), 15) as () -> Locale)
            // There are no constructor arguments, so each invoke returns a new instance.
            6 -> AppShortcutsHandlerUseCase()
            7 -> ClearShortcutsUseCase((module as Scope).get<Context>(Context::class, null, null))
            // ShortcutBuilder needs the ShortcutsResourcesProvider that case 9 constructs from a
            // Context and StringProvider, and cases 10 to 12 need ShortcutBuilder in turn, so
            // these definitions form a chain resolved on demand.
            8 -> ShortcutBuilder((module as Scope).get<Context>(Context::class, null, null), module.get<ShortcutsResourcesProvider>(ShortcutsResourcesProvider::class, null, null))
            9 -> ShortcutsResourcesProvider((module as Scope).get<Context>(Context::class, null, null), module.get<StringProvider>(StringProvider::class, null, null))
            // Cases 10 to 12 each take the Context, the builder and a FeatureFlagLookup cast to ()
            // -> Boolean; only the number given to that lookup differs, and case 12 also takes the
            // inspection capability state use case.
            10 -> UpdateAirConditioningShortcutUseCase((module as Scope).get<Context>(Context::class, null, null), module.get<ShortcutBuilder>(ShortcutBuilder::class, null, null), FeatureFlagLookup(module, 16) as () -> Boolean)
            11 -> UpdateChargingShortcutUseCase((module as Scope).get<Context>(Context::class, null, null), module.get<ShortcutBuilder>(ShortcutBuilder::class, null, null), FeatureFlagLookup(module, 15) as () -> Boolean)
            12 -> UpdateVehicleHealthShortcutUseCase((module as Scope).get<Context>(Context::class, null, null), module.get<ShortcutBuilder>(ShortcutBuilder::class, null, null), FeatureFlagLookup(module, 17) as () -> Boolean, module.get<GetVehicleHealthInspectionCapabilityStateUseCase>(GetVehicleHealthInspectionCapabilityStateUseCase::class, null, null))
            // Takes no dependencies, so every invoke yields a new, separate instance.
            13 -> InMemoryDestinationRepository()
            // Both arguments are ignored; every item gets a span of one cell.
            14 -> GridItemSpan(1)
            // Cases 15 to 17 save a grid's scroll position as a two-element list, first visible
            // item index then that item's scroll offset in pixels, and a restore must read them in
            // that order. A grid at item 12 with 40 px of it scrolled off saves [12, 40].
            15 -> listOf((holder as LazyGridState).firstVisibleItemIndex, holder.firstVisibleItemScrollOffset)
            16 -> listOf((holder as LazyGridState).firstVisibleItemIndex, holder.firstVisibleItemScrollOffset)
            17 -> listOf((holder as LazyGridState).firstVisibleItemIndex, holder.firstVisibleItemScrollOffset)
            // All four databases are resolved at once, so a missing definition for any one of them
            // makes building the cleanup object fail.
            18 -> DatabaseCleanUp(listOf<RoomDatabase>((module as Scope).get<PlaceDatabase>(PlaceDatabase::class, null, null), module.get<CyreTroDatabase>(CyreTroDatabase::class, null, null), module.get<LegalTextDatabase>(LegalTextDatabase::class, null, null), module.get<PoiCacheDatabase>(PoiCacheDatabase::class, null, null)))
            // Place and POI cache databases have no destructive-migration fallback, so a schema
            // version change without a migration makes Room throw when the database is opened,
            // while cases 20 and 21 drop and recreate their data instead.
            19 -> Room.databaseBuilder((module as Scope).get<Context>(Context::class, null, null), PlaceDatabase::class.java, "place.db").build()
            20 -> Room.databaseBuilder((module as Scope).get<Context>(Context::class, null, null), CyreTroDatabase::class.java, "cyreTro.db").fallbackToDestructiveMigration().build()
            21 -> Room.databaseBuilder((module as Scope).get<Context>(Context::class, null, null), LegalTextDatabase::class.java, "legalText.db").fallbackToDestructiveMigration().build()
            22 -> Room.databaseBuilder((module as Scope).get<Context>(Context::class, null, null), PoiCacheDatabase::class.java, "poiCache.db").build()
            // DAO cases ask the Scope for the database and take the DAO from it, so they share
            // whatever database instance the Scope returns.
            23 -> ((module as Scope).get<PlaceDatabase>(PlaceDatabase::class, null, null)).dao()
            24 -> ((module as Scope).get<CyreTroDatabase>(CyreTroDatabase::class, null, null)).dao()
            // The legal text database supplies two DAOs, here and in case 26, both taken from the
            // same resolved database.
            25 -> ((module as Scope).get<LegalTextDatabase>(LegalTextDatabase::class, null, null)).legalTextDao()
            26 -> ((module as Scope).get<LegalTextDatabase>(LegalTextDatabase::class, null, null)).notifiedLegalTextDao()
            27 -> ((module as Scope).get<PoiCacheDatabase>(PoiCacheDatabase::class, null, null)).dao()
            28 -> {
                // The callbacks given to the picker are empty, so the preview only draws and
                // reacts to no selection.
                val preview: @Composable () -> Unit = {
                    RtsVwDatePicker(VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric).calendarPopup, RtsMockImages(), LocalDate.of(2024, 1, 1), "Select Date", { _ ->
                    }, {
                    })
                }
                // A composable lambda is run with the caller's composer and change flags.
                @Suppress("UNCHECKED_CAST")
                val content = preview as (Composer, Int) -> Unit
                // Here the first argument must be the Composer and the second the Int change
                // flags, so this branch works only when called from composition, not from Koin,
                // and it returns Unit.
                content(module as Composer, holder as Int)
            }
            else -> {
                // The range picker also gets empty callbacks, so this preview draws the picker
                // without acting on any choice.
                val preview: @Composable () -> Unit = {
                    RtsDateRangePicker(true, {
                    }, { _, _ ->
                    }, VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric).calendarPopup)
                }
                @Suppress("UNCHECKED_CAST")
                val content = preview as (Composer, Int) -> Unit
                // Like case 28, this needs a Composer and an Int as arguments or the casts throw,
                // and the branch yields Unit rather than an object.
                content(module as Composer, holder as Int)
            }
        }
    }
}
