/*
 * Serves many unrelated one-argument callbacks through one function type: each instance holds two
 * captured values and an integer selector, and invoke casts those captures and its argument to the
 * types the chosen branch needs. The branches cover sharing a downloaded PDF, URL taps in laid-out
 * text, Ktor request setup for vehicle capabilities, Koin definitions registered under an
 * account-derived name, the account switch and climate bottom sheets, text selection menus, byte
 * channel writes and failure propagation, child placement in layouts, and accessibility actions
 * for sheets and backdrops. A caller builds an instance once with its captures and later calls it
 * with the argument. Instances share nothing beyond the captured objects themselves. The
 * file-level suppression lets the code reach library-internal members such as Koin's
 * _createdAtStart and prepareForCreationAtStart. Branches 4 and 27 return an object, and every
 * other branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pdfdownload

import technology.veltenor.cat.navigation.ui.vw.poidetails.imageCarouselItems
import account.sheet.AccountSwitchContent
import android.content.Context
import android.view.View
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextItem
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.textItem
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.background.DispatchingCoroutine
import app.collections.SetFactory
import app.collections.SetFactory as SetFactory2
import app.compose.nested.BackdropSemantics
import app.compose.nested.BottomSheetSemantics
import app.compose.nested.ModalSheetSemantics
import app.compose.nested.WindowBoundsListener
import app.compose.text.SelectionMenuAction
import app.compose.text.TextMenuItemClick
import app.compose2.namedModule
import app.compose2.setRequestUrl
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import com.daldazo.lib.ui.utils.biometric.showBiometricPrompt
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.profile.databinding.FragmentAccountSwitchBottomSheetBinding
import com.daldazo.lib.ui.utils.biometric.BiometricAuthListener
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaFragment
import com.daldazo.ui.vehicle.clima.AirConditioningState
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.ClimaViewState
import com.daldazo.ui.vehicle.databinding.FragmentClimaBottomSheetBinding
import com.daldazo.ui.vehicle.notifications.NotificationTopicItem
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem
import app.di.definitions2.LambdaDispatcher as DefinitionProvider
import app.util2.UtilityFunctions.registerFactory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import java.io.File
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import app.di.registration.CommonUtils2.registerSingle
import technology.veltenor.cat.capabilitiesfinder.ktor.CapabilitiesFinderRepositoryKtorImpl
import technology.veltenor.cat.couponslib.di.CouponsFactoryOf1
import technology.veltenor.cat.couponslib.di.CouponsFactoryOf2
import technology.veltenor.cat.couponslib.di.CouponsFactoryOf3
import technology.veltenor.cat.couponslib.di.CouponsFactoryOf4
import technology.veltenor.cat.couponslib.di.CouponsSingleOf1
import technology.veltenor.cat.couponslib.domain.ClearCouponsConfigUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsConfigUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.couponslib.domain.LocalCouponsConfigRepository
import technology.veltenor.cat.couponslib.domain.SetCouponsConfigUseCase
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackuivw.start.DescriptionDisposeEffect
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.ktor.request.uniqueRequestIdentifier
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf1
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf10
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf11
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf12
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf13
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf2
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf3
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf4
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf5
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf6
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf7
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf8
import technology.veltenor.cat.recommendationcards.di.RecommendationFactoryOf9
import technology.veltenor.cat.recommendationcards.di.RecommendationSingleOf1
import technology.veltenor.cat.recommendationcards.di.RecommendationSingleOf2
import technology.veltenor.cat.recommendationcards.domain.BlockRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.FetchRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.GetRecommendationCardsFeatureFlagsUseCase
import technology.veltenor.cat.recommendationcards.domain.GetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.HideRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.LocalFeatureFlagsRepository
import technology.veltenor.cat.recommendationcards.domain.LocalRecommendationsRepository
import technology.veltenor.cat.recommendationcards.domain.LocalRenewLicenseRepository
import technology.veltenor.cat.recommendationcards.domain.MarkRenewLicenseSeenUseCase
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.PostponeRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.RecalculateRecommendationsUseCase
import technology.veltenor.cat.recommendationcards.domain.RemoteRecommendationsRepository
import technology.veltenor.cat.recommendationcards.domain.SetLocaleForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseByCardIdUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.SetVinForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.recommendationcardsui.di.RecommendationUiFactoryOf1
import technology.veltenor.cat.recommendationcardsui.di.RecommendationUiViewModelOf1
import technology.veltenor.cat.recommendationcardsui.di.RecommendationUiViewModelOf2
import technology.veltenor.cat.recommendationcardsui.domain.ObserveRecommendationCardsEventsUseCase
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.tabteaserui.di.NorsaLiaFactoryOf1
import technology.veltenor.cat.tabteaserui.di.NorsaLiaFactoryOf2
import technology.veltenor.cat.tabteaserui.di.NorsaLiaFactoryOf3
import technology.veltenor.cat.tabteaserui.di.NorsaLiaViewModelOf1
import technology.veltenor.cat.tabteaserui.di.NorsaLiaViewModelOf2
import technology.veltenor.cat.tabteaserui.di.NorsaLiaViewModelOf3
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.domain.ObserveNorsaLiaEventsUseCase
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel
import app.charging.navigation.LambdaDispatcher as ValueDefinitionProvider
import windowinsets.InsetsStateListener

// Holds two captured values and runs the lambda body chosen by [selector].
class LambdaDispatcher(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val selector: Int
) : (Any?) -> Any? {

    // Takes the captured values in reverse order; the flag only tells this overload apart.
    constructor(capturedSecond: Any?, capturedFirst: Any?, swapped: Boolean, selector: Int) :
        this(capturedFirst, capturedSecond, selector)

    /**
     * Dispatches on selector, and any value outside 0 to 28, negatives included, falls to the
     * modal bottom sheet branch at the end. A capture or input of the wrong class fails with
     * ClassCastException at its cast. Casts to generic or function types check only the raw class,
     * so a lambda of the wrong shape fails later, at the call. Branches that never read the input
     * ignore it, so null is accepted there.
     */
    override fun invoke(input: Any?): Any? {
        // Both captures are read once into locals. Each branch decides which capture plays which
        // role, so the order of the casts inside a branch does not matter.
        val first = capturedFirst
        val second = capturedSecond
        // The selector is a val fixed at construction, so one instance always runs the same branch
        // on every call.
        when (selector) {
            0 -> {
                val context = first as Context
                val onComplete = second as () -> Unit
                val pdfFile = input as File
                // The send call gets the captured context and the downloaded file. onComplete runs
                // only after that call returns normally, so an exception thrown by the send skips
                // the completion callback.
                PdfDownloaderScreen.safeSendPdf(context, pdfFile)
                onComplete()
            }

            1 -> {
                // The State is read at tap time, so the most recent layout is used. While its
                // value is still null, because the text is not laid out yet, the tap is ignored
                // and the branch returns Unit.
                val textLayoutResult = (first as State<TextLayoutResult?>).value
                val onUrlClick = second as (String) -> Unit
                // The offset is in the text's own coordinates and is mapped to a character below.
                val tapOffset = input as Offset
                textLayoutResult?.let { layoutResult ->
                        val annotatedString = layoutResult.layoutInput.text
                        // Converts the tap position into the nearest character offset of the
                        // laid-out string. A tap past the end of a line maps to a character on
                        // that line.
                        val offset = layoutResult.getOffsetForPosition(tapOffset)
                        // Queries only annotations tagged URL_RESOURCE whose range covers that
                        // single offset. For a URL annotation over characters 4 to 8, a tap
                        // resolving to offset 5 finds it, while a tap at offset 1 returns an empty
                        // list.
                        val annotations =
                            annotatedString.getStringAnnotations("URL_RESOURCE", offset, offset)

                        // When several annotations overlap at the offset, the first one returned
                        // wins. With no match, the return leaves only the let block, so onUrlClick
                        // is not called and the branch still ends with Unit.
                        val clickedUrl = annotations.firstOrNull()?.item ?: return@let
                        onUrlClick(clickedUrl)
                    }
            }

            2 -> {
                val repository = first as CapabilitiesFinderRepositoryKtorImpl
                val vin = second as String
                // The builder is modified in place, and nothing is sent here.
                val request = input as HttpRequestBuilder
                // Marks HTTP 200 as the only accepted status for this single-vehicle request. How
                // other codes are handled depends on how the client interprets
                // acceptedHttpStatusCodes.
                request.acceptedHttpStatusCodes = SetFactory.setOf(HttpStatusCode.OK)
                request.method = HttpMethod.Get
                // setRequestUrl receives the repository base URL and the path pieces with the VIN
                // placed between them, and writes the resulting URL into the builder. So the VIN
                // travels in the path, not as a query parameter.
                setRequestUrl(repository.baseUrl, "vehicle/v1/vehicles/", vin, "/capabilities", request)
                // Sets the Accept header to JSON for the response body.
                request.accept(ContentType.Application.Json)
                // Tags the request with a fixed identifier for the single-vehicle call, which
                // differs from the identifier used by the garage call in branch 3.
                request.uniqueRequestIdentifier = "CapabilitiesFinder.getCapabilities"
            }

            3 -> {
                val repository = first as CapabilitiesFinderRepositoryKtorImpl
                // Nullable list whose entries, if any, become the value of the vins query
                // parameter.
                val categories = second as List<String>?
                val request = input as HttpRequestBuilder
                // Unlike branch 2, 204 No Content is accepted alongside 200, so an empty garage
                // response counts as accepted.
                request.acceptedHttpStatusCodes = SetFactory2.setOf(HttpStatusCode.OK, HttpStatusCode.NoContent)
                request.method = HttpMethod.Get
                // Plain string concatenation adds no slash, so baseUrl must already end with one.
                // A base of base/ gives base/vehicle/v1/garage/capabilities, while a base without
                // the trailing slash would run the two segments together.
                request.url("${repository.baseUrl}vehicle/v1/garage/capabilities")
                // A null or empty list adds no query parameter at all. A list of A and B adds
                // vins=A,B, joined with commas and no spaces.
                categories
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { categoryList ->
                        request.parameter("vins", categoryList.joinToString(","))
                    }
                request.accept(ContentType.Application.Json)
                // Uses a different fixed identifier from branch 2 for the garage-wide call.
                request.uniqueRequestIdentifier = "CapabilitiesFinder.getGarageCapabilities"
            }

            4 -> {
                val activity = first as View
                // The boolean state is captured here and written by the listener installed below,
                // not by this branch directly.
                val isOnDevice = second as MutableState<Boolean>
                // ViewCompat holds one insets listener per view, so this replaces any listener
                // already set on the view with one that writes into the captured boolean state.
                ViewCompat.setOnApplyWindowInsetsListener(activity, InsetsStateListener(isOnDevice, 20))
                // Returns early with an object built from the same view instead of falling through
                // to Unit. This is one of only two branches whose result is not Unit.
                return DescriptionDisposeEffect(activity)
            }

            5 -> {
                val onClick = first as (Any?) -> Unit
                val config = second as RequestTypeConfig
                val index = input as Int
                // requestTypes is indexed by the tapped position. The element's second component
                // is a function that is called here, and its result, not the function itself, is
                // handed to onClick. An index outside the collection fails at the lookup.
                onClick(config.requestTypes[index].second.invoke())
            }

            6 -> {
                val accountId = first as String
                val moduleConfig = second as RecommendationCardsFeatureFlags
                // The Koin module being filled. All definitions below are added to it, in the
                // order shown.
                val module = input as Module
                // namedModule receives the captured account id. Every definition below uses
                // named(accountModule.name) as its qualifier, so the definitions are looked up
                // under that name and not by type alone.
                val accountModule = module.namedModule("\$this\$module", accountId)
                // Repositories are registered as singletons in the root scope, giving one instance
                // per type and qualifier. Each is created on first request unless the module is
                // marked eager.
                val localRecommendationsFactory = registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        LocalRecommendationsRepository::class,
                        named(accountModule.name),
                        DefinitionProvider(23),
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // In a module marked createdAtStart, each singleton must also be queued for eager
                // creation, otherwise it stays lazy. The factories further down need no such step,
                // because only singletons are created at start.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(localRecommendationsFactory)
                }
                KoinDefinition(module, localRecommendationsFactory)
                val remoteRecommendationsFactory = registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        RemoteRecommendationsRepository::class,
                        named(accountModule.name),
                        RecommendationSingleOf1(accountModule),
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // Same eager-creation step for the remote repository singleton.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(remoteRecommendationsFactory)
                }
                KoinDefinition(module, remoteRecommendationsFactory)
                val localRenewLicenseFactory = registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        LocalRenewLicenseRepository::class,
                        named(accountModule.name),
                        RecommendationSingleOf2(accountModule),
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // Same eager-creation step for the renew-license repository singleton.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(localRenewLicenseFactory)
                }
                KoinDefinition(module, localRenewLicenseFactory)
                // The feature-flags repository's provider receives the captured moduleConfig, so
                // the flags object given when this callback was built feeds that definition.
                val localFeatureFlagsFactory = registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        LocalFeatureFlagsRepository::class,
                        named(accountModule.name),
                        ValueDefinitionProvider(moduleConfig, 13),
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(localFeatureFlagsFactory)
                }
                KoinDefinition(module, localFeatureFlagsFactory)
                // Use cases are factories: Koin builds a new instance on every resolution, and
                // each provider receives accountModule. None of them is queued for eager creation.
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            GetRecommendationCardsFeatureFlagsUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf1(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            FetchRecommendationCardsUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf2(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            ObserveRecommendationCardsUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf3(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            BlockRecommendationCardUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf4(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            HideRecommendationCardUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf5(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            PostponeRecommendationCardUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf6(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            RecalculateRecommendationsUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf7(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            SetLocaleForRecommendationCardsUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf8(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            SetVinForRecommendationCardsUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf9(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            GetRenewLicenseUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf10(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            MarkRenewLicenseSeenUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf11(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            SetRenewLicenseByCardIdUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf12(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                // Last of thirteen use-case factories. Koin keys definitions by type, qualifier
                // and scope, so the order of registration does not affect lookup.
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            SetRenewLicenseUseCase::class,
                            named(accountModule.name),
                            RecommendationFactoryOf13(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
            }

            7 -> {
                val viewBinding = first as FragmentAccountSwitchBottomSheetBinding
                val viewModel = second as AccountSwitchViewModel
                // Only the raw List class is checked. The element types are passed through to
                // AccountSwitchContent unchecked.
                val accounts = input as List<*>
                // setContent replaces whatever the compose view showed before. Each new account
                // list therefore rebuilds the sheet content, with the list and view model captured
                // in AccountSwitchContent.
                viewBinding.mainComposeView.setContent(
                    composableLambdaInstance(-1606801166, true, AccountSwitchContent(accounts, viewModel, 0)) as @Composable () -> Unit
                )
            }

            8 -> {
                val fragment = first as PelsaRiaFragment
                val listener = second as BiometricAuthListener
                // Shows the prompt with translated title and cancel texts, and the captured
                // listener receives the outcome. This branch ignores its input.
                fragment.showBiometricPrompt(
                    title = fragment.getString(com.daldazo.common.translations.R.string.prompt_android_biometrics_confirm_SPIN),
                    cancelText = fragment.getString(com.daldazo.common.translations.R.string.common_button_cancel),
                    listener = listener
                )
            }

            9 -> {
                val fragment = first as ClimaBottomSheetFragment
                val viewModel = second as ClimaViewModel
                val item = input as TemperatureItem
                // Cancels the fragment's running viewJob, if there is one, before the new value is
                // passed on. A null job means there is nothing to cancel.
                fragment.viewJob?.cancel()
                // Only the item's value reaches the view model, not the whole item.
                viewModel.onClimaChanged(item.value)
            }

            10 -> {
                val fragment = first as ClimaBottomSheetFragment
                val binding = second as FragmentClimaBottomSheetBinding
                val climateState = input as ClimaViewState
                with(binding) {
                            // The status group is shown only when isWindowHeatingSupportUnknown
                            // returns true for this state, and hidden otherwise.
                            climaStatusGroup.isGone =
                                !ClimaBottomSheetFragment.isWindowHeatingSupportUnknown(climateState)
                            // Start and stop are mutually exclusive: an active state shows only
                            // stop, and an inactive state shows only start.
                            ctaStop.isVisible = climateState.isActive
                            ctaStart.isVisible = !climateState.isActive

                            // First case: climate data exists but window heating is not supported.
                            // Both false and a missing windowHeating count as unsupported here.
                            // The whole card is redrawn through updateClimaView with false.
                            if (climateState.climaState != null && climateState.climaState?.windowHeating?.windowHeatingSupported != true) {
                                with(fragment) { binding.updateClimaView(climateState, false) }
                            } else {
                                // Reached when climaState is null or window heating is supported.
                                // If data is present and choosing a mode is enabled, the card is
                                // redrawn with true.
                                if (climateState.climaState != null && climateState.isChoosingModeEnabled) {
                                    with(fragment) { binding.updateClimaView(climateState, true) }
                                } else if (climateState.climaState?.windowHeating?.windowHeatingSupported == true && climateState.climaState?.windowHeating?.parallelWindowHeatingSupported == true) {
                                    // Parallel case: window heating and parallel window heating
                                    // are both supported. The two toggles and the divider are
                                    // shown, and the single picker is hidden.
                                    climaAirConditioningToggle.root.isVisible = true
                                    climaWindowHeatingToggle.root.isVisible = true
                                    cardDivider.isVisible = true
                                    climaAirConditioningPick.root.isGone = true
                                    climaAirConditioningToggle.airConditioningToggle.isChecked =
                                        climateState.userInput.airConditioningOn
                                    climaWindowHeatingToggle.windowHeatingToggle.isChecked =
                                        climateState.userInput.windowHeatingOn
                                    // Within this branch, ctaStart.isEnabled is set only in the
                                    // parallel case.
                                    ctaStart.isEnabled = climateState.isStartingEnabled
                                    // The window-heating toggle is refreshed through a companion
                                    // extension, so that update needs no fragment instance.
                                    with(ClimaBottomSheetFragment) { climaWindowHeatingToggle.updateWindowHeatingToggle(climateState) }
                                    climaAirConditioningToggle.apply {
                                        // The air-conditioning row takes one of three forms,
                                        // chosen by the current air-conditioning state.
                                        when (climateState.airConditioningState) {
                                            is AirConditioningState.InActive -> {
                                                // Inactive: the toggle is visible, any running state
                                                // animation is stopped, and the description is
                                                // hidden.
                                                airConditioningToggle.isVisible = true
                                                fragment.airConditioningStateAnimator?.stop()
                                                airConditioningDescription.isGone = true
                                            }

                                            is AirConditioningState.Active -> {
                                                // Active: the toggle is hidden in favour of a
                                                // description. While syncing, the description shows
                                                // a fixed activated text. Otherwise the fragment
                                                // fills in the title and the remaining time.
                                                airConditioningToggle.isGone = true
                                                if (climateState.isSyncing) {
                                                    airConditioningDescription.setText(com.daldazo.common.translations.R.string.common_activated)
                                                } else {
                                                    fragment.setAirConditioningActiveStateText(
                                                        active = climateState.airConditioningState as AirConditioningState.Active,
                                                        activeTextView = airConditioningTitle,
                                                        remainingTimeView = airConditioningDescription
                                                    )
                                                }
                                                // Re-enables and shows the description, undoing the
                                                // disabled look that the Disabled case sets on the
                                                // same view.
                                                airConditioningDescription.isEnabled = true
                                                airConditioningDescription.isVisible = true
                                            }

                                            is AirConditioningState.Disabled -> {
                                                // Disabled: the toggle is hidden, the animation is
                                                // stopped, and the description shows the deactivated
                                                // text in a disabled look.
                                                airConditioningToggle.isGone = true
                                                fragment.airConditioningStateAnimator?.stop()
                                                airConditioningDescription.isVisible = true
                                                airConditioningDescription.setText(com.daldazo.lorvenia.translations.R.string.vehiclescreen_airconditioning_deactivated)
                                                airConditioningDescription.isEnabled = false
                                            }
                                        }
                                    }
                                } else {
                                    // Last case: there is no climate data, or window heating is
                                    // supported without parallel support and without mode
                                    // choosing. A remaining-time text exists only for an Active
                                    // state whose time formats to non-null.
                                    val remainingTimeText =
                                        if (climateState.airConditioningState is AirConditioningState.Active) {
                                            fragment.formatRemainingTime(climateState.airConditioningState as AirConditioningState.Active)
                                                ?.let { remainingTime ->
                                                    fragment.getString(
                                                        com.daldazo.lorvenia.translations.R.string.button_airconditioning_hint_remaining_time,
                                                        remainingTime
                                                    )
                                                }
                                        } else {
                                            null
                                        }
                                    climaTimeRemaining.text = remainingTimeText
                                    // The dot separator follows that text. A null or blank text
                                    // hides it, so an inactive state, or a time that formats to
                                    // null, hides both.
                                    climaDotSeparator.isVisible = !remainingTimeText.isNullOrBlank()
                                }
                            }
                        }
            }

            11 -> {
                val accountId = first as String
                val moduleConfig = second as CouponsFeatureFlags
                val module = input as Module
                // Same account-derived naming as branch 6. This branch registers two singletons
                // and four use-case factories.
                val accountModule = module.namedModule("\$this\$module", accountId)
                val localCouponsConfigFactory = registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        LocalCouponsConfigRepository::class,
                        named(accountModule.name),
                        CouponsSingleOf1(accountModule),
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // Eager-creation step for the coupons config singleton when the module is
                // createdAtStart.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(localCouponsConfigFactory)
                }
                KoinDefinition(module, localCouponsConfigFactory)
                // This LocalFeatureFlagsRepository is the coupons library's own type, distinct
                // from the recommendation type with the same simple name. Its provider receives
                // the captured coupons flags.
                val localFeatureFlagsFactory = registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        technology.veltenor.cat.couponslib.domain.LocalFeatureFlagsRepository::class,
                        named(accountModule.name),
                        ValueDefinitionProvider(moduleConfig, 14),
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // Same eager-creation step for the coupons flags singleton.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(localFeatureFlagsFactory)
                }
                KoinDefinition(module, localFeatureFlagsFactory)
                // The coupons use cases are factories, each built with accountModule and never
                // created eagerly.
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            ClearCouponsConfigUseCase::class,
                            named(accountModule.name),
                            CouponsFactoryOf1(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            LoadCouponsConfigUseCase::class,
                            named(accountModule.name),
                            CouponsFactoryOf2(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            LoadCouponsFeatureFlagsUseCase::class,
                            named(accountModule.name),
                            CouponsFactoryOf3(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            SetCouponsConfigUseCase::class,
                            named(accountModule.name),
                            CouponsFactoryOf4(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
            }

            12 -> {
                val onLongPress = second as () -> Unit
                val contextMenuState = first as ContextMenuState
                val offset = input as Offset
                // The long-press callback runs before the menu state changes, so it still observes
                // a closed menu.
                onLongPress()
                // Opening with the press offset anchors the menu at the point where the user
                // pressed.
                contextMenuState.status = ContextMenuState.Status.Open(offset)
            }

            13 -> {
                // The launched coroutine is a child of this scope, so cancelling the scope also
                // cancels it.
                val coroutineScope = first as CoroutineScope
                val clipboard = second as Clipboard
                val annotatedString = input as AnnotatedString
                // UNDISPATCHED runs the coroutine body at once on the calling thread until its
                // first suspension, instead of waiting for the scope's dispatcher. The body is
                // built from the captured clipboard and the input text.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = DispatchingCoroutine(20, clipboard, annotatedString)::invoke
                )
            }

            14 -> {
                val selectionManager = first as SelectionManager
                val onSelectionUpdate = second as (Selection?) -> Unit
                // Nullable: a null selection is passed on as is.
                val updatedSelection = input as Selection?
                selectionManager.selection = updatedSelection
                // The manager is updated before the callback runs, so the callback and any reader
                // of the manager see the same selection. Null clears the selection in both.
                onSelectionUpdate(updatedSelection)
            }

            15 -> {
                val selectionManager = first as SelectionManager
                val contextMenuState = second as ContextMenuState
                val contextMenuScope = input as ContextMenuScope
                with(contextMenuScope) {
                    // Copy is offered only for a non-empty selection, and Select All only when not
                    // everything is selected. With nothing selected only Select All appears, with
                    // everything selected only Copy appears, and with a partial selection both
                    // appear.
                    val hasSelection = selectionManager.isNonEmptySelection()
                    val copyAction = SelectionMenuAction(selectionManager, 5)
                    if (hasSelection) {
                        // Compose's ContextMenuScope.TextItem (inlined here): the item's label is the
                        // resolved text, and a click runs the action and closes the menu.
                        TextItem(contextMenuState, TextContextMenuItems.Copy, true, copyAction as () -> Unit)
                    }
                    val isEntireContainerSelected = selectionManager.isEntireContainerSelected()
                    val selectAllAction = SelectionMenuAction(selectionManager, 6)
                    if (!isEntireContainerSelected) {
                        TextItem(contextMenuState, TextContextMenuItems.SelectAll, true, selectAllAction as () -> Unit)
                    }
                    listOf(Unit, Unit)
                }
            }

            16 -> {
                val selectionManager = second as SelectionManager
                val context = first as Context
                val builderScope = input as TextContextMenuBuilderScope
                with(builderScope) {
                    // Separators before and after the group keep these entries apart from any
                    // other items in the builder.
                    separator()
                    val hasSelection = selectionManager.isNonEmptySelection()
                    val copyAction = SelectionMenuAction(selectionManager, 7)
                    // Unlike branch 15, both items are always added and are only enabled or
                    // disabled. Copy is enabled exactly when the selection is non-empty.
                    textItem(
                        context.resources,
                        TextContextMenuItems.Copy,
                        hasSelection,
                        TextMenuItemClick(copyAction, null, 0)
                    )
                    // Select All is enabled unless the whole container is already selected.
                    val canSelectAll = !selectionManager.isEntireContainerSelected()
                    val afterSelectAll = SelectionMenuAction(selectionManager, 8)
                    // Select All's click object gets two actions, while Copy's gets one action and
                    // null.
                    val selectAllAction = SelectionMenuAction(selectionManager, 9)
                    textItem(
                        context.resources,
                        TextContextMenuItems.SelectAll,
                        canSelectAll,
                        TextMenuItemClick(selectAllAction, afterSelectAll, 0)
                    )
                    separator()
                }
            }

            17 -> {
                val accountId = first as String
                val drawableResource = second as DrawableResource
                val module = input as Module
                // Registers seven factories under the account-derived name. The first one provides
                // the captured drawable resource.
                val accountModule = module.namedModule("\$this\$module", accountId)
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            DrawableResource::class,
                            named(accountModule.name),
                            ValueDefinitionProvider(drawableResource, 18),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            LaunchVideoTeaserUseCase::class,
                            named(accountModule.name),
                            NorsaLiaFactoryOf1(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            ObserveNorsaLiaEventsUseCase::class,
                            named(accountModule.name),
                            NorsaLiaFactoryOf2(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            SetVideoMediaSourceUseCase::class,
                            named(accountModule.name),
                            NorsaLiaFactoryOf3(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                // View models are registered as plain factories, so each resolution builds a new
                // instance.
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            NorsaLiaViewModel::class,
                            named(accountModule.name),
                            NorsaLiaViewModelOf1(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            VideoPreviewViewModel::class,
                            named(accountModule.name),
                            NorsaLiaViewModelOf2(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            VideoPlayerViewModel::class,
                            named(accountModule.name),
                            NorsaLiaViewModelOf3(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
            }

            18 -> {
                val onCheckedChange = first as (String, Boolean) -> Unit
                val item = second as NotificationTopicItem
                val isChecked = input as Boolean
                // Reports the topic's key together with the new checked state. The item itself is
                // not passed on.
                onCheckedChange(item.key, isChecked)
            }

            19 -> {
                val writtenCount = first as Ref.IntRef
                val dest = second as WritableByteChannel
                val src = input as ByteBuffer
                // write takes bytes from src starting at its position, advances that position, and
                // returns how many bytes it wrote, which can be 0 for a non-blocking channel. The
                // count is stored in the shared IntRef, which the caller reads after this returns.
                writtenCount.element = dest.write(src)
            }

            20 -> {
                val source = first as ByteWriteChannel
                val target = second as ByteWriteChannel
                val cause = input as Throwable?
                if (cause != null) {
                    // A null cause means normal completion and leaves both channels open. On
                    // failure both are closed with the same cause, source first.
                    source.close(cause)
                    target.close(cause)
                }
            }

            21 -> {
                val target = first as ByteChannel
                val source = second as ByteChannel
                val cause = input as Throwable?
                if (cause != null) {
                    // Same rule using cancel: only a non-null cause cancels target and then
                    // source.
                    target.cancel(cause)
                    source.cancel(cause)
                }
            }

            22 -> {
                // The POI details image carousel's items (imageCarouselItems inlined): second is
                // the composable image slot, called with each URL and the item modifier.
                val imageUrls = first as ImmutableList<String>
                @Suppress("UNCHECKED_CAST")
                val image = second as @Composable (String, Modifier) -> Unit
                (input as LazyListScope).imageCarouselItems(imageUrls, image)
            }

            23 -> {
                val accountId = first as String
                // The recommendation UI's own DrawableResource type, not the one registered in
                // branch 17.
                val drawableResource = second as technology.veltenor.cat.recommendationcardsui.presentation.DrawableResource
                val module = input as Module
                // Four factories under the account-derived name: the captured drawable resource,
                // the events use case and two view models.
                val accountModule = module.namedModule("\$this\$module", accountId)
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            technology.veltenor.cat.recommendationcardsui.presentation.DrawableResource::class,
                            named(accountModule.name),
                            ValueDefinitionProvider(drawableResource, 23),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            ObserveRecommendationCardsEventsUseCase::class,
                            named(accountModule.name),
                            RecommendationUiFactoryOf1(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            RecommendationCardsViewModel::class,
                            named(accountModule.name),
                            RecommendationUiViewModelOf1(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
                KoinDefinition(
                    module,
                    registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            RenewLicenseViewModel::class,
                            named(accountModule.name),
                            RecommendationUiViewModelOf2(accountModule),
                            Kind.Factory,
                            emptyList()
                        ),
                        module
                    )
                )
            }

            24 -> {
                val backLayerPlaceable = first as Placeable
                val frontLayerPlaceables = second as java.util.ArrayList<Placeable>
                val placementScope = input as Placeable.PlacementScope
                with(placementScope) {
                            // The back layer is placed first and every front layer after it, all
                            // at the origin. At equal z-index, later placements draw on top, so
                            // the front layers cover the back layer.
                            backLayerPlaceable.placeRelative(0, 0)
                            frontLayerPlaceables.forEach { placeable ->
                                placeable.placeRelative(0, 0)
                            }
                        }
            }

            25 -> {
                val scaffoldState = first as BackdropScaffoldState
                val coroutineScope = second as CoroutineScope
                val semanticsReceiver = input as SemanticsPropertyReceiver
                // Exactly one action is exposed: collapse while concealed, expand otherwise. Both
                // are built from the same state and scope.
                if (scaffoldState.isConcealed) {
                    semanticsReceiver.collapse(action = BackdropSemantics(scaffoldState, coroutineScope, 0))
                } else {
                    semanticsReceiver.expand(action = BackdropSemantics(scaffoldState, coroutineScope, 1))
                }
            }

            26 -> {
                val scaffoldState = first as BottomSheetState
                val scope = second as CoroutineScope
                val semanticsReceiver = input as SemanticsPropertyReceiver
                with(semanticsReceiver) {
                            // With one anchor or none the sheet has nowhere to move, so no action
                            // is added.
                            if (scaffoldState.anchoredDraggableState.anchors.size > 1) {
                                // A collapsed sheet offers expand, and any other state offers
                                // collapse.
                                if (scaffoldState.isCollapsed) {
                                    expand(action = BottomSheetSemantics(scaffoldState, scope, 0))
                                } else {
                                    collapse(action = BottomSheetSemantics(scaffoldState, scope, 1))
                                }
                            }
                        }
            }

            27 -> {
                val view = first as View
                val listener = second as () -> Unit
                // The listener is built from the captured view and callback, then wrapped in the
                // effect object this branch returns instead of Unit.
                val boundsListener = WindowBoundsListener(view, listener)
                return WindowBoundsDisposeEffect(boundsListener)
            }

            28 -> {
                val placeables = first as java.util.ArrayList<Placeable>
                val yOffsets = second as IntArray
                val placementScope = input as Placeable.PlacementScope
                with(placementScope) {
                    // Places each child at x 0 and its own y offset: offsets of 0, 40 and 90 stack
                    // three children at those heights. yOffsets needs at least as many entries as
                    // there are placeables, or the indexing throws.
                    placeables.size.let { count ->
                        var idx = 0
                        while (true) {
                            if (idx >= count) break
                            placeables[idx].placeRelative(0, yOffsets[idx])
                            idx += 1
                        }
                    }
                }
            }

            else -> {
                val scaffoldState = first as ModalBottomSheetState
                val coroutineScope = second as CoroutineScope
                val semanticsReceiver = input as SemanticsPropertyReceiver
                with(semanticsReceiver) {
                            // A hidden sheet gets no actions. A visible sheet always offers
                            // dismiss. It adds expand when it rests half expanded, or collapse
                            // when it is expanded and a half-expanded state exists. A visible
                            // sheet with no half-expanded state offers dismiss only.
                            if (scaffoldState.isVisible) {
                                dismiss(action = ModalSheetSemantics(scaffoldState, coroutineScope, 3))
                                if (scaffoldState.anchoredDraggableState.currentValue == ModalBottomSheetValue.HalfExpanded) {
                                    expand(action = ModalSheetSemantics(scaffoldState, coroutineScope, 0))
                                } else if (scaffoldState.hasHalfExpandedState) {
                                    collapse(action = ModalSheetSemantics(scaffoldState, coroutineScope, 1))
                                }
                            }
                        }
            }
        }
        // Every branch except 4 and 27 ends here with Unit, including branches whose last
        // expression produced some other value.
        return Unit
    }
}
