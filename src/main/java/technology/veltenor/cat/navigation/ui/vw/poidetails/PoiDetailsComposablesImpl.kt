/*
 * Renders the sections of a point-of-interest details sheet with Jetpack Compose and the VwdTheme
 * design system. Each override takes plain data (strings, immutable lists and sets of annotations,
 * buttons and entries) and lays it out in rows and columns. Taps go back to the caller only
 * through the lambdas passed in, which receive a PoiDetailsIdentifier or nothing. No state is
 * shared between the functions, and the scroll position in ButtonRow is the only state any of them
 * remember. Most sections pad themselves with the theme's screen horizontal spacing, so stacked
 * sections line up on the same edges.
 */
package technology.veltenor.cat.navigation.ui.vw.poidetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.ButtonSecondaryS
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.content.Text as VwdText
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.vwdHeadFamily

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.poidetails.ChargingPlug
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComponent
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComposables
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.navigation.ui.core.poidetails.ValueListEntry
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.utils.getStatusInfo
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.PoiAnnotationRow
import technology.veltenor.cat.navigation.ui.vw.components.PoiAnnotationSection
import technology.veltenor.cat.navigation.ui.vw.components.RatingAnnotation

/**
 * A singleton with no fields. Each function reads its colors, typography and dimensions from
 * VwdTheme at composition time, so the result follows whichever theme is in scope where it is
 * called.
 */
object PoiDetailsComposablesImpl : PoiDetailsComposables {
    /**
     * Lays out the buttons in one horizontally scrollable row, in list order. A tap calls onClick
     * with the key of the tapped button. A Button subtype that is neither Primary nor Secondary
     * falls into the empty else branch and is not drawn.
     */
    @Composable
    override fun ButtonRow(
        buttons: ImmutableList<PoiDetailsComponent.Button>,
        onClick: (PoiDetailsIdentifier) -> Unit
    ) {
        // Remembered so that the horizontal offset survives recompositions, for example when a
        // button's isLoading flag changes and the row is drawn again.
        val scrollState = rememberScrollState()
        val margins = s24

        // horizontalScroll comes before padding in the chain, so the start and bottom padding
        // belong to the scrolled content: the start gap scrolls away with the first button. Only
        // start, top and bottom are padded, with no end padding.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .testTag("ButtonRow")
                .padding(
                    start = VwdTheme.dimensions.screenHorizontalSpacing,
                    top = s08,
                    bottom = margins
                ),
            horizontalArrangement = Arrangement.spacedBy(
                VwdTheme.dimensions.badgeHorizontalPadding
            ),
            verticalAlignment = Alignment.Top
        ) {
            // The when is a statement, so the list can hold any Button subtype without the code
            // failing to compile. Unmatched subtypes add nothing to the row.
            buttons.forEach { button ->
                when (button) {
                    is PoiDetailsComponent.Button.Primary -> {
                        // The leading icon is built again on every recomposition from the button's
                        // painter. The Primary and Secondary branches differ only in which button
                        // composable they call.
                        val icon = LeadingIcon(button.painter())

                        // The test tag is the simple class name of the key, so a key of class Foo
                        // gives the tag "Foo". For a class with no simple name, such as an
                        // anonymous object, toString() turns the null into the tag "null".
                        ButtonPrimaryS(
                            text = button.text,
                            modifier = Modifier
                                .testTag(button.key::class.simpleName.toString()),
                            loading = button.isLoading,
                            leadingIcon = icon,
                            onClick = { onClick(button.key) }
                        )
                    }
                    is PoiDetailsComponent.Button.Secondary -> {
                        // Same steps as the Primary branch, drawn with the secondary button style.
                        val icon = LeadingIcon(button.painter())

                        ButtonSecondaryS(
                            text = button.text,
                            modifier = Modifier
                                .testTag(button.key::class.simpleName.toString()),
                            loading = button.isLoading,
                            leadingIcon = icon,
                            onClick = { onClick(button.key) }
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Draws one charging plug as an outlined card. The plug's title and availability are stacked
     * on the left and its icon sits on the right. Only the chargingPlug fields are drawn inside
     * the card.
     */
    @Composable
    override fun ChargingPlugItem(
        title: String?,
        chargingPlug: ChargingPlug,
        showDivider: Boolean
    ) {
        // The outer column supplies the screen's horizontal margin, so the card's border starts
        // inside that margin and not at the screen edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here. The first padding (s12 vertical) is space outside the
            // border. The border is then drawn around what remains, and the second padding (s20
            // horizontal, s08 vertical) insets the text and icon inside that border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = s12)
                    .border(
                        width = 1.dp,
                        color = VwdTheme.semColors.disabledSubdued,
                        shape = RoundedCornerShape(s08)
                    )
                    .padding(start = s20, top = s08, end = s20, bottom = s08),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width the icon leaves free. A long
                // title therefore wraps or clips before the icon instead of pushing it off the
                // card.
                Column(
                    modifier = Modifier
                        .weight(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // fontFamily is passed as null so that the family comes from the typography
                    // style.
                    VwdText(
                        text = AnnotatedString(chargingPlug.title),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = null,
                        style = VwdTheme.typography.vwdHead32Light
                    )

                    VwdText(
                        text = AnnotatedString(chargingPlug.availability),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = null,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )
                }

                // The icon is a resource id from the plug, drawn at s24 and centered vertically
                // against the two text lines.
                Icon(
                    painter = painterResource(chargingPlug.icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(s24)
                        .align(Alignment.CenterVertically),
                    tint = VwdTheme.semColors.foregroundPrimaryVariant
                )
            }
        }
    }

    /**
     * Shows the title, then one status line built from an opening-time annotation and a rating
     * annotation, then every other annotation in PoiAnnotationSection. Splitting the set this way
     * keeps those two kinds from appearing twice.
     */
    @Composable
    override fun ChargingPoiSummary(
        title: String,
        annotations: ImmutableSet<POIAnnotation>
    ) {
        val startPadding = VwdTheme.dimensions.screenHorizontalSpacing
        val endPadding = VwdTheme.dimensions.screenHorizontalSpacing
        val bottomPadding = s16

        Column(
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = endPadding,
                    bottom = bottomPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title may take up to two lines before it is cut off.
            VwdText(
                text = AnnotatedString(title),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 2,
                style = VwdTheme.typography.vwdTitle18Bold
            )

            // The set may hold more than one annotation of each kind. Only the first one in the
            // set's iteration order is shown, and all of them are excluded from the section below.
            val time = annotations.filterIsInstance<POIAnnotation.OpeningTime>().firstOrNull()
            val rating = annotations.filterIsInstance<POIAnnotation.Rating>().firstOrNull()

            // When the set has neither kind, both the status row and its 2 dp spacer are skipped,
            // and the title is followed directly by the 6 dp spacer.
            if (time != null || rating != null) {
                Spacer(modifier = Modifier.height(2.dp))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    time?.let {
                        // The opening status is turned into a label and a description using the
                        // search strings of the NavTheme resources.
                        val statusInfo = time.status.getStatusInfo(NavTheme.resources.searchResources.strings)

                        // hideSeparator is true exactly when no rating follows. With an opening
                        // time and a rating, the row shows "label · description" and then the
                        // rating; with an opening time only, hideSeparator is true.
                        PoiAnnotationRow(
                            iconTint = VwdTheme.semColors.foregroundSubdued,
                            text = statusInfo.label,
                            textColor = VwdTheme.semColors.foregroundSubdued,
                            subText = statusInfo.description,
                            hideSeparator = rating == null
                        )
                    }

                    rating?.let {
                        // The rating is placed after the opening-time entry, or alone at the start
                        // of the row when there is no opening time.
                        RatingAnnotation(it, true)
                    }
                }
            }

            // This spacer is always drawn, even when no annotations remain for the section below.
            Spacer(modifier = Modifier.height(6.dp))

            // Removes the two kinds already shown. For example, {OpeningTime, Rating, X, Y} leaves
            // {X, Y}. filterNot returns a List, so toSet() turns it back into the Set type that
            // PoiAnnotationSection receives.
            val annotationsList = annotations
                .filterNot { it is POIAnnotation.OpeningTime || it is POIAnnotation.Rating }
                .toSet()

            PoiAnnotationSection(annotationsList)
        }
    }

    /**
     * Shows the travel distance on the left and a close icon on the right. Tapping the icon calls
     * onCloseClicked.
     */
    @Composable
    override fun DistanceToPoi(
        travelDistance: String,
        onCloseClicked: () -> Unit
    ) {
        // The start and end padding are both taken from the same theme value, so the distance text
        // and the close icon sit the same distance from their edges.
        val horizontalPadding = VwdTheme.dimensions.screenHorizontalSpacing
        val startPadding = horizontalPadding
        val topPadding = s08
        val endPadding = horizontalPadding
        val bottomPadding = s12
        val iconSize = s20
        val padding = s04

        Row(
            modifier = Modifier
                .padding(
                    start = startPadding,
                    top = topPadding,
                    end = endPadding,
                    bottom = bottomPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes all the free width, which pushes the close icon's column against
            // the end edge whatever the length of the distance text.
            Column(
                modifier = Modifier
                    .weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Font size, weight, family and line height are set one by one here instead of
                    // coming from a typography style. The text is held to one line.
                    VwdText(
                        text = AnnotatedString(travelDistance),
                        color = VwdTheme.semColors.foregroundSubdued,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = vwdHeadFamily,
                        lineHeight = 20.sp,
                        maxLines = 1,
                    )
                }
            }

            // wrapContentSize lets this column take only the icon's own size.
            Column(
                modifier = Modifier
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In the modifier chain, size fixes the outer box at s20 and padding(s04) then
                // draws the icon inside s20 minus twice s04. Because clickable comes after the
                // padding, it sits on that inner area. The test tag "Close Icon" is used to find
                // the icon in UI tests.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close details view",
                    modifier = Modifier
                        .size(iconSize)
                        .padding(padding)
                        .testTag("Close Icon")
                        .clickable { onCloseClicked() },
                    tint = VwdTheme.semColors.accentPrimary
                )
            }
        }
    }

    /**
     * Shows the images in a lazily composed, horizontally scrolling row. The caller decides
     * through imageProvider how each URL is loaded and drawn. Each call receives a bare Modifier,
     * so sizing and clipping are left to the provider.
     */
    @Composable
    override fun ImageCarousel(
        imageUrls: ImmutableList<String>,
        imageProvider: @Composable (url: String, modifier: Modifier) -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(155.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // There are 12 dp between neighbouring images and 20 dp before the first and after the
            // last image.
            val imageSpacing = 12.dp
            val edgeToEdgeSpace = 20.dp

            // contentPadding applies the edge space to the scrolled content, not the viewport. The
            // first image starts 20 dp in but can scroll under the edge, and spacedBy adds gaps
            // only between items.
            LazyRow(
                contentPadding = PaddingValues(horizontal = edgeToEdgeSpace),
                horizontalArrangement = Arrangement.spacedBy(imageSpacing)
            ) {
                // No key lambda is given, so each item is tracked by its position in imageUrls.
                items(imageUrls) { imageUrl ->
                    imageProvider(imageUrl, Modifier)
                }
            }
        }
    }

    /**
     * Draws an optional header block (title, subtitle and description side by side, then a
     * footnote), followed by optional key/value rows. Any parameter may be null, and each null
     * part is simply not drawn.
     */
    @Composable
    override fun KeyValueList(
        title: String?,
        subtitle: String?,
        description: String?,
        footnote: String?,
        entries: Map<String, String>?
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // s12 pads the header block above and below, and s04 separates the footnote from the
            // line above it.
            val topAndBottomPadding = s12
            val topSpacerHeight = s04

            Column(
                modifier = Modifier
                    .padding(vertical = topAndBottomPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (title != null) {
                    VwdText(
                        text = AnnotatedString(title),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = null,
                        maxLines = 1,
                        style = VwdTheme.typography.vwdLabel18Bold
                    )
                    // The 12 dp gap after the title appears only when a subtitle or description
                    // follows and there is no footnote. Title plus description gives the gap.
                    // Title plus description plus footnote gives no gap, and the footnote gets its
                    // own s04 spacer instead.
                    if ((description != null || subtitle != null) && footnote == null) {
                        Spacer(modifier = Modifier.height(s12))
                    }
                }

                // SpaceBetween puts the subtitle at the start and the description at the end. With
                // only one of them it sits at the start. With neither, the row is still composed
                // but has no content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    if (subtitle != null) {
                        VwdText(
                            text = AnnotatedString(subtitle),
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            fontFamily = null,
                            maxLines = 1,
                            style = VwdTheme.typography.vwdLabel18Bold
                        )
                    }

                    if (description != null) {
                        VwdText(
                            text = AnnotatedString(description),
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            fontFamily = null,
                            maxLines = 1,
                            style = VwdTheme.typography.vwdLabel18Bold
                        )
                    }
                }

                // The footnote appears below the subtitle/description row, in smaller regular text
                // and on one line.
                if (footnote != null) {
                    Spacer(modifier = Modifier.height(topSpacerHeight))

                    VwdText(
                        text = AnnotatedString(footnote),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = null,
                        maxLines = 1,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )
                }
            }

            // When entries is null, there are no rows and no s24 spacer. An empty map still draws
            // the empty column and the trailing s24 spacer.
            if(entries != null){
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows follow the map's iteration order, which for a LinkedHashMap is
                    // insertion order. Each key sits at the start and its value at the end, one
                    // line each, in the same style.
                    entries.forEach { entry ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = s08),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            VwdText(
                                text = AnnotatedString(entry.key),
                                color = VwdTheme.semColors.foregroundPrimaryVariant,
                                fontFamily = null,
                                maxLines = 1,
                                style = VwdTheme.typography.vwdTitle16Regular
                            )
                            VwdText(
                                text = AnnotatedString(entry.value),
                                color = VwdTheme.semColors.foregroundPrimaryVariant,
                                fontFamily = null,
                                maxLines = 1,
                                style = VwdTheme.typography.vwdTitle16Regular
                            )
                        }
                    }
                    // Extra space below the last entry sets this list apart from the next section.
                    Spacer(modifier = Modifier.height(s24))
                }
            }
        }
    }

    /**
     * Shows a generic point-of-interest icon in a tinted circle, the title (up to two lines)
     * beside it with an optional subtitle below, and a divider under the whole row.
     */
    @Composable
    override fun PoiLocation(
        title: String,
        subtitle: String?
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = s16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ContentScale.Inside keeps the drawable at its own size unless it is larger than
                // the s32 box, in which case it is scaled down. The circular background fills the
                // box behind it, and align(Top) keeps the icon level with the first title line
                // when the text runs to two lines.
                Image(
                    painter = painterResource(R.drawable.ic_generic_poi),
                    contentDescription = null,
                    modifier = Modifier
                        .size(s32)
                        .background(
                            color = VwdTheme.semColors.backgroundSecondary,
                            shape = CircleShape
                        )
                        .align(Alignment.Top),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundSecondary)
                )
                Spacer(modifier = Modifier.width(s20))

                // Inside the row, fillMaxWidth takes only the width left after the icon and the
                // s20 spacer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VwdText(
                        text = AnnotatedString(title),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        maxLines = 2,
                        style = VwdTheme.typography.vwdLabel16Regular
                    )

                    // Without a subtitle, the 2 dp spacer is skipped as well, so the title is the
                    // only text in the column.
                    if (subtitle != null) {
                        Spacer(modifier = Modifier.height(2.dp))

                        VwdText(
                            text = AnnotatedString(subtitle),
                            color = VwdTheme.semColors.foregroundSubdued,
                            maxLines = 1,
                            style = VwdTheme.typography.vwdLabel14Regular
                        )
                    }
                }
            }
            // The divider spans the column's width inside its horizontal padding, with s12 above
            // and below it.
            Divider(
                modifier = Modifier
                    .padding(vertical = s12),
                color = VwdTheme.semColors.linePrimary
            )
        }
    }

    /**
     * Shows the title, the subtitle and then every annotation in PoiAnnotationSection. Unlike
     * ChargingPoiSummary, this function does not pull out the opening-time and rating annotations
     * for a separate status line.
     */
    @Composable
    override fun PoiSummary(
        title: String,
        subtitle: String?,
        annotations: ImmutableSet<POIAnnotation>,
        strings: PoiDetailsStrings
    ) {
        val startPadding = VwdTheme.dimensions.screenHorizontalSpacing
        val endPadding = VwdTheme.dimensions.screenHorizontalSpacing
        val bottomPadding = s16

        Column(
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = endPadding,
                    bottom = bottomPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VwdText(
                text = AnnotatedString(title),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                fontFamily = null,
                maxLines = 2,
                style = VwdTheme.typography.vwdTitle18Bold
            )

            Spacer(modifier = Modifier.height(2.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .weight(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null subtitle becomes an empty string. A text line is still laid out, so
                    // the annotations start at the same place whether or not there is a subtitle.
                    VwdText(
                        text = AnnotatedString(subtitle ?: ""),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = null,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    PoiAnnotationSection(annotations)
                }
            }
        }
    }

    /**
     * Shows a header and then an optional list of entries. Each entry may have a leading icon, and
     * entries that carry an identifier are clickable.
     */
    @Composable
    override fun ValueList(
        header: String,
        entries: ImmutableList<ValueListEntry>?,
        onEntryClicked: (PoiDetailsIdentifier) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VwdText(
                text = AnnotatedString(header),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                fontFamily = null,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel18Bold
            )

            Spacer(modifier = Modifier.height(s12))

            // When the list is null or empty, only the header and its s12 spacer are drawn. The ?.
            // below is still needed because the compiler does not carry the non-null fact through
            // .not().
            if (entries.isNullOrEmpty().not()) {
                entries?.forEach {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Copied into a local val so that the null check smart-casts it for
                            // painterResource.
                            val icon = it.icon
                            if (icon != null) {
                                Icon(
                                    painter = painterResource(icon),
                                    contentDescription = ""
                                )
                                // Size sets both dimensions to s20. In the row, this puts s20 of
                                // width between the icon and the text.
                                Spacer(modifier = Modifier.size(s20))
                            }

                            // When the entry has an identifier, its text gets a clickable modifier
                            // that calls onEntryClicked with that identifier. When it has none, a
                            // plain Modifier is used, so the text does nothing on tap.
                            val linkModifier = it.poiDetailsIdentifier?.let { key ->
                                Modifier.clickable {
                                    onEntryClicked(key)
                                }
                            } ?: Modifier

                            // Unlike the header, the entry text has no maxLines, so it wraps as
                            // needed.
                            VwdText(
                                text = AnnotatedString(it.text),
                                modifier = linkModifier,
                                color = VwdTheme.semColors.foregroundPrimaryVariant,
                                fontFamily = null,
                                style = VwdTheme.typography.vwdBody16Regular
                            )
                        }
                        // There are s08 below each entry, and s24 below the last one once the
                        // whole list is drawn.
                        Spacer(modifier = Modifier.height(s08))
                    }
                }
                Spacer(modifier = Modifier.height(s24))
            }
        }
    }
}
