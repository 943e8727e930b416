/*
 * Four unrelated builders are packed into one Function1<Any, Unit>, told apart by an integer tag.
 * Each public constructor fixes the tag (0 to 3) and puts its eight arguments into the nine shared
 * slots of the private constructor. invoke then casts those slots back to the types that
 * constructor took. Slot names do not match their roles; for example, variant 1 keeps its kola id
 * in onSubmit. Tags 0, 1 and 3 need a NavGraphBuilder receiver and register routes. Tag 2 needs a
 * LazyListScope and emits list items. Any other receiver fails at its first cast.
 */
package app.navigation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.verticalAnimationComposable
import com.daldazo.ui.vehicle.notifications.MyVwConfigurableNotifications
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel

/** Shared builder for several navigation graphs and the notification settings list; [variant] selects which one runs. */
class AppNavGraphBuilder private constructor(
    val variant: Int,
    val settings: Any?,
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onSubmit: Any?,
    val screenState: Any?,
    val primaryAction: Any?,
    val onToggle: Any?,
    val onSettingChanged: Function<*>
) : Function1<Any, Unit> {
    /**
     * Tag 0: the kola graph function goes in onSubmit, the navigator in primaryAction, the PDF
     * download callback in screenState and the home center string in settings.
     */
    constructor(
        onSubmit: Function2<NavGraphBuilder, ViewModelNavigator, Unit>,
        primaryAction: ViewModelNavigator,
        screenState: Function2<String, String, Unit>,
        onBack: () -> Unit,
        settings: String,
        onSave: () -> Unit,
        onToggle: (Boolean) -> Unit,
        onSettingChanged: (String) -> Unit
    ) : this(0, settings, onBack, onSave, onSubmit, screenState, primaryAction, onToggle, onSettingChanged)

    /**
     * Tag 1: the kola id string goes in onSubmit, the NavHostController in screenState, the close
     * callback in primaryAction and the wizard MutableState in onToggle.
     */
    constructor(
        settings: String,
        onSubmit: String,
        onBack: () -> Unit,
        onSave: () -> Unit,
        screenState: NavHostController,
        primaryAction: () -> Unit,
        onToggle: MutableState<*>,
        onSettingChanged: () -> Unit
    ) : this(1, settings, onBack, onSave, onSubmit, screenState, primaryAction, onToggle, onSettingChanged)

    /**
     * Tag 2: the view state goes in screenState, the Modifier in primaryAction and the per-topic
     * callback in onSubmit.
     */
    constructor(
        screenState: NotificationSettingsViewModel.ViewState.Default,
        onBack: () -> Unit,
        primaryAction: Modifier,
        onToggle: (Boolean) -> Unit,
        onSubmit: (String, Boolean) -> Unit,
        onSettingChanged: (String) -> Unit,
        settings: MyVwConfigurableNotifications,
        onSave: () -> Unit
    ) : this(2, settings, onBack, onSave, onSubmit, screenState, primaryAction, onToggle, onSettingChanged)

    /**
     * Tag 3 is handled by the else branch of invoke; this is the only constructor that produces a
     * tag above 2.
     */
    constructor(
        onToggle: (String) -> Unit,
        onSettingChanged: (CardManagementListItemState) -> Unit,
        onSubmit: MutableState<String?>,
        onBack: () -> Unit,
        screenState: (String) -> Unit,
        onSave: () -> Unit,
        primaryAction: () -> Unit,
        settings: MutableState<CardManagementListItemState?>
    ) : this(3, settings, onBack, onSave, onSubmit, screenState, primaryAction, onToggle, onSettingChanged)

    /**
     * Runs the branch chosen at construction. Each call registers that branch's routes or items
     * again on the given receiver.
     */
    override operator fun invoke(receiver: Any) {
        when (variant) {
            0 -> {
            // Because of erasure, these function-type casts check only the raw Function interface,
            // so wrong parameter types show up only when the function is called.
            val kolaGraph = onSubmit as Function2<NavGraphBuilder, ViewModelNavigator, Unit>
            val kolaViewModel = primaryAction as ViewModelNavigator
            val pdfDownloadAction = screenState as Function2<String, String, Unit>
            val homeCenter = settings as String
            val onKolaSettings = onToggle as (Boolean) -> Unit
            val onAssociatedCarGenericError = onSettingChanged as (String) -> Unit
            val builder = receiver as NavGraphBuilder
            // In this variant, onSave is what the overview screen receives as its register
            // callback.
            builder.composable("/overview"){
                CeOverviewRoute(
                    homeCenter = homeCenter,
                    onKolaRegister = onSave,
                    onKolaSettings = onKolaSettings,
                    onAssociatedCarGenericError = onAssociatedCarGenericError,
                )
            }
            // The kola graph adds its routes to the same builder after the overview route, using
            // the stored navigator.
            kolaGraph(builder, kolaViewModel)
            // The PDF route uses onBack to leave the download screen.
            PdfDownloaderScreen.composableRouteForPdf(builder, pdfDownloadAction, onBack)
        }
            1 -> {
            val homeCenter = settings as String
            val kolaId = onSubmit as String
            val navController = screenState as NavHostController
            val onWizardClose = primaryAction as () -> Unit
            val wizardState = onToggle as MutableState<*>
            val onWizardFinished = onSettingChanged as () -> Unit
            val builder = receiver as NavGraphBuilder
            // Here onBack, not onSave, is handed over as onKolaRegister.
            builder.composable("KOLA_OVERVIEW_ROUTE") {
                KolaOverviewScreen(
                    homeCenter = homeCenter,
                    kolaId = kolaId,
                    onKolaRegister = onBack,
                )
            }
            // In this variant, onSave is the callback that starts the wizard.
            builder.composable("KOLA_WIZARD_ONBOARDING_ROUTE") {
                KolaWizardOnboardingScreen(
                    onStart = onSave
                )
            }
            // The wizard route uses the vertical animation variant rather than plain composable.
            // It is the only route here that gets the NavHostController.
            builder.verticalAnimationComposable("KOLA_WIZARD_ROUTE") {
                KolaWizardScreen(
                    homeCenter = homeCenter,
                    kolaId = kolaId,
                    navController = navController,
                    onClose = onWizardClose,
                    wizardState = wizardState,
                )
            }
            // The success screen receives the same MutableState instance as the wizard screen.
            builder.composable("KOLA_WIZARD_SUCCESS_ROUTE") {
                KolaWizardSuccessScreen(
                    onDone = onWizardFinished,
                    wizardState = wizardState,
                )
            }
        }
            2 -> {
            val notificationTopics = screenState as NotificationSettingsViewModel.ViewState.Default
            val modifier = primaryAction as Modifier
            val onNotificationsToggled = onToggle as (Boolean) -> Unit
            val onTopicChanged = onSubmit as (String, Boolean) -> Unit
            val onTopicClick = onSettingChanged as (String) -> Unit
            val configurableNotifications = settings as MyVwConfigurableNotifications
            val lazyColumnScope = receiver as LazyListScope
            // When system notifications are off, only the disabled notice and a hint are emitted.
            // The master switch, the topics and the configurable item are left out.
            if (notificationTopics.areSystemNotificationsDisabled) {
                lazyColumnScope.item {
                    SystemNotificationsDisabledItem(notificationTopics, onBack)
                }
                lazyColumnScope.item {
                    NotificationSettingsHintItem(modifier)
                }
            } else {
                lazyColumnScope.item {
                    NotificationsSwitchItem(notificationTopics, onNotificationsToggled)
                }
                // Emits one item per topic, with indices 0 until size; an empty topic list emits
                // nothing here. Each item reads its topic from the view state by index.
                lazyColumnScope.items(notificationTopics.topics.size) { index ->
                    NotificationTopicItem(notificationTopics, index, onTopicChanged, onTopicClick)
                }
                lazyColumnScope.item {
                    // onSave is the action for the configurable notifications item.
                    ConfigurableNotificationsItem(configurableNotifications, onSave)
                }
            }
        }
            else -> {
            // Slots are remapped: onToggle holds the card-selected callback, onSettingChanged the
            // error callback, onSubmit the pending card id state and settings the card-to-order
            // state.
            val completedCardData = onToggle as (String) -> Unit
            val errorHandler = onSettingChanged as Function1<CardManagementListItemState, Unit>
            val pendingCardId = onSubmit as MutableState<String?>
            // The screenState slot holds a String callback. The add-card screen uses it to go to
            // the order terms.
            val onBackClick = screenState as (String) -> Unit
            val onOpenTerms = primaryAction as Function0<Unit>
            val onNavigateToOrder = settings as MutableState<CardManagementListItemState?>
            val builder = receiver as NavGraphBuilder
            builder.composable("/overview") {
                CardManagementCalculationListRoute(
                    onCardSelected = completedCardData,
                    onError = errorHandler,
                )
            }
            // The add-card screen gets the pending card id MutableState, so changes to it are
            // visible to whoever holds the same state.
            builder.composable("/add_charging_card") {
                AddZendaVoRouteContent(
                    cardNumber = pendingCardId,
                    onBack = onBack,
                    onNavigateToOrderTerms = onBackClick,
                )
            }
            // onSave acts as back on the warning screen but as order-complete on the order screen
            // below.
            builder.composable("/order_charging_card_warning") {
                OrderZendaVoWarningRouteContent(
                    onBack = onSave,
                    onOpenTerms = onOpenTerms,
                )
            }
            // The order screen reads the card to order from the MutableState stored in settings.
            builder.composable("/order_charging_card") {
                OrderZendaVoRouteContent(
                    onOrderComplete = onSave,
                    onBack = onBack,
                    cardIdToOrder = onNavigateToOrder,
                )
            }
        }
        }
    }

}
