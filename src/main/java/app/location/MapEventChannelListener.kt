/*
 * Turns map, Street View, location-task and BLE request callbacks into elements of one channel, or
 * into its closing. Each map callback pushes its event object with trySend, which never suspends
 * the calling thread, and an element the channel cannot take is dropped. The variant value changes
 * only the three camera callbacks, choosing between a ktx event object and a bare Unit or Int.
 * Either BLE callback ends the stream by closing the channel, after which further sends fail.
 */
package app.location

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.maps.android.ktx.CameraMoveCanceledEvent
import com.google.maps.android.ktx.CameraMoveEvent
import com.google.maps.android.ktx.CameraMoveStartedEvent
import com.daldazo.service.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import no.nordicsemi.android.ble.callback.AfterCallback
import no.nordicsemi.android.ble.callback.ClosedCallback
import android.bluetooth.BluetoothDevice
import android.location.Location

/** Forwards map, location and BLE callbacks into [producerScope]; [variant] picks the camera event form. */
@Suppress("TooManyFunctions")
class MapEventChannelListener(
    private val producerScope: ProducerScope<Any?>,
    private val variant: Int
) : OnCompleteListener<Location?>, AfterCallback, ClosedCallback,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCircleClickListener,
    GoogleMap.OnGroundOverlayClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnInfoWindowCloseListener,
    GoogleMap.OnInfoWindowLongClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnPolygonClickListener,
    GoogleMap.OnPolylineClickListener,
    StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaClickListener,
    StreetViewPanorama.OnStreetViewPanoramaLongClickListener {

    /**
     * Closing here ends the flow for the collector, and events arriving later are not delivered
     * because trySend on a closed channel fails.
     */
    override fun onRequestFinished(device: BluetoothDevice) {
        producerScope.close()
    }

    override fun onClosed() {
        producerScope.close()
    }

    /**
     * A null location sends nothing, so the collector sees no element rather than a null.
     */
    override fun onComplete(task: Task<Location?>) {
        task.result?.let { result ->
            producerScope.trySend(LocationResult.Success(result))
        }
    }

    override fun onCameraMoveCanceled() {
        // Only variant 6 sends the ktx event object; with any other value, such as 7, the
        // collector receives Unit.
        when (variant) {
            6 -> producerScope.trySend(CameraMoveCanceledEvent)
            else -> producerScope.trySend(Unit)
        }
    }

    override fun onCameraMove() {
        when (variant) {
            7 -> producerScope.trySend(CameraMoveEvent)
            else -> producerScope.trySend(Unit)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // With variant 8 and a reason of 1 the element is CameraMoveStartedEvent(1); with any
        // other variant the same 1 is sent as a plain Int.
        when (variant) {
            8 -> producerScope.trySend(CameraMoveStartedEvent(reason))
            else -> producerScope.trySend(reason)
        }
    }

    override fun onCircleClick(circle: Circle) {
        producerScope.trySend(circle)
    }

    override fun onGroundOverlayClick(groundOverlay: GroundOverlay) {
        producerScope.trySend(groundOverlay)
    }

    /**
     * The info-window click, close and long-click callbacks all send the same Marker, so the
     * element alone does not show which one fired.
     */
    override fun onInfoWindowClick(marker: Marker) {
        producerScope.trySend(marker)
    }

    override fun onInfoWindowClose(marker: Marker) {
        producerScope.trySend(marker)
    }

    override fun onInfoWindowLongClick(marker: Marker) {
        producerScope.trySend(marker)
    }

    /**
     * Returning true tells the map the click was consumed, so its default marker handling is
     * skipped only when the channel accepted the element.
     */
    override fun onMarkerClick(marker: Marker) =
        producerScope.trySend(marker).isSuccess

    override fun onPolygonClick(polygon: Polygon) {
        producerScope.trySend(polygon)
    }

    override fun onPolylineClick(polyline: Polyline) {
        producerScope.trySend(polyline)
    }

    override fun onStreetViewPanoramaCameraChange(camera: StreetViewPanoramaCamera) {
        producerScope.trySend(camera)
    }

    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation) {
        producerScope.trySend(location)
    }

    /**
     * Click and long click send the same orientation type, so a collector cannot tell them apart
     * from the element.
     */
    override fun onStreetViewPanoramaClick(orientation: StreetViewPanoramaOrientation) {
        producerScope.trySend(orientation)
    }

    override fun onStreetViewPanoramaLongClick(orientation: StreetViewPanoramaOrientation) {
        producerScope.trySend(orientation)
    }
}
