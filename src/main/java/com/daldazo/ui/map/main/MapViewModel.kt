package com.daldazo.ui.map.main

import com.google.android.gms.maps.model.LatLng
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.base.Coordinates
import kotlinx.coroutines.flow.SharedFlow

internal const val VEHICLE_POSITION_UPDATE_INTERVAL = 30_000L

/**
 * Send-to-car is bound to the positive dialog button and share-to-map to the negative button.
 */
internal val DIALOG_RESULT_SEND_TO_CAR = AlertAction.Result.Positive
internal val DIALOG_RESULT_SHARE_TO_MAP = AlertAction.Result.Negative

// Latest replayed value, or null when nothing has been emitted yet
private val <T> SharedFlow<T>.value: T?
    get() = replayCache.firstOrNull()

/**
 * Converts a map LatLng into domain Coordinates, passing latitude first and longitude second.
 */
private fun LatLng.toCoordinates() = Coordinates(latitude, longitude)
