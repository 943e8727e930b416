/*
 * Turns one integer, fixed at construction, into one of many composable bodies behind a single
 * four-argument function type. `invoke` branches on `switch`, hands the matching typed lambda to
 * `render`, and passes all four incoming arguments through unchanged. For most cases the first two
 * arguments are the lambda's own typed inputs and the last two are passed straight on to it. Case
 * 4 is the exception: it builds and returns a `PlatformSelectionBehaviorsImpl` from the four
 * arguments instead of rendering anything. Any `switch` value outside 0–28 falls back to
 * `ConstructionScreen`.
 */
package app.navigation.screens

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavBackStackEntry
import carousel.CarouselPreviewItem
import veltenor.charging.evrovex.common.presentation.WebViewScreen
import veltenor.charging.evrovex.common.presentation.getNavigationArgument
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoFlowScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.VolkswagenBraveVexContent
import coil3.compose.AsyncImage
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.design.preview.system.ColorsScreen
import com.daldazo.ui.design.preview.system.GradientsScreen
import com.daldazo.ui.design.preview.system.TypographyScreen
import com.daldazo.ui.design.preview.system.bar.AppBarTopScreen
import com.daldazo.ui.design.preview.system.button.ActionButtonsScreen
import com.daldazo.ui.design.preview.system.common.ConstructionScreen
import com.daldazo.ui.vehicle.main.composable.SmartCardImage
import com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCard
import com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues
import com.daldazo.lorvenia.resources.composables.dialogs.VwdAlertDialogTextButton
import kotlin.coroutines.CoroutineContext
import technology.veltenor.cat.design.system.AlertDialogTextButton
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.recommendationcardsui.system.CardBadge
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseContent

class ComposableLambdaWrapper(@JvmField val switch: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The result is whatever `render` returns for the composable branches, or the newly built
     * object for case 4; the arguments are not checked before the branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (switch) {
        // Cases 0 and 3 accept a navigation destination's scope and back stack entry but draw
        // nothing.
        0 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry -> }

        // The outer Box is pinned to the end-center of the caller's BoxScope, so this case only
        // works inside a Box; inside it, a 60dp circle filled with a fixed color sits under an
        // icon centered on top.
        1 -> render(p1, p2, p3, p4) { scope: BoxScope, _: RecommendationCard ->
            Box(
                modifier = with(scope) { Modifier.align(Alignment.CenterEnd) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = ColorPainter(Color(0xFF001E50)),
                    contentDescription = "",
                    modifier = Modifier.clip(CircleShape).size(60.dp)
                )
                // `getDrawable` can return null, so every conversion step is chained with `?.` and
                // `painter` ends up null rather than throwing when the resource cannot be loaded.
                val painter = ContextCompat.getDrawable(
                    LocalContext.current,
                    com.daldazo.dky.plugin.R.drawable.ic_car_approved_24
                )?.toBitmap()?.asImageBitmap()?.let { BitmapPainter(it) }
                // When the drawable is missing, only the colored circle is shown.
                if (painter != null) {
                    Image(painter = painter, contentDescription = "")
                }
            }
        }

        // The UI state and the event callback are forwarded to `VolkswagenBraveVexContent`
        // unchanged.
        2 -> render(p1, p2, p3, p4) { contentUiState: BraveVexUiState, contentEvent: Function1<Any?, Unit> ->
            VolkswagenBraveVexContent(contentUiState, contentEvent)
        }

        3 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry -> }

        // This branch skips `render` and returns a new object; each argument is cast to a non-null
        // type, so a null or wrongly typed argument makes the cast fail.
        4 -> PlatformSelectionBehaviorsImpl(
            p1 as CoroutineContext,
            p2 as Context,
            p3 as SelectedTextType,
            p4 as LocaleList
        )

        // Modifier order matters here: size sets a 60dp box, clip makes it round before the
        // background is painted, and the 18dp padding is applied last, leaving 60 − 2×18 = 24dp
        // for the icon.
        5 -> render(p1, p2, p3, p4) { scope: BoxScope, _: String ->
            val modifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
                .size(60.dp)
                .clip(CircleShape)
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(18.dp)
            // A null content description means accessibility services get no label for this icon.
            Icon(
                painterResource(technology.veltenor.cat.design.R.drawable.ic_gc_battery_24),
                null,
                modifier,
                VwdTheme.semColors.foregroundSecondary
            )
        }

        // `fillWidth` only chooses between a full-width modifier and the plain one; the click
        // handler is wrapped so that `button.onClick` is looked up when the button is pressed.
        6 -> render(p1, p2, p3, p4) { button: technology.veltenor.cat.design.system.AlertDialogButtonValues, fillWidth: Boolean ->
            AlertDialogTextButton(
                if (fillWidth) Modifier.fillMaxWidth() else Modifier,
                button.text
            ) { button.onClick() }
        }

        // Case 7 ignores both arguments and draws nothing.
        7 -> render(p1, p2, p3, p4) { _: BoxScope, _: Modifier -> }

        // Cases 8 and 9 are identical: the incoming modifier is used, but the image source is
        // always the fixed string "image.url", and the placeholder and error states both paint
        // solid red.
        8 -> render(p1, p2, p3, p4) { _: BoxScope, modifier: Modifier ->
            VwdAsyncImage(
                "image.url",
                null,
                modifier,
                placeholder = ColorPainter(Color.Red),
                error = ColorPainter(Color.Red)
            )
        }

        9 -> render(p1, p2, p3, p4) { _: BoxScope, modifier: Modifier ->
            VwdAsyncImage(
                "image.url",
                null,
                modifier,
                placeholder = ColorPainter(Color.Red),
                error = ColorPainter(Color.Red)
            )
        }

        // Cases 10, 11 and 12 share one body that ignores the carousel item and stretches a
        // placeholder drawable to fill its bounds, so the aspect ratio is not kept.
        10 -> render(p1, p2, p3, p4) { _: BoxScope, _: CarouselPreviewItem ->
            Image(
                painter = painterResource(id = com.daldazo.ui.R.drawable.image_placeholder),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        11 -> render(p1, p2, p3, p4) { _: BoxScope, _: CarouselPreviewItem ->
            Image(
                painter = painterResource(id = com.daldazo.ui.R.drawable.image_placeholder),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        12 -> render(p1, p2, p3, p4) { _: BoxScope, _: CarouselPreviewItem ->
            Image(
                painter = painterResource(id = com.daldazo.ui.R.drawable.image_placeholder),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        // `CardBadge` is an extension on BoxScope, so it is called on the received scope and given
        // only the state's image.
        13 -> render(p1, p2, p3, p4) { scope: BoxScope, state: RecommendationCardState ->
            scope.CardBadge(state.image)
        }

        // Only the Boolean is used; the scope is ignored.
        14 -> render(p1, p2, p3, p4) { _: BoxScope, value: Boolean ->
            RenewLicenseContent(value)
        }

        // Same as case 13, but the image comes from the renew-license card state.
        15 -> render(p1, p2, p3, p4) { scope: BoxScope, card: RenewLicenseViewModel.State.Card ->
            scope.CardBadge(card.image)
        }

        // A navigation destination that ignores its entry and shows `ZendaVoFlowScreen`.
        16 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            ZendaVoFlowScreen()
        }

        // Unlike cases 8 and 9, the image source here comes from the first argument;
        // `ContentScale.Fit` keeps the whole image visible inside the given modifier.
        17 -> render(p1, p2, p3, p4) { url: String, modifier: Modifier ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        }

        // The whole card, not just an image, is passed to `SmartCardImage` on the scope.
        18 -> render(p1, p2, p3, p4) { scope: BoxScope, card: com.daldazo.ui.vehicle.main.composable.RecommendationCard<*> ->
            scope.SmartCardImage(card)
        }

        // The page address is read from the "url" navigation argument of the back stack entry, so
        // the route must provide that argument.
        19 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, entry: NavBackStackEntry ->
            WebViewScreen(entry.getNavigationArgument("url"))
        }

        // Same layout as case 1, but with a red circle and a different icon resource.
        20 -> render(p1, p2, p3, p4) { scope: BoxScope, _: RecommendationCard ->
            Box(
                modifier = with(scope) { Modifier.align(Alignment.CenterEnd) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = ColorPainter(Color.Red),
                    contentDescription = "",
                    modifier = Modifier.clip(CircleShape).size(60.dp)
                )
                val painter = ContextCompat.getDrawable(
                    LocalContext.current,
                    com.daldazo.lorvenia.resources.R.drawable.ic_battery
                )?.toBitmap()?.asImageBitmap()?.let { BitmapPainter(it) }
                if (painter != null) {
                    Image(painter = painter, contentDescription = "")
                }
            }
        }

        // The circle here is a Box with a clipped red background rather than an Image; the icon is
        // loaded by the same null-tolerant chain as cases 1 and 20.
        21 -> render(p1, p2, p3, p4) { scope: BoxScope, _: RecommendationCardForPreview ->
            Box(
                modifier = with(scope) { Modifier.align(Alignment.CenterEnd) },
                contentAlignment = Alignment.Center
            ) {
                Box(Modifier.clip(CircleShape).size(60.dp).background(Color.Red))
                val painter = ContextCompat.getDrawable(
                    LocalContext.current,
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_contact_dealer_24
                )?.toBitmap()?.asImageBitmap()?.let { BitmapPainter(it) }
                if (painter != null) {
                    Image(painter = painter, contentDescription = "")
                }
            }
        }

        // Uses the `AlertDialogButtonValues` type imported from `com.daldazo`, not the one named
        // in case 6, and delegates to `alertButtonContent`.
        22 -> render(p1, p2, p3, p4) { button: AlertDialogButtonValues, fillWidth: Boolean ->
            alertButtonContent(button, fillWidth)
        }

        // Cases 23 to 28 map navigation destinations one-to-one onto design preview screens and
        // ignore their arguments.
        23 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            AppBarTopScreen()
        }

        24 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            GradientsScreen()
        }

        25 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            ActionButtonsScreen()
        }

        26 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            ColorsScreen()
        }

        27 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            TypographyScreen()
        }

        28 -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            ConstructionScreen()
        }

        else -> render(p1, p2, p3, p4) { _: AnimatedContentScope, _: NavBackStackEntry ->
            ConstructionScreen()
        }
    }

    // Once compiled, a two-argument composable lambda also takes the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    private fun <A, B> render(p1: Any?, p2: Any?, p3: Any?, p4: Any?, content: @Composable (A, B) -> Unit): Any? =
        (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)

    /**
     * Draws a dialog text button for case 22; the width choice and click forwarding work the same
     * way as in case 6, but go through `VwdAlertDialogTextButton`.
     */
    @Composable
    private fun alertButtonContent(button: AlertDialogButtonValues, fillWidth: Boolean) {
        VwdAlertDialogTextButton(
            modifier = if (fillWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier
            },
            text = button.text,
            onClick = { button.onClick() },
        )
    }
}
