// Stand-in for maps-compose-utils' ComposeUiClusterRenderer, which no registry here serves: the
// cluster renderer (over the served DefaultClusterRenderer) whose markers show compose views drawn
// into bitmaps. Own code, with only the members the app calls.
package com.google.maps.android.compose.clustering

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class ComposeUiClusterRenderer<T : ClusterItem>(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<T>,
) : DefaultClusterRenderer<T>(context, map, clusterManager) {

    /** What a compose view of the renderer draws: a whole cluster or a single item. */
    sealed class ViewKey<T : ClusterItem> {
        data class Cluster<T : ClusterItem>(val cluster: com.google.maps.android.clustering.Cluster<T>) : ViewKey<T>()
        data class Item<T : ClusterItem>(val item: T) : ViewKey<T>()
    }

    /**
     * Draws [view] at its wrapped size (bounded by its parent's size when it has a parent) into a
     * bitmap marker icon; null while the view measures to nothing.
     */
    fun renderViewToBitmapDescriptor(view: AbstractComposeView): BitmapDescriptor? {
        val parent = view.parent as? View
        fun spec(size: Int) =
            if (size > 0) View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec(parent?.width ?: 0), spec(parent?.height ?: 0))
        if (view.measuredWidth == 0 || view.measuredHeight == 0) return null
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
