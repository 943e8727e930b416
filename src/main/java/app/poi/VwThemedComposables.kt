/*
 * Provides one object that implements eleven navigation composable interfaces by forwarding every
 * override to the same-named composable on one of ten per-feature implementation objects, held in
 * private fields. Each override passes its parameters in their declared order and adds no logic of
 * its own. Nulls, empty collections and out-of-range numbers reach the target unchanged. No state
 * is shared between calls and no call order is required, so callers can treat this object as the
 * single entry point while the look of each screen is decided by whichever feature object a method
 * is routed to.
 */
package app.poi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString

import com.google.maps.android.compose.CameraPositionState

import java.time.LocalDateTime

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.presentation.navblock.BrideVioComposables
import technology.veltenor.cat.navigation.presentation.navblock.TorvoRioOperatorsComposables
import technology.veltenor.cat.navigation.presentation.navblock.DateAndTimeEditComposables
import technology.veltenor.cat.navigation.presentation.navblock.RouteOptionsComposables
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.NavComposables
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsComposables
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.MapComposables
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.poidetails.ChargingPlug
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.navigation.ui.core.poidetails.Provider
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComponent
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComposables
import technology.veltenor.cat.navigation.ui.core.poidetails.ValueListEntry
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditComposables
import technology.veltenor.cat.navigation.ui.core.tripedit.Stopover
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryComponent
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryComposables
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryIdentifier
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.cpos.TorvoRioOperatorsComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.dateandtimeedit.DateAndTimeEditComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.destinations.DestinationsComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl
import technology.veltenor.cat.navigation.ui.vw.poidetails.PoiDetailsComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.routeoptions.RouteOptionsComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl

// Themed implementation of all navigation composable interfaces; every call is
// forwarded to the matching per-feature implementation.
object VwThemedComposables : NavComposables,
    TripSummaryComposables,
    RouteOptionsComposables,
    MapComposables,
    TripEditComposables,
    SearchComposables,
    PoiDetailsComposables,
    TorvoRioOperatorsComposables,
    DateAndTimeEditComposables,
    DestinationsComposables,
    BrideVioComposables {
    // Per-feature implementations that the calls are forwarded to.
    private val tripSummary = TripSummaryComposablesImpl
    /**
     * The feature objects are referenced by name without any constructor call, so no new instance
     * is created here. Swapping one of these references changes every override that forwards to it
     * at the same time.
     */
    private val routeOptions = RouteOptionsComposablesImpl
    /**
     * The map object draws every marker on the map (start and destination, search results,
     * traffic, waypoints, vehicle, charging, favorites), the map content itself, the area search
     * button and the navigation buttons.
     */
    private val map = MapComposableImpl
    private val tripEdit = TripEditComposablesImpl
    /**
     * The search object serves the search-map markers for charge points, fuel and parking, plus
     * the result rows, input, filter chips, empty view, show-on-map row, destination-memory header
     * and favorites.
     */
    private val search = SearchComposablesImpl
    private val poiDetails = PoiDetailsComposablesImpl
    /**
     * This reference also backs AppBar and TabBar, not just the operator rows, so replacing it
     * changes those shared pieces as well.
     */
    private val chargingOperators = TorvoRioOperatorsComposablesImpl
    private val dateAndTimeEdit = DateAndTimeEditComposablesImpl
    private val destinations = DestinationsComposablesImpl
    /**
     * This reference serves Gradient, ViewResults, CheckBoxRow, Info, ChargingPowerSelector and
     * ChargingOperatorsRow, even though a separate chargingOperators object exists.
     */
    private val brideVio = BrideVioComposablesImpl

    /**
     * The app bar comes from the charging-operators implementation, so any caller of AppBar on
     * this object gets that implementation's bar, whichever screen it is on.
     */
    @Composable
    override fun AppBar(
        title: String,
        subtitle: String?,
        actionEnabled: Boolean,
        onBackClicked: () -> Unit,
        onActionClicked: () -> Unit,
        actionIcon: Painter?,
    ) {
        // A null subtitle or actionIcon is passed through as null. Whether a null icon hides the
        // action is left to the target.
        chargingOperators.AppBar(title, subtitle, actionEnabled, onBackClicked, onActionClicked, actionIcon)
    }

    /**
     * Charge-point markers for the search map are routed to search, not map, unlike the
     * route-related markers further down.
     */
    @Composable
    override fun CpoiOnSearchMap(
        detailLevel: PoiDetailLevel,
        availabilityStatus: PoiAvailabilityStatus,
        name: String,
        address: String,
        isOpen: Boolean,
        providers: Set<Provider>,
    ) {
        search.CpoiOnSearchMap(
            detailLevel,
            availabilityStatus,
            name,
            address,
            isOpen,
            providers,
        )
    }

    /**
     * priceWithCurrency arrives already formatted, so any price or currency formatting must happen
     * before this call.
     */
    @Composable
    override fun FuelStationPoiOnSearchMap(
        poiDetailLevel: PoiDetailLevel,
        poiAvailabilityStatus: PoiAvailabilityStatus,
        priceWithCurrency: String,
        isSelected: Boolean,
    ) {
        search.FuelStationPoiOnSearchMap(poiDetailLevel, poiAvailabilityStatus, priceWithCurrency, isSelected)
    }

    /**
     * The parking availability is a String rather than a number, so counting and formatting happen
     * before this call.
     */
    @Composable
    override fun ParkingPoiOnSearchMap(
        poiDetailLevel: PoiDetailLevel,
        poiAvailabilityStatus: PoiAvailabilityStatus,
        parkingAvailabilityNumber: String,
        isSelected: Boolean,
    ) {
        search.ParkingPoiOnSearchMap(poiDetailLevel, poiAvailabilityStatus, parkingAvailabilityNumber, isSelected)
    }

    /**
     * consumptionDelta and batteryLevelDepart are nullable and passed on as null when absent. The
     * modifier stays first in the forwarded call, matching the target's order.
     */
    @Composable
    override fun TripOverviewCard(
        modifier: Modifier,
        tripOverviewSegmentType: TripOverviewSegmentType,
        vehicleEngineType: VehicleEngineType,
        title: String,
        overline: String?,
        consumptionDelta: Int?,
        distance: String?,
        batteryLevelDepart: Percent?,
        body: String,
    ) {
        tripSummary.TripOverviewCard(
            modifier,
            tripOverviewSegmentType,
            vehicleEngineType,
            title,
            overline,
            consumptionDelta,
            distance,
            batteryLevelDepart,
            body,
        )
    }

    /**
     * The AnnotatedString keeps its styled spans, so emphasis inside the message reaches
     * routeOptions intact.
     */
    @Composable
    override fun AlternativeRoutesNotification(message: AnnotatedString) {
        routeOptions.AlternativeRoutesNotification(message)
    }

    /**
     * batteryLevelArrive may be null and is passed on as given.
     */
    @Composable
    override fun StartDestinationPoi(
        modifier: Modifier,
        type: StartDestinationPoiType,
        text: AnnotatedString,
        batteryLevelArrive: Percent?,
    ) {
        map.StartDestinationPoi(modifier, type, text, batteryLevelArrive)
    }

    /**
     * Search results shown on the map are drawn by map, while the same results in the list go
     * through search.ResultItem. numberInRouteOrder is forwarded without range checks.
     */
    @Composable
    override fun SearchPoi(
        poiDetailLevel: PoiDetailLevel,
        modifier: Modifier,
        title: String?,
        poiCategory: SearchResultCategory?,
        numberInRouteOrder: Int,
        showTrafficDelay: Boolean,
    ) {
        map.SearchPoi(
            poiDetailLevel,
            modifier,
            title,
            poiCategory,
            numberInRouteOrder,
            showTrafficDelay,
        )
    }

    /**
     * The argument order here (modifier, intensity, detail level) differs from the other markers,
     * which take the detail level before the modifier. It matches the target's order.
     */
    @Composable
    override fun TrafficPoi(
        modifier: Modifier,
        trafficIntensity: TrafficIntensity,
        poiDetailLevel: PoiDetailLevel,
    ) {
        map.TrafficPoi(modifier, trafficIntensity, poiDetailLevel)
    }

    /**
     * numberInRouteOrder is forwarded as given. Numbering from zero or one is decided by the
     * caller and the map object.
     */
    @Composable
    override fun WaypointPoi(modifier: Modifier, numberInRouteOrder: Int) {
        map.WaypointPoi(modifier, numberInRouteOrder)
    }

    /**
     * The previewEnabled flag goes straight to the map object, which decides how the preview
     * changes the vehicle marker.
     */
    @Composable
    override fun VehiclePoi(poiDetailLevel: PoiDetailLevel, name: String, previewEnabled: Boolean) {
        map.VehiclePoi(poiDetailLevel, name, previewEnabled)
    }

    /**
     * The styled text and chargingPoiType go to map together.
     */
    @Composable
    override fun ChargingPoi(
        modifier: Modifier,
        poiDetailLevel: PoiDetailLevel,
        chargingPoiType: ChargingPoiType,
        text: AnnotatedString,
    ) {
        map.ChargingPoi(modifier, poiDetailLevel, chargingPoiType, text)
    }

    /**
     * Both Int callbacks use the same route index: onRouteClick receives it when a route is
     * tapped, and routeLabelFor turns it into label text. All callbacks reach map unwrapped.
     */
    @Composable
    override fun MapContent(
        mapState: MapState,
        cameraPositionState: CameraPositionState,
        onRouteClick: (Int) -> Unit,
        onPoiClick: (PoiOnMap) -> Unit,
        routeLabelFor: (Int) -> String,
    ) {
        map.MapContent(mapState, cameraPositionState, onRouteClick, onPoiClick, routeLabelFor)
    }

    /**
     * The favorite type comes from PoiOnMap.FavoritePoi.Type, the same model the onPoiClick
     * callback of MapContent reports.
     */
    @Composable
    override fun FavoriteDestinationPoi(
        modifier: Modifier,
        type: PoiOnMap.FavoritePoi.Type,
        arriveNow: Boolean,
    ) {
        map.FavoriteDestinationPoi(modifier, type, arriveNow)
    }

    /**
     * The clicked SearchResultItem itself is handed back through onClick, so callers need no
     * separate lookup. The enabled and selected flags are forwarded as given.
     */
    @Composable
    override fun ResultItem(
        enabled: Boolean,
        isSelected: Boolean,
        searchResponse: SearchResultItem,
        onClick: (SearchResultItem) -> Unit,
    ) {
        search.ResultItem(enabled, isSelected, searchResponse, onClick)
    }

    /**
     * The edit banner and swipe background both come from destinations, the same object that draws
     * the entries they appear with.
     */
    @Composable
    override fun EditModeBanner() {
        destinations.EditModeBanner()
    }

    /**
     * The background shown behind a row while it is being swiped for deletion is drawn by
     * destinations.
     */
    @Composable
    override fun SwipeToDeleteBackground() {
        destinations.SwipeToDeleteBackground()
    }

    @Composable
    override fun PoiSummary(
        title: String,
        subtitle: String?,
        annotations: ImmutableSet<POIAnnotation>,
        strings: PoiDetailsStrings,
    ) {
        // A null subtitle and an empty annotations set are both forwarded unchanged.
        poiDetails.PoiSummary(title, subtitle, annotations, strings)
    }

    /**
     * Image loading is supplied by the caller through imageProvider. The carousel calls it with
     * each URL and a Modifier, and this object never loads images itself.
     */
    @Composable
    override fun ImageCarousel(
        imageUrls: ImmutableList<String>,
        imageProvider: @Composable (String, Modifier) -> Unit,
    ) {
        poiDetails.ImageCarousel(imageUrls, imageProvider)
    }

    /**
     * Every parameter is nullable, so a call with all nulls is valid here. Which rows are then
     * shown depends on poiDetails.
     */
    @Composable
    override fun KeyValueList(
        title: String?,
        moreInfoUrl: String?,
        direction: String?,
        openingHours: String?,
        items: Map<String, String>?,
    ) {
        poiDetails.KeyValueList(title, moreInfoUrl, direction, openingHours, items)
    }

    /**
     * A null plug type is forwarded as null. showDivider lets the caller skip the divider, for
     * example on the last plug of a list.
     */
    @Composable
    override fun ChargingPlugItem(type: String?, chargingPlug: ChargingPlug, showDivider: Boolean) {
        poiDetails.ChargingPlugItem(type, chargingPlug, showDivider)
    }

    /**
     * Taps are reported as PoiDetailsIdentifier values taken from the buttons, not as list
     * positions.
     */
    @Composable
    override fun ButtonRow(
        buttons: ImmutableList<PoiDetailsComponent.Button>,
        onClick: (PoiDetailsIdentifier) -> Unit,
    ) {
        poiDetails.ButtonRow(buttons, onClick)
    }

    @Composable
    override fun ValueList(
        title: String,
        entries: ImmutableList<ValueListEntry>?,
        onClick: (PoiDetailsIdentifier) -> Unit,
    ) {
        // A null entries list is forwarded as null; no empty list is substituted here.
        poiDetails.ValueList(title, entries, onClick)
    }

    /**
     * The charging variant takes only a name and annotations, with no subtitle or strings bundle,
     * unlike PoiSummary above.
     */
    @Composable
    override fun ChargingPoiSummary(name: String, annotations: ImmutableSet<POIAnnotation>) {
        poiDetails.ChargingPoiSummary(name, annotations)
    }

    /**
     * travelDistance is a preformatted String and onCloseClicked is forwarded without being
     * wrapped.
     */
    @Composable
    override fun DistanceToPoi(travelDistance: String, onCloseClicked: () -> Unit) {
        poiDetails.DistanceToPoi(travelDistance, onCloseClicked)
    }

    /**
     * A null address is forwarded as null.
     */
    @Composable
    override fun PoiLocation(title: String, address: String?) {
        poiDetails.PoiLocation(title, address)
    }

    /**
     * time, date and departNow are display texts, while localDateTime is the actual value. Edits
     * come back through onUpdateTime as a LocalDateTime, so the texts must be rebuilt by the
     * caller to match.
     */
    @Composable
    override fun DateAndTimePicker(
        time: String,
        date: String,
        departNow: String,
        localDateTime: LocalDateTime,
        onUpdateTime: (LocalDateTime) -> Unit,
        onDepartNowClicked: () -> Unit,
    ) {
        dateAndTimeEdit.DateAndTimePicker(time, date, departNow, localDateTime, onUpdateTime, onDepartNowClicked)
    }

    /**
     * The spinner is drawn by tripSummary, and loadingTextPlacement is passed on to choose where
     * the text sits.
     */
    @Composable
    override fun LoadingSpinner(
        loadingText: String,
        cancelText: String,
        loadingTextPlacement: LoadingTextPlacement,
        onCancelClicked: () -> Unit,
    ) {
        tripSummary.LoadingSpinner(loadingText, cancelText, loadingTextPlacement, onCancelClicked)
    }

    /**
     * routingTime is shown as given, so formatting the arrive or depart time happens before this
     * call.
     */
    @Composable
    override fun SetArriveDepartTime(routingTime: String, onClick: () -> Unit) {
        tripEdit.SetArriveDepartTime(routingTime, onClick)
    }

    /**
     * Both stopover composables take the same EditJourneyStrings bundle that EditTripSummary uses.
     */
    @Composable
    override fun AddStopover(strings: EditJourneyStrings, onClick: () -> Unit) {
        tripEdit.AddStopover(strings, onClick)
    }

    /**
     * maxStopovers is only forwarded for the warning. The limit itself is not enforced here.
     */
    @Composable
    override fun StopoverLimitReachedWarning(strings: EditJourneyStrings, maxStopovers: Int) {
        tripEdit.StopoverLimitReachedWarning(strings, maxStopovers)
    }

    /**
     * onMove receives a pair of Int positions and onRemove a single one. They are passed through
     * unchanged, so the caller must apply them to the same list it passed as stopovers.
     */
    @Composable
    override fun TripStopovers(
        stopovers: List<Stopover>,
        onMove: (Int, Int) -> Unit,
        onRemove: (Int) -> Unit,
    ) {
        tripEdit.TripStopovers(stopovers, onMove, onRemove)
    }

    /**
     * Only the share action is forwarded as a callback. The segment list is passed through for
     * tripSummary to lay out.
     */
    @Composable
    override fun TripOverview(
        strings: TripViewStrings,
        vehicleEngineType: VehicleEngineType,
        segmentStates: ImmutableList<SegmentState>,
        onShareTripClicked: () -> Unit,
    ) {
        tripSummary.TripOverview(strings, vehicleEngineType, segmentStates, onShareTripClicked)
    }

    /**
     * The connector takes only a travel segment state, the TravelSegmentState subtype of
     * SegmentState.
     */
    @Composable
    override fun TripOverviewCardConnector(state: SegmentState.TravelSegmentState) {
        tripSummary.TripOverviewCardConnector(state)
    }

    /**
     * Button taps come back as TripSummaryIdentifier values rather than indexes.
     */
    @Composable
    override fun TripSummary(
        duration: String,
        distance: String,
        arrival: String,
        trafficIntensity: TrafficIntensity,
        buttons: ImmutableList<TripSummaryComponent.Button>,
        onButtonClick: (TripSummaryIdentifier) -> Unit,
    ) {
        // duration, distance and arrival are all Strings passed by position; if the
        // target's order differs, this still compiles and shows the values in the wrong places.
        tripSummary.TripSummary(duration, distance, arrival, trafficIntensity, buttons, onButtonClick)
    }

    /**
     * showInfo is a nullable Boolean, so null, false and true can each reach routeOptions with
     * different meanings. The nine arguments keep their declared order.
     */
    @Composable
    override fun TextToggleRow(
        checked: Boolean,
        onClick: (Boolean) -> Unit,
        title: AnnotatedString,
        subtitle: AnnotatedString?,
        value: AnnotatedString?,
        hint: AnnotatedString?,
        showInfo: Boolean?,
        enabled: Boolean,
        chevronIcon: Painter?,
    ) {
        routeOptions.TextToggleRow(checked, onClick, title, subtitle, value, hint, showInfo, enabled, chevronIcon)
    }

    /**
     * The nullable chip Int and value String are forwarded as given. No chip value is invented
     * when chip is null.
     */
    @Composable
    override fun IconValueRow(
        text: String,
        trailingIcon: Painter,
        enabled: Boolean,
        onClick: () -> Unit,
        chip: Int?,
        value: String?,
    ) {
        routeOptions.IconValueRow(text, trailingIcon, enabled, onClick, chip, value)
    }

    /**
     * onResetClicked may be null while showReset is true. Both are forwarded unchanged, and the
     * content slot is composed only if routeOptions chooses to.
     */
    @Composable
    override fun ExpandableIconValueRow(
        title: String?,
        text: String,
        expanded: Boolean,
        showReset: Boolean,
        resetText: String,
        icon: Painter,
        enabled: Boolean?,
        value: String?,
        resetIcon: Painter?,
        onResetClicked: (() -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        routeOptions.ExpandableIconValueRow(
            title,
            text,
            expanded,
            showReset,
            resetText,
            icon,
            enabled,
            value,
            resetIcon,
            onResetClicked,
            content,
        )
    }

    /**
     * value, min, max and steps are forwarded without clamping. For example, value 120 with max
     * 100 reaches routeOptions as 120.
     */
    @Composable
    override fun SliderRowWithText(
        value: Int,
        min: Int,
        max: Int,
        steps: Int,
        text: String,
        onValueChange: (Int) -> Unit,
    ) {
        routeOptions.SliderRowWithText(value, min, max, steps, text, onValueChange)
    }

    /**
     * This takes the same first four parameters as TripSummaryContent but is routed to tripEdit,
     * not tripSummary, so the two can look different.
     */
    @Composable
    override fun EditTripSummary(
        travelDistance: String,
        travelTime: String,
        arrivalTime: String,
        trafficIntensity: TrafficIntensity,
        strings: EditJourneyStrings,
        onDoneClicked: () -> Unit,
    ) {
        tripEdit.EditTripSummary(travelDistance, travelTime, arrivalTime, trafficIntensity, strings, onDoneClicked)
    }

    /**
     * Only title is required. content, illustration and ctaButton may each be null, and onClick is
     * still passed when ctaButton is null.
     */
    @Composable
    override fun EmptyView(
        title: String,
        content: String?,
        illustration: Painter?,
        ctaButton: String?,
        onClick: () -> Unit,
    ) {
        search.EmptyView(title, content, illustration, ctaButton, onClick)
    }

    /**
     * The drag handle is drawn by tripSummary for every caller of this object.
     */
    @Composable
    override fun DragHandle() {
        tripSummary.DragHandle()
    }

    /**
     * The enabled flag is forwarded, so disabling the area search is decided by the caller.
     */
    @Composable
    override fun SearchInThisAreaButton(text: String, enabled: Boolean, onClick: () -> Unit) {
        map.SearchInThisAreaButton(text, enabled, onClick)
    }

    /**
     * The set of button identifiers is passed as an ImmutableSet, so duplicates cannot occur, and
     * presses report the identifier back.
     */
    @Composable
    override fun MapNavigationElements(
        buttons: ImmutableSet<MapButtonIdentifier>,
        onButtonPress: (MapButtonIdentifier) -> Unit,
    ) {
        map.MapNavigationElements(buttons, onButtonPress)
    }

    /**
     * The query is kept by the caller. This call only forwards the current text and the change and
     * focus callbacks.
     */
    @Composable
    override fun SearchInput(
        searchQuery: String,
        onSearchQueryChanged: (String) -> Unit,
        onHasFocus: () -> Unit,
        placeholder: String,
    ) {
        search.SearchInput(searchQuery, onSearchQueryChanged, onHasFocus, placeholder)
    }

    @Composable
    override fun SearchFilterChips(
        state: SearchFiltersUiState,
        onFilterClick: (SearchFilter) -> Unit,
        strings: SearchViewStrings,
        onBrideVioClick: () -> Unit,
    ) {
        // The filter state is forwarded unchanged; the search implementation reports clicks
        // through onFilterClick.
        search.SearchFilterChips(state, onFilterClick, strings, onBrideVioClick)
    }

    /**
     * The route-edit row comes from tripSummary, while the edit screen it leads to is drawn
     * through tripEdit.
     */
    @Composable
    override fun TripSummaryRouteEdit(
        modifier: Modifier,
        title: String,
        editText: String,
        onEditClicked: () -> Unit,
    ) {
        tripSummary.TripSummaryRouteEdit(modifier, title, editText, onEditClicked)
    }

    /**
     * The callback comes before the label text in this signature, and the target takes them in the
     * same order.
     */
    @Composable
    override fun ShowOnMapResultItem(onClick: () -> Unit, seeLocationsOnMap: String) {
        search.ShowOnMapResultItem(onClick, seeLocationsOnMap)
    }

    /**
     * Gradient, ViewResults, CheckBoxRow and Info all go to brideVio.
     */
    @Composable
    override fun Gradient(visible: Boolean) {
        brideVio.Gradient(visible)
    }

    /**
     * The modifier is forwarded first so the caller controls placement.
     */
    @Composable
    override fun ViewResults(modifier: Modifier, title: String, onClick: () -> Unit) {
        brideVio.ViewResults(modifier, title, onClick)
    }

    /**
     * isChecked is forwarded as state. onItemSelected gets no value, so the caller flips the state
     * itself.
     */
    @Composable
    override fun CheckBoxRow(
        name: String,
        onItemSelected: () -> Unit,
        isChecked: Boolean,
    ) {
        brideVio.CheckBoxRow(name, onItemSelected, isChecked)
    }

    /**
     * The text is shown as given.
     */
    @Composable
    override fun Info(text: String) {
        brideVio.Info(text)
    }

    /**
     * A selection is reported as a ChargingPowerType, not as an index, while the current choice is
     * passed in as selectedIndex.
     */
    @Composable
    override fun ChargingPowerSelector(
        label: AnnotatedString,
        isEnabled: Boolean,
        onEnabledChanged: (Boolean) -> Unit,
        segments: ImmutableList<ChargingPowerSegment>,
        selectedIndex: Int,
        onSegmentSelected: (ChargingPowerType) -> Unit,
    ) {
        // No check here that selectedIndex lies within segments; the index and list are
        // forwarded as given, including an empty list.
        brideVio.ChargingPowerSelector(
            label,
            isEnabled,
            onEnabledChanged,
            segments,
            selectedIndex,
            onSegmentSelected,
        )
    }

    /**
     * The operators row is drawn by brideVio, not by the chargingOperators object that draws the
     * operator list and tab bar.
     */
    @Composable
    override fun ChargingOperatorsRow(
        onClick: () -> Unit,
        badge: String,
        title: String,
        trailingIcon: Painter,
    ) {
        brideVio.ChargingOperatorsRow(onClick, badge, title, trailingIcon)
    }

    /**
     * selectedTabIndex is forwarded unchecked, and tab changes come back as an Int index through
     * onTabChanged.
     */
    @Composable
    override fun TabBar(tabs: ImmutableList<String>, selectedTabIndex: Int, onTabChanged: (Int) -> Unit) {
        chargingOperators.TabBar(tabs, selectedTabIndex, onTabChanged)
    }

    /**
     * Prefer and avoid are separate flags and callbacks. This object does not stop both being true
     * at once.
     */
    @Composable
    override fun TorvoRioOperatorItem(
        name: String,
        onPreferSelected: () -> Unit,
        onAvoidSelected: () -> Unit,
        preferSelected: Boolean,
        avoidSelected: Boolean,
    ) {
        chargingOperators.TorvoRioOperatorItem(
            name,
            onPreferSelected,
            onAvoidSelected,
            preferSelected,
            avoidSelected,
        )
    }

    /**
     * Entries are drawn by destinations. isDraggable and onDelete are forwarded so the caller
     * decides whether reordering and deletion are offered.
     */
    @Composable
    override fun WelteTroEntry(
        item: WelteTroComponent.ListItem,
        onIdentifierClick: (SearchWelteTroIdentifier) -> Unit,
        isSelected: Boolean,
        onDelete: () -> Unit,
        isDraggable: Boolean,
    ) {
        destinations.WelteTroEntry(item, onIdentifierClick, isSelected, onDelete, isDraggable)
    }

    @Composable
    override fun WelteTroSectionHeader(title: String, onClick: () -> Unit) {
        // The destination-memory section header is drawn by the search implementation, while the
        // entries below it come from destinations (WelteTroEntry), so a visual change to
        // the list needs edits in both places.
        search.WelteTroSectionHeader(title, onClick)
    }

    @Composable
    override fun FavoritesOverview(
        buttons: ImmutableList<WelteTroComponent.Button>,
        onButtonClick: (SearchWelteTroIdentifier) -> Unit,
    ) {
        // Favorites are also drawn by the search implementation, not destinations, even though
        // they take WelteTroComponent types.
        search.FavoritesOverview(buttons, onButtonClick)
    }

    /**
     * The route totals arrive as preformatted Strings. trafficIntensity is the only typed value.
     */
    @Composable
    override fun TripSummaryContent(
        travelDistance: String,
        travelTime: String,
        arrivalTime: String,
        trafficIntensity: TrafficIntensity,
    ) {
        tripSummary.TripSummaryContent(
            travelDistance,
            travelTime,
            arrivalTime,
            trafficIntensity,
        )
    }

    /**
     * chargingStops is an Int forwarded without checks, so zero or a negative count reaches
     * tripSummary as given.
     */
    @Composable
    override fun TripSummaryCharging(
        title: String,
        chargingStops: Int,
        totalChargingTime: String,
        subtitle: String?,
    ) {
        tripSummary.TripSummaryCharging(title, chargingStops, totalChargingTime, subtitle)
    }
}
