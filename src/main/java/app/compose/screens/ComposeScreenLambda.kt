/*
 * Bundles many screen contents and one navigation graph setup behind a single two-argument
 * function object, ComposeScreenLambda, whose integer kind picks which branch of invoke runs.
 * Callers capture up to four values in arg1 to arg4, through the primary constructor or one of the
 * reordering secondary constructors. invoke later casts those values back to the types its branch
 * expects. For composable kinds, the two invoke arguments are the Composer and change flags, which
 * runComposable hands to the branch's content; for kind 11 they are a NavGraphBuilder and a
 * NavController. The private composables below hold the larger branch bodies, and several of them
 * write into shared MutableState holders that later wizard steps read.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)

package app.compose.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.lightColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.allDays
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.orDefault
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.FixedRateScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PriceSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionScreen
import veltenor.charging.evrovex.sdk.volkswagen.R as sdkR
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.CountryItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.daldazo.cat.alvetra.ui.PelleBexHolder
import com.daldazo.common.translations.R as translationsR
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text as VwdText
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.notification.StatusSnackbar
import com.daldazo.ui.image.ImageTileLImage
import com.daldazo.ui.legals.consents.locales.ChangeLocaleScreen
import com.daldazo.ui.legals.consents.locales.ChangeLocaleState
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.notification.SnackBarHost
import com.daldazo.ui.profile.account.compose.AccountList
import com.daldazo.ui.profile.account.compose.NewAccountElement
import com.daldazo.ui.profile.development.pushnotification.PushNotificationSwitch
import com.daldazo.ui.profile.development.pushnotification.PushTypeBottomSheetWithSearch
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.qrcodescanner.R as qrCodeScannerR
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreen
import com.daldazo.ui.qrcodescanner.mlkitconsent.PrivacyPolicy
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.clima.galsatro.GalsaTroItem
import com.daldazo.ui.vehicle.clima.galsatro.GalsaTroSettingsItem
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingBottomSheetFragment
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroItem
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroSettingsItem
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.clima.hybridauxheating.WindowHeatingItem
import com.daldazo.ui.vehicle.clima.ventilation.Ventilation
import com.daldazo.ui.vehicle.clima.ventilation.VentilationBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState
import com.daldazo.ui.vehicle.notifications.MyVwConfigurableNotifications
import com.daldazo.ui.vehicle.notifications.NotificationSettingsFragment
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.notifications.NotificationsScreen
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import com.daldazo.lorvenia.common.resources.R as commonResources
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOf
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.StringQualifier
import status.StatusUiState
import technology.veltenor.cat.carkeykitui.vw.helpers.InnerPadding
import technology.veltenor.cat.carkeykitui.vw.ui.CloseButton
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.system.CouponPreferencesList
import technology.veltenor.cat.design.system.onlyIfResumed
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.AbstractDaggerNavigationSDK
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.RouteScreen
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingStop
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.rcc.common.ui.ExpandableCardContent
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseView
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.navigation.alveTraShareGraph
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootContent
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.tabteaserui.system.NorsaLiaView

/**
 * Function object shared by several screens; [kind] selects the content or
 * navigation graph that [invoke] runs with the captured values.
 */
class ComposeScreenLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the parameters in a different order from how they are passed: the fourth parameter
     * becomes arg3 and the third becomes arg4. For example, a call listing (a, b, c, f, k) yields
     * arg1 = a, arg2 = b, arg3 = f, arg4 = c and kind = k.
     */
    constructor(arg1: Any?, arg2: Any?, arg4: Any?, arg3: Function0<*>, kind: Int) :
        this(kind, arg1, arg2, arg3, arg4)

    /**
     * Here the second parameter is stored as arg3 and the fourth as arg4, while arg1 and kind keep
     * their positions; for example, (a, f, b, g, k) yields arg2 = b, arg3 = f and arg4 = g.
     */
    constructor(arg1: Any?, arg3: Function0<*>, arg2: Any?, arg4: Function<*>, kind: Int) :
        this(kind, arg1, arg2, arg3, arg4)

    /**
     * The fourth parameter becomes arg2, and the second and third become arg3 and arg4, both typed
     * as no-argument functions; for example, (a, f, g, b, k) yields arg2 = b, arg3 = f and arg4 =
     * g.
     */
    constructor(arg1: Any?, arg3: Function0<*>, arg4: Function0<*>, arg2: Any?, kind: Int) :
        this(kind, arg1, arg2, arg3, arg4)

    /**
     * Fixes kind at 5, the country picker branch, so callers pass only that branch's four values.
     * The dismiss callback comes first in the parameter list and is stored as arg3, the list as
     * arg1, the index callback as arg2 and the selected name as arg4.
     */
    constructor(arg3: Function0<*>, arg1: List<*>, arg2: Function1<*, *>, arg4: String) :
        this(5, arg1, arg2, arg3, arg4)

    /**
     * Dispatches on kind and casts each captured arg to the type its branch needs. A capture of
     * the wrong type for the kind throws ClassCastException when invoke runs, not when the object
     * is built. Kinds 0 to 28 have their own branches; any other value, negative ones included,
     * falls through to the push notification branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Shows the AlveTra root content from the captured view state and strings; both
            // actions are passed through unchanged, so whoever built this object decides what each
            // button does.
            0 -> {
                val viewState = arg1 as AlveTraRootViewState
                val strings = arg2 as AlveTraRootViewStringsV2
                val onPrimaryAction = arg3 as () -> Unit
                val onSecondaryAction = arg4 as () -> Unit
                runComposable(p1, p2) {
                    AlveTraRootContent(viewState, strings, onPrimaryAction, onSecondaryAction)
                }
            }

            // Builds an expandable card. A click anywhere on the column flips expanded, and
            // because that MutableState is read during composition, each flip recomposes this
            // content and adds or removes the body below the header.
            1 -> {
                val expanded = arg1 as MutableState<Boolean>
                val main = arg2 as @Composable () -> Unit
                val icon = arg3 as ImageVector
                val desc = arg4 as String
                runComposable(p1, p2) {
                    Column(
                        modifier = Modifier
                            .clickable { expanded.value = !expanded.value }
                            .padding(10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Icon and title share one Box aligned to TopStart, and the title fills
                        // the full width with centered text, so the icon overlaps the left edge of
                        // the text area rather than sitting beside it.
                        Box(contentAlignment = Alignment.TopStart) {
                            Icon(icon, "")

                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = desc,
                                fontWeight = FontWeight.Bold, // Make the text bold
                                textAlign = TextAlign.Center // Center-align the text
                            )
                        }

                        // If expanded is true, show the expanded content
                        if (expanded.value) {
                            // The captured main composable is only in the composition while
                            // expanded, so anything it remembers internally is dropped each time
                            // the card collapses and rebuilt on the next expand.
                            ExpandableCardContent(true, main)
                        }
                    }
                }
            }

            // Hosts the status snackbar. statusUIState.value is read both for the visibility flag
            // and inside the snackbar content, so a change to the shared status recomposes both
            // parts.
            2 -> {
                val snackbarHostState = arg1 as SnackbarHostState
                val statusUIState = arg2 as MutableState<StatusUiState>
                val displaySettings = arg3 as DisplaySettings
                val message = arg4 as String
                runComposable(p1, p2) {
                    // The third argument is the negation of isHidden; for example, a status with
                    // isHidden = true passes false.
                    SnackBarHost(
                        snackbarHostState,
                        Modifier.padding(8.dp),
                        !statusUIState.value.isHidden,
                    ) { data ->
                        StatusSnackbar(data, displaySettings, message, statusUIState.value)
                    }
                }
            }

            // First wizard step. The rate type choice is written to the shared state before
            // onRateTypeSelected runs, so the callback and the following currency step already see
            // the new value.
            3 -> {
                val state = arg1 as MutableState<SelectedRateType>
                val onRateTypeSelected = arg2 as (SelectedRateType) -> Unit
                val onBack = arg3 as () -> Unit
                val onClose = arg4 as () -> Unit
                runComposable(p1, p2) {
                    // The selection is reset to UNDEFINED_RATE once, when this content first
                    // enters the composition, so a choice from an earlier pass does not carry over.
                    // The callback records the new choice in the shared state before forwarding it.
                    rememberSaveable {
                        state.value = SelectedRateType.UNDEFINED_RATE
                        // The returned true only serves as the saved marker. rememberSaveable
                        // restores it after activity recreation, so the reset block does not run
                        // again then and a choice made before recreation is kept.
                        true
                    }
                    KolaWizardRateTypeSelectionScreen(
                        { rateType ->
                            state.value = rateType
                            onRateTypeSelected(rateType)
                        },
                        onBack,
                        onBack,
                        onClose,
                    )
                }
            }

            // Currency step: the chosen currency is stored into the wizard data with copy, which
            // keeps every other field, and then the next flow is picked from the rate type chosen
            // on the previous step.
            4 -> {
                val selectedRateType = arg1 as MutableState<SelectedRateType>
                val wizardData = arg2 as MutableState<WizardData>
                val onFixedRateFlow = arg3 as () -> Unit
                val onMultipleFixedRateFlow = arg4 as () -> Unit
                runComposable(p1, p2) {
                    val useCase = createGoBackUseCase()
                    KolaWizardSetupCurrencyScreen(useCase) { currency ->
                        wizardData.value = wizardData.value.copy(currency = currency)
                        // Only FIXED_RATE leads to the fixed rate flow. Any other value, including
                        // UNDEFINED_RATE when no type was picked, leads to the multiple fixed rate
                        // flow.
                        if (selectedRateType.value == SelectedRateType.FIXED_RATE) {
                            onFixedRateFlow()
                        } else {
                            onMultipleFixedRateFlow()
                        }
                    }
                }
            }

            // Full-screen country picker: a scrollable white column, padded for the safe drawing
            // area, with a close toolbar and one row per country in list order.
            5 -> {
                val onDismiss = arg3 as () -> Unit
                val countries = arg1 as List<Country>
                val onCountrySelected = arg2 as (Int) -> Unit
                val selectedValue = arg4 as String
                runComposable(p1, p2) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .safeDrawingPadding()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        VWToolbar(
                            title = sdkR.string.multi_volkswagen_addressForm_country_label.getAsStringResource(),
                            navigation = VWToolbarNavigation.Close,
                            goBackUseCase = onDismiss,
                        )
                        // Each country gets a row tagged with its index, so the first row is
                        // tagged consents_country_dropdown_item_0 and the third
                        // consents_country_dropdown_item_2, which UI tests can look up.
                        countries.forEachIndexed { index, country ->
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    modifier = Modifier
                                        .testTag("consents_country_dropdown_item_$index")
                                        .height(64.dp)
                                        .padding(horizontal = 24.dp)
                                        .clickable {
                                            // The index is reported, not the country, so the
                                            // caller must resolve it against the same list. The
                                            // selection is delivered first, and only then is the
                                            // picker dismissed.
                                            onCountrySelected(index)
                                            onDismiss()
                                        },
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    // A row shows as selected when its localized name equals
                                    // selectedValue. Because the match is by name, two countries
                                    // sharing a localized name would both show as selected, and
                                    // none does if no name matches.
                                    CountryItem(
                                        country, country.localizedName == selectedValue
                                    )
                                }
                                // Dividers go only between rows: three countries give two
                                // dividers, one country gives none, and an empty list shows only
                                // the toolbar.
                                if (index != countries.lastIndex) {
                                    VWDivider(Modifier.padding(horizontal = 24.dp))
                                }
                            }
                        }
                    }
                }
            }

            // Consent screen with its title and button texts resolved from resources. The body
            // comes from privacy.interpolatedText(), and the browser, back and continue callbacks
            // go through unchanged.
            6 -> {
                val privacy = arg1 as PrivacyPolicy
                val onBrowserOpen = arg2 as (String) -> Unit
                val onBackNavigation = arg3 as () -> Unit
                val onContinue = arg4 as () -> Unit
                runComposable(p1, p2) {
                    MLKitConsentScreen(
                        stringResource(translationsR.string.modal_google_ML_kit_disclaimer_title),
                        privacy.interpolatedText(),
                        stringResource(translationsR.string.common_agree_continue_button),
                        onBrowserOpen,
                        onBackNavigation,
                        onContinue,
                    )
                }
            }

            // Consent body used with a caller-owned scroll state; the layout itself is in
            // MLKitConsentContent below.
            7 -> {
                val scrollState = arg1 as ScrollState
                val title = arg2 as String
                val body = arg3 as String
                val onOpenLink = arg4 as (String) -> Unit
                runComposable(p1, p2) {
                    MLKitConsentContent(scrollState, title, body, onOpenLink)
                }
            }

            // Image tile with a status composable laid over its top-start corner.
            8 -> {
                val imageName = arg1 as String
                val title = arg2 as String
                val description = arg3 as @Composable (Modifier) -> Unit
                val status = arg4 as @Composable (Modifier) -> Unit
                runComposable(p1, p2) {
                    Box(
                        Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        ImageTileLImage(imageName, title, description)
                        // The status is padded 16dp inside that corner and marked as a traversal
                        // group, so accessibility services move through its contents as one group.
                        status(
                            Modifier
                                .align(Alignment.TopStart)
                                .padding(16.dp)
                                .semantics { isTraversalGroup = true }
                        )
                    }
                }
            }

            // Route screen inside the navigation SDK theme, which takes dark or light from the
            // system setting. Because isSystemInDarkTheme is read during composition, a system
            // theme change recomposes the screen.
            9 -> {
                val sdk = arg1 as AbstractDaggerNavigationSDK
                val startPoint = arg2 as RoutePoint
                val endPoint = arg3 as RoutePoint
                val onNavigate = arg4 as (Any?) -> Unit
                runComposable(p1, p2) {
                    sdk.NavTheme(isSystemInDarkTheme(), sdk.config.navigationResources) {
                        RouteScreen(startPoint, onNavigate, endPoint)
                    }
                }
            }

            // onClose is the only nullable capture here. BlockWrapperContent decides from it and
            // from innerPadding whether a close button appears.
            10 -> {
                val innerPadding = arg1 as InnerPadding
                val modifier = arg2 as Modifier
                val onClose = arg3 as (() -> Unit)?
                val content = arg4 as @Composable () -> Unit
                runComposable(p1, p2) {
                    BlockWrapperContent(innerPadding, modifier, onClose, content)
                }
            }

            // Not a composable branch: p1 and p2 are cast to NavGraphBuilder and NavController,
            // and the AlveTra share graph is added to the builder.
            11 -> addAlveTraGraph(
                arg1 as PelleBexHolder,
                arg2 as AlveTraImages,
                arg3 as AlveTraStringsV2,
                arg4 as AlveTraCallbacks,
                p1 as NavGraphBuilder,
                p2 as NavController,
            )

            // Account switcher: the list of accounts with an entry for adding a new one, using the
            // captured dispatcher.
            12 -> {
                val accounts = arg1 as List<*>
                val onAccountSelected = arg2 as (Any?) -> Unit
                val onNewAccount = arg3 as () -> Unit
                val dispatcher = arg4 as CoroutineDispatcher
                runComposable(p1, p2) {
                    SwitchAccountContent(accounts, onAccountSelected, onNewAccount, dispatcher)
                }
            }

            // Renders only while the inner state of the auxiliary heating view state is non-null;
            // when it is null, nothing is composed. Reading state.value here recomposes this
            // content once the state changes.
            13 -> {
                val state = arg1 as State<AuxiliaryHeatingViewState>
                val handler = arg2 as AuxiliaryHeatingBottomSheetFragment
                val settingsState = arg3 as State<*>
                val viewModel = arg4 as AuxiliaryHeatingViewModel
                runComposable(p1, p2) {
                    state.value.state?.let { safeAuxiliaryHeatingState ->
                        handler.AuxiliaryHeatingContent(safeAuxiliaryHeatingState, settingsState, state, viewModel)
                    }
                }
            }

            // The main item always shows. onAction goes to the item click, onConfiguration to its
            // icon, and onNavigate to the settings row, which appears with its divider only when
            // isSettingsItemEnabled is true.
            14 -> {
                val state = arg1 as AuxiliaryHeatingViewState
                val onNavigate = arg2 as () -> Unit
                val onAction = arg3 as () -> Unit
                val onConfiguration = arg4 as () -> Unit
                runComposable(p1, p2) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        GalsaTroItem(
                            viewState = state,
                            onGalsaTroClicked = onAction,
                            onGalsaTroIconClicked = onConfiguration
                        )

                        if (state.isSettingsItemEnabled) {
                            Divider(
                                modifier = Modifier.padding(start = 60.dp, end = 20.dp),
                                color = VwdTheme.semColors.linePrimary
                            )
                            GalsaTroSettingsItem(
                                onGalsaTroSettingsClicked = onNavigate
                            )
                        }
                    }
                }
            }

            15 -> {
                val viewState = arg1 as State<NotificationSettingsViewModel.ViewState>
                val fragment = arg2 as NotificationSettingsFragment
                val viewModel = arg3 as NotificationSettingsViewModel
                val notifications = arg4 as State<MyVwConfigurableNotifications>
                runComposable(p1, p2) {
                    NotificationSettingsContent(viewState, fragment, viewModel, notifications)
                }
            }

            16 -> {
                val title = arg1 as String
                val description = arg2 as String
                val onNext = arg3 as () -> Unit
                val wizardData = arg4 as MutableState<WizardData>
                runComposable(p1, p2) {
                    FixedRateFlowContent(title, description, onNext, wizardData)
                }
            }

            // Hybrid variant: the main item always shows, followed by optional window heating and
            // settings rows, each preceded by a divider inset 60dp at the start and 20dp at the
            // end.
            17 -> {
                val viewState = arg1 as HybridAuxiliaryHeatingViewState
                val onConfiguration = arg2 as (Boolean) -> Unit
                val onAction = arg3 as () -> Unit
                val onNavigate = arg4 as () -> Unit
                runComposable(p1, p2) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HybridGalsaTroItem(
                            viewState = viewState,
                            onGalsaTroClicked = onAction
                        )

                        // The window heating row shows in two cases. The first is when window
                        // heating is enabled, the start mode is Clima and parallel window heating
                        // is supported. The second is when automatic window heating is on,
                        // whatever the start mode. A null inner state makes both nullable checks
                        // false, which hides the row.
                        if ((viewState.isWindowHeatingEnabled && viewState.startMode == StartMode.Clima &&
                                viewState.state?.climatisationStatus?.windowHeating?.parallelWindowHeatingSupported == true) ||
                            viewState.state?.climatisationStatus?.windowHeating?.automaticWindowHeatingEnabled == true
                        ) {
                            Divider(
                                modifier = Modifier.padding(start = 60.dp, end = 20.dp),
                                color = VwdTheme.semColors.linePrimary
                            )
                            WindowHeatingItem(
                                viewState = viewState,
                                onGalsaTroWindowIconClicked = onConfiguration
                            )
                        }

                        if (viewState.isSettingsItemEnabled) {
                            Divider(
                                modifier = Modifier.padding(start = 60.dp, end = 20.dp),
                                color = VwdTheme.semColors.linePrimary
                            )
                            HybridGalsaTroSettingsItem(
                                onGalsaTroSettingsClicked = onNavigate
                            )
                        }
                    }
                }
            }

            // Season step of the multiple fixed rate wizard. selectedDays and pricesPerDay are the
            // holders shared with the days and prices steps.
            18 -> {
                val onBack = arg1 as () -> Unit
                val selectedDays = arg2 as MutableState<List<*>>
                val pricesPerDay = arg3 as MutableState<Any?>
                val onNext = arg4 as () -> Unit
                runComposable(p1, p2) {
                    MultipleFixedRateSeasonContent(onBack, selectedDays, pricesPerDay, onNext)
                }
            }

            // Days step: the current season is handed to the screen, and selectedDays is filled
            // before moving on.
            19 -> {
                val season = arg1 as MutableState<Season>
                val onBack = arg2 as () -> Unit
                val selectedDays = arg3 as MutableState<List<*>>
                val onNext = arg4 as () -> Unit
                runComposable(p1, p2) {
                    MultipleFixedRateDaysContent(season, onBack, selectedDays, onNext)
                }
            }

            // Prices step: reads the season and days chosen on the earlier steps and stores the
            // prices it returns.
            20 -> {
                val season = arg1 as MutableState<Season>
                val selectedDays = arg2 as MutableState<List<*>>
                val pricesPerDay = arg3 as MutableState<Any?>
                val onNext = arg4 as () -> Unit
                runComposable(p1, p2) {
                    MultipleFixedRatePricesContent(season, selectedDays, pricesPerDay, onNext)
                }
            }

            // Renew license card. viewModelKey selects the view model instance, and onRenew only
            // fires while a license is present in the state.
            21 -> {
                val viewModelKey = arg1 as String?
                val modifier = arg2 as Modifier
                val onBack = arg3 as () -> Unit
                val onRenew = arg4 as (RenewLicenseViewModel.State.RenewLicense) -> Unit
                runComposable(p1, p2) {
                    RenewLicenseContent(
                        viewModelKey = viewModelKey,
                        modifier = modifier,
                        onBack = onBack,
                        onRenew = onRenew
                    )
                }
            }

            // Teaser view backed by a keyed view model, with click handling passed through the
            // captured events limiter.
            22 -> {
                val viewModelKey = arg1 as String?
                val onTeaserClick = arg2 as (NorsaLiaState) -> Unit
                val modifier = arg3 as Modifier
                val eventsLimiter = arg4 as DebounceEventsLimiter
                runComposable(p1, p2) {
                    NorsaLiaContent(viewModelKey, onTeaserClick, modifier, eventsLimiter)
                }
            }

            // Locale change screen. The state may hold null, and then every value taken from it is
            // passed on as null.
            23 -> {
                val title = arg1 as String?
                val description = arg2 as String?
                val state = arg3 as State<ChangeLocaleState?>
                val viewModel = arg4 as ChangeLocaleViewModel
                runComposable(p1, p2) {
                    ChangeLocaleContent(title, description, state, viewModel)
                }
            }

            // Coupon preferences list with its dismiss, back and confirm actions.
            24 -> {
                val state = arg1 as CouponPreferencesViewModel.State
                val onDismissClick = arg2 as () -> Unit
                val onBackClick = arg3 as () -> Unit
                val onConfirmClick = arg4 as () -> Unit
                runComposable(p1, p2) {
                    CouponPreferencesContent(state, onDismissClick, onBackClick, onConfirmClick)
                }
            }

            // Charging stop marker. It reads the shared detail level and the route selection on
            // each composition.
            25 -> {
                val detailLevel = arg1 as MutableState<PoiDetailLevel>
                val route = arg2 as RouteState
                val formatChargingTime = arg3 as (Int) -> String
                val chargingStop = arg4 as ChargingStop
                runComposable(p1, p2) {
                    ChargingStopPoi(detailLevel, route, formatChargingTime, chargingStop)
                }
            }

            // Map content with caller-owned camera state; the map children come from the captured
            // content.
            26 -> {
                val modifier = arg1 as Modifier
                val cameraPositionState = arg2 as CameraPositionState
                val onMapLoaded = arg3 as () -> Unit
                val content = arg4 as @Composable () -> Unit
                runComposable(p1, p2) {
                    GoogleMapContent(modifier, cameraPositionState, onMapLoaded, content)
                }
            }

            // Ventilation sheet content: outside temperature and ventilation controls, wired to
            // the view model and the sheet fragment.
            27 -> {
                val weatherStatus = arg1 as State<GetWeatherStatusUseCase.WeatherStatus?>
                val viewModel = arg2 as VentilationViewModel
                val viewState = arg3 as State<VentilationViewState>
                val fragment = arg4 as VentilationBottomSheetFragment
                runComposable(p1, p2) {
                    VentilationContent(weatherStatus, viewModel, viewState, fragment)
                }
            }

            // Confirm button of a date picker dialog.
            28 -> {
                val onDateSelected = arg1 as (Long?) -> Unit
                val datePickerState = arg2 as DatePickerState
                val onDismissRequest = arg3 as (Boolean) -> Unit
                val confirmLabel = arg4 as String
                runComposable(p1, p2) {
                    DatePickerConfirmButton(onDateSelected, datePickerState, onDismissRequest, confirmLabel)
                }
            }

            else -> {
                // Fallback for every kind not listed above: a push notification test screen with a
                // type list, a NavController for closing and the latest response shown as text.
                val notificationTypes = arg1 as List<String>
                val navController = arg2 as NavController
                val onSendNotification = arg3 as (String, List<Pair<String, String>>, Boolean) -> Unit
                val response = arg4 as State<*>
                runComposable(p1, p2) {
                    PushNotificationsContent(notificationTypes, navController, onSendNotification, response)
                }
            }
        }
        // Kind 11 adds a graph and the other kinds compose content; none produces a value, so Unit
        // is returned in every case.
        return Unit
    }
}

/** Runs [content] with the composer and change flags passed to [ComposeScreenLambda.invoke]. */
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}

/**
 * Scrollable consent body: title, banner image and body text, each padded 20dp at both sides. The
 * scroll state comes from the caller, so the caller owns the scroll position.
 */
@Composable
private fun MLKitConsentContent(
    scrollState: ScrollState,
    title: String,
    body: String,
    onOpenLink: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        VwdText(
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
            text = title,
            color = VwdTheme.semColors.foregroundSecondary,
            style = VwdTheme.typography.vwdHead32Light,
        )
        Image(
            painter = painterResource(qrCodeScannerR.drawable.img_ml_consent_banner),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            contentScale = ContentScale.FillWidth,
        )
        // Links inside the body text are forwarded to onOpenLink with the clicked value.
        VwdText(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
            text = body,
            color = VwdTheme.semColors.foregroundSecondary,
            style = VwdTheme.typography.vwdLabel16Regular,
            onLinkClick = { onOpenLink(it) },
        )
    }
}

/**
 * Both branches place content in a column with the given modifier. Only Large padding combined
 * with a non-null onClose wraps that column in a Box with a CloseButton; any other padding value,
 * or a null onClose, shows no close button.
 */
@Composable
private fun BlockWrapperContent(
    innerPadding: InnerPadding,
    modifier: Modifier,
    onClose: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    if (innerPadding == InnerPadding.Large && onClose != null) {
        Box {
            Column(modifier) {
                content()
            }
            // CloseButton is composed after the column in the same Box, so it is drawn on top of
            // the content.
            CloseButton(onClose)
        }
    } else {
        Column(modifier) {
            content()
        }
    }
}

/**
 * Registers the AlveTra share graph under the route name remote-diagnostics. The availability flow
 * is a single AlveTraState.Available, so this flow offers the graph no other state. The vehicle is
 * supplied as a reference to getVehicle, which runs only when the graph calls it.
 */
private fun addAlveTraGraph(
    vehicleHolder: PelleBexHolder,
    images: AlveTraImages,
    strings: AlveTraStringsV2,
    callbacks: AlveTraCallbacks,
    builder: NavGraphBuilder,
    navController: NavController,
) {
    builder.alveTraShareGraph(
        vehicleHolder::getVehicle,
        flowOf(AlveTraState.Available),
        images,
        strings,
        callbacks,
        navController,
        "remote-diagnostics",
    )
}

/**
 * Account list with the new account entry below it; the dispatcher is passed through to
 * AccountList.
 */
@Composable
private fun SwitchAccountContent(
    accounts: List<*>,
    onAccountSelected: (Any?) -> Unit,
    onNewAccount: () -> Unit,
    dispatcher: CoroutineDispatcher,
) {
    Column {
        AccountList(accounts, onAccountSelected, dispatcher)
        NewAccountElement(onNewAccount)
    }
}

/**
 * Picks the content from the current view state: a centered spinner while loading, the fragment's
 * error content with a retry that calls reload, or the full notifications screen.
 */
@Composable
private fun NotificationSettingsContent(
    viewState: State<NotificationSettingsViewModel.ViewState>,
    fragment: NotificationSettingsFragment,
    viewModel: NotificationSettingsViewModel,
    notifications: State<MyVwConfigurableNotifications>,
) {
    when (val state = viewState.value) {
        is NotificationSettingsViewModel.ViewState.Loading -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressSpinner(Modifier)
            }
        }

        is NotificationSettingsViewModel.ViewState.Error -> {
            fragment.ErrorContent { viewModel.reload() }
        }

        is NotificationSettingsViewModel.ViewState.Default -> {
            // For Default, the smart-cast state and the current notifications value are passed on,
            // and every user action goes to a view model method reference.
            NotificationsScreen(
                Modifier,
                state,
                notifications.value,
                viewModel::onBackClicked,
                viewModel::onNotificationToggled,
                viewModel::onCategoryClicked,
                viewModel::onSystemSettingsClicked,
                viewModel::onChannelClicked,
            )
        }
    }
}

/**
 * Price entry for the single fixed rate. The currency comes from the shared wizard data that the
 * currency step filled, passed through orDefault.
 */
@Composable
private fun FixedRateFlowContent(
    title: String,
    description: String,
    onNext: () -> Unit,
    wizardData: MutableState<WizardData>,
) {
    FixedRateScreen(title, description, wizardData.value.currency.orDefault(), onNext)
}

/**
 * Choosing a season clears the days and prices from any earlier pass before moving on, so the days
 * and prices steps start empty. For example, going back to pick a new season after entering prices
 * drops those prices.
 */
@Composable
private fun MultipleFixedRateSeasonContent(
    onBack: () -> Unit,
    selectedDays: MutableState<List<*>>,
    pricesPerDay: MutableState<Any?>,
    onNext: () -> Unit,
) {
    KolaWizardSeasonSelectionScreen(onBack) {
        selectedDays.value = emptyList<Any?>()
        pricesPerDay.value = null
        onNext()
    }
}

@Composable
private fun MultipleFixedRateDaysContent(
    season: MutableState<Season>,
    onBack: () -> Unit,
    selectedDays: MutableState<List<*>>,
    onNext: () -> Unit,
) {
    // The callback takes no choice from the screen, so the shared list is replaced as a whole
    // rather than merged with earlier days.
    KolaWizardDaysSelectionScreen(season.value, onBack) {
        // Without different days, every day is selected before the prices follow.
        selectedDays.value = allDays()
        onNext()
    }
}

/**
 * The prices screen gets the season and day list current at composition. Its result replaces
 * pricesPerDay before onNext, so the next step reads the new prices.
 */
@Composable
private fun MultipleFixedRatePricesContent(
    season: MutableState<Season>,
    selectedDays: MutableState<List<*>>,
    pricesPerDay: MutableState<Any?>,
    onNext: () -> Unit,
) {
    PriceSelectionScreen(season.value, selectedDays.value) { prices ->
        pricesPerDay.value = prices
        onNext()
    }
}

/**
 * Obtains the view model from Koin, qualified by viewModelKey when one is given and unqualified
 * when it is null, and collects its states with lifecycle awareness. System back goes to
 * viewModel.onBack, the same handler as the view's own back action.
 */
@Composable
private fun RenewLicenseContent(
    viewModelKey: String?,
    modifier: Modifier,
    onBack: () -> Unit,
    onRenew: (RenewLicenseViewModel.State.RenewLicense) -> Unit,
) {
    val viewModel: RenewLicenseViewModel = koinViewModel<RenewLicenseViewModel>(
        qualifier = viewModelKey?.let { StringQualifier(it) },
    ).withRegisteredLifecycle()
    val state = viewModel.states.collectAsStateWithLifecycle()
    BackHandler { viewModel.onBack() }
    // The renew action reads the state at click time and does nothing when renewLicense is null.
    RenewLicenseView(
        state.value.renewLicense,
        modifier,
        viewModel::onBack,
        { state.value.renewLicense?.let { onRenew(it) } },
    )
    // Keyed on the whole state, the effect runs again for each distinct state. Whenever
    // renewLicense is null, including in the first state, the caller's onBack runs.
    LaunchedEffect(state.value) {
        if (state.value.renewLicense == null) {
            onBack()
        }
    }
}

/**
 * Same Koin lookup by optional key as the renew card, but states are collected with
 * collectAsState, which is not tied to the lifecycle.
 */
@Composable
private fun NorsaLiaContent(
    viewModelKey: String?,
    onTeaserClick: (NorsaLiaState) -> Unit,
    modifier: Modifier,
    eventsLimiter: DebounceEventsLimiter,
) {
    val context = LocalContext.current
    val viewModel: NorsaLiaViewModel = koinViewModel<NorsaLiaViewModel>(
        qualifier = viewModelKey?.let { StringQualifier(it) },
    ).withRegisteredLifecycle()
    val state = viewModel.states.collectAsState()
    // The click reads the teaser at click time and ignores clicks when there is none. Both click
    // and close are wrapped with onlyIfResumed before they reach the view.
    val onClick: () -> Unit = { state.value.teaser?.let { onTeaserClick(it) } }
    NorsaLiaView(
        state.value,
        modifier,
        eventsLimiter,
        onClick.onlyIfResumed(),
        (viewModel::onTeaserClose).onlyIfResumed(),
    )
    // Runs on first composition and again each time the teaser value changes, including a change
    // to null, and reports the teaser as shown with the current context.
    LaunchedEffect(state.value.teaser) {
        viewModel.onTeaserShown(context)
    }
}

@Composable
private fun ChangeLocaleContent(
    title: String?,
    description: String?,
    state: State<ChangeLocaleState?>,
    viewModel: ChangeLocaleViewModel,
) {
    // Every state-derived argument is read through a safe call, so a null state passes null for
    // the locale item, the button flag and the loading flag, while the three actions still go to
    // the view model.
    ChangeLocaleScreen(
        title,
        description,
        state.value?.localeItem,
        state.value?.changeButtonEnabled,
        state.value?.isLoading,
        viewModel::onBackClicked,
        viewModel::onChangeClicked,
        viewModel::onLocaleClicked,
    )
}

/**
 * The list takes back, confirm and dismiss in that order, which differs from this function's
 * parameter order; changing the order here would wire the callbacks to the wrong buttons.
 */
@Composable
private fun CouponPreferencesContent(
    state: CouponPreferencesViewModel.State,
    onDismissClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    CouponPreferencesList(state, onBackClick, onConfirmClick, onDismissClick)
}

@Composable
private fun ChargingStopPoi(
    detailLevel: MutableState<PoiDetailLevel>,
    route: RouteState,
    formatChargingTime: (Int) -> String,
    chargingStop: ChargingStop,
) {
    // A selected route shows its stops as primary and others as secondary. The label is
    // formatChargingTime applied to chargingTimeInMin, so a stop with 25 is labelled with
    // formatChargingTime(25).
    NavTheme.navBlocks.ChargingPoi(
        Modifier,
        detailLevel.value,
        if (route.isSelected) ChargingPoiType.CHARGING_PRIMARY else ChargingPoiType.CHARGING_SECONDARY,
        AnnotatedString(formatChargingTime(chargingStop.chargingTimeInMin)),
    )
}

@Composable
private fun GoogleMapContent(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    onMapLoaded: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Settings and properties are remembered once, so recompositions reuse the same default UI
    // settings and NORMAL map type instead of building new instances.
    val uiSettings by remember { mutableStateOf(MapUiSettings()) }
    val mapProperties by remember { mutableStateOf(MapProperties(mapType = MapType.NORMAL)) }
    val mapVisible by remember { mutableStateOf(true) }
    if (mapVisible) {
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = uiSettings,
            onMapLoaded = onMapLoaded,
            content = content,
        )
    }
}

@Composable
private fun VentilationContent(
    weatherStatus: State<GetWeatherStatusUseCase.WeatherStatus?>,
    viewModel: VentilationViewModel,
    viewState: State<VentilationViewState>,
    fragment: VentilationBottomSheetFragment,
) {
    // Outside temperature sits above the ventilation controls, both centered horizontally.
    // testTagsAsResourceId exposes test tags in this subtree as resource ids for UI automation.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OutsideTemperature(
            weatherStatus.value,
            Modifier.padding(horizontal = 8.dp),
            { viewModel.onOutsideTemperatureClicked() },
        )
        // Start and stop each call the view model first and then dismiss the sheet fragment, while
        // the settings action leaves the sheet open.
        Ventilation(
            {
                viewModel.startVentilation()
                fragment.dismiss()
            },
            {
                viewModel.stopVentilation()
                fragment.dismiss()
            },
            { viewModel.onSettingsClicked() },
            viewState.value,
        )
    }
}

@Composable
private fun DatePickerConfirmButton(
    onDateSelected: (Long?) -> Unit,
    datePickerState: DatePickerState,
    onDismissRequest: (Boolean) -> Unit,
    confirmLabel: String,
) {
    // Confirming reports selectedDateMillis, which is null when no date is picked, and then
    // requests dismissal with false; the date is delivered before the dismiss request.
    TextButton(
        onClick = {
            onDateSelected(datePickerState.selectedDateMillis)
            onDismissRequest(false)
        }
    ) {
        Material3Text(confirmLabel)
    }
}

/**
 * Test screen for sending a push. The user picks a type from a bottom sheet or types one, builds a
 * key-value payload, sets a switch and sends. selectedValue holds the picked type and
 * selectedSheetValue the label shown: a sheet pick changes both, but typing a custom type changes
 * only the label.
 */
@Composable
private fun PushNotificationsContent(
    notificationTypes: List<String>,
    navController: NavController,
    onSendNotification: (String, List<Pair<String, String>>, Boolean) -> Unit,
    response: State<*>,
) {
    // Opened by a click on the type row and closed by the sheet's dismiss callback.
    val isSheetVisible = remember { mutableStateOf(false) }
    // Until a type is picked from the sheet, sends use this default while the row shows the
    // placeholder label Type.
    val selectedValue = remember { mutableStateOf("CMP_BCM_RECOMMENDATION") }
    val selectedSheetValue = remember { mutableStateOf("Type") }
    Column(
        Modifier
            .statusBarsPadding()
            .semantics { testTagsAsResourceId = true }
    ) {
        // The leading close icon pops the back stack of the captured NavController.
        AppBarTop(
            title = stringResource(commonResources.string.item_push_notifications),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    commonResources.drawable.ic_close_24,
                    { navController.popBackStack() },
                    "pushNotificationsClose",
                )
            ),
        )
        Column(Modifier.padding(8.dp)) {
            val payloadKey = remember { mutableStateOf("") }
            val payloadValue = remember { mutableStateOf("") }
            val payload = remember { mutableStateOf(emptyList<Pair<String, String>>()) }
            // The switch starts on, and its current value is sent as the third argument.
            val isSwitchChecked = remember { mutableStateOf(true) }
            PushNotificationSwitch(isSwitchChecked.value) { isSwitchChecked.value = it }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isSheetVisible.value = true },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = selectedSheetValue.value,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = VwdTheme.typography.vwdLabel16Regular,
                )
                Icon(
                    painterResource(commonResources.drawable.ic_chevron_down_12),
                    "",
                    Modifier.padding(end = 8.dp),
                )
            }
            // A text field appears only when Other was picked from the sheet. It edits the shown
            // label, which then becomes the type that is sent.
            if (selectedValue.value == "Other") {
                MaterialTheme(lightColors()) {
                    TextField(
                        value = selectedSheetValue.value,
                        onValueChange = { selectedSheetValue.value = it },
                    )
                }
            }

            Text("Payload", Modifier.padding(8.dp))

            // Entries show in the order they were added, key and value laid out in a 2 to 5 width
            // ratio.
            payload.value.forEach { entry ->
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(entry.first, Modifier.weight(2f))
                    Text(entry.second, Modifier.weight(5f))
                }
            }

            MaterialTheme(lightColors()) {
                Column {
                    TextField(value = payloadKey.value, onValueChange = { payloadKey.value = it })
                    TextField(value = payloadValue.value, onValueChange = { payloadValue.value = it })
                    // Appends the current key and value as a new pair and clears both fields.
                    // Empty and repeated keys are appended as they are, so repeated keys stay as
                    // separate entries.
                    Button(
                        onClick = {
                            payload.value = payload.value + (payloadKey.value to payloadValue.value)
                            payloadKey.value = ""
                            payloadValue.value = ""
                        }
                    ) {
                        Text("Add")
                    }
                }
            }

            // The type sent is the typed label when Other is selected and the picked value
            // otherwise, together with the whole payload list and the switch state.
            ButtonPrimary(
                "send notification",
                Modifier.fillMaxWidth(),
                onClick = {
                    val type = if (selectedValue.value == "Other") selectedSheetValue.value else selectedValue.value
                    onSendNotification(type, payload.value, isSwitchChecked.value)
                },
            )
            // Shows the latest response as text, empty while it is null, in a selection container
            // so it can be copied.
            SelectionContainer(Modifier.background(VwdTheme.semColors.backgroundPrimary)) {
                Text(response.value?.toString().orEmpty())
            }
        }
    }

    // Gets the type list and the visibility flag. Dismissing only hides the sheet, and picking a
    // type sets both the value that is sent and the label that is shown.
    PushTypeBottomSheetWithSearch(
        notificationTypes,
        isSheetVisible.value,
        { isSheetVisible.value = false },
    ) { type ->
        selectedValue.value = type
        selectedSheetValue.value = type
    }
}
