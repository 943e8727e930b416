/*
 * Turns one integer kind, fixed at construction, into one of many different two-argument
 * functions. invoke reads kind and then casts its two untyped arguments to suit that branch. Kinds
 * 0 to 17 and 25 treat them as a Compose Composer and its changed-flags Int, and run a preview
 * layout through renderComposable. The other kinds treat them as a Koin Scope and a
 * ParametersHolder, resolve dependencies with scope.get, and return a new view model, mapper, use
 * case or repository. A caller that passes arguments not matching its kind gets a
 * ClassCastException from the first cast, before anything is built.
 */
package app.lambdas

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.galsatro.ui.GalsaTroViewModelForwarder
import app.bridge.DelegatedSuspendFunctionReference
import app.bridge2.SuspendFunctionAdapter
import app.di.registration.CommonUtils2.kotlinClassOf
import app.di.definitions.ViewModelActionReference
import app.di.definitions2.ConfigFlagSupplier
import app.di2.RepositoryFlowGetter
import com.daldazo.GarageStore
import com.daldazo.UserStore
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.biometric.GetEldaVoWhenBiometricIsSupportedAndReady
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.storage.Store
import com.daldazo.repository.analytics.SessionMapper
import com.daldazo.repository.analytics.SnowplowAnalyticsRepository
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.secureoperations.biometrics.EldaVoBiometricsFragmentArgs
import com.daldazo.ui.secureoperations.biometrics.EldaVoBiometricsViewModel
import com.daldazo.ui.secureoperations.di.secureOperationsModule
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaFragmentArgs
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaMapper
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaViewModel
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsFragmentArgs
import com.daldazo.ui.secureoperations.eldavo.EldaVoFragmentArgs
import com.daldazo.ui.secureoperations.eldavo.EldaVoMapper
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.lorvenia.di.appDomainModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import com.daldazo.ui.secureoperations.di.provideSecureOperationsViewModel

/**
 * Implements the erased Function2<Any, Any, Any> so one class can serve two roles: a composable
 * lambda, and a Koin definition, which runs as a Scope receiver plus ParametersHolder. The kind
 * value picks the role for the object's whole lifetime.
 */
class ComposeKoinLambda(val kind: Int) : Function2<Any, Any, Any> {

    // A composable lambda is compiled to a Function2<Composer, Int, Unit>, so it can run with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private fun renderComposable(composer: Composer, changed: Int, content: @Composable () -> Unit): Any {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
        // invoke has to return Any, so the composable branches yield Unit as their value.
        return Unit
    }

    /**
     * Each branch casts p1 and p2 for itself. A Composer passed to a Koin kind, or a Scope passed
     * to a composable kind, throws a ClassCastException right away.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // Kinds 0 to 17 and 25 render previews, 18 to 24 build the secure-operations definitions
        // inside secureOperationsModule, and 26 upward build the appDomainModule definitions.
        return when (kind) {
            0 -> {
                // In every composable branch, p2 is the changed bitmask that the composable
                // calling convention supplies; renderComposable forwards it as is.
                val composer = p1 as Composer
                // Kinds 0 to 17 share one pattern: an even kind uses backgroundPrimary with the
                // preview's secondary flag off, and the next odd kind uses backgroundSecondary with
                // it on (the default input's preview takes it as enabled = false). Kinds 0 and 1
                // show the card input with a floating label.
                renderComposable(composer, p2 as Int) {
                    // The modifiers apply from the outside in: scroll first, then background, then
                    // padding. The colour therefore also fills the 16 dp padding, and the whole
                    // padded column scrolls. rememberScrollState keeps the scroll position across
                    // recompositions.
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.CardTextInputPreviewContent(
                            type = LabelType.Floating, isSecondary = false
                        )
                    })
                }
            }
            1 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    // Identical to kind 0 except for backgroundSecondary and isSecondary = true.
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.CardTextInputPreviewContent(
                            type = LabelType.Floating, isSecondary = true
                        )
                    })
                }
            }
            2 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    // Kinds 2 to 5 move from the card input to the default input. Kinds 2 and 3
                    // use the placeholder label, and 4 and 5 use the floating label.
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.DefaultTextInputPreviewContent(
                            labelType = LabelType.Placeholder, enabled = true
                        )
                    })
                }
            }
            3 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.DefaultTextInputPreviewContent(
                            labelType = LabelType.Placeholder, enabled = false
                        )
                    })
                }
            }
            4 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.DefaultTextInputPreviewContent(
                            labelType = LabelType.Floating, enabled = true
                        )
                    })
                }
            }
            5 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.DefaultTextInputPreviewContent(
                            labelType = LabelType.Floating, enabled = false
                        )
                    })
                }
            }
            6 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    // Kinds 6 to 9 show the password input. Here the odd, secondary-background
                    // kinds turn isError on rather than a secondary flag.
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.PasswordTextInputPreviewContent(
                            type = LabelType.Placeholder, isError = false
                        )
                    })
                }
            }
            7 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.PasswordTextInputPreviewContent(
                            type = LabelType.Placeholder, isError = true
                        )
                    })
                }
            }
            8 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.PasswordTextInputPreviewContent(
                            type = LabelType.Floating, isError = false
                        )
                    })
                }
            }
            9 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.PasswordTextInputPreviewContent(
                            type = LabelType.Floating, isError = true
                        )
                    })
                }
            }
            10 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    // Kinds 10 to 13 show the VIN input. The floating argument follows the
                    // background pairing, while the label type follows the pair: placeholder for
                    // 10 and 11, floating for 12 and 13.
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.VinTextInputPreviewContent(
                            type = LabelType.Placeholder, floating = false
                        )
                    })
                }
            }
            11 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.VinTextInputPreviewContent(
                            type = LabelType.Placeholder, floating = true
                        )
                    })
                }
            }
            12 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundPrimary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.VinTextInputPreviewContent(
                            type = LabelType.Floating, floating = false
                        )
                    })
                }
            }
            13 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.verticalScroll(
                        state = androidx.compose.foundation.rememberScrollState()
                    ).background(color = VwdTheme.semColors.backgroundSecondary).padding(
                        all = 16.dp
                    ), content = {
                        com.daldazo.ui.input.VinTextInputPreviewContent(
                            type = LabelType.Floating, floating = true
                        )
                    })
                }
            }
            14 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    // Kinds 14 to 17 have no Column wrapper, so there is no scroll or padding at
                    // this level. The background colour goes in as a parameter, and the
                    // primary-background kinds pass enabled = false while the secondary ones pass
                    // true.
                    com.daldazo.ui.input.InputTextAreaPreviewContent(
                        labelType = LabelType.Placeholder,
                        enabled = false,
                        background = VwdTheme.semColors.backgroundPrimary
                    )
                }
            }
            15 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    com.daldazo.ui.input.InputTextAreaPreviewContent(
                        labelType = LabelType.Placeholder,
                        enabled = true,
                        background = VwdTheme.semColors.backgroundSecondary
                    )
                }
            }
            16 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    com.daldazo.ui.input.InputTextAreaPreviewContent(
                        labelType = LabelType.Floating,
                        enabled = false,
                        background = VwdTheme.semColors.backgroundPrimary
                    )
                }
            }
            17 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    com.daldazo.ui.input.InputTextAreaPreviewContent(
                        labelType = LabelType.Floating,
                        enabled = true,
                        background = VwdTheme.semColors.backgroundSecondary
                    )
                }
            }
            18 -> {
                // Kinds 18 to 24 cast to a Koin Scope and ParametersHolder, and build their object
                // inside with(secureOperationsModule) so that module's extensions are in scope.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // The fragment args must be the first value the caller supplies in the
                    // parameters, at index 0. The class passed alongside comes from kotlinClassOf,
                    // built from EldaVoFragmentArgs' Java class.
                    val args: EldaVoFragmentArgs = params.elementAt(
                        0, kotlinClassOf(scope, "\$this\$viewModel", params, "<destruct>", EldaVoFragmentArgs::class.java)
                    )
                    // Every dependency is resolved from the same scope each time this branch runs,
                    // so each new view model gets whatever the scope returns at that moment.
                    val stringProvider = scope.get<StringProvider>()
                    val eldaVoRepository = scope.get<EldaVoRepository>()
                    val biometricRepository = scope.get<BiometricRepository>()
                    val eldaVoMapper = scope.get<EldaVoMapper>()
                    val errorMapper = scope.get<ErrorMapper>()
                    val getCurrentMarketConfigUseCase = scope.get<GetCurrentMarketConfigUseCase>()
                    val deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>()
                    val isHapticFeedbackActiveUseCase = scope.get<IsHapticFeedbackActiveUseCase>()
                    // The repository methods are passed as separate references, all bound to the
                    // one eldaVoRepository fetched above, so every call from the view model
                    // reaches that same instance. The market config use case goes in through a
                    // forwarder, not directly.
                    EldaVoViewModel(
                        args, GalsaTroViewModelForwarder(1, eldaVoRepository, EldaVoRepository::class.java, "getEldaVoState", "getEldaVoState-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23) as suspend () -> Result<EldaVoData>, SuspendFunctionAdapter(2, eldaVoRepository, EldaVoRepository::class.java, "verifyEldaVo", "verifyEldaVo-gIAlu-s(Lcom/daldazo/domain/models/eldavo/VerifyEldaVoArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15) as suspend (VerifyEldaVoArgs) -> Result<VerifiedEldaVo>, DelegatedSuspendFunctionReference(1, eldaVoRepository, EldaVoRepository::class.java, "getEldaVo", "getEldaVo()Ljava/lang/String;", 4, 19) as suspend () -> String, ViewModelActionReference(0, biometricRepository, BiometricRepository::class.java, "isBiometricSupportedAndReady", "isBiometricSupportedAndReady()Z", 0, 4) as () -> Boolean, SuspendFunctionAdapter(2, eldaVoRepository, EldaVoRepository::class.java, "saveEldaVo", "saveEldaVo(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 16) as suspend (String) -> Unit, eldaVoMapper, stringProvider, errorMapper, GalsaTroViewModelForwarder(
                            getCurrentMarketConfigUseCase, 24
                        ) as suspend () -> Result<MarketConfig>, deepLinkAccessGrantor, isHapticFeedbackActiveUseCase
                    )
                }
            }
            19 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // Same index-0 args rule as kind 18, here for PelsaRiaFragmentArgs.
                    val args: PelsaRiaFragmentArgs = params.elementAt(
                        0, kotlinClassOf(scope, "\$this\$viewModel", params, "<destruct>", PelsaRiaFragmentArgs::class.java)
                    )
                    val pelsaRiaMapper = scope.get<PelsaRiaMapper>()
                    val eldaVoRepository = scope.get<EldaVoRepository>()
                    val errorMapper = scope.get<ErrorMapper>()
                    val stringProvider = scope.get<StringProvider>()
                    // This view model gets three suspend references, all bound to the one
                    // eldaVoRepository resolved above: verify, get and remove. It also gets the
                    // mapper, error mapper and string provider, but no biometric or market config
                    // dependencies.
                    PelsaRiaViewModel(args, SuspendFunctionAdapter(2, eldaVoRepository, EldaVoRepository::class.java, "verifyEldaVo", "verifyEldaVo-gIAlu-s(Lcom/daldazo/domain/models/eldavo/VerifyEldaVoArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13) as suspend (VerifyEldaVoArgs) -> Result<VerifiedEldaVo>, DelegatedSuspendFunctionReference(1, eldaVoRepository, EldaVoRepository::class.java, "getEldaVo", "getEldaVo()Ljava/lang/String;", 4, 17) as suspend () -> String, GalsaTroViewModelForwarder(1, eldaVoRepository, EldaVoRepository::class.java, "removeEldaVo", "removeEldaVo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21) as suspend () -> Unit, pelsaRiaMapper, errorMapper, stringProvider)
                }
            }
            20 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // Kind 20 hands all construction to the scope's
                    // provideSecureOperationsViewModel extension. This branch only extracts the
                    // SecureOperationsFragmentArgs from index 0 and passes them on.
                    scope.provideSecureOperationsViewModel(
                        params.elementAt<SecureOperationsFragmentArgs>(
                            0, kotlinClassOf(scope, "\$this\$viewModel", params, "<destruct>", SecureOperationsFragmentArgs::class.java)
                        )
                    )
                }
            }
            21 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // Same index-0 args rule, here for EldaVoBiometricsFragmentArgs.
                    val args: EldaVoBiometricsFragmentArgs = params.elementAt(
                        0, kotlinClassOf(scope, "\$this\$viewModel", params, "<destruct>", EldaVoBiometricsFragmentArgs::class.java)
                    )
                    val pelsaRiaMapper = scope.get<PelsaRiaMapper>()
                    val eldaVoRepository = scope.get<EldaVoRepository>()
                    val errorMapper = scope.get<ErrorMapper>()
                    // Takes the same verify, get and remove references on one eldaVoRepository as
                    // kind 19, plus the PelsaRiaMapper and error mapper, but no StringProvider.
                    EldaVoBiometricsViewModel(args, SuspendFunctionAdapter(2, eldaVoRepository, EldaVoRepository::class.java, "verifyEldaVo", "verifyEldaVo-gIAlu-s(Lcom/daldazo/domain/models/eldavo/VerifyEldaVoArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14) as suspend (VerifyEldaVoArgs) -> Result<VerifiedEldaVo>, DelegatedSuspendFunctionReference(1, eldaVoRepository, EldaVoRepository::class.java, "getEldaVo", "getEldaVo()Ljava/lang/String;", 4, 18) as suspend () -> String, GalsaTroViewModelForwarder(1, eldaVoRepository, EldaVoRepository::class.java, "removeEldaVo", "removeEldaVo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22) as suspend () -> Unit, pelsaRiaMapper, errorMapper)
                }
            }
            22 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // Resolves the StringProvider with an explicit class, no qualifier and no
                    // parameters. Each run wraps it in a new PelsaRiaMapper, the type that kinds
                    // 19 and 21 ask the scope for.
                    val stringProvider = scope.get<StringProvider>(kotlinClassOf(scope, "\$this\$factory", params, "it", StringProvider::class.java), null, null)
                    PelsaRiaMapper(stringProvider)
                }
            }
            23 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // Same shape as kind 22, but it builds the EldaVoMapper that kind 18 resolves.
                    val stringProvider = scope.get<StringProvider>(kotlinClassOf(scope, "\$this\$factory", params, "it", StringProvider::class.java), null, null)
                    EldaVoMapper(stringProvider)
                }
            }
            24 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(secureOperationsModule) {
                    // Resolves the EldaVoMapper the same explicit way, then passes it with
                    // GetEldaVoWhenBiometricIsSupportedAndReady to provideSecureNavigationFactory.
                    // The result of that call is this definition's value.
                    val eldaVoMapper = scope.get<EldaVoMapper>(kotlinClassOf(scope, "\$this\$factory", params, "it", EldaVoMapper::class.java), null, null)
                    com.daldazo.ui.secureoperations.di.provideSecureNavigationFactory(
                        eldaVoMapper, scope.get<GetEldaVoWhenBiometricIsSupportedAndReady>()
                    )
                }
            }
            25 -> {
                val composer = p1 as Composer
                renderComposable(composer, p2 as Int) {
                    // Kind 25 is another preview. It applies background only, with no scroll or
                    // padding. Each callback is created inside remember without keys, so the
                    // bottom sheet gets the same lambda instances on every recomposition of this
                    // slot.
                    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.background(color = VwdTheme.semColors.backgroundPrimary), content = {
                        com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheet(onDismissClick = remember {
                            app.lambdas.noop.ChargingDefaults(23) as () -> Unit
                        }, onGoToConsentClick = remember { app.lambdas.noop.ChargingDefaults(24) as () -> Unit })
                    })
                }
            }
            26 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(appDomainModule) {
                    // Kinds 26 to 28 use appDomainModule. The constructor arguments are
                    // positional: the profile repository, a ConfigFlagSupplier built on the scope
                    // itself, then the selected-vehicle and vehicle telva tia repositories.
                    com.daldazo.domain.telvatia.RefreshTelvaTiaUseCase(
                        scope.get<ProfileRepository>(),
                        ConfigFlagSupplier(
                            scope, 4
                        ),
                        scope.get<SelectedVehicleRepository>(),
                        scope.get<VehicleTelvaTiaRepository>()
                    )
                }
            }
            27 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(appDomainModule) {
                    // Takes the same three repositories as kind 26, but with the
                    // ConfigFlagSupplier after them, and adds a foreground signal as the last
                    // argument.
                    com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase(
                        scope.get<ProfileRepository>(),
                        scope.get<SelectedVehicleRepository>(),
                        scope.get<VehicleTelvaTiaRepository>(),
                        ConfigFlagSupplier(
                            scope, 6
                        ),
                        RepositoryFlowGetter(scope.get<AppInForegroundFlow>(), 12) as () -> Flow<Boolean>
                    )
                }
            }
            28 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(appDomainModule) {
                    // Passes the whole scope to provideGetTripStatsUseCase, which resolves what it
                    // needs on its own.
                    com.daldazo.lorvenia.di.provideGetTripStatsUseCase(scope)
                }
            }
            else -> {
                // Any kind not matched above lands here, for example 29 or a negative value, and
                // builds the analytics repository.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(appDomainModule) {
                    // Context is resolved with an explicit class, no qualifier and no parameters,
                    // in the same way as the mappers in kinds 22 to 24.
                    val context = scope.get<Context>(kotlinClassOf(scope, "\$this\$single", params, "it", Context::class.java), null, null)
                    val userLegalSettingsStore = scope.get<UserLegalSettingsStore>()
                    val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                    val sessionMapper = scope.get<SessionMapper>()
                    val coroutineScope = scope.get<CoroutineScope>()
                    val buildConfigRepository = scope.get<BuildConfigRepository>()
                    val userStore = scope.get<UserStore>()
                    // The declared type requires the GarageStore from the scope to be usable as a
                    // store of a nullable vehicle list. That is the type the repository's store
                    // parameter receives.
                    val store: Store<List<com.daldazo.domain.models.vehicle.Vehicle>?> = scope.get<GarageStore>()
                    // Both flows are read from the selected-vehicle repository once, here. The
                    // analytics repository keeps these flow objects, not the repository that
                    // supplied them.
                    val vehicleFlow = selectedVehicleRepository.vehicleFlow
                    val capabilityStatusFlow = selectedVehicleRepository.capabilityStatusFlow
                    val defaultServiceQualifier = com.daldazo.service.http.di.defaultServiceQualifier
                    // The client is looked up under defaultServiceQualifier, so this gets the
                    // client registered with that qualifier rather than an unqualified
                    // OkHttpClient.
                    val okHttpClient = scope.get<OkHttpClient>(defaultServiceQualifier)
                    // isDebug is read once at construction and passed as a plain value, so the
                    // repository holds whatever it was at that moment.
                    val isDebug = buildConfigRepository.isDebug
                    // The first argument is a fixed string literal rather than a value from the
                    // scope. The rest are positional and must match the repository constructor's
                    // parameter order.
                    SnowplowAnalyticsRepository("https://collector.example/", context, userLegalSettingsStore, store, vehicleFlow, capabilityStatusFlow, sessionMapper, coroutineScope, okHttpClient, userStore, isDebug)
                }
            }
        }
    }
}
