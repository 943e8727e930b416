/*
 * Packs many unrelated single-argument callbacks into one function class, with the behaviour
 * chosen by the id passed to the constructor. Case 20 alone registers dependencies: it fills a
 * Koin module with singletons and factories for the feature, its entry points and its use cases.
 * Its onClose option builds another instance of this class with id 21, which resets the closed
 * feature. The other cases check their argument's type, create a view model, pass the argument
 * back or return a fixed value, and any unknown id returns Unit.
 */
package obrilio

import androidx.compose.animation.core.AnimationVector
import app.compose.lambdas6.KoinLambdaDispatcher
import app.functions.DispatchingFunction as ModuleLambda
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaViewModel
import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import org.koin.core.definition.Definition
import org.koin.core.definition.OnCloseCallback
import org.koin.core.module.Module
import org.koin.core.module.dsl.onClose
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import technology.veltenor.cat.coupons.shared.CouponsFeature
import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint
import technology.veltenor.cat.obrilio.domain.ObserveObriLioInfoUseCase
import technology.veltenor.cat.obrilio.domain.SetLocaleForObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetVinForObriLioUseCase
import technology.veltenor.cat.obrilio.shared.ObriLioFeature
import technology.veltenor.cat.alvebex.domain.LaunchObriLioUseCase
import technology.veltenor.cat.alvebex.domain.ObserveObriLioEventsUseCase
import technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint

public class ObriLioLambda(private val arityId: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any {
        // The id is fixed at construction, so each instance always takes the same branch. Every
        // cast below throws ClassCastException when p1 has a different type.
        when (arityId) {
            0 -> {
                // Cases 0 to 12 accept only an HttpRequestBuilder and leave it unchanged,
                // returning Unit.
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            1 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            2 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            3 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            4 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            5 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            6 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            7 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            8 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            9 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            10 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            11 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            12 -> {
                val builder: HttpRequestBuilder = p1 as HttpRequestBuilder
                return Unit
            }
            13 -> {
                // Cases 13 and 14 do the same for a URLBuilder.
                val builder: URLBuilder = p1 as URLBuilder
                return Unit
            }
            14 -> {
                val builder: URLBuilder = p1 as URLBuilder
                return Unit
            }
            15 -> {
                return KolaWizardSeasonSelectionViewModel()
            }
            16 -> {
                // init runs before the instance is handed out, so callers receive an already
                // initialised view model.
                return PrideTiaViewModel().apply {
                    this.init()
                }
            }
            17 -> {
                return Unit
            }
            18 -> {
                // Case 18 ignores p1 and always answers true.
                return true
            }
            19 -> {
                return Unit
            }
            20 -> {
                // Each registration below is added to this module. A single keeps one shared
                // instance per Koin container, and a factory builds a new one each time the type
                // is resolved.
                val module = p1 as Module
                module.single<AlveBexEntryPoint>(
                    definition = KoinLambdaDispatcher(27) as Definition<AlveBexEntryPoint>
                )
                // CouponsUiEntryPoint and CouponsFeature are registered under the same qualifier
                // name. Their types differ, so resolving one never returns the other.
                module.single<CouponsUiEntryPoint>(
                    named("CAT_GREENCODE_INAPP_SHOP_SCOPE"),
                    definition = ModuleLambda(0) as Definition<CouponsUiEntryPoint>
                )
                // The feature is reset when its instance is closed
                module.single<ObriLioFeature>(
                    definition = ModuleLambda(1) as Definition<ObriLioFeature>
                ) withOptions {
                    // The callback is this class with id 21, so the instance being closed reaches
                    // case 21 as p1.
                    onClose(ObriLioLambda(21) as OnCloseCallback<ObriLioFeature>)
                }
                module.single<CouponsFeature>(
                    named("CAT_GREENCODE_INAPP_SHOP_SCOPE"),
                    definition = ModuleLambda(2) as Definition<CouponsFeature>
                )
                module.factory<SetVinForObriLioUseCase>(
                    definition = ModuleLambda(3) as Definition<SetVinForObriLioUseCase>
                )
                module.factory<ObserveObriLioInfoUseCase>(
                    definition = ModuleLambda(4) as Definition<ObserveObriLioInfoUseCase>
                )
                module.factory<SetLocaleForObriLioUseCase>(
                    definition = KoinLambdaDispatcher(24) as Definition<SetLocaleForObriLioUseCase>
                )
                module.factory<LaunchObriLioUseCase>(
                    definition = KoinLambdaDispatcher(25) as Definition<LaunchObriLioUseCase>
                )
                module.factory<ObserveObriLioEventsUseCase>(
                    definition = KoinLambdaDispatcher(26) as Definition<ObserveObriLioEventsUseCase>
                )
                // The use case is kept as one shared instance, while the view model below is
                // rebuilt on each request.
                module.single<CatObriLioUseCase>(
                    definition = KoinLambdaDispatcher(28) as Definition<CatObriLioUseCase>
                )
                module.factory<CatObriLioViewModel>(
                    definition = KoinLambdaDispatcher(29) as Definition<CatObriLioViewModel>
                )
                return Unit
            }
            21 -> {
                (p1 as ObriLioFeature?)?.reset()
                return Unit
            }
            22 -> {
                // Returns its argument unchanged as long as it is an Int; null or any other type
                // fails the cast.
                return p1 as Int
            }
            23 -> {
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                return Unit
            }
            26 -> {
                return Unit
            }
            27 -> {
                return Unit
            }
            28 -> {
                // Likewise returns p1 itself, provided it is an AnimationVector.
                return p1 as AnimationVector
            }
            else -> {
                return Unit
            }
        }
    }
}
