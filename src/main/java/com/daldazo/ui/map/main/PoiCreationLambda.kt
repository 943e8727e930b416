package com.daldazo.ui.map.main

import com.google.android.gms.maps.model.LatLng

/**
 * Executes all steps to create and display a new POI on the map.
 * @param viewModel the map view model
 * @param latLng the latitude and longitude of the new POI
 */
suspend fun poiCreationLambda(viewModel: MapViewModel, latLng: LatLng) {
    // analytics
    viewModel.trackMapEvent(MapEventMapper.toMapEvent(MapEventMapper.MapEventType.RpoiCreated))
    // get coordinates
    val coordinates = latLng.toCoordinates()
    // get address from coordinates
    val address = viewModel.resolveAddress(coordinates)
    // create the POI
    val poiRandom = viewModel.poiItemMapper.map(address, coordinates)
    // update data and UI
    viewModel.poiDelegate.addPoiItem(poiRandom)
    // Address resolution suspends first; the single mapped item is then both stored in the
    // delegate and shown.
    viewModel.showPoi(poiRandom)
}
