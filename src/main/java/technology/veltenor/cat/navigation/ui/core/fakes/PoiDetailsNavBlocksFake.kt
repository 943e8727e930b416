/*
 * Builds fixed sample inputs for the point-of-interest detail composables and renders them for the
 * preview regions and for tests that check clicks. Each top-level composable reads resources from
 * NavTheme, fills literal values into the arguments of a NavTheme.navBlocks component or into a
 * PoiDetailsState, and hands that state to PoiDetails. Most sheets and button rows take their
 * buttons from getFakePoiDetailsActionComponents, so changing that helper's list or its order
 * changes all of them at once. Some click handlers contain kotlin.test assertions, so clicking a
 * button other than the expected one throws an AssertionError inside the callback. The fakes share
 * no state, and as composables they can only be called from a composition.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.search.model.details.ParkingPlacesAvailability
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationState
import technology.veltenor.cat.navigation.ui.core.poidetails.ChargingPlug
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComponent
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetails
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsState
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiFuelPrices
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiParkingPrices
import technology.veltenor.cat.navigation.ui.core.poidetails.Style
import technology.veltenor.cat.navigation.ui.core.poidetails.ValueListEntry
import technology.veltenor.cat.navigation.ui.core.routesummary.rememberBottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus

// region Preview Buttons
@InternalApi
@Composable
fun GetFakeButtonRowWithSaveToFavorite() {
    // The plain variant puts SaveFavorite in the favorite slot, and its empty handler accepts any
    // identifier, so no click in this row can fail a test.
    NavTheme.navBlocks.ButtonRow(
        buttons = getFakePoiDetailsActionComponents(isFavorite = false),
        onClick = {}
    )
}

/**
 * Renders the row built from the saved-favorite variant, so index 2 holds a RemoveFavorite button
 * keyed with "id" and labelled with savedButton.
 */
@InternalApi
@Composable
fun GetFakeButtonRowWithFavoritePoiButton() {

    // The handler checks every click. RemoveFavorite passes, while a click on SendToCar,
    // CalculateRoute or Share makes assertTrue throw an AssertionError from inside the callback.
    NavTheme.navBlocks.ButtonRow(
        buttons = getFakePoiDetailsActionComponents(isFavorite = true),
        onClick = { id ->
            assertTrue(id is PoiDetailsIdentifier.RemoveFavorite)
        }
    )
}

/**
 * Builds a five-button row by inserting a Reserve button into the non-favorite action list, then
 * checks that a click reports exactly that Reserve identifier.
 */
@InternalApi
@Composable
fun GetFakeButtonRowWithReserveButton() {
    // PersistentList.add returns a new list and leaves the helper's result unchanged. Index 2
    // places Reserve after SendToCar and CalculateRoute and shifts SaveFavorite to 3 and Share to
    // 4. An index above the list size of 4 would throw IndexOutOfBoundsException. The transparent
    // ColorPainter fills the icon slot with a painter that draws nothing visible.
    val actions = getFakePoiDetailsActionComponents(isFavorite = false).add(
        index = 2,
        element = PoiDetailsComponent.Button.Secondary(
            key = PoiDetailsIdentifier.Reserve(
                dataSourceId = "id",
                name = "name",
                state = ChargerReservationState.AUTHENTICATED
            ),
            text = NavTheme.resources.poiDetailsResources.strings.reserveButton,
            painter = { ColorPainter(Color.Transparent) },
            isLoading = false
        )
    )

    // The expected value is a new Reserve built from the same dataSourceId, name and state, so the
    // check passes only when the clicked identifier equals that new instance. Any of the other
    // four buttons fails the assertion.
    NavTheme.navBlocks.ButtonRow(
        buttons = actions,
        onClick = { id ->
            assertEquals(
                PoiDetailsIdentifier.Reserve(
                    dataSourceId = "id",
                    name = "name",
                    state = ChargerReservationState.AUTHENTICATED
                ),
                id
            )
        }
    )
}
// endregion

// region Preview Content Components
@InternalApi
@Composable
fun GetFakeDistanceToPoi() {
    // The distance is passed as finished text rather than computed from a number, and the click
    // handler does nothing.
    NavTheme.navBlocks.DistanceToPoi(
        distance = "300 km",
        onClick = {}
    )
}

/**
 * This and the next two summaries share the title, subtitle, rating and 19:00 time. Only the
 * status type differs: OpenUntil here, then ClosedUntil and ClosingAt. Any visual difference
 * between them therefore comes from how PoiSummary treats that type.
 */
@InternalApi
@Composable
fun GetFakePoiSummary_Open() {
    // LocalTime.parse reads the ISO hour-and-minute form, so "19:00" becomes 19:00, and text it
    // cannot read throws DateTimeParseException during composition. The rating arrives as the
    // ready label "4.1" with a count of 12, and nothing here formats them.
    NavTheme.navBlocks.PoiSummary(
        title = "Hamburg AG",
        subtitle = "Insurance Company",
        annotations = persistentSetOf(
            POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
            POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
        ),
        strings = NavTheme.resources.poiDetailsResources.strings
    )
}

/**
 * Shows the summary with only a title and subtitle.
 */
@InternalApi
@Composable
fun GetFakePoiSummary_NoDetails() {
    // An empty persistent set means PoiSummary gets no annotations at all, neither an opening
    // status nor a rating.
    NavTheme.navBlocks.PoiSummary(
        title = "Hamburg",
        subtitle = "Zentrum",
        annotations = persistentSetOf(),
        strings = NavTheme.resources.poiDetailsResources.strings
    )
}

/**
 * Same inputs as the open summary, except that the status is ClosedUntil with the same time.
 */
@InternalApi
@Composable
fun GetFakePoiSummary_Closed() {
    NavTheme.navBlocks.PoiSummary(
        title = "Hamburg AG",
        subtitle = "Insurance Company",
        annotations = persistentSetOf(
            POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosedUntil(LocalTime.parse("19:00"))),
            POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
        ),
        strings = NavTheme.resources.poiDetailsResources.strings
    )
}


/**
 * Same inputs again, with ClosingAt as the status.
 */
@InternalApi
@Composable
fun GetFakePoiSummary_Close_Soon() {
    NavTheme.navBlocks.PoiSummary(
        title = "Hamburg AG",
        subtitle = "Insurance Company",
        annotations = persistentSetOf(
            POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosingAt(LocalTime.parse("19:00"))),
            POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
        ),
        strings = NavTheme.resources.poiDetailsResources.strings
    )
}

/**
 * Passes a single Rating annotation and no opening time, so the summary shows the label "4.4" and
 * the count 10 without any opening status.
 */
@InternalApi
@Composable
fun GetFakePoiSummary_WithRating_NoReviews() {
    NavTheme.navBlocks.PoiSummary(
        title = "Hamburg",
        subtitle = "Zentrum",
        annotations = persistentSetOf(
            POIAnnotation.Rating(ratingLabel = "4.4", reviewCount = 10),
        ),
        strings = NavTheme.resources.poiDetailsResources.strings
    )
}
// endregion

// region Preview POI Details
@InternalApi
@Composable
fun GetFakePoiDetails_Vehicle() {
    // Reads the resources once and uses them both as the with receiver and as the resources
    // argument, so the texts in the state and those the sheet uses come from the same object.
    val poiResources = NavTheme.resources.poiDetailsResources

    // Inside this block, strings and images resolve against poiResources, which is why the
    // subtitle and the buttons can name them without a qualifier.
    with(poiResources) {
        // Builds its own two buttons instead of using the shared helper: a primary
        // CalculateFootPath button and a Share button. The subtitle joins the address line and the
        // parkingFor text with a line break, so the sheet gets one string that spans two lines.
        // The annotations hold battery, fuel and range values together, fuelPrices is null and
        // every list and map section is empty.
        PoiDetails(
            state = PoiDetailsState(
                isEvroVexCPoi = false,
                isCPoi = false,
                travelDistance = "520 m",
                title = "ID.3",
                subtitle = "Screenshot str. 1, 45367 Wolfsburg\n" + strings.parkingFor("1d 6h"),
                annotations = persistentSetOf<POIAnnotation>(
                    POIAnnotation.BatteryLevel(capacity = "14 %", remainingRange = "100 km"),
                    POIAnnotation.FuelLevel(capacity = "17 %", remainingRange = "100 km"),
                    POIAnnotation.RemainingRange(remainingRange = "100 km"),
                ),
                buttons = persistentListOf(
                    PoiDetailsComponent.Button.Primary(
                        key = PoiDetailsIdentifier.CalculateFootPath,
                        text = strings.routeButton,
                        painter = { images.calculateRoute() },
                        isLoading = false
                    ),
                    PoiDetailsComponent.Button.Secondary(
                        key = PoiDetailsIdentifier.Share,
                        text = strings.shareButton,
                        painter = { images.share() },
                        isLoading = false
                    )
                ),
                fuelPrices = null,
                parkingPrices = persistentListOf(),
                openingHours = persistentMapOf(),
                parkingInformation = persistentListOf(),
                address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
                contactInfo = persistentListOf(),
                paymentInfo = persistentListOf(),
                plugsInfo = persistentListOf(),
                imageUrls = persistentListOf(),
                authorizationInfo = persistentListOf(),
            ),
            bottomSheetState = rememberBottomSheetState(0F),
            resources = poiResources,
            onClicked = {},
            onCloseClicked = {}
        )
    }
}

/**
 * Uses the shared non-favorite buttons and an address, but no annotations and an empty
 * openingHours map, so the sheet gets no opening data in either the summary or the hours section.
 */
@InternalApi
@Composable
fun GetFakePoiDetails_NoOpeningInfo() {
    // No with block is needed here because nothing in the state reads strings or images directly.
    // The helper reads NavTheme by itself, and the sheet gets the resources through the resources
    // argument.
    val poiResources = NavTheme.resources.poiDetailsResources
    // Apart from the empty annotations, the sections match the vehicle fake: fuelPrices is null,
    // the lists are empty and only the address carries content.
    PoiDetails(
        state = PoiDetailsState(
            isEvroVexCPoi = false,
            isCPoi = false,
            travelDistance = "300 km",
            title = "Hamburg",
            subtitle = "Zentrum",
            annotations = persistentSetOf(),
            buttons = getFakePoiDetailsActionComponents(isFavorite = false),
            fuelPrices = null,
            parkingPrices = persistentListOf(),
            openingHours = persistentMapOf(),
            parkingInformation = persistentListOf(),
            address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
            contactInfo = persistentListOf(),
            paymentInfo = persistentListOf(),
            plugsInfo = persistentListOf(),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf(),
        ),
        bottomSheetState = rememberBottomSheetState(0F),
        resources = poiResources,
        onClicked = {},
        onCloseClicked = {}
    )
}

/**
 * The state matches the save-button fake except for the favorite variant of the buttons. The close
 * handler is empty, so only onClicked carries the check.
 */
@InternalApi
@Composable
fun GetFakePoiDetailsWithFavoritePOIButton() {
    // The actions come from the favorite variant, so the assertion passes only for the
    // RemoveFavorite button. The button row follows the actions list.
    PoiDetails(
        state = PoiDetailsState(
            isEvroVexCPoi = false,
            isCPoi = false,
            travelDistance = "300 km",
            title = "Hamburg AG",
            subtitle = "Insurance Company",
            annotations = persistentSetOf(
                POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
            ),
            buttons = getFakePoiDetailsActionComponents(isFavorite = true),
            fuelPrices = null,
            parkingPrices = persistentListOf(),
            openingHours = persistentMapOf(),
            parkingInformation = persistentListOf(),
            address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
            contactInfo = persistentListOf(),
            paymentInfo = persistentListOf(),
            plugsInfo = persistentListOf(),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf(),
        ),
        bottomSheetState = rememberBottomSheetState(0F),
        resources = NavTheme.resources.poiDetailsResources,
        onClicked = { id ->
            assertTrue(id is PoiDetailsIdentifier.RemoveFavorite)
        },
        onCloseClicked = {}
    )
}

/**
 * Uses the same annotations and sections as the favorite fake, but the favorite slot holds
 * SaveFavorite. The caller's lambdas are forwarded to PoiDetails, with onSaveClick wired to
 * onCloseClicked.
 */
@InternalApi
@Composable
fun GetFakePoiDetailsWithSaveButton(
    onIdentifierClick: ((PoiDetailsIdentifier) -> Unit)? = {},
    onSaveClick: (() -> Unit)? = {}
) {
    // Both callbacks are nullable; a null one becomes an empty lambda, since PoiDetails takes
    // non-null handlers. The defaults are empty lambdas. This is the fake meant for callers that
    // want to observe identifier and save clicks.
    PoiDetails(
        state = PoiDetailsState(
            isEvroVexCPoi = false,
            isCPoi = false,
            travelDistance = "300 km",
            title = "Hamburg AG",
            subtitle = "Insurance Company",
            annotations = persistentSetOf(
                POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
            ),
            buttons = getFakePoiDetailsActionComponents(isFavorite = false),
            fuelPrices = null,
            parkingPrices = persistentListOf(),
            openingHours = persistentMapOf(),
            parkingInformation = persistentListOf(),
            address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
            contactInfo = persistentListOf(),
            paymentInfo = persistentListOf(),
            plugsInfo = persistentListOf(),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf(),
        ),
        bottomSheetState = rememberBottomSheetState(0F),
        resources = NavTheme.resources.poiDetailsResources,
        onClicked = onIdentifierClick ?: {},
        onCloseClicked = onSaveClick ?: {}
    )
}

/**
 * This sheet fills the most sections among the sheets without charging data: opening hours for
 * each day, contact entries with click identifiers and four payment methods. onIdentifierClick
 * defaults to null here, unlike the save-button fake's empty lambda, and the elvis operator at the
 * call turns null into a no-op handler.
 */
@InternalApi
@Composable
fun GetFakePublicPoi(
    onIdentifierClick: ((PoiDetailsIdentifier) -> Unit)? = null,
) {
    // The resources serve as the with receiver, so the contact and payment entries call images and
    // strings unqualified, and they also go to PoiDetails unchanged.
    val poiResources = NavTheme.resources.poiDetailsResources

    // The payment entries take localized texts from strings, so their labels follow the active
    // resources, while the contact texts are fixed literals.
    with(poiResources) {
        // persistentMapOf iterates entries in the order written, so the days run from Monday to
        // Sunday, and a repeated key would keep only its last value. The values are free text:
        // Friday holds two ranges in one string and the weekend holds a word, and nothing here
        // parses them. Only the phone, email and homepage entries carry a poiDetailsIdentifier.
        // The homepage identifier's Uri has a longer path than the shown text, so the display text
        // and the click target are separate values.
        PoiDetails(
            state = PoiDetailsState(
                isEvroVexCPoi = false,
                isCPoi = false,
                travelDistance = "30 km",
                title = "Media Markt",
                subtitle = "Electronics shops",
                annotations = persistentSetOf<POIAnnotation>(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating(ratingLabel = "3.8", reviewCount = 1242),
                ),
                buttons = getFakePoiDetailsActionComponents(isFavorite = false),
                fuelPrices = null,
                parkingPrices = persistentListOf(),
                openingHours = persistentMapOf(
                    "Monday" to "08:00 - 19:00",
                    "Tuesday" to "08:00 - 19:00",
                    "Wednesday" to "08:00 - 19:00",
                    "Thursday" to "08:00 - 19:00",
                    "Friday" to "08:00 - 12:00, 13:00 - 19:00",
                    "Saturday" to "Closed",
                    "Sunday" to "Closed"
                ),
                parkingInformation = persistentListOf(),
                address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
                contactInfo = persistentListOf(
                    ValueListEntry(text = "089 12345678", icon = images.phone(), poiDetailsIdentifier = PoiDetailsIdentifier.PhoneNumber("")),
                    ValueListEntry(text = "info@media-markt.de", icon = images.email(), poiDetailsIdentifier = PoiDetailsIdentifier.Email("")),
                    ValueListEntry(text = "Media Markt", icon = images.info()),
                    ValueListEntry(text = "www.media-markt.de", icon = images.homepage(), poiDetailsIdentifier = PoiDetailsIdentifier.Homepage(Uri.parse("https://www.media-markt.de/with/some/longer/file/extension"))),
                    ValueListEntry(text = "Data by YELP", icon = images.statistics()),
                ),
                paymentInfo = persistentListOf(
                    ValueListEntry(text = strings.creditCardPaymentInfo, icon = images.card()),
                    ValueListEntry(text = strings.cashPaymentInfo, icon = images.cash()),
                    ValueListEntry(text = strings.debitCardPaymentInfo, icon = images.card()),
                    ValueListEntry(text = strings.nfcPaymentInfo, icon = images.mobile()),
                ),
                plugsInfo = persistentListOf(),
                imageUrls = persistentListOf(),
                authorizationInfo = persistentListOf(),
            ),
            bottomSheetState = rememberBottomSheetState(0F),
            resources = poiResources,
            onClicked = onIdentifierClick ?: {},
            onCloseClicked = {}
        )
    }
}

/**
 * Same state as GetFakePublicPoi plus three image URLs, which makes this the case with a media
 * section. The click handler is fixed to a no-op instead of being taken from a parameter.
 */
@InternalApi
@Composable
fun GetFakePublicPoiWithMedia() {
    // Read once and reused, as in the public POI fake, so the sheet and the entries share one
    // resources object.
    val poiResources = NavTheme.resources.poiDetailsResources

    with(poiResources) {
        // imageUrls is the only field that differs from the public POI fake. Its three entries are
        // kept in list order, and nothing here loads or checks them.
        PoiDetails(
            state = PoiDetailsState(
                isEvroVexCPoi = false,
                isCPoi = false,
                travelDistance = "30 km",
                title = "Media Markt",
                subtitle = "Electronics shops",
                annotations = persistentSetOf<POIAnnotation>(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating(ratingLabel = "3.8", reviewCount = 1242),
                ),
                buttons = getFakePoiDetailsActionComponents(isFavorite = false),
                fuelPrices = null,
                parkingPrices = persistentListOf(),
                openingHours = persistentMapOf(
                    "Monday" to "08:00 - 19:00",
                    "Tuesday" to "08:00 - 19:00",
                    "Wednesday" to "08:00 - 19:00",
                    "Thursday" to "08:00 - 19:00",
                    "Friday" to "08:00 - 12:00, 13:00 - 19:00",
                    "Saturday" to "Closed",
                    "Sunday" to "Closed"
                ),
                parkingInformation = persistentListOf(),
                address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
                contactInfo = persistentListOf(
                    ValueListEntry(text = "089 12345678", icon = images.phone(), poiDetailsIdentifier = PoiDetailsIdentifier.PhoneNumber("")),
                    ValueListEntry(text = "info@media-markt.de", icon = images.email(), poiDetailsIdentifier = PoiDetailsIdentifier.Email("")),
                    ValueListEntry(text = "Media Markt", icon = images.info()),
                    ValueListEntry(text = "www.media-markt.de", icon = images.homepage(), poiDetailsIdentifier = PoiDetailsIdentifier.Homepage(Uri.parse("https://www.media-markt.de/with/some/longer/file/extension"))),
                    ValueListEntry(text = "Data by YELP", icon = images.statistics()),
                ),
                paymentInfo = persistentListOf(
                    ValueListEntry(text = strings.creditCardPaymentInfo, icon = images.card()),
                    ValueListEntry(text = strings.cashPaymentInfo, icon = images.cash()),
                    ValueListEntry(text = strings.debitCardPaymentInfo, icon = images.card()),
                    ValueListEntry(text = strings.nfcPaymentInfo, icon = images.mobile()),
                ),
                plugsInfo = persistentListOf(),
                imageUrls = persistentListOf(
                    "https://images.net/1.jpg",
                    "https://images.net/2.jpg",
                    "https://images.net/3.jpg"
                ),
                authorizationInfo = persistentListOf(),
            ),
            bottomSheetState = rememberBottomSheetState(0F),
            resources = poiResources,
            onClicked = {},
            onCloseClicked = {}
        )
    }
}

/**
 * Renders one charging plug row on its own, outside any PoiDetails sheet.
 */
@InternalApi
@Composable
fun GetFakeCPOIDetailsViewProtocol() {
    // Both navBlocks and resources are read from NavTheme up front. Only the plug icon comes from
    // resources here.
    val navBlocks = NavTheme.navBlocks
    val resources =  NavTheme.resources.poiDetailsResources
    // A single plug row rendered on its own with available = true. The availability text is passed as
    // ready-made text, not built from counts.
    navBlocks.ChargingPlugItem(
        title = "Chargers",
        chargingPlug = ChargingPlug(
            title = "50 kW",
            icon = resources.images.type1Plug(),
            availabilityStatus = PoiAvailabilityStatus.FREE,
            availability = "2/3 available"
        ),
        available = true
    )
}

/**
 * The charging-station sheet fills plugsInfo and authorizationInfo, which every other sheet leaves
 * empty, and passes an empty subtitle with every day listed as "0:00 - 24:00".
 */
@InternalApi
@Composable
fun GetFakeChargingStationPoi() {
    // The summary annotation "1/2" and the plug texts "3/4" and "0/150" are separate literals, so
    // nothing ties the summary count to the plug counts, and changing one does not update the
    // others. The five authorization entries each pair a localized method text with its own icon.
    val resources = NavTheme.resources.poiDetailsResources

    // isCPoi is true only in this fake. Each availability text joins a count with the localized
    // available string. For example, "3/4 " + available gives "3/4 " followed by that text, and
    // the OCCUPIED plug shows 0 of 150. The contact entries pass no onClick, so none of them maps
    // to a click identifier. The summary annotations list slots, power, rating and opening time in
    // that order.
    PoiDetails(
        state = PoiDetailsState(
            isEvroVexCPoi = false,
            isCPoi = true,
            travelDistance = "300 km",
            title = "Ionity",
            subtitle = "",
            annotations = persistentSetOf(
                POIAnnotation.AvailableChargingSlots(
                    text = "1/2",
                    availabilityStatus = PoiAvailabilityStatus.FREE,
                    style = Style.FULL
                ),
                POIAnnotation.ChargingPower(text = "11 kW", style = Style.FULL),
                POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
                POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("08:00"))),
            ),
            buttons = getFakePoiDetailsActionComponents(isFavorite = false),
            fuelPrices = null,
            parkingPrices = persistentListOf(),
            openingHours = persistentMapOf(
                "Monday" to "0:00 - 24:00",
                "Tuesday" to "0:00 - 24:00",
                "Wednesday" to "0:00 - 24:00",
                "Thursday" to "0:00 - 24:00",
                "Friday" to "0:00 - 24:00",
                "Saturday" to "0:00 - 24:00",
                "Sunday" to "0:00 - 24:00"
            ),
            parkingInformation = persistentListOf(),
            address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
            contactInfo = persistentListOf(
                ValueListEntry(text = "089 12345678", icon = resources.images.phone()),
                ValueListEntry(text = "info@ionilty.de", icon = resources.images.email()),
                ValueListEntry(text = "www.ionity.de", icon = resources.images.homepage()),
                ValueListEntry(text = "Ionity", icon = resources.images.info()),
                ValueListEntry(text = "Data by HERE, YELP", icon = resources.images.statistics()),
            ),
            paymentInfo = persistentListOf(
                ValueListEntry(text = resources.strings.cashPaymentInfo, icon = resources.images.cash()),
                ValueListEntry(text = resources.strings.creditCardPaymentInfo, icon = resources.images.card()),
                ValueListEntry(text = resources.strings.debitCardPaymentInfo, icon = resources.images.card()),
                ValueListEntry(text = resources.strings.nfcPaymentInfo, icon = resources.images.mobile()),
            ),
            plugsInfo = persistentListOf(
                ChargingPlug(
                    title = "11 kW",
                    icon = resources.images.type1Plug(),
                    availabilityStatus = PoiAvailabilityStatus.FREE,
                    availability = "3/4 " + resources.strings.available
                ),
                ChargingPlug(
                    title = "36 kW",
                    icon = resources.images.type2CCSPlug(),
                    availabilityStatus = PoiAvailabilityStatus.OCCUPIED,
                    availability = "0/150 " + resources.strings.available
                ),
            ),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf(
                ValueListEntry(text = resources.strings.appAuthMethod, icon = resources.images.appAuth()),
                ValueListEntry(text = resources.strings.qrAuthMethod, icon = resources.images.qrAuth()),
                ValueListEntry(text = resources.strings.rfidAuthMethod, icon = resources.images.rfidAuth()),
                ValueListEntry(text = resources.strings.plugAndChargerAuthMethod, icon = resources.images.lanveZoAuth()),
                ValueListEntry(text = resources.strings.onSiteAuthMethod, icon = resources.images.onSiteAuth()),
            ),
        ),
        bottomSheetState = rememberBottomSheetState(0F),
        resources = resources,
        onClicked = {},
        onCloseClicked = {}
    )
}

/**
 * Builds the fuel-station sheet, the only one with non-null fuelPrices. Its subtitle repeats the
 * diesel price as plain text, separate from the price map.
 */
@InternalApi
@Composable
fun GetFakeFuelStationPoi() {
    // Every contact and payment entry is qualified with resources, since no with block is opened.
    val resources = NavTheme.resources.poiDetailsResources

    // mapOf keeps entry order, so the price rows appear as written, and each price is a
    // preformatted string with a decimal comma. lastUpdated keeps only the time of day:
    // toLocalTime drops the date, and LocalTime.toString prints 23:13:15, so the text reads "Last
    // updated: 23:13:15". With zero seconds, the same call would print only hours and minutes.
    PoiDetails(
        state = PoiDetailsState(
            isEvroVexCPoi = false,
            isCPoi = false,
            travelDistance = "300 km",
            title = "Aral Tankstelle",
            subtitle = "1,95 € / Diesel",
            annotations = persistentSetOf(
                POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                POIAnnotation.Rating(ratingLabel = "4.1", reviewCount = 12),
            ),
            buttons = getFakePoiDetailsActionComponents(isFavorite = false),
            fuelPrices = PoiFuelPrices(
                entries = mapOf(
                    "Diesel" to "1,95 €",
                    "E10" to "1,55 €",
                    "Super Plus" to "6,65 €",
                    "Hot Air" to "0,00 €",
                ),
                lastUpdated = "Last updated: ${LocalDateTime.of(2019, 9, 3, 23, 13, 15).toLocalTime()}"
            ),
            parkingPrices = persistentListOf(),
            openingHours = persistentMapOf(
                "Monday" to "0:00 - 24:00",
                "Tuesday" to "0:00 - 24:00",
                "Wednesday" to "0:00 - 24:00",
                "Thursday" to "0:00 - 24:00",
                "Friday" to "0:00 - 24:00",
                "Saturday" to "0:00 - 24:00",
                "Sunday" to "0:00 - 24:00"
            ),
            parkingInformation = persistentListOf(),
            address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
            contactInfo = persistentListOf(
                ValueListEntry(text = "089 12345678", icon = resources.images.phone()),
                ValueListEntry(text = "info@aral.de", icon = resources.images.email()),
                ValueListEntry(text = "www.aral.de", icon = resources.images.homepage()),
                ValueListEntry(text = "Aral Tankstellen", icon = resources.images.info()),
                ValueListEntry(text = "Data by HERE, YELP", icon = resources.images.statistics()),
            ),
            paymentInfo = persistentListOf(
                ValueListEntry(text = resources.strings.cashPaymentInfo, icon = resources.images.cash()),
                ValueListEntry(text = resources.strings.creditCardPaymentInfo, icon = resources.images.card()),
                ValueListEntry(text = resources.strings.debitCardPaymentInfo, icon = resources.images.card()),
                ValueListEntry(text = resources.strings.nfcPaymentInfo, icon = resources.images.mobile()),
            ),
            plugsInfo = persistentListOf(),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf(),
        ),
        bottomSheetState = rememberBottomSheetState(0F),
        resources = resources,
        onClicked = {},
        onCloseClicked = {}
    )
}

/**
 * Builds the parking sheet, the only one with parkingPrices and parkingInformation filled. Its
 * summary carries a parking price and a free-places count with LOW availability in place of an
 * opening time and a rating.
 */
@InternalApi
@Composable
fun GetFakeParkingPoi() {
    // The resources supply only the contact icons and the payment texts and icons. All parking
    // values are literals.
    val resources = NavTheme.resources.poiDetailsResources

    // There are two price blocks. The first has a day range, a time range and eleven rows, and the
    // second has an empty timeRange and two rows, which is the case with no time window. Each
    // amount joins the number and the euro sign with a non-breaking space, so the two stay on one
    // line when the text wraps. The parkingInformation entries pass text without an icon. Payment
    // lists three methods, without the NFC entry that the public, charging and fuel sheets
    // include.
    PoiDetails(
        state = PoiDetailsState(
            isEvroVexCPoi = false,
            isCPoi = false,
            travelDistance = "30 km",
            title = "Theater (Einfahrt West)",
            subtitle = "Underground car park",
            annotations = persistentSetOf(
                POIAnnotation.ParkingPrice(price = "1.50€", duration = "2h"),
                POIAnnotation.FreeParkingPlaces(text = "3 free lots", availability = ParkingPlacesAvailability.LOW)
            ),
            buttons = getFakePoiDetailsActionComponents(isFavorite = false),
            fuelPrices = null,
            parkingPrices = persistentListOf(
                PoiParkingPrices(
                    dayRange = "Montag - Samstag",
                    timeRange = "07:00 - 18:00",
                    information = mapOf(
                        "Maximum parking time" to "28d",
                        "30 min" to "free of charge",
                        "1h" to "2,20\u00a0€",
                        "2h" to "4,50\u00a0€",
                        "2h 30 min" to "5,90\u00a0€",
                        "3h" to "7,30\u00a0€",
                        "3h 30 min" to "8,70\u00a0€",
                        "4h" to "10,10\u00a0€",
                        "4h 30 min" to "11,50\u00a0€",
                        "5h" to "12,90\u00a0€",
                        "Daily rate" to "13,00\u00a0€",
                    ),
                ),
                PoiParkingPrices(
                    dayRange = "Sonntag",
                    timeRange = "",
                    information = mapOf(
                        "Maximum parking time" to "28d",
                        "Daily rate" to "4,50\u00a0€",
                    ),
                ),
            ),
            openingHours = persistentMapOf(),
            parkingInformation = persistentListOf(
                ValueListEntry(text = "Height limit: 1.9m"),
                ValueListEntry(text = "\"parkIN connected\" ist verfügbar  für diese Parkeinrichtung.Die Höchsteinstelldauer beträgt 4 Wochen, soweit keine schriftliche Sondervereinbarung getroffen ist."),
            ),
            address = PoiDetailsState.Address("Hauptstrasse 12", "10115 Berlin"),
            contactInfo = persistentListOf(
                ValueListEntry(text = "089 12345678", icon = resources.images.phone()),
                ValueListEntry(text = "info@stadt-ingolstadt.de", icon = resources.images.email()),
                ValueListEntry(text = "www.stadt-ingolstadt.de", icon = resources.images.homepage()),
                ValueListEntry(text = "Stadt Ingolstadt", icon = resources.images.info()),
                ValueListEntry(text = "Data by parkopedia.com", icon = resources.images.statistics()),
            ),
            paymentInfo = persistentListOf(
                ValueListEntry(text = resources.strings.creditCardPaymentInfo, icon = resources.images.card()),
                ValueListEntry(text = resources.strings.cashPaymentInfo, icon = resources.images.cash()),
                ValueListEntry(text = resources.strings.debitCardPaymentInfo, icon = resources.images.card()),
            ),
            plugsInfo = persistentListOf(),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf(),
        ),
        bottomSheetState = rememberBottomSheetState(0F),
        resources = resources,
        onClicked = {},
        onCloseClicked = {}
    )
}
// endregion

// region helper fakes
/**
 * Standard POI action buttons; the favorite button shows the saved state when [isFavorite] is set.
 */
@Composable
fun getFakePoiDetailsActionComponents(isFavorite: Boolean): PersistentList<PoiDetailsComponent.Button> {
    // Reads the resources once, and every button label and painter below comes from them, so the
    // texts follow the resources of the active theme.
    val resources = NavTheme.resources.poiDetailsResources

    // The list always holds four buttons in a fixed order: primary SendToCar at 0, CalculateRoute
    // at 1, the favorite slot at 2 and Share at 3. Other fakes rely on this order; the reserve
    // row, for example, inserts at index 2. Each painter is a lambda, so its image is produced
    // only when the lambda is called, not when the list is built, and every button starts with
    // isLoading false.
    return persistentListOf(
        PoiDetailsComponent.Button.Primary(
            key = PoiDetailsIdentifier.SendToCar,
            text = resources.strings.sendButton,
            painter = { resources.images.sendToCar() },
            isLoading = false,
        ),
        PoiDetailsComponent.Button.Secondary(
            key = PoiDetailsIdentifier.CalculateRoute,
            text = resources.strings.routeButton,
            painter = { resources.images.calculateRoute() },
            isLoading = false,
        ),
        if (isFavorite) {
            // In the favorite variant the key is RemoveFavorite carrying "id", which is the type
            // the assertions in the favorite fakes check, and the label and icon switch to the
            // saved ones.
            PoiDetailsComponent.Button.Secondary(
                key = PoiDetailsIdentifier.RemoveFavorite("id"),
                text = resources.strings.savedButton,
                painter = { resources.images.favoritePoi() },
                isLoading = false,
            )
        } else {
            // In the non-favorite variant, SaveFavorite is used without arguments, together with
            // the save label and the save icon.
            PoiDetailsComponent.Button.Secondary(
                key = PoiDetailsIdentifier.SaveFavorite,
                text = resources.strings.saveButton,
                painter = { resources.images.savePoi() },
                isLoading = false,
            )
        },
        PoiDetailsComponent.Button.Secondary(
            key = PoiDetailsIdentifier.Share,
            text = resources.strings.shareButton,
            painter = { resources.images.share() },
            isLoading = false,
        ),
        )
}
// endregion
