/*
 * ComposeLambda packs many composable slot bodies, and one channel callback, into a single
 * three-argument function object whose behaviour is picked by the integer tag given at
 * construction. The three captured values (arg1, arg2, arg3) are fixed when the object is built.
 * invoke casts them to whatever its tag's branch needs, and for composable branches it hands p2 as
 * the Composer and p3 as the change flags to compose, which runs the body. p1 carries the slot's
 * own parameter, such as padding, a scope receiver or snackbar data, and only some branches read
 * it. Some branches build further slot objects: tag 3 creates a tag-4 ComposeLambda, and tag 12
 * wraps a dispatcher as the menu content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.SnackbarHost
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Spacer
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImage
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.PageTopSpacerDefault
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingMedium
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.ParagraphHeading
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.daldazo.cat.recommendation.cards.BottomUiSheetContent
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetContent
import com.daldazo.ui.chip.ChipS
import com.daldazo.ui.design.preview.system.common.PreviewSection
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.vw.ui.screens.appointmentschedule.BackgroundContent
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedItems
import technology.veltenor.cat.tabteaserui.system.NorsaLiaImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.async.NoArgCallback
import app.charging.history.ComposableTextLambda
import app.clicks.ClickLambda
import compose.runtime.CodeHelpers
import app.compose.lambdas3.ComposableSlotLambda
import app.compose.screens6.DispatchingLambda
import compose.runtime.CodeHelpers as ComposeNodeHelper
import app.lambda.dispatch2.ComposeLambdaDispatcher
import app.lambdas3.SwitchLambda
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.BlockImage
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.CommonNoDataScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.NoDataScreenModel
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryState
import app.ui.gesture2.BooleanStateSetterLambda
import app.ui.lambdas2.MultiCallback
import app.ui.locale.ScreenLambda
import app.ui.sheets.CollapseSheetAction
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProvidersUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets.CopySessionButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.DrawMonthlyPrice
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.design.preview.system.common.SettingToggle
import com.daldazo.ui.design.preview.system.common.SettingsRow
import com.daldazo.ui.notification.StatusTemporary
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment
import com.daldazo.ui.s20
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import com.daldazo.ui.cyretro.maintenance.MaintenanceActions
import com.daldazo.ui.utils.DebounceEventsLimiter
import kotlin.reflect.KFunction
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.Description
import technology.veltenor.cat.carkeykitui.vw.screenprovider.FeatureList
import technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceUnavailableWarning
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.system.OverviewContent
import technology.veltenor.cat.lifestyleui.presentation.OverviewState as LifestyleOverviewState
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.TextField as MaterialTextField
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.internal.composableLambdaInstance
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.renderNoDataResult
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.renderResultWithData
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState

/**
 * Composable lambda bodies shared in one class; [tag] selects which body [invoke] runs.
 */
class ComposeLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val tag: Int,
    @JvmField val arg3: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Lets callers pass a one-argument function as arg2 and put the tag last. It forwards the same
     * values with the tag moved to third place, so the fields match those of a primary-constructor
     * call with the same values.
     */
    constructor(
        arg1: Any?,
        arg2: Function1<*, *>?,
        arg3: Any?,
        tag: Int,
    ) : this(arg1, arg2 as Any?, tag, arg3)

    /** Runs a composable body with the composer (p2) and change flags (p3) the slot receives. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(p2: Any?, p3: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(p2 as Composer, p3 as Int)
        // Every composable branch returns this Unit, so invoke's result is Unit whatever the body
        // draws.
        return Unit
    }

    /**
     * Tag 19. p1 is not read. The first two captured strings become DrawMonthlyPrice's leading
     * arguments, and the third string is passed as its subtitle.
     */
    private fun drawMonthlyPrice(p1: Any?, p2: Any?, p3: Any?): Any? {
        val trialPeriodTag = arg1 as String
        val paymentTag = arg2 as String
        val monthlyFee = arg3 as String
        // The font size keeps its default; the line height is 20.dp.
        return compose(p2, p3) {
            DrawMonthlyPrice(trialPeriodTag, paymentTag, lineHeight = 20.dp, subtitle = monthlyFee)
        }
    }

    /**
     * Tag 20. p1 is not read. arg1 supplies the optional icon, arg2 the heading text and arg3 the
     * subtitle, stacked top to bottom in one Column.
     */
    private fun initialTeaserContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val images = arg1 as RtsImages
        val title = arg2 as String
        val strings = arg3 as RtsInitialTeaserStrings
        return compose(p2, p3) {
            Column {
                PageTopSpacerDefault()
                // The icon is shown only when the images give one.
                val icon = images.initialTeaserScreenIcon
                if (icon != null) {
                    SingleImage(image = icon)
                }
                // The heading comes from arg2's title, not from the strings object, which only
                // provides the subtitle.
                HeadingMedium(title)
                // The subtitle is wrapped in an AnnotatedString with no spans, so it renders as
                // plain paragraph text.
                ParagraphHeading(text = AnnotatedString(strings.initialTeaserSubtitle))
                // The weighted spacer takes the height left below the paragraph, which keeps the
                // text stacked at the top of the column.
                Spacer(Modifier.weight(1f))
            }
        }
    }

    /**
     * Tag 21. p1 is the SubcomposeAsyncImageScope, which gives access to the painter and to the
     * default content. Each of the three captured slots may be null and belongs to one painter
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun asyncImageContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val loadingIcon = arg1 as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?
        val successContent = arg2 as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)?
        val errorIcon = arg3 as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?
        val scope = p1 as SubcomposeAsyncImageScope
        return compose(p2, p3) {
            // The scope is the receiver here because both painter and SubcomposeAsyncImageContent
            // are reached through it, and the slots are scope extensions.
            with(scope) {
                // Collecting the painter's state recomposes this body when it moves from Loading
                // to Success or Error; a state without its own slot draws the default content.
                when (val state = painter.state.collectAsState().value) {
                    is AsyncImagePainter.State.Loading ->
                        if (loadingIcon != null) loadingIcon(state) else SubcomposeAsyncImageContent()
                    is AsyncImagePainter.State.Success ->
                        if (successContent != null) successContent(state) else SubcomposeAsyncImageContent()
                    is AsyncImagePainter.State.Error ->
                        if (errorIcon != null) errorIcon(state) else SubcomposeAsyncImageContent()
                    is AsyncImagePainter.State.Empty -> SubcomposeAsyncImageContent()
                }
            }
        }
    }

    /**
     * Tag 22. p1 is the screen's PaddingValues. arg1 is the state snapshot, arg2 is the error
     * screen's action and arg3 is the overview's activation click.
     */
    private fun elliOverviewContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = arg1 as ElliOverviewViewModel.State
        val onConfirmed = arg2 as Function0<*>
        val onActivationStartClick = arg3 as Function0<*>
        val paddingValues = p1 as PaddingValues
        return compose(p2, p3) {
            // The padding is applied before fillMaxSize, so the box fills only the space left
            // inside the insets. For example, a 24.dp top inset on an 800.dp-tall area leaves a
            // 776.dp-tall box.
            Box(Modifier.padding(paddingValues).fillMaxSize()) {
                // isLoading is tested before isError, so a state with both flags set shows the
                // loader, not the error.
                if (viewModel.isLoading) {
                    FullScreenLoading()
                } else if (viewModel.isError) {
                    // The error screen's confirm action is arg2's callback, cast to a no-argument
                    // function.
                    FullScreenError(viewModel.pageErrorState, onConfirmed as () -> Unit)
                } else {
                    OverviewContent(viewModel.overview, onActivationStartClick as () -> Unit)
                }
            }
        }
    }

    /**
     * Tag 23. The argument order differs from tag 22: arg3 feeds the error screen's action and
     * arg2 the tile click. The box here only applies the padding from p1 and does not fill the
     * size.
     */
    private fun lifestyleOverviewContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg1 as LifestyleOverviewViewModel.State
        val onActivationStartClick = arg3 as Function0<*>
        val onProductItemClick = arg2 as Function1<*, *>
        val paddingValues = p1 as PaddingValues
        return compose(p2, p3) {
            Box(Modifier.padding(paddingValues)) {
                if (state.isLoading) {
                    FullScreenLoading()
                } else if (state.isError) {
                    // On error, arg3's callback becomes the error screen's action.
                    FullScreenError(state.pageErrorState, onActivationStartClick as () -> Unit)
                } else {
                    // The tile click is cast to take a TileState. A captured function with a
                    // different parameter type only fails when it is called.
                    @Suppress("UNCHECKED_CAST")
                    OverviewContent(state.overviewState, onProductItemClick as (LifestyleOverviewState.TileState) -> Unit)
                }
            }
        }
    }

    /**
     * Tag 24. p1 is the screen padding, arg1 the diagnosis result state, arg2 its strings and arg3
     * its images. Both render paths receive the same three values.
     */
    private fun alveTraResultContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screenState = arg1 as AlveTraResultViewState
        val errorsOnResult = arg2 as DiagnosisResultStringsV2
        val imagesForResult = arg3 as AlveTraImages
        val paddingValues = p1 as PaddingValues
        return compose(p2, p3) {
            // rememberScrollState keeps the scroll offset across recompositions of this body, so a
            // state change does not jump back to the top.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The leading gap uses the theme's s20 size.
                Spacer(Modifier.height(s20))
                // Only NoData gets the empty result; every other relevance shows the result with
                // data.
                if (screenState.globalDiagnosisEventRelevance == GlobalDiagnosisEventRelevance.NoData) {
                    renderNoDataResult(errorsOnResult, imagesForResult, screenState)
                } else {
                    renderResultWithData(errorsOnResult, imagesForResult, screenState)
                }
                // Only the bottom inset is applied, as a trailing spacer inside the scroll, so the
                // last item can scroll clear of it.
                Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
            }
        }
    }

    /**
     * Tag 25. p1 is the inner padding. The three captured slots are drawn in fixed order (top,
     * main, bottom) in one padded Column.
     */
    @Suppress("UNCHECKED_CAST")
    private fun containerScreenContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topContent = arg1 as @Composable ColumnScope.() -> Unit
        val content = arg2 as @Composable ColumnScope.() -> Unit
        val bottomContent = arg3 as @Composable ColumnScope.() -> Unit
        val innerPadding = p1 as PaddingValues
        return compose(p2, p3) {
            Column(Modifier.padding(innerPadding)) {
                // Each slot runs with this Column as its receiver, so it can use column modifiers
                // such as weight or horizontal alignment.
                topContent()
                content()
                bottomContent()
            }
        }
    }

    /**
     * Tag 26. arg1 is the destination, arg2 the view model and arg3 a State holding the view
     * model's state. p1 is not read.
     */
    private fun containerScreenSettings(p1: Any?, p2: Any?, p3: Any?): Any? {
        val destination = arg1 as Destination
        val viewModel = arg2 as ContainerViewModel
        val state = arg3 as State<*>
        return compose(p2, p3) {
            // Reading state.value inside the body subscribes this slot to the State, so each new
            // view-model state recomposes it and re-checks the visibility for the destination.
            val value = state.value as ContainerViewModel.State
            if (value.isDisplaySettingsVisible(destination)) {
                // The item callback is remembered per ViewModel instance. The dismiss does nothing,
                // as in the tree's ContainerScreen: this view model has no settings panel to close.
                val onItem = remember(viewModel) { { item: ContainerViewModel.State.SettingsItem -> viewModel.onItem(item.option); Unit } }
                SettingsRow(value, onItem, {})
            }
        }
    }

    /**
     * Each branch casts the captured values to its body's types. If a tag is paired with values of
     * other types, the first failing cast throws ClassCastException before anything is drawn.
     * Every branch returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (tag) {
            // Tag 0. p1 is not read. arg1 is the sheet content, arg2 the primary button's action
            // and arg3 the secondary button's action, passed straight through.
            0 -> {
                val bsContent = arg1 as RecommendationCardAction.Companion.BottomSheetContent
                val onShopPackageClick = arg2 as (RecommendationCardAction) -> Unit
                val onContactClick = arg3 as (RecommendationCardAction) -> Unit
                compose(p2, p3) {
                    BottomUiSheetContent(
                        bottomSheetContent = bsContent,
                        primaryButtonAction = onShopPackageClick,
                        secondaryButtonAction = onContactClick,
                    )
                }
            }

            // Tag 1. p1 is the sheet's ColumnScope, arg1 the sheet scope, arg2 a one-argument
            // toast function and arg3 the session id.
            1 -> {
                val bottomSheetScope = arg1 as BottomSheetScope
                val toast = arg2 as Function1<*, *>
                val sessionId = arg3 as String
                val columnScope = p1 as ColumnScope
                compose(p2, p3) {
                    // The collapse action is rebuilt when the sheet scope, toast or session id changes.
                    val collapseSheetAction = remember(bottomSheetScope, toast, sessionId) {
                        CollapseSheetAction(bottomSheetScope, toast, sessionId)
                    }
                    // The remembered collapse action is cast to a no-argument function before it
                    // reaches the button, which runs inside the column scope from p1.
                    with(columnScope) { CopySessionButton(collapseSheetAction as () -> Unit) }
                }
            }

            // Tag 2. arg1 is the list of item labels, arg2 the item click and arg3 the dismiss
            // request. p1 is not read.
            2 -> {
                val items = arg1 as List<*>
                val onDismissRequest = arg3 as Function0<*>
                val onItemClick = arg2 as Function1<*, *>
                compose(p2, p3) {
                    // Every element is cast to String, so a list holding anything else throws on
                    // that item. The index is both a remember key and a constructor argument, so
                    // each row gets its own callback object.
                    items.forEachIndexed { index, item ->
                        val text = item as String
                        val onClick = remember(onDismissRequest, onItemClick, items, index) {
                            MultiCallback(onDismissRequest, onItemClick, items, index, 0)
                        }
                        DropdownMenuItem(onClick = onClick as () -> Unit) {
                            // The label is drawn by a tag-4 ComposableTextLambda, called directly
                            // with the row's receiver and the current composer. The change flags
                            // are 0, so the callee compares its parameters itself.
                            ComposableTextLambda(text, 4).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }

            // Tag 3. p1 is the SnackbarData. arg1 holds the preview settings, arg2 the subtitle
            // and arg3 the mutable attribute state.
            3 -> {
                val settings = arg1 as DisplaySettings
                val subtitle = arg2 as String
                val attributes = arg3 as MutableState<*>
                val snackbarData = p1 as SnackbarData
                // The section's content is tag 4 with snackbarData, subtitle and attributes as
                // arg1, arg2 and arg3, run with the section's composer.
                compose(p2, p3) {
                    PreviewSection(settings, null, PaddingValues(0.dp), 0.dp) {
                        // A new tag-4 object is built on each recomposition of the section body.
                        // It keeps no state of its own, so only its captured values matter.
                        // attributes is passed still wrapped, so tag 4 reads its current value at
                        // draw time.
                        ComposeLambda(snackbarData, subtitle, 4, attributes).invoke(this, currentComposer, 0)
                    }
                }
            }

            // Tag 4. arg1 is the SnackbarData, arg2 the subtitle and arg3 a MutableState read only
            // through State. p1 is not read.
            4 -> {
                val snackbarData = arg1 as SnackbarData
                val subtitle = arg2 as String
                val snackbarAttributes: State<*> = arg3 as MutableState<*>
                // The preview's snackbar (design preview StatusTemporaryContent) in source form.
                compose(p2, p3) {
                    // painterResource is called whether or not the icon is shown, so the sequence
                    // of composable calls does not depend on showIcon.
                    val placeholder = painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24)
                    // Reading value inside the body makes every change to the attribute state
                    // recompose the snackbar.
                    val attributes = snackbarAttributes.value as StatusTemporaryState
                    // Both callbacks are rebuilt only when snackbarData changes.
                    val onAction: () -> Unit = remember(snackbarData) { { snackbarData.performAction() } }
                    val onDismiss: () -> Unit = remember(snackbarData) { { snackbarData.dismiss() } }
                    StatusTemporary(
                        headline = snackbarData.visuals.message,
                        subtitle = if (attributes.showSubtitle) subtitle else null,
                        painter = if (attributes.showIcon) placeholder else null,
                        buttonText = if (attributes.actionEnabled) snackbarData.visuals.actionLabel else null,
                        onButtonClick = onAction,
                        onDismiss = if (attributes.closeEnabled) onDismiss else ({}),
                    )
                }
            }

            // Tag 5. arg1 is the in-car app section, arg2 the icon and arg3 a two-argument
            // handler. p1 is not read, and only the section's purchased items are shown.
            5 -> {
                val section = arg1 as OverviewState.InCarAppSection
                val icon = arg2 as DrawableResource
                val handleLearnMoreAction = arg3 as Function2<*, *, *>
                compose(p2, p3) {
                    // Horizontal padding from the theme's screenHorizontalSpacing, 10.dp on top,
                    // none at the bottom.
                    val spacing = VwdTheme.dimensions.screenHorizontalSpacing
                    // ScreenLambda adapts the two-argument handler into the one-argument product
                    // callback. remember keeps the same object while the handler is unchanged.
                    val onAction = remember(handleLearnMoreAction) { ScreenLambda(0, handleLearnMoreAction) }
                    AlreadyPurchasedItems(
                        icon, section.purchased, onAction as (OverviewState.ProductState) -> Unit,
                        Modifier.padding(start = spacing, top = 10.dp, end = spacing),
                    )
                }
            }

            // Tag 6 has the same layout as tag 5, but takes an upgrades section and builds its
            // ScreenLambda with 1 instead of 0.
            6 -> {
                val section = arg1 as OverviewState.UpgradesSection
                val icon = arg2 as DrawableResource
                val handleUpgradeLearnMoreAction = arg3 as Function2<*, *, *>
                compose(p2, p3) {
                    // Horizontal padding from the theme's screenHorizontalSpacing, 10.dp on top,
                    // none at the bottom.
                    val spacing = VwdTheme.dimensions.screenHorizontalSpacing
                    val onAction = remember(handleUpgradeLearnMoreAction) { ScreenLambda(1, handleUpgradeLearnMoreAction) }
                    AlreadyPurchasedItems(
                        icon, section.purchased, onAction as (OverviewState.ProductState) -> Unit,
                        Modifier.padding(start = spacing, top = 10.dp, end = spacing),
                    )
                }
            }

            // Tag 7. p1 is the provider UI state, arg1 the row modifier, arg2 the test-tag prefix
            // and arg3 the text style.
            7 -> {
                val modifier = arg1 as Modifier
                val tagPrefix = arg2 as String
                val providerTextStyle = arg3 as TextStyle
                val uiState = p1 as ChargingServiceProvidersUiState
                compose(p2, p3) {
                    Row(modifier) {
                        // Padding comes after the fixed size, so the 16.dp is taken from inside
                        // the 70.dp-wide box, leaving 54 by 40.dp for the logo, scaled to fit
                        // without cropping.
                        Image(
                            uiState.logo, "",
                            Modifier.width(70.dp).height(40.dp).padding(end = 16.dp).testTag(tagPrefix + "elli_logo"),
                            contentScale = ContentScale.Fit,
                        )
                        // The text is centred vertically, while the logo keeps the row's top
                        // alignment.
                        VWText(
                            modifier = Modifier.align(Alignment.CenterVertically).testTag(tagPrefix + "elli_text"),
                            text = uiState.text,
                            style = providerTextStyle,
                        )
                    }
                }
            }

            // Tag 8. p1 is not read. arg1 is the host state whose current snackbar is shown, and
            // arg3 draws it.
            8 -> {
                val snackbarHostState = arg1 as SnackbarHostState
                val modifier = arg2 as Modifier
                val snackbar = arg3 as @Composable (SnackbarData) -> Unit
                compose(p2, p3) {
                    // The 8.dp padding is chained after the caller's modifier, so it applies
                    // inside whatever the caller set.
                    SnackbarHost(snackbarHostState, modifier.padding(8.dp), snackbar)
                }
            }

            // Tag 9. p1 is not read. Each of the three captured localization objects feeds the
            // pieces named after it.
            9 -> {
                val entryImages = arg1 as EntryImages
                val entryStrings = arg2 as EntryStrings
                val entryCollections = arg3 as EntryCollections
                // The service-unavailable entry content in source form: spacer, then the tree's
                // pieces of ServiceUnavailable with the same inputs (the images-and-strings
                // warning, the description, the collection list), in the compiled order.
                compose(p2, p3) {
                    Spacer(Modifier.height(s20))
                    ServiceUnavailableWarning(entryImages, entryStrings)
                    Description(entryStrings)
                    FeatureList(entryCollections)
                }
            }

            // Tag 10. p1 is the inner text field, arg1 the current text, arg2 the interaction
            // source and arg3 the placeholder.
            10 -> {
                val value = arg1 as String
                val interactionSource = arg2 as MutableInteractionSource
                val placeholder = arg3 as String
                val innerTextField = p1 as Function2<*, *, *>
                // The search input's decoration box in source form: material's text-field
                // decoration (enabled, single line, no transformation, no label or icons, no
                // content padding) with the placeholder text in the subdued colour.
                compose(p2, p3) {
                    @Suppress("UNCHECKED_CAST")
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        innerTextField = innerTextField as @Composable () -> Unit,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        placeholder = { MaterialText(placeholder) },
                        colors = TextFieldDefaults.textFieldColors(placeholderColor = VwdTheme.semColors.foregroundSubdued),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            }

            // Tag 11. p1 is the image modifier, arg1 the teaser state, arg2 the debounce limiter
            // and arg3 the callback run on an accepted click.
            11 -> {
                val teaser = arg1 as NorsaLiaState
                val imageClickEventsLimiter = arg2 as DebounceEventsLimiter
                val onSettingsChanged = arg3 as Function0<*>
                val imageModifier = p1 as Modifier
                compose(p2, p3) {
                    // The cast assumes the Teaser variant; any other NorsaLiaState throws
                    // ClassCastException here.
                    val image = (teaser as NorsaLiaState.Teaser).image
                    val imageClick: () -> Unit = remember(imageClickEventsLimiter, onSettingsChanged) {
                        // Image clicks go through the limiter, which drops repeats in quick succession.
                        { imageClickEventsLimiter.processEvent { onSettingsChanged() } }
                    }
                    // The teaser image, the caller's modifier from p1 and the debounced click all
                    // go to NorsaLiaImage.
                    NorsaLiaImage(image, imageModifier, imageClick)
                }
            }

            // Tag 12. p1 is the exposed-dropdown box scope. arg1 holds a State whose value is the
            // current status step, arg2 the expanded flag and arg3 the debug fragment passed on to
            // the menu items.
            12 -> {
                val viewModelState = arg1 as State<*>
                val isExposed = arg2 as MutableState<Boolean>
                val fragment = arg3 as TelvaTiaDebugFragment
                val scope = p1 as ExposedDropdownMenuBoxScope
                // The status dropdown's box content in source form (the tree's
                // TelvaTiaMockingViewStatusDropdown): a read-only field with the step's name, its
                // label and trailing icon, and the menu whose items ComposeLambdaDispatcher 6 draws.
                compose(p2, p3) {
                    with(scope) {
                        // Reading the State's value here recomposes the field whenever the
                        // selected step changes.
                        val statusName = (viewModelState.value as TelvaTiaStatusStep).name
                        // Created once and kept for as long as this slot exists.
                        val onValueChange = remember { SwitchLambda(15) }
                        // readOnly stops the user from typing into the field, so its text comes
                        // only from the status step.
                        MaterialTextField(
                            value = statusName,
                            onValueChange = onValueChange as (String) -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            readOnly = true,
                            label = { MaterialText("User identification") },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExposed.value) },
                        )
                        // The menu and the trailing icon both read the same isExposed state.
                        // Dismissing sets it to false, which collapses the menu and flips the icon
                        // together.
                        ExposedDropdownMenu(
                            expanded = isExposed.value,
                            onDismissRequest = { isExposed.value = false },
                            modifier = Modifier.fillMaxWidth(),
                            content = composableLambdaInstance(1549495609, true, ComposeLambdaDispatcher(fragment, isExposed, 6))
                                as @Composable ColumnScope.() -> Unit,
                        )
                    }
                }
            }

            // Tag 13. p1 is not read. arg1 is the error image, arg2 supplies the title and arg3 is
            // the already-styled message used as the footnote.
            13 -> {
                val icon = arg1 as BlockDrawable
                val strings = arg2 as RtsErrorStrings
                val message = arg3 as AnnotatedString
                // The error screen's body in this version's form (the tree's RtsErrorContent shows
                // the same data): the error image, the error title and the message as a no-data
                // screen filling the space.
                compose(p2, p3) {
                    CommonNoDataScreen(
                        model = NoDataScreenModel(
                            titleText = strings.rtsErrorTitle,
                            footnote = message,
                            image = BlockImage.Block(icon),
                        ),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }

            // Tag 14. p1 is not read. The config and both navigation callbacks are forwarded
            // unchanged.
            14 -> {
                val config = arg1 as UserIdentificationBottomSheetConfig
                val onNavigateTaC = arg2 as () -> Unit
                val onNavigatePrivacy = arg3 as () -> Unit
                compose(p2, p3) {
                    UserIdentificationBottomSheetContent(config, onNavigateTaC, onNavigatePrivacy)
                }
            }

            // Tag 15. The argument order is not the parameter order: arg3 is the view state and
            // arg2 the event handler. p1 is the padding passed first to BackgroundContent.
            15 -> {
                val strings = arg1 as AppointmentBookingDatePickerStringsMSL
                val state = arg3 as AppointmentScheduleViewState
                val onDatePickerEvent = arg2 as (AppointmentScheduleViewEvent) -> Unit
                val paddingValues = p1 as PaddingValues
                compose(p2, p3) {
                    BackgroundContent(paddingValues, strings, state, onDatePickerEvent)
                }
            }

            // Tag 16 is not a composable body: p1 to p3 are ignored and no composer is used. It
            // passes arg1, an element a select on the channel in arg2 did not deliver, to that
            // channel's undelivered-element handler, together with the select's coroutine context.
            16 -> {
                val element = arg1
                val channel = arg2 as BufferedChannel<*>
                val select = arg3 as SelectInstance<*>
                // CHANNEL_CLOSED is a marker value rather than a sent element, so the handler is
                // skipped for it.
                if (element !== CHANNEL_CLOSED) {
                    @Suppress("UNCHECKED_CAST")
                    (channel.onUndeliveredElement as (Any?) -> Unit).callUndeliveredElement(element, select.context)
                }
                Unit
            }

            // Tag 17. p1 is not read. Two flags from the maintenance state and the two captured
            // callbacks go to MaintenanceActions, in that order.
            17 -> {
                val state = arg1 as MaintenanceViewState
                val onPrimaryAction = arg2 as Function0<*>
                val onSecondaryAction = arg3 as Function0<*>
                compose(p2, p3) {
                    MaintenanceActions(
                        state.isPrimaryUser, state.showDigitalManual,
                        onPrimaryAction as () -> Unit, onSecondaryAction as () -> Unit,
                    )
                }
            }

            // Tag 18. p1 is not read. arg1 is the test-tag prefix, arg2 the button label and arg3
            // the click callback.
            18 -> {
                val tagPrefix = arg1 as String
                val buttonText = arg2 as String
                val onClick = arg3 as Function0<*>
                compose(p2, p3) {
                    // The 20.dp padding applies on every side outside the button; the test tag is
                    // tagPrefix plus the fixed suffix. The button callback is rebuilt only when
                    // onClick changes.
                    val onButtonClick = remember(onClick) { ClickLambda(26, onClick) }
                    VWButton(
                        modifier = Modifier.padding(20.dp).testTag(tagPrefix + "tariff_details_international_tariffs"),
                        text = buttonText,
                        type = VWButtonType.TERTIARY,
                        onClick = onButtonClick as () -> Unit,
                    )
                }
            }

            // Tags 19 to 26 delegate to the private methods above, which receive p1 to p3
            // unchanged.
            19 -> drawMonthlyPrice(p1, p2, p3)

            20 -> initialTeaserContent(p1, p2, p3)

            21 -> asyncImageContent(p1, p2, p3)

            22 -> elliOverviewContent(p1, p2, p3)

            23 -> lifestyleOverviewContent(p1, p2, p3)

            24 -> alveTraResultContent(p1, p2, p3)

            25 -> containerScreenContent(p1, p2, p3)

            26 -> containerScreenSettings(p1, p2, p3)

            else -> {
                // Any tag not matched above, including negative values and values above 26, draws
                // this settings panel. arg1 is the state, arg2 the toggle callback and arg3 the
                // close action.
                val state = arg1 as ContainerViewModel.State
                val onItem = arg2 as (DisplaySettings.Option) -> Unit
                val onClose = arg3 as () -> Unit
                compose(p2, p3) {
                    // Four toggles, one per state flag, share the same onItem callback. Each
                    // toggle's option tells the callback which flag was changed.
                    SettingToggle(state.isOnSecondary, onItem)
                    SettingToggle(state.isDarkMode, onItem)
                    SettingToggle(state.isFontScaled, onItem)
                    SettingToggle(state.isDensityScaled, onItem)
                    // The close chip calls arg3's callback directly, with no remember, so a new
                    // callback instance reaches it whenever this slot is re-invoked.
                    ChipS(icon = painterResource(com.daldazo.ui.R.drawable.ic_close_12), onClick = onClose)
                }
            }
        }
    }
}
