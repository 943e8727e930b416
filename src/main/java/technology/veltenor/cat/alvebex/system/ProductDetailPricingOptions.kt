/*
 * Renders a product's pricing options as selectable chips and reports a tap by the option's id.
 * PricingOptionsSection picks the layout from the list size: nothing for an empty list, one
 * always-selected chip for a single option, or a vertical list where only the chip at
 * selectedIndex is selected. Both paths build a VwdChipLShop from an option's price, term, payment
 * frequency and cancellation frequency.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s16
import com.daldazo.ui.utils.VerticalSpacer

import technology.veltenor.cat.design.system.VwdChipLShop
import technology.veltenor.cat.alvebex.presentation.DetailState

@Composable
@Preview(showBackground = true)
fun PricingOptionSinglePreview() {
    VwdTheme {
        // With one option the section takes the single-chip path, which ignores selectedIndex, so
        // the 4 here has no effect and the chip still shows as selected.
        PricingOptionsSection(
            options = listOf(
                DetailState.PricingOption(
                    id = "1",
                    price = "$9.99",
                    term = "year",
                    paymentFrequency = "monthly",
                    cancellationFrequency = null
                )
            ),
            selectedIndex = 4
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PricingOptionsPreview() {
    VwdTheme {
        // Four options go through PricingOptionList, and selectedIndex 1 highlights the second
        // chip, id "2", while the others render unselected.
        PricingOptionsSection(
            options = listOf(
                DetailState.PricingOption(
                    id = "1",
                    price = "$9.99",
                    term = "year",
                    paymentFrequency = "monthly",
                    cancellationFrequency = null
                ),
                DetailState.PricingOption(
                    id = "2",
                    price = "$0.99",
                    term = "month",
                    paymentFrequency = "monthly",
                    cancellationFrequency = null
                ),
                DetailState.PricingOption(
                    id = "3",
                    price = "$1.99",
                    term = "month",
                    paymentFrequency = "monthly",
                    cancellationFrequency = null
                ),
                DetailState.PricingOption(
                    id = "4",
                    price = "$9.99",
                    term = "year",
                    paymentFrequency = "annually",
                    cancellationFrequency = null
                ),
            ),
            selectedIndex = 1
        )
    }
}

@Composable
fun PricingOptionsSection(
    options: List<DetailState.PricingOption>,
    selectedIndex: Int,
    onSelect: (String) -> Unit = {},
) {
    // Branching on size keeps a single-option list from depending on selectedIndex, and
    // options.single() cannot throw here because the size is exactly 1.
    when (options.size) {
        0 -> Unit
        1 -> SingleOptionChip(
            option = options.single(),
            onSelect = onSelect
        )
        else -> PricingOptionList(
            options = options,
            selectedIndex = selectedIndex,
            onSelect = onSelect
        )
    }
}

/**
 * selected is fixed at true because a sole option is the only choice, but a click still reports
 * its id so the caller can record the selection.
 */
@Composable
fun SingleOptionChip(
    option: DetailState.PricingOption,
    onSelect: (String) -> Unit,
) = VwdChipLShop(
    title = option.price,
    label = option.term,
    subtitle = option.paymentFrequency,
    detail = option.cancellationFrequency,
    selected = true,
    onClick = remember(option, onSelect) {
        {
            onSelect(option.id)
        }
    }
)

@Composable
fun PricingOptionList(
    options: List<DetailState.PricingOption>,
    selectedIndex: Int,
    onSelect: (String) -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Selection compares positions, not ids, so a selectedIndex outside 0 until options.size, such
    // as -1, leaves every chip unselected. Spacers go only before the second and later chips, so 4
    // options get 3 gaps of s16.
    options.forEachIndexed { index, pricingOption ->
        if (index > 0) {
            VerticalSpacer(height = s16)
        }
        // The remember is keyed on onSelect and this option, so each chip's lambda is rebuilt only
        // when its option or the callback changes.
        PricingOptionChip(
            option = pricingOption,
            selected = index == selectedIndex,
            onClick = remember(onSelect, pricingOption) {
                {
                    onSelect(pricingOption.id)
                }
            }
        )
    }
}

/**
 * Unlike SingleOptionChip, both the selected flag and the click lambda come from the caller.
 */
@Composable
fun PricingOptionChip(
    option: DetailState.PricingOption,
    selected: Boolean,
    onClick: () -> Unit,
) = VwdChipLShop(
    title = option.price,
    label = option.term,
    subtitle = option.paymentFrequency,
    detail = option.cancellationFrequency,
    selected = selected,
    onClick = onClick,
    modifier = Modifier.semantics {}
)
