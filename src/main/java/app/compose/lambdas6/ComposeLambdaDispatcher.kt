/*
 * Implements one three-argument function whose behaviour is chosen by the integer kind fixed at
 * construction, so a single class can stand in for many small lambdas. invoke handles some kinds
 * directly, returning a card title or binding a user into a view holder. Every other kind is
 * routed into a composable wrapper that calls Body with the first argument. Body switches on the
 * same kind to emit toolbars, loading indicators, icons, spacers or an effect, treating the first
 * argument as the receiver scope or item the slot supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas6

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewSingletons
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ConnectToContract
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.DrawNoCardDescription
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.DrawNoCardImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.DrawNoCardTitle
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder
import com.daldazo.dky.plugin.databinding.ViewDkyVehicleUserDetailsBinding
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.s20
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import app.subscription.ConsentDispatchLambda
import previewcards.PreviewCard
import technology.veltenor.cat.navigation.ui.core.NavTheme

/**
 * Runs the body of one of several small lambdas, selected by [kind].
 */
class ComposeLambdaDispatcher(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped, so each branch casts them to what its kind expects; a mismatched
     * argument throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kinds 3, 6 and 7 to 12 return the title of the card passed as p1, so callers of these
        // kinds get a value back instead of Unit.
        3 -> { ((p1 as com.daldazo.lorvenia.resources.composables.cards.RecommendationCard)).title }
        // Kind 4 gets the view binding from the binder through
        // ViewDkyVehicleUserDetailsBinding::bind, then writes the user id into the name field and
        // the mail address into the mail field.
        4 -> { val user = p1 as UserModel; val binder = p2 as ViewBinder; val metadata = p3 as Metadata; (binder.bindings(ViewDkyVehicleUserDetailsBinding::bind) as ViewDkyVehicleUserDetailsBinding).apply { userName.text = user.userId; userMail.text = user.userMailAddress }; Unit }
        6 -> { ((p1 as PreviewCard)).title }
        7 -> { ((p1 as com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview)).title }
        8 -> { ((p1 as com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview)).title }
        9 -> { ((p1 as com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview)).title }
        10 -> { ((p1 as com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview)).title }
        11 -> { ((p1 as com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview)).title }
        12 -> { ((p1 as com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview)).title }
        15 -> { p1 as NavController; p2 as String; p3 as String; Unit }
        16 -> { p1 as Applier<*>; p2 as SlotWriter; p3 as RememberManager; Unit }
        // The other kinds are composable lambda bodies: p2 is the Composer and p3 the change flags
        // the slot receives, so the body runs in source form under that composer.
        else -> {
            // At runtime a composable lambda with no parameters also takes a Composer and an Int,
            // which is what the cast on the next line relies on to pass them in explicitly.
            val content: @Composable () -> Unit = { Body(p1) }
            (content as (Composer, Int) -> Unit).invoke(p2 as Composer, (p3 as Number).toInt())
            // Returning Unit gives composable kinds the same result as kind 4.
            Unit
        }
    }

    /**
     * Emits the UI for the kinds invoke routes here; several kinds cast p1 to a scope only to
     * check its type and then draw without it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body(p1: Any?) {
        // Any kind without its own branch falls to the last one, which expects a ToolbarScope of
        // PrivoRioDetailUIState and titles the toolbar with the state's name, or an empty string
        // when content is null.
        when (kind) {
            // Kind 0 reads a map entry whose value is an optional Painter: a null value draws
            // nothing, and a non-null one draws an icon with no content description.
            0 -> { val entry = p1 as Map.Entry<*, *>; val painter = entry.value as Painter?; if (painter != null) { Icon(painter, null) }; Unit }
            1 -> { val label = p1 as String; Text(label, style = VwdTheme.typography.vwdHead14Regular); Unit }
            2 -> { Image(painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_bug_black_24), null); Unit }
            5 -> { ((p1 as ColumnScope)); NavTheme.navBlocks.DragHandle(); Unit }
            13 -> {
                // Kinds 13 and 18 call VolkswagenToolbar with the ToolbarScope as receiver and a
                // title from a string resource; kind 21 uses VWToolbar instead, with a back action
                // from createGoBackUseCase.
                val scope = p1 as ToolbarScope<TariffSelectionUiState>
                with(scope) { VolkswagenToolbar(title = getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_newContract_title)) }; Unit
            }
            // Kinds 14, 19 and 24 all show the same loading indicator for any LoadingScope.
            14 -> { ((p1 as LoadingScope<*>)); VolkswagenLoading(); Unit }
            // Kind 17 tints a placeholder icon with the content colour of the ChipLColors in p1
            // and pads its end by s20.
            17 -> { androidx.compose.material3.Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24), contentDescription = null, modifier = Modifier.padding(end = s20), tint = (p1 as ChipLColors).content) }
            18 -> { (p1 as ToolbarScope<OrderZendaVoUiState>).VolkswagenToolbar(title = getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCardsWallet_orderNewCard_title)); Unit }
            19 -> { ((p1 as LoadingScope<*>)); VolkswagenLoading(); Unit }
            // Kind 20 draws the loaded image content of the SubcomposeAsyncImageScope it receives.
            20 -> { val scope = p1 as SubcomposeAsyncImageScope; with(scope) { SubcomposeAsyncImageContent() }; Unit }
            21 -> { p1 as ToolbarScope<*>; VWToolbar(title = getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCards_zendaVo_title), goBackUseCase = createGoBackUseCase()); Unit }
            // Kinds 22 and 25 both place the public charging provider with 20 dp top padding; 25
            // also adds 24 dp below it.
            22 -> { p1 as LazyItemScope; VolkswagenElliPublicChargingProvider(modifier = Modifier.padding(top = 20.dp)); Unit }
            // Kind 23 lays out the no-card message as a 24 dp gap, then the title, a 16 dp gap,
            // the description, another 24 dp gap and the image.
            23 -> {
                val scope = p1 as LazyItemScope
                with(scope) {
                    Spacer(modifier = Modifier.height(24.dp))
                    DrawNoCardTitle()
                    Spacer(modifier = Modifier.height(16.dp))
                    DrawNoCardDescription()
                    Spacer(modifier = Modifier.height(24.dp))
                    DrawNoCardImage()
                }; Unit
            }
            24 -> { ((p1 as LoadingScope<*>)); VolkswagenLoading(); Unit }
            25 -> { p1 as LazyItemScope; VolkswagenElliPublicChargingProvider(modifier = Modifier.padding(top = 20.dp, bottom = 24.dp)); Unit }
            // Kind 26 draws the contract connection entry followed by a 24 dp gap.
            26 -> { p1 as LazyItemScope; ConnectToContract(); Spacer(modifier = Modifier.height(24.dp)); Unit }
            // Kind 27 expands the bottom sheet on click and tags the button charging_card_options
            // so tests can find it; the icon comes from the shared optionsButtonContent.
            27 -> { IconButton(onClick = (p1 as BottomSheetScope).expandBottomSheet, modifier = Modifier.testTag("charging_card_options"), content = VolkswagenZendaVoOverviewSingletons.optionsButtonContent); Unit }
            // Kind 28 starts its effect on first composition only: the key true never changes, so
            // LaunchedEffect does not restart even when remember(scope) builds a new
            // ConsentDispatchLambda of kind 26 for a different scope.
            28 -> { val scope = p1 as BottomSheetScope; LaunchedEffect(true, remember(scope) { ConsentDispatchLambda(scope, null, 26) } as suspend CoroutineScope.() -> Unit); Unit }
            else -> { val scope = p1 as ToolbarScope<PrivoRioDetailUIState>; val state = scope.content as PrivoRioDetailUIState?; veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar(state?.name ?: ""); Unit }
        }
    }
}
