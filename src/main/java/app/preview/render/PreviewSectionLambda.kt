/*
 * Renders one preview section's showcase into the caller's column, choosing the showcase by a
 * fixed integer index and reading its configuration from a shared MutableState that holds an
 * untyped value. Each branch casts state.value to the type its showcase expects, so the index and
 * the stored value must agree, or the cast throws during composition. The toggle branches and the
 * recommendation carousel write back into the same MutableState, so an interaction recomposes the
 * section with the new configuration. DisplaySettings supplies the on-secondary flag, and the
 * button previews receive it whole.
 */
package app.preview.render

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.buttons2.ActionButtonConfig
import app.buttons2.IconButtonConfig
import app.buttons2.ProcessButtonConfig
import app.buttons2.TextButtonConfig
import com.daldazo.ui.design.preview.system.chip.ChipState
import app.contextmenu.StateUpdater
import com.daldazo.ui.design.preview.system.progress.FieldState
import com.daldazo.ui.design.preview.system.progress.ProgressLineState
import app.ui.state.RecommendationCardState as RecommendationCardState2
import com.daldazo.ui.card.recommendation.RecommendationCardBadge
import com.daldazo.ui.card.recommendation.RecommendationCardCarousel
import com.daldazo.ui.chip.ChipL
import com.daldazo.ui.content.LazyListPagination
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.button.ButtonsLarge
import com.daldazo.ui.design.preview.system.button.ButtonsLargeFloating
import com.daldazo.ui.design.preview.system.button.ButtonsPreview
import com.daldazo.ui.design.preview.system.button.ButtonsSmall
import com.daldazo.ui.design.preview.system.button.ButtonsSmallElevated
import com.daldazo.ui.design.preview.system.content.PaginationShowcaseCarousel
import com.daldazo.ui.design.preview.system.content.PaginationShowcaseCarouselItem
import com.daldazo.ui.progress.ProgressLine
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.progress.ProgressSpinnerWithText
import com.daldazo.ui.progress.ProgressWithTextSize
import com.daldazo.ui.selection.CheckBox
import com.daldazo.ui.selection.Radio
import com.daldazo.ui.selection.Switch
import toggle.ToggleConfig

// Content of one preview section; screenIndex selects which showcase is rendered
// and state holds that showcase's configuration.
class PreviewSectionLambda(
    val displaySettings: DisplaySettings,
    val state: MutableState<Any?>,
    val screenIndex: Int
) {
    /**
     * As an operator extension on ColumnScope, it can only be called where a column scope is the
     * receiver, and everything it emits is placed in that column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Any index outside 0–13, negative ones included, falls through to the chip branch, so
        // such an index must be paired with a ChipState value.
        when (screenIndex) {
            0 -> {
                // Keyed on the stored count, so the page lambdas are rebuilt only when the count
                // changes. The nullable cast still throws if the value is something other than an
                // Int or null.
                val list = remember(state.value as Int?) {
                    // A null count falls back to two pages. coerceAtLeast(0) matters because the
                    // List constructor throws on a negative size. A count of 3 yields lambdas for
                    // indices 0, 1 and 2, each told the size is 3.
                    val size = (state.value as Int?) ?: 2
                    // Each page is the pagination showcase's carousel item for its index.
                    List<@Composable () -> Unit>(size.coerceAtLeast(0)) { index ->
                        { PaginationShowcaseCarouselItem(index, size) }
                    }
                }

                // One remembered list state is shared by the carousel and the pagination
                // indicator, so the indicator follows the carousel's scroll position; it survives
                // recompositions, including count changes.
                val lazyListState = rememberLazyListState()

                PaginationShowcaseCarousel(list = list, state = lazyListState)

                // pageCount comes from the built list rather than the raw count, so a negative
                // count shows zero pages instead of a negative number.
                LazyListPagination(
                    lazyListState = lazyListState,
                    pageCount = list.size,
                    modifier = Modifier.fillMaxSize()
                )
            }

            1 -> {
                val state = state.value as ProgressLineState
                ProgressLine(
                    // This version's ProgressLine has no indeterminate or secondary form; the
                    // line shows the state's progress.
                    progress = state.progress,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            2 -> {
                val state = state.value as FieldState
                // This version's spinners have no enabled/critical look: the flag stays in the
                // state only. A cleared text shows as empty.
                val text = state.text ?: ""

                // All six spinners share one text and the same secondary flag and differ only in
                // size and whether the text is shown.
                ProgressSpinnerWithText(
                    secondary = displaySettings.isOnSecondary,
                    text = text,
                    size = ProgressWithTextSize.L
                )
                ProgressSpinner(
                    secondary = displaySettings.isOnSecondary,
                    size = ProgressSize.L
                )
                ProgressSpinner(
                    secondary = displaySettings.isOnSecondary,
                    size = ProgressSize.M
                )
                ProgressSpinnerWithText(
                    secondary = displaySettings.isOnSecondary,
                    text = text,
                    size = ProgressWithTextSize.M
                )
                ProgressSpinnerWithText(
                    secondary = displaySettings.isOnSecondary,
                    text = text,
                    size = ProgressWithTextSize.S
                )
                ProgressSpinner(
                    secondary = displaySettings.isOnSecondary,
                    size = ProgressSize.XXS
                )
            }

            // Branches 3 to 5 all read a ToggleConfig. Each passes the MutableState and its own
            // integer to StateUpdater, so a change made in one control is stored back into the
            // same configuration.
            3 -> {
                val state = state.value as ToggleConfig
                val text = state.text
                val enabled = state.enabled
                val selected = state.checked
                // Only the switch reads the vertical flag; the radio and checkbox branches ignore
                // it.
                val vertical = state.vertical

                // The callback is remembered without keys, so it is created once. It is given the
                // MutableState itself rather than its current value.
                // This version's Switch: checked/label/labelAfter/secondary (the label before the
                // switch, as alignStart asked).
                Switch(
                    checked = selected,
                    onCheckedChange = remember { StateUpdater(this@PreviewSectionLambda.state, 13) },
                    label = text,
                    enabled = enabled,
                    vertical = vertical,
                    labelAfter = false,
                    secondary = displaySettings.isOnSecondary,
                )
            }

            4 -> {
                val state = state.value as ToggleConfig
                val text = state.text
                val enabled = state.enabled
                val selected = state.checked

                // The radio receives an empty string for a null text, while the switch and
                // checkbox are given the nullable text unchanged.
                Radio(
                    selected = selected,
                    text = text.orEmpty(),
                    enabled = enabled,
                    secondary = displaySettings.isOnSecondary,
                    onSelectedChange = remember { StateUpdater(this@PreviewSectionLambda.state, 14) }
                )
            }

            5 -> {
                val state = state.value as ToggleConfig
                val text = state.text
                val enabled = state.enabled
                val selected = state.checked
                // Only the checkbox branch reads indeterminate, so that flag has no visible effect
                // on the switch or radio showcases.
                val indeterminate = state.indeterminate

                CheckBox(
                    checked = selected,
                    indeterminate = indeterminate,
                    onCheckedChange = remember { StateUpdater(this@PreviewSectionLambda.state, 15) },
                    isOnSecondary = displaySettings.isOnSecondary,
                    enabled = enabled,
                    text = text
                )
            }

            // Branches 6 and 7 render the same large buttons from an ActionButtonConfig. Only 6
            // passes fillMaxSize, so it takes all the space the column offers, while 7 keeps the
            // buttons' own size.
            6 -> {
                val state = state.value as ActionButtonConfig
                ButtonsLarge(
                    picker = state,
                    display = displaySettings,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            7 -> {
                val state = state.value as ActionButtonConfig
                ButtonsLarge(
                    picker = state,
                    display = displaySettings,
                )
            }

            8 -> {
                val state = state.value as ActionButtonConfig
                ButtonsSmall(
                    picker = state,
                    display = displaySettings,
                )
            }

            // Branches 9 and 10 both expect an IconButtonConfig and differ only in the floating or
            // elevated button set they render.
            9 -> {
                val state = state.value as IconButtonConfig
                ButtonsLargeFloating(
                    config = state,
                    settings = displaySettings,
                )
            }

            10 -> {
                val state = state.value as IconButtonConfig
                ButtonsSmallElevated(state, displaySettings)
            }

            // Which ButtonsPreview runs is chosen at compile time from the static type of config.
            // Here the cast to ProcessButtonConfig selects the process-button overload, and branch
            // 12's TextButtonConfig cast selects the other.
            11 -> {
                val state = state.value as ProcessButtonConfig
                ButtonsPreview(
                    config = state,
                    settings = displaySettings,
                )
            }

            12 -> {
                val state = state.value as TextButtonConfig
                // The text buttons' preview (TextButtonsScreen's ButtonsPreview overload).
                ButtonsPreview(
                    config = state,
                    settings = displaySettings,
                )
            }

            // The close handler reads the MutableState at click time, not the captured local, so
            // repeated closes use the latest count. A null count counts as 1 and becomes 0, and
            // coerceAtLeast keeps it from going negative. The closed item's identity is ignored,
            // so closing only shortens the list and rebuilds it.
            13 -> {
                val state = state.value as RecommendationCardState2
                // Each card copies only the title and close flag, and the other constructor
                // parameters keep their defaults. A count of 3 runs the loop with i becoming 1, 2
                // and 3, giving three identical cards. A null count gives one card, and zero or
                // negative gives none.
                val items = buildList {
                    var i = 0
                    val n = state.count ?: 1
                    while (i < n) {
                        ++i
                        add(
                            RecommendationCardState2(title = state.title, isCloseAvailable = state.isCloseAvailable)
                        )
                    }
                }

                // This version's carousel takes the items with their text and image slots. The
                // image slot shows the badge (of the state's badge type) when the state asks for a
                // badge instead of an image; closing a card takes one card off the state's count.
                RecommendationCardCarousel(
                    items = items,
                    itemText = { it.title },
                    itemImage = {
                        if (state.showIcon) {
                            // The badge always uses the library's placeholder drawable; when
                            // showIcon is false, the image slot is left empty.
                            RecommendationCardBadge(
                                icon = painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24),
                                badgeType = state.badgeType,
                            )
                        }
                    },
                    onItemClose = { _, _ ->
                        val current = this@PreviewSectionLambda.state.value as RecommendationCardState2
                        this@PreviewSectionLambda.state.value = current.copy(count = ((current.count ?: 1) - 1).coerceAtLeast(0))
                    },
                )
            }

            else -> {
                // This branch covers index 14 and every index not matched above, so the stored
                // value must be a ChipState or the cast fails.
                val state = state.value as ChipState
                // This version's ChipL and preview ChipState: the texts and flags map one to one;
                // ChipL has no icon slot, so the icon flag stays in the state.
                ChipL(
                    headline = state.headline,
                    label = state.label,
                    subLine = state.subline,
                    subLabel = state.sublabel,
                    description = state.description,
                    selected = state.selected,
                    subdued = state.subdued,
                    enabled = state.enabled,
                    isOnSecondary = displaySettings.isOnSecondary,
                )
            }
        }
    }
}
