/*
 * Builds one of many small functions from a single class, chosen by the integer `kind` given to
 * the constructor, and `invoke` switches on that value each time it is called. Most kinds draw
 * Compose UI: for these, `p0` is the Composer and `p1` the change flags, and `runComposable` hands
 * both to the chosen body and returns Unit. The other kinds return data: kind 2 pairs its
 * arguments, kind 3 builds a `Camera2EncoderProfilesProvider`, kind 4 turns a staggered-grid state
 * into a saveable list, and kind 27 reads a card id. The suppression at the top lets the code use
 * declarations that Kotlin visibility rules would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks7

import androidx.camera.camera2.internal.Camera2EncoderProfilesProvider
import androidx.camera.core.impl.Quirks
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.getHighEmphasisLinkSpanStyle
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenancePreviewContent
import com.daldazo.ui.cyretro.maintenance.cyreTro
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileState
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTile
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCard
import com.daldazo.lorvenia.resources.composables.cards.VwdListCard
import com.daldazo.lorvenia.resources.composables.cards.VwdRecommendationCards

/**
 * `kind` is a `val`, so an instance runs the same branch on every call; any value outside 0 to 27
 * falls to `else` and returns Unit without touching either argument.
 */
class LambdaDispatcher(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    // Runs a composable body with the composer and change flags handed to invoke.
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        // The cast works because, at run time, a composable lambda with no declared parameters
        // takes a Composer and an Int of change flags; if `p0` is not a Composer or `p1` not an
        // Int, the call throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    /**
     * The result type depends on `kind`: every branch that goes through `runComposable` yields
     * Unit, while kinds 2, 3, 4 and 27 return the values they build.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            // Kind 0 draws a full-width row with a phone icon followed by a text label, padded 20
            // dp on each side, 12 dp above and 20 dp below.
            0 -> runComposable(p0, p1) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 12.dp,
                    bottom = 20.dp,
                )
                .testTag("followUp_cancellation_phone"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's tint and the label's color both come from
            // `getHighEmphasisLinkSpanStyle()`, so both take the same color.
            Image(
                painter = rememberVectorPainter(ImageVector.vectorResource(id = veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_phone)),
                contentDescription = "call icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                colorFilter = ColorFilter.tint(getHighEmphasisLinkSpanStyle().color),
            )

            VWText(
                text = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planManagement_planDetails_followUpPlan_callCustomerCare_button.getAsStringResource(),
                color = getHighEmphasisLinkSpanStyle().color,
                style = VwdTheme.typography.vwdTitle16Regular,
            )
        }
    }

            // Kind 1 has the same layout as kind 0; only the test tag, the mail icon, the string
            // and the vertical padding differ (0 dp above, 24 dp below).
            1 -> runComposable(p0, p1) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 0.dp,
                    bottom = 24.dp,
                )
                .testTag("followUp_cancellation_email"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = rememberVectorPainter(ImageVector.vectorResource(id = veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_mail)),
                contentDescription = "call icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                colorFilter = ColorFilter.tint(getHighEmphasisLinkSpanStyle().color),
            )

            VWText(
                text = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planManagement_planDetails_followUpPlan_emailCustomerCare_button.getAsStringResource(),
                color = getHighEmphasisLinkSpanStyle().color,
                style = VwdTheme.typography.vwdTitle16Regular,
            )
        }
    }

            // Neither argument is cast, so any values, null included, come back unchanged as a
            // Pair.
            2 -> (p0 to p1)
            3 -> {
        // Both casts throw if an argument is null or of the wrong type, so callers must pass a
        // camera id String first and Quirks second.
        val cameraId: String = p0 as String
        val quirks: Quirks = p1 as Quirks
        Camera2EncoderProfilesProvider(cameraId, quirks)
    }

            // Only `p1` is read; `p0` is ignored.
            4 -> {
        // Saved form: the first visible item indices followed by their scroll offsets.
        val state = p1 as LazyStaggeredGridState
        // The list always holds two entries, indices first and scroll offsets second, so any code
        // that restores it must read them in that order.
        listOf(state.scrollPosition.indices, state.scrollPosition.scrollOffsets)
    }

            // Kind 5 shows the bug drawable through `Icon`, so it takes Icon's default tint; the
            // empty string is its content description.
            5 -> runComposable(p0, p1) {
            Icon(painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_bug_black_24), "")
        }

            // Kinds 6, 21, 22 and 23 draw nothing, but they still receive the composer and flags
            // like every other UI kind.
            6 -> runComposable(p0, p1) { }
            // Kinds 7 to 14 cover all four on/off pairs of the two visibility flags, first with
            // `cyreTro` set (7 to 10) and then with null (11 to 14); for example, kind 9 passes
            // `cyreTro` with ordering hidden and pickup shown.
            7 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = cyreTro,
            orderCyreTroVisible = true,
            orderPickupVisible = true,
        )
    }

            8 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = cyreTro,
            orderCyreTroVisible = true,
            orderPickupVisible = false,
        )
    }

            9 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = cyreTro,
            orderCyreTroVisible = false,
            orderPickupVisible = true,
        )
    }

            10 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = cyreTro,
            orderCyreTroVisible = false,
            orderPickupVisible = false,
        )
    }

            // From here on `cyreTro` is null, so these four kinds show the content with no
            // `cyreTro` value.
            11 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = null,
            orderCyreTroVisible = true,
            orderPickupVisible = true,
        )
    }

            12 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = null,
            orderCyreTroVisible = true,
            orderPickupVisible = false,
        )
    }

            13 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = null,
            orderCyreTroVisible = false,
            orderPickupVisible = true,
        )
    }

            14 -> runComposable(p0, p1) {
        ServiceAndMaintenancePreviewContent(
            cyreTro = null,
            orderCyreTroVisible = false,
            orderPickupVisible = false,
        )
    }

            // Kind 15 draws a climate tile inside a fixed 170 dp column; the tile's status is
            // disabled by the user for Ventilation with a door open, its state is Disabled, its
            // last two arguments are null and an empty string, and a click does nothing.
            15 -> runComposable(p0, p1) {
        Column(
            modifier = Modifier.size(170.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ClimateTile(
                tile = VehicleViewModel.VehicleTile.ClimateVehicleTile(
                    GetClimateStatusUseCase.ClimateStatus.DisabledByUser(Capability.Ventilation, isAnyDoorOpened = true),
                    VehicleTabTileState.Disabled,
                    null,
                    "",
                ),
                onClick = {}
            )
        }
    }

            // Kind 16 shows a dash placeholder whose color comes from `LocalVehicleTabTileColors`,
            // so the result depends on the value provided higher up the composition.
            16 -> runComposable(p0, p1) {
        CenterTileText(
            text = "––",
            color = LocalVehicleTabTileColors.current.colorInactive,
        )
    }

            // Kinds 17, 18 and 20 show the same air-conditioning label; kind 19 shows the
            // ventilation label instead.
            17 -> runComposable(p0, p1) { StaticFooterTileText(text = stringResource(id = com.daldazo.common.translations.R.string.common_airconditioning)) }
            18 -> runComposable(p0, p1) { StaticFooterTileText(text = stringResource(id = com.daldazo.common.translations.R.string.common_airconditioning)) }
            19 -> runComposable(p0, p1) { StaticFooterTileText(text = stringResource(id = com.daldazo.common.translations.R.string.common_ventilation)) }
            20 -> runComposable(p0, p1) { StaticFooterTileText(text = stringResource(id = com.daldazo.common.translations.R.string.common_airconditioning)) }
            21 -> runComposable(p0, p1) { }
            22 -> runComposable(p0, p1) { }
            23 -> runComposable(p0, p1) { }
            24 -> runComposable(p0, p1) {
        // Kind 24 draws the bug drawable from a different resource package than kind 5, tinted
        // white and with no content description.
        Image(painter = painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_bug_black_24), contentDescription = null, colorFilter = ColorFilter.tint(Color.White))
    }

            // Kind 25 stacks three list-card variants in one column so they appear together.
            25 -> runComposable(p0, p1) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image map has three keys, and the last one maps to null, so this card covers an
            // entry with no image and a null `content`.
            VwdListCard(
                tileImages = mapOf(
                    "Volkswagen" to painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_bug_black_24),
                    "Audi" to painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_bug_black_24),
                    "Bentley" to null,
                ),
                content = null,
            )

            // The second card uses only brand names and a title, with every other parameter left
            // at its default.
            VwdListCard(vwdBrandsImages = listOf("Volkswagen", "Audi", "Bentley"), title = "Card title")

            // The third card fills the optional slots: a red badge after the title, a blue box on
            // the right, an arrow and an empty bottom component.
            VwdListCard(
                vwdBrandsImages = listOf("Volkswagen", "Audi", "Bentley"),
                title = "Title",
                subTitle = "Subtitle",
                showArrow = true,
                titleExtra = {
                    Box(
                        modifier = Modifier
                            .background(Color.Red)
                            .padding(8.dp),
                    ) {
                        Text(
                            text = "NEW UPDATE",
                            color = Color.White,
                        )
                    }
                },
                rightComponent = {
                    Box(
                        modifier = Modifier
                            .background(Color.Blue)
                            .padding(8.dp),
                    ) {
                        Text(
                            text = "🤔",
                            color = Color.White,
                        )
                    }
                },
                bottomComponent = { },
            )
        }
    }

            26 -> runComposable(p0, p1) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // `remember` keeps the three generated cards across recompositions; without it
            // `generate(3)` would run again and undo every removal.
            val recommendationCards =
                remember { mutableStateOf(RecommendationCard.generate(3)) }
            // Cards are keyed by `item.id`; removing one assigns a new list without it to the
            // state, which triggers recomposition, so removing one of three leaves two.
            VwdRecommendationCards(
                recommendationCards = recommendationCards.value,
                cardDetails = {
                    Text(
                        modifier = Modifier.padding(20.dp),
                        text = "card content",
                    )
                },
                onCardClick = {},
                onCardShown = {},
                onCardDismissed = {},
                key = { item, _ -> item.id },
                onCardRemoved = { item, _ -> recommendationCards.value = recommendationCards.value - item },
            )
        }
    }

            // Kind 27 returns the card's id and throws if `p0` is not a `RecommendationCard`; `p1`
            // is ignored.
            27 -> (p0 as RecommendationCard).id
            else -> Unit
        }
    }
}
