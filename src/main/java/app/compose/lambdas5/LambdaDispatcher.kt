/*
 * LambdaDispatcher is a two-argument function whose work is chosen by an integer index fixed at
 * construction. For indices 1, 2 and 6 through 26, the arguments are treated as a Compose Composer
 * and an Int of change flags. These branches run a fixed composable body: bottom sheet defaults,
 * parameterless sample screens and chips, a grid of icon buttons, recommendation cards, or a
 * renew-license screen filled with literal data. Indices 27 and 28, and every index that reaches
 * the else branch, treat the arguments as a RecommendationCardState and an Int instead. No state
 * is kept between calls besides caseIndex, so one instance always gives the same branch.
 */
package app.compose.lambdas5

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.bindings.PropertyGetterReference
import app.wifi.WifiMessages

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.mobiledevicekey.screen.VwdCarKeyKitUiResources
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.image.Variant

import io.ktor.client.HttpClient

import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.cariad.cat.carkeykit.oem.google.GoogleCarKeyFactory
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeChargingPoiOnSearchMap
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeWelteTroEntry
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeWelteTroSectionHeader
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFavoritesOverview
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFilterChipEV
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFilterChipICE
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFilterChipWithFiltersButton
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFuelStationPoiOnSearchMap
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeParkingnPoiOnSearchMap
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchInput_Placeholder
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchInput_Query
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Destination
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_Destination_With_Charging_Filters_Button
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_EmptyResults
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchScreen_IsSearching
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeShow_On_Map_Block
import technology.veltenor.cat.navigation.ui.vw.search.VWFilterChip
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardBadgeType
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.recommendationcardsui.system.IconButtonOnImage
import technology.veltenor.cat.recommendationcardsui.system.RecommendationCardsContent
import technology.veltenor.cat.recommendationcardsui.system.recommendationCardState
import technology.veltenor.cat.recommendationcardsui.system.renewLicenseScreenContent
import technology.veltenor.cat.design.presentation.TextResource

/**
 * Each instance is bound to one caseIndex for its whole life. That value decides both which body
 * runs and how p1 and p2 must be typed. Indices with no branch of their own, such as 0, 3 to 5,
 * negatives or anything above 28, fall into the else branch. That branch expects a
 * RecommendationCardState and an Int.
 */
class LambdaDispatcher(private val caseIndex: Int) :
    (Any?, Any?) -> Any? {

    // Runs composable content with the composer and change flags handed to this function.
    @Suppress("UNCHECKED_CAST")
    private fun <T> composeWith(composer: Any?, changed: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer as Composer, changed as Int)

    /**
     * The result depends on the branch. Composable branches return what their body returns, which
     * is Unit for UI calls or a value for case 2. Case 27 returns a card id, and the remaining
     * card branches return Unit. In branches 1 to 26, a p1 that is not a Composer or a p2 that is
     * not an Int makes the casts inside composeWith throw before any UI is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branch order does not matter, since each index matches at most one label. Adding a new
        // index needs its own label, or it silently takes the else branch with card-and-Int casts.
        return when (caseIndex) {
            1 -> {
                composeWith(p1, p2) {
                    // This emits the default drag handle of a bottom sheet, using all of its
                    // default parameters, and yields Unit.
                    BottomSheetDefaults.DragHandle()
                }
            }
            2 -> {
                composeWith(p1, p2) {
                    // This branch reads a value during composition instead of emitting UI. The
                    // caller receives the bottom sheet's default WindowInsets as the return value,
                    // so it must be invoked where a Composer is active.
                    BottomSheetDefaults.windowInsets
                }
            }
            // Cases 6 through 21 each call one zero-argument composable from the fakes package.
            // What appears on screen is fully defined by that code, and this class passes nothing
            // in.
            6 -> {
                composeWith(p1, p2) { GetFakeSearchScreen_Destination() }
            }
            7 -> {
                composeWith(p1, p2) { GetFakeShow_On_Map_Block() }
            }
            8 -> {
                composeWith(p1, p2) { GetFakeSearchInput_Placeholder() }
            }
            9 -> {
                composeWith(p1, p2) { GetFakeSearchInput_Query() }
            }
            10 -> {
                composeWith(p1, p2) { GetFakeFilterChipEV() }
            }
            11 -> {
                composeWith(p1, p2) { GetFakeFilterChipWithFiltersButton() }
            }
            12 -> {
                composeWith(p1, p2) { GetFakeFilterChipICE() }
            }
            13 -> {
                composeWith(p1, p2) { GetFakeChargingPoiOnSearchMap() }
            }
            14 -> {
                composeWith(p1, p2) { GetFakeFuelStationPoiOnSearchMap() }
            }
            15 -> {
                composeWith(p1, p2) { GetFakeParkingnPoiOnSearchMap() }
            }
            16 -> {
                composeWith(p1, p2) { GetFakeWelteTroSectionHeader() }
            }
            17 -> {
                composeWith(p1, p2) { GetFakeFavoritesOverview() }
            }
            18 -> {
                composeWith(p1, p2) { GetFakeWelteTroEntry() }
            }
            19 -> {
                composeWith(p1, p2) { GetFakeSearchScreen_Destination_With_Charging_Filters_Button() }
            }
            20 -> {
                composeWith(p1, p2) { GetFakeSearchScreen_IsSearching() }
            }
            21 -> {
                composeWith(p1, p2) { GetFakeSearchScreen_EmptyResults() }
            }
            22 -> {
                composeWith(p1, p2) {
                    // The Column stacks five chips that share the parking icon and vary only in
                    // their flags. The first two leave enabled to VWFilterChip's default, while
                    // the last two pass enabled = false with selected false and true. The third is
                    // the only one that sets isSelectedSubdued, together with selected = true and
                    // an explicit enabled = true.
                    Column {
                        VWFilterChip(title = "Default",
                            selected = false,
                            icon = technology.veltenor.cat.navigation.ui.vw.R.drawable.ic_parking)
                        VWFilterChip(title = "Selected",
                            selected = true,
                            icon = technology.veltenor.cat.navigation.ui.vw.R.drawable.ic_parking)
                        VWFilterChip(title = "Selected Subdued",
                            selected = true,
                            enabled = true,
                            icon = technology.veltenor.cat.navigation.ui.vw.R.drawable.ic_parking,
                            isSelectedSubdued = true)
                        VWFilterChip(title = "Disabled",
                            selected = false,
                            enabled = false,
                            icon = technology.veltenor.cat.navigation.ui.vw.R.drawable.ic_parking)
                        VWFilterChip(title = "Disabled Selected",
                            selected = true,
                            enabled = false,
                            icon = technology.veltenor.cat.navigation.ui.vw.R.drawable.ic_parking)
                    }
                }
            }
            23 -> {
                composeWith(p1, p2) {
                    // This builds a three by three grid on the theme's primary semantic
                    // background. Arrangement.spacedBy(16.dp) puts 16 dp between rows and between
                    // buttons in a row. In every row, the 12, 24 and 48 placeholders pair with
                    // Variant Xs, S and Xl in that order. The rows differ in one flag: defaults,
                    // enabled = false, then showOverlay = true.
                    Column(modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
                        verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Row(modifier = Modifier, horizontalArrangement = Arrangement
                            .spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_12),
                                variant = Variant.Xs)
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_24),
                                variant = Variant.S)
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_48),
                                variant = Variant.Xl)
                        }
                        Row(modifier = Modifier, horizontalArrangement = Arrangement
                            .spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_12),
                                variant = Variant.Xs,
                                enabled = false)
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_24),
                                variant = Variant.S,
                                enabled = false)
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_48),
                                variant = Variant.Xl,
                                enabled = false)
                        }
                        Row(modifier = Modifier, horizontalArrangement = Arrangement
                            .spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_12),
                                variant = Variant.Xs,
                                showOverlay = true)
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_24),
                                variant = Variant.S,
                                showOverlay = true)
                            IconButtonOnImage(painter = painterResource(id = com.daldazo.ui.R.drawable.ic_placeholder_48),
                                variant = Variant.Xl,
                                showOverlay = true)
                        }
                    }
                }
            }
            24 -> {
                composeWith(p1, p2) {
                    // A single state holds two cards, rendered together by one
                    // RecommendationCardsContent call. The first uses an Illustration image with
                    // showPromoBubble true. Its title escapes the dollar sign, so the literal text
                    // "$text" stays in the string and is not treated as a Kotlin template, and it
                    // carries <b> markup. The second uses a Badge image of type Informative with
                    // no promo bubble.
                    RecommendationCardsContent(
                        state =
                        RecommendationCardsViewModel.State(
                            listOf(
                                recommendationCardState(title = "\$text with <b>bold text</b>",
                                    imageState =
                                    RecommendationCardState.ImageState.Illustration(technology.veltenor.cat.design.R.drawable.ill_gc_card_user_and_vehicle),
                                    showPromoBubble = true),
                                recommendationCardState(title = "not visible text",
                                    imageState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_battery_24,
                                        type = RecommendationCardBadgeType.Informative),
                                    showPromoBubble = false)
                            ))
                    )
                }
            }
            25 -> {
                composeWith(p1, p2) {
                    // The Column holds four separate RecommendationCardsContent calls, each with a
                    // one-card state and no promo bubble. The titles grow longer from card to
                    // card. Each card uses a different badge icon and type, in this order:
                    // Caution, Active, Success, Critical.
                    Column {
                        RecommendationCardsContent(
                            state =
                            RecommendationCardsViewModel.State(
                                listOf(recommendationCardState(
                                    title = "Two line text. Lorem ipsum dolor sit amet, consetetur sadipscing elitr.",
                                    imageState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_battery_24,
                                        type = RecommendationCardBadgeType.Caution),
                                    showPromoBubble = false))
                            ))

                        RecommendationCardsContent(
                            state =
                            RecommendationCardsViewModel.State(
                                listOf(recommendationCardState(title = "Three line text. Lorem ipsum dolor sit amet, consetetur sadipscing elitr. Consetetur sadipscing elitr.",
                                    imageState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_service_24,
                                        type = RecommendationCardBadgeType.Active),
                                    showPromoBubble = false))
                            ))
                        RecommendationCardsContent(
                            state =
                            RecommendationCardsViewModel.State(
                                listOf(recommendationCardState(title = "Four line text. Lorem ipsum dolor sit amet, consetetur sadipscing elitr. Consetetur sadipscing elitr. Lorem ipsum dolor sit amet",
                                    imageState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_profile_verified_24,
                                        type = RecommendationCardBadgeType.Success),
                                    showPromoBubble = false))
                            ))
                        RecommendationCardsContent(
                            state =
                            RecommendationCardsViewModel.State(
                                listOf(recommendationCardState(title = "Text overflow. Lorem ipsum dolor sit amet, consetetur sadipscing elitr. Consetetur sadipscing elitr. Lorem ipsum dolor sit amet. Consetetur sadipscing elit ",
                                    imageState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_legal_terms_and_conditions_24,
                                        type = RecommendationCardBadgeType.Critical),
                                    showPromoBubble = false))
                            ))
                    }
                }
            }
            26 -> {
                composeWith(p1, p2) {
                    // The RenewLicense state is filled with literals. It has an image URL string
                    // and two cards, where the first card title holds <b> markup and the two use
                    // Caution and Active badges. The status is Expiring with label "Renew now" and
                    // null passed as its second positional argument. The description is a long
                    // repeated sentence. The price has one %s placeholder in its text and exactly
                    // one entry in arguments. The screen is stretched to the full width.
                    renewLicenseScreenContent(
                        state =
                        RenewLicenseViewModel.State.RenewLicense(
                            image = "https://example.com/image.png",
                            cards =
                            listOf(
                                RenewLicenseViewModel.State.Card(
                                    title = "Mod License <b>Card 1</b>",
                                    cardState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_battery_24,
                                        type = RecommendationCardBadgeType.Caution)),
                                RenewLicenseViewModel.State.Card(title = "Mod License Card 2",
                                    cardState =
                                    RecommendationCardState.ImageState.Badge(technology.veltenor.cat.design.R.drawable.ic_gc_legal_terms_and_conditions_24,
                                        type = RecommendationCardBadgeType.Active)
                                )),
                            status =
                            RenewLicenseViewModel.State.Status.Expiring(
                                label = "Renew now", null),
                            title = "Mod License Title",
                            description =
                            "This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. This is a description of the mod license. ",
                            price =
                            TextResource.ParameterizedLiteral(
                                text = "From %s for 1 year",
                                arguments = arrayOf("78,90€")),
                            priceLabel = "Discover now"),
                        modifier = Modifier.fillMaxWidth(),
                        onClose = remember<() -> Unit> {
                            // The remember call has no keys, so this block runs only on the first
                            // composition of this call site. The same WifiMessages instance, built
                            // with index 15 and typed as a () -> Unit, is then handed to onClose
                            // on every recomposition.
                            WifiMessages(caseIndex = 15)
                        },
                    )
                }
            }
            27 -> {
                // Case 27 takes an Int first and a card second. The Int is only cast, so a p1 of
                // any other type makes the branch fail, and its value is never used.
                p1 as Int
                val item: RecommendationCardState = p2 as RecommendationCardState
                // The card's id is the branch result and is returned as Any?.
                item.id
            }
            28 -> {
                // Case 28 reverses the order of case 27, with the card first and the Int second.
                // Both values are only cast, so a wrong type throws, and otherwise the branch
                // returns Unit.
                p1 as RecommendationCardState
                p2 as Int
                Unit
            }
            else -> {
                // The else branch serves every index not listed above. A Composer passed here, as
                // for indices 3 to 5, fails at this cast because these calls expect a
                // RecommendationCardState.
                p1 as RecommendationCardState
                p2 as Int
                Unit
            }
        }
    }
}
