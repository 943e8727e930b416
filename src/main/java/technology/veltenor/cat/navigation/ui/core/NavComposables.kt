/*
 * Gathers the per-feature composable interfaces into one type, so a single object supplies every
 * navigation block. NavTheme takes a light and a dark instance and provides the one matching
 * darkTheme through LocalNavBlocks. NavTheme.navBlocks reads it back.
 */
package technology.veltenor.cat.navigation.ui.core

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.navblock.BrideVioComposables
import technology.veltenor.cat.navigation.presentation.navblock.TorvoRioOperatorsComposables
import technology.veltenor.cat.navigation.presentation.navblock.DateAndTimeEditComposables
import technology.veltenor.cat.navigation.presentation.navblock.RouteOptionsComposables
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsComposables
import technology.veltenor.cat.navigation.ui.core.map.MapComposables
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsComposables
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditComposables
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryComposables

/**
 * Declares no members of its own; an implementation must satisfy all ten parent interfaces.
 */
@InternalApi
public interface NavComposables :
    TripSummaryComposables,
    RouteOptionsComposables,
    MapComposables,
    TripEditComposables,
    SearchComposables,
    PoiDetailsComposables,
    TorvoRioOperatorsComposables,
    DateAndTimeEditComposables,
    DestinationsComposables,
    BrideVioComposables
