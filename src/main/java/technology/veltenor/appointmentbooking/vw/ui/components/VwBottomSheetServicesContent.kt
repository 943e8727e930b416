/*
 * Renders a scrollable bottom-sheet list of service categories, each shown as a heading followed
 * by a card of its services. VwBottomSheetServicesContent walks viewState.allCategories in list
 * order, skips categories with no contents, and hands each remaining one to
 * BottomSheetCategorySection together with a running start index. That section passes the
 * contents, start index, view state and event callback unchanged to CategoryContentList. A preview
 * feeds one nine-item category through the section directly to exercise scrolling.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.vwdHeadFamily
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsSBO

@Preview(
    name = "Long List For Scrolling",
    showBackground = true,
)
@PreviewLightDark
@Composable
fun VwBottomSheetLongListPreview() {
    VwdTheme {
        val defaultPriceDescription = appointmentBookingNewRequestStringsSBO.defaultPriceDescription
        // Nine entries give serviceId "0" to "8" and sortNumber 0 to 8, so each item has a
        // distinct id and order.
        val contentList =
            listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5", "Item 6", "Item 7", "Item 8", "Item 9").mapIndexed { index, s ->
                AvailableServicesCategoryContent(
                    categoryId = "Vw In Service",
                    categoryName = "Vw In Service",
                    description = "Description $s",
                    availableServices = emptyList(),
                    price = null,
                    recommended = false,
                    serviceId = "$index",
                    serviceName = "Service Title $s",
                    sortNumber = index,
                )
            }
        // The preview state holds the same single category, so the list passed in and
        // viewState.allCategories agree.
        val viewState = SBONewRequestViewState(
            allCategories = listOf(
                AvailableServicesCategory(
                    categoryId = "Vw In Service",
                    categoryName = "Vw In Service",
                    contents = contentList,
                    sortNumber = 0
                )
            )
        )
        // Called directly with startIndex 0, because there is no earlier category whose items
        // would shift the numbering.
        BottomSheetCategorySection(
            "Vw In Service",
            contentList,
            viewState,
            onEvent = {},
            defaultPriceDescription = defaultPriceDescription,
            startIndex = 0,
        )
    }
}

@ExperimentalMaterial3Api
@Composable
fun VwBottomSheetServicesContent(
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
) {
    // This Spacer has no explicit size, so its height comes only from the s08 padding on both
    // sides; it is placed as a sibling before the Column, not inside the scrolling area.
    Spacer(Modifier.padding(s08).fillMaxWidth())
    // fillMaxSize plus verticalScroll lets the column scroll when the categories are taller than
    // the sheet.
    Column(
        modifier = Modifier
            .padding(horizontal = s20)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Running offset so item indices continue across categories
        var totalContentItems = 0
        val defaultPriceDescription = appointmentBookingNewRequestStringsSBO.defaultPriceDescription
        viewState.allCategories.forEach { catContent ->
            if (catContent.contents.isNotEmpty()) {
                // The last two arguments are positional after named ones; they still bind to
                // defaultPriceDescription and startIndex because they follow the parameter order,
                // so reordering the parameters would silently swap them.
                BottomSheetCategorySection(
                    catContent.categoryName,
                    catContent.contents,
                    viewState = viewState,
                    onEvent = onEvent,
                    defaultPriceDescription, totalContentItems
                )
                // The offset grows only for rendered categories: sizes 3, 0 and 4 give start
                // indices 0 and 3, and the empty one adds nothing.
                totalContentItems += catContent.contents.size
            }
        }
    }
}

@Composable
fun BottomSheetCategorySection(
    categoryName: String,
    contents: List<AvailableServicesCategoryContent>,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
    defaultPriceDescription: String,
    startIndex: Int,
) {
    // This check repeats the caller's filter so direct callers such as the preview also render
    // nothing for an empty list, with no heading or trailing gap.
    if (contents.isNotEmpty()) {
        Text(
            text = categoryName,
            modifier = Modifier.padding(bottom = s12),
            fontFamily = vwdHeadFamily,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        Card {
            CategoryContentList(
                contents = contents,
                startIndex = startIndex,
                viewState = viewState,
                onEvent = onEvent,
                defaultPriceDescription = defaultPriceDescription,
            )
        }
        // The s32 gap follows every rendered category, including the last one.
        Spacer(Modifier.height(s32))
    }
}
