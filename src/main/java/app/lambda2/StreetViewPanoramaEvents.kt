/*
 * Adapts the four Street View panorama listener interfaces to one
 * StreetViewPanoramaPropertiesNode. Camera and location changes go to the node's a member through
 * its raw setters, and clicks and long clicks pass the tapped orientation to its c member.
 */
package app.lambda2

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode

/**
 * A single instance can be registered as all four listeners on a StreetViewPanorama, because it
 * implements each interface.
 */
class StreetViewPanoramaEvents(
    private val node: StreetViewPanoramaPropertiesNode
) : StreetViewPanorama.OnStreetViewPanoramaClickListener,
    StreetViewPanorama.OnStreetViewPanoramaLongClickListener,
    StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    override fun onStreetViewPanoramaCameraChange(it: StreetViewPanoramaCamera) {
        node.a.setRawPanoramaCamera(it)
    }

    override fun onStreetViewPanoramaChange(it: StreetViewPanoramaLocation) {
        node.a.setRawLocation(it)
    }

    override fun onStreetViewPanoramaClick(it: StreetViewPanoramaOrientation) {
        node.c.onClick(it)
    }

    override fun onStreetViewPanoramaLongClick(it: StreetViewPanoramaOrientation) {
        node.c.onLongClick(it)
    }
}
