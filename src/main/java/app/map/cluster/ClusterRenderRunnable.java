/*
 * Recomputes which cluster markers the renderer shows after the cluster set or zoom changes. It
 * queues create tasks, waits, then queues removals and move animations, and waits again. Only
 * after both waits does it overwrite the renderer's l, n and h fields with the new items, zoom and
 * added markers. zoom, projection, mercatorProjection and onComplete are assigned from outside and
 * read here, so they must be set before run.
 */
package app.map.cluster;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;

import org.altbeacon.beacon.powersave.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ClusterRenderRunnable implements Runnable {
    public final DefaultClusterRenderer renderer;
    public final Set items;
    public float zoom;
    public Projection projection;
    public a_2 onComplete;
    public SphericalMercatorProjection mercatorProjection;
    public ClusterRenderRunnable(DefaultClusterRenderer renderer, Set items) {
        this.renderer=  renderer;
        this.items = items;
    }

    public void run() {
        // A null on either side counts as an empty set, so shouldRender always receives two sets.
        Set oldClusters = (renderer.l) != null? Collections.unmodifiableSet(renderer.l) : Collections.emptySet();
        Set newClusters = (this.items != null ? Collections.unmodifiableSet(this.items) : Collections.emptySet());
        if (renderer.shouldRender(oldClusters, newClusters)) {
            ClusterMarkerBatch batch = new ClusterMarkerBatch(renderer);
            DefaultClusterRenderer batchRenderer = (DefaultClusterRenderer) batch.renderer;
            // Example: a previous zoom of 12 and a new zoom of 14 give zoomingIn 1 and a delta of
            // 2. A new zoom of 10 gives zoomingIn 0 and a delta of -2.
            int zoomingIn = this.zoom > renderer.n ? 1 : 0;
            float zoomDelta = this.zoom - (renderer.n);
            // This is the renderer's own set rather than a copy, so the removeAll below edits it
            // in place.
            Set markersToRemove = renderer.h;
            LatLngBounds visibleBounds;
            try {
                visibleBounds = projection.getVisibleRegion().latLngBounds;
            } catch (Exception e) {
                e.printStackTrace();
                visibleBounds = LatLngBounds.builder().include(new LatLng(0.0D, 0.0D)).build();
            }

            ArrayList markerPoints = null;
            // Screen points of the previous clusters that render as clusters and are visible. They
            // are needed only for the zoom-in start positions below.
            if (renderer.l != null && renderer.d) {
                markerPoints = new ArrayList();
                for (Cluster cluster : (Set<Cluster>) renderer.l) {
                    if (renderer.shouldRenderAsCluster(cluster) && visibleBounds.contains(cluster.getPosition())) {
                        markerPoints.add(mercatorProjection.toPoint(cluster.getPosition()));
                    }
                }
            }

            // This is a concurrent set because it is handed to every create task. It becomes
            // renderer.h at the end.
            Set markersAdded = Collections.newSetFromMap(new ConcurrentHashMap());
            for (Cluster c : (Set<Cluster>) this.items) {
                boolean onScreen = visibleBounds.contains(c.getPosition());
                // When zooming in, new clusters start from the nearest previously shown cluster.
                if (zoomingIn != 0 && onScreen && renderer.d) {
                    Point point = DefaultClusterRenderer.a(renderer, markerPoints, mercatorProjection.toPoint(c.getPosition()));
                    // A null point means there is no start position, so the task is still queued,
                    // only with null.
                    if (point != null) {
                        LatLng from = mercatorProjection.toLatLng(point);
                        batch.add(true, new ClusterCreateTask(renderer,c,markersAdded,from) );
                    } else {
                        batch.add(true, new ClusterCreateTask(renderer,c,markersAdded,null) );
                    }
                } else {
                    batch.add(onScreen, new ClusterCreateTask(renderer,c,markersAdded,null) );
                }
            }

            // Waits on the batch before markersAdded is read, because the create tasks were given
            // that set.
            batch.waitUntilFree();
            markersToRemove.removeAll(markersAdded);
            markerPoints = null;
            if (renderer.d) {
                // Rebuilt from the new items, so removed markers are matched against clusters
                // visible now rather than the previous ones.
                markerPoints = new ArrayList();
                for (Cluster cluster : (Set<Cluster>) this.items) {
                    if (renderer.shouldRenderAsCluster(cluster) && visibleBounds.contains(cluster.getPosition())) {
                        markerPoints.add(mercatorProjection.toPoint(cluster.getPosition()));
                    }
                }
            }

            for (MarkerEntry marker : (Set<MarkerEntry>) markersToRemove) {
                boolean onScreen = visibleBounds.contains(marker.position);
                // When zooming out slightly, removed markers move into the nearest new cluster.
                if (zoomingIn == 0 && zoomDelta > -3.0F && onScreen && renderer.d) {
                    Point point = DefaultClusterRenderer.a(renderer, markerPoints, mercatorProjection.toPoint(marker.position));
                    if (point != null) {
                        LatLng to = mercatorProjection.toLatLng(point);
                        LatLng from = marker.position;
                        // animationTasks is added to directly, and only while the batch lock is
                        // held.
                        ReentrantLock lock = batch.lock;
                        lock.lock();
                        MarkerAnimation animation = new MarkerAnimation(batchRenderer,marker,from,to);
                        animation.markerManager = batchRenderer.c.getMarkerManager();
                        // Set so the marker goes away when its move ends, which is why no separate
                        // remove is queued and the loop continues.
                        animation.removeOnComplete = true;
                        batch.animationTasks.add(animation);
                        lock.unlock();
                        continue;
                    }

                    batch.remove(true, marker.marker);
                    continue;
                }

                batch.remove(onScreen, marker.marker);
            }

            // The renderer's fields change only after this second wait, so the next run compares
            // against a finished state.
            batch.waitUntilFree();
            renderer.h = markersAdded;
            renderer.l = this.items;
            renderer.n = this.zoom;
        }
        // Runs whether or not shouldRender allowed drawing, so a skipped render still signals
        // completion.
        onComplete.run();
    }
}
