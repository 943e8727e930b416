/*
 * Constructs NorsaLiaViewModel for the viewModel definition in createNorsaLiaUiModule by resolving
 * each constructor dependency from the given scope under the qualifier held in namedModule and
 * passing them in. Because createNorsaLiaUiModule creates the factory with the same scope string
 * it registers under, all of one module's definitions share one qualifier.
 */
package technology.veltenor.cat.tabteaserui.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.couponslib.domain.SetCouponsConfigUseCase
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.norsalia.domain.DismissNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SelectNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import technology.veltenor.cat.tabteaserui.model.Event

/**
 * Builds NorsaLiaViewModel from ten dependencies, all under the namedModule.name qualifier. If
 * any one of them is unbound, Koin throws when the view model is first requested.
 */
internal class NorsaLiaViewModelFactory(
    val namedModule: NamedModule
) : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Lookups run top to bottom, so the first unbound type throws and the remaining lookups never
     * run; only that first missing type is reported.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val ottuc: ObserveNorsaLiaUseCase = scope.get(named(namedModule.name))
        val dttuc: DismissNorsaLiaUseCase = scope.get(named(namedModule.name))
        val sttuc: SelectNorsaLiaUseCase = scope.get(named(namedModule.name))
        val svtuc: SetVideoTeaserUseCase = scope.get(named(namedModule.name))
        // Koin keys definitions by the erased class plus qualifier, so the Event type argument is
        // not checked at lookup; an EmitEventUseCase bound with another type argument under the
        // same name would be returned here.
        val eeuc: EmitEventUseCase<Event> = scope.get(named(namedModule.name))
        val gctuc: GetCurrentTimeUseCase = scope.get(named(namedModule.name))
        val gluc: GetLocaleUseCase = scope.get(named(namedModule.name))
        val sccuc: SetCouponsConfigUseCase = scope.get(named(namedModule.name))
        val lcffuc: LoadCouponsFeatureFlagsUseCase = scope.get(named(namedModule.name))
        // Resolves the DrawableResource bound by createNorsaLiaUiModule, so this lookup succeeds
        // only if namedModule.name equals that scope string.
        val resource: DrawableResource = scope.get(named(namedModule.name))
        // Arguments are positional, so their order must match the NorsaLiaViewModel constructor
        // parameters.
        return NorsaLiaViewModel(
            ottuc,
            dttuc,
            sttuc,
            svtuc,
            eeuc,
            gctuc,
            gluc,
            sccuc,
            lcffuc,
            resource
        )
    }
}
