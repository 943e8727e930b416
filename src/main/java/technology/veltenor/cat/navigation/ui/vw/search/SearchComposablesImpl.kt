/*
 * Supplies the concrete Compose visuals behind the search UI contract: map markers for charging,
 * fuel and parking points, result rows, an empty state, a favourites strip, filter chips and the
 * search field. The three map-marker functions delegate to Marker and differ only in icon and in
 * which text goes to the label or the secondary slot, with `selected` switching the marker to
 * secondary colours. Result rows delegate to SearchItem. The filter-chip row keeps a LazyListState
 * whose derived end-of-scroll flag controls a fade behind an overlaid filter button. Colours, type
 * and spacing come from VwdTheme, and the object keeps no state of its own.
 */
package technology.veltenor.cat.navigation.ui.vw.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s48
import com.daldazo.ui.s64
import com.daldazo.ui.s72
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.poidetails.Provider
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchFilterType
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.getIconForCategory
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.IconButtonElevated
import technology.veltenor.cat.navigation.ui.vw.components.Marker
import technology.veltenor.cat.navigation.ui.vw.components.SearchItem

/**
 * A stateless singleton, so callers reach every rendering through the SearchComposables interface
 * and each call depends only on its arguments and the current theme.
 */
object SearchComposablesImpl: SearchComposables {
    /**
     * Shows the available/total capacity text as the marker label and the maximum charging power
     * as its secondary text. The selection flag is passed on as secondaryColors.
     */
    @Composable
    override fun CpoiOnSearchMap(
        poiDetailLevel: PoiDetailLevel,
        poiAvailabilityStatus: PoiAvailabilityStatus,
        availableAndTotalCapacity: String,
        maxChargingPower: String,
        selected: Boolean,
        providers: Set<Provider>,
    ) = Marker(
        poiDetailLevel = poiDetailLevel,
        poiAvailabilityStatus = poiAvailabilityStatus,
        secondaryColors = selected,
        icon = painterResource(R.drawable.charging_filled),
        label = availableAndTotalCapacity,
        secondary = maxChargingPower,
    )

    @Composable
    override fun WelteTroSectionHeader(
        title: String,
        onClick: () -> Unit
    ) {
        // The s20 padding sits on the start, top and end, with only s08 below, so the header stays
        // close to the section content underneath it.
        Row(
            modifier = Modifier.padding(start = s20, top = s20, end = s20, bottom = s08),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title all width left after the chevron, so long titles wrap
            // instead of pushing the chevron off the row.
            Text(
                text = AnnotatedString(title),
                modifier = Modifier.weight(1f),
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdTitle16Bold
            )
            // Only the chevron reacts to taps, not the title. Because clickable comes after
            // size(s24).padding(s04), the tap area is the box inside the padding, not the full s24
            // square.
            Icon(
                painterResource(R.drawable.ic_chevron_right_12), "",
                modifier = Modifier
                    .size(s24)
                    .padding(s04)
                    .clickable(onClick = onClick),
                tint = VwdTheme.semColors.backgroundSecondary,
            )
        }
    }

    /**
     * Title is always drawn. The icon, subtitle and button appear only when their arguments are
     * non-null, so onClick can fire only when buttonText is given.
     */
    @Composable
    override fun EmptyView(
        title: String,
        subtitle: String?,
        painter: Painter?,
        buttonText: String?,
        onClick: () -> Unit
    ) = Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The s48 top gap is always present, even with no icon, so the title never touches the top
        // of the column.
        Spacer(Modifier.height(s48))
        painter?.let {
            Icon(
                painter = it,
                contentDescription = "No search results found icon",
                modifier = Modifier.size(s48),
                tint = VwdTheme.semColors.foregroundPrimaryVariant
            )
        }
        Text(
            text = AnnotatedString(title),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdTitle18Regular,
            textAlign = TextAlign.Center,
        )
        // The s16 spacer sits inside the let block, so a missing subtitle leaves no stray gap
        // above the button.
        subtitle?.let {
            Spacer(Modifier.height(s16))
            // The s72 start and end padding narrows the subtitle so it wraps into a centred block
            // under the title.
            Text(
                modifier = Modifier.padding(start = s72, end = s72),
                text = AnnotatedString(subtitle),
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdLabel14Regular,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
            )
        }
        // The button is drawn only when it has text, and its spacer is tied to it for the same
        // reason as the subtitle's.
        buttonText?.let {
            Spacer(Modifier.height(s16))
            TextButton(text = buttonText, onClick = onClick)
        }
    }

    /**
     * A horizontally scrolling strip of fixed s64 height. Each favourite reports its own key on
     * click, so the caller identifies the tapped entry by key rather than by position.
     */
    @Composable
    override fun FavoritesOverview(favorites: ImmutableList<WelteTroComponent.Button>, onClick: (SearchWelteTroIdentifier) -> Unit) = LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(s64),
        contentPadding = PaddingValues(horizontal = s20, vertical = s16),
        horizontalArrangement = Arrangement.spacedBy(s20),
    ) {
        items(favorites) {
            // The clickable is on the whole row, so the icon and the title form a single tap
            // target.
            Row(
                modifier = Modifier.clickable { onClick(it.key) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // background comes before padding, so the circle fills the full s32 box and the
                // glyph is inset 6.dp inside it.
                Icon(
                    painter = it.icon(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(s32)
                        .background(VwdTheme.semColors.backgroundSecondary, CircleShape)
                        .padding(6.dp),
                    tint = VwdTheme.semColors.foregroundSecondary
                )
                Spacer(Modifier.size(s08))
                // Secondary buttons get the subdued text colour. Every other Button kind uses the
                // primary variant.
                Text(
                    AnnotatedString(it.title),
                    color = if (it is WelteTroComponent.Button.Secondary) VwdTheme.semColors.foregroundSubdued else VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdLabel16Regular
                )
            }
        }
    }

    /**
     * Fuel markers carry no label. The price string goes only to the secondary slot, under the
     * selection colouring shared with the other markers.
     */
    @Composable
    override fun FuelStationPoiOnSearchMap(
        poiDetailLevel: PoiDetailLevel,
        poiAvailabilityStatus: PoiAvailabilityStatus,
        priceWithCurrency: String,
        selected: Boolean
    ) = Marker(
        poiDetailLevel = poiDetailLevel,
        poiAvailabilityStatus = poiAvailabilityStatus,
        secondaryColors = selected,
        icon = painterResource(R.drawable.fuel_filled),
        secondary = priceWithCurrency,
    )

    /**
     * Parking markers carry no secondary text. The availability number is the label.
     */
    @Composable
    override fun ParkingPoiOnSearchMap(
        poiDetailLevel: PoiDetailLevel,
        poiAvailabilityStatus: PoiAvailabilityStatus,
        parkingAvailabilityNumber: String,
        selected: Boolean,
    ) = Marker(
        poiDetailLevel = poiDetailLevel,
        poiAvailabilityStatus = poiAvailabilityStatus,
        secondaryColors = selected,
        icon = painterResource(R.drawable.ic_parking),
        label = parkingAvailabilityNumber.ifEmpty { null },
    )

    /**
     * The click lambda hands back the same SearchResultItem that was rendered. The category icon
     * is looked up through NavTheme's search resources.
     */
    @Composable
    override fun ResultItem(
        isSelected: Boolean,
        isTarget: Boolean,
        searchResponse: SearchResultItem,
        onClick: (SearchResultItem) -> Unit
    ) = SearchItem(
        title = searchResponse.title,
        item = searchResponse,
        details = searchResponse.subtitle,
        info = searchResponse.distance,
        categoryIcon = NavTheme.resources.searchResources.images.getIconForCategory(searchResponse.category),
        onClick = { onClick.invoke(searchResponse) }
    )

    /**
     * A scrolling chip row with an optional filter button laid over its end.
     */
    @Composable
    override fun SearchFilterChips(
        searchFilters: SearchFiltersUiState,
        onFilterChanged: (SearchFilter) -> Unit,
        strings: SearchViewStrings,
        onBrideVioButtonClicked: () -> Unit
    ) {
        val lazyListState = rememberLazyListState()
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // offset change. The flag is also true when all chips fit and the row cannot scroll at
        // all.
        val atEnd by remember { derivedStateOf { !lazyListState.canScrollForward } }
        // When the button is shown, s40 of extra end padding lets the last chip scroll out from
        // under the overlay.
        val buttonRightPadding = if (searchFilters.showBrideVioButton) s40 else 0.dp

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = s16, bottom = s12),
            contentAlignment = Alignment.TopStart
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = VwdTheme.dimensions.screenHorizontalSpacing,
                    end = VwdTheme.dimensions.screenHorizontalSpacing + buttonRightPadding
                ),
                horizontalArrangement = Arrangement.spacedBy(s08)
            ) {
                // Each chip's icon is chosen per item from its filter type.
                items(searchFilters.items) {
                    // Types not listed here get no leading icon, because null leaves the chip
                    // text-only.
                    val icon: Int? = when (it.type) {
                        SearchFilterType.PARKING -> R.drawable.ic_parking
                        SearchFilterType.SERVICE -> R.drawable.ic_service_filter_24
                        SearchFilterType.CHARGING_STATION -> R.drawable.charging_filled
                        SearchFilterType.GAS_STATION -> R.drawable.fuel_filled
                        SearchFilterType.DEALER -> R.drawable.ic_dealer
                        SearchFilterType.CAR_WASH -> R.drawable.ic_car_wash
                        else -> null
                    }
                    // The tapped SearchFilter itself goes to onFilterChanged. This row does not
                    // change isSelected itself.
                    VWFilterChip(selected = it.isSelected, text = it.name, leadingIcon = icon, onClick = { onFilterChanged.invoke(it) })
                }
            }
            // Declared after the LazyRow in the same Box, so the button draws on top of the chips.
            if (searchFilters.showBrideVioButton) {
                // Fades the chips out behind the filter button until the row is scrolled to its end
                val modifier = if (!atEnd) {
                    // Over the 76.dp width the gradient runs from transparent to the surface
                    // colour by 0.58 of the width, then stays solid. Once at the end, a bare
                    // Modifier removes both the fade and the fixed width.
                    Modifier
                        .width(76.dp)
                        .background(
                            Brush.horizontalGradient(
                                0f to Color.Transparent,
                                0.58f to VwdTheme.semColors.backgroundSurface,
                                1f to VwdTheme.semColors.backgroundSurface
                            )
                        )
                } else
                    Modifier
                // Centred vertically at the row's end and inset by the screen spacing, which lines
                // the button up with the chips' padded end.
                Box(
                    modifier = modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = VwdTheme.dimensions.screenHorizontalSpacing),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The button keeps a fixed s32 size at the box's top end, whether or not the
                    // fade is applied.
                    IconButtonElevated(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(s32),
                        onClick = onBrideVioButtonClicked,
                        icon = painterResource(R.drawable.icon_filter_large),
                        contentDescription = ""
                    )

                    // The dot is declared after the button, so it draws over the button's top-end
                    // corner through the box's TopEnd alignment.
                    if (searchFilters.showBrideVioIndicator) {
                        Box(
                            modifier = Modifier
                                .size(s08)
                                .background(VwdTheme.semColors.notificationPrimary, CircleShape)
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards the query, callbacks and placeholder to VWSearchInput unchanged. It only adds
     * horizontal screen spacing, so the field lines up with the chip row.
     */
    @Composable
    override fun SearchInput(
        searchQuery: String,
        onSearchQueryChanged: (String) -> Unit,
        onHasFocus: () -> Unit,
        placeholder: String
    ) = VWSearchInput(
        modifier = Modifier.padding(
            start = VwdTheme.dimensions.screenHorizontalSpacing,
            end = VwdTheme.dimensions.screenHorizontalSpacing
        ),
        value = searchQuery,
        onValueChanged = onSearchQueryChanged,
        onHasFocus = onHasFocus,
        placeholder = placeholder
    )

    /**
     * A fixed entry with a map icon and the given text. It has no item, details or distance and
     * simply calls onClick.
     */
    @Composable
    override fun ShowOnMapResultItem(onClick: () -> Unit, seeLocationsOnMap: String) = SearchItem(
        title = seeLocationsOnMap,
        categoryIcon = painterResource(R.drawable.ic_map),
        onClick = onClick
    )
}
