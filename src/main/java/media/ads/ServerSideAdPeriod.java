/*
 * Lets several child periods share one underlying MediaPeriod. It registers as that period's
 * callback, relays preparation to every child holder and continue-loading requests to the current
 * child only, and converts shared-period positions into a child's own frame through the
 * AdPlaybackState it holds. The prepared flag, child list, current child and per-stream arrays are
 * mutable state that callers read and replace directly.
 */
package media.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionUtil;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.ArrayList;
import java.util.HashMap;

/** Wraps one media period and forwards its callbacks to the child periods that share it. */
public final class ServerSideAdPeriod implements MediaPeriod.Callback {
    /**
     * Not final, so each position conversion uses whichever state is assigned at the moment of the
     * call.
     */
    public AdPlaybackState adPlaybackState;
    public final ArrayList<ServerSideAdChild> childHolders;
    /**
     * Target of continue-loading requests; while it is null those requests are dropped.
     */
    public ServerSideAdChild currentChild;
    public final HashMap periodsByUid;
    public boolean prepared;
    public final MediaPeriod mediaPeriod;
    public boolean released;
    public SampleStream[] sampleStreams;
    public final Object periodUid;
    public ExoTrackSelection[] trackSelections;
    public MediaLoadData[] loadData;

    public ServerSideAdPeriod(MediaPeriod mediaPeriod2, Object periodUid2, AdPlaybackState adPlaybackState2) {
        this.mediaPeriod = mediaPeriod2;
        this.periodUid = periodUid2;
        this.adPlaybackState = adPlaybackState2;
        this.childHolders = new ArrayList<>();
        this.periodsByUid = new HashMap<>();
        // These start as empty arrays rather than null, so code that walks them before any
        // selection finds zero entries.
        this.trackSelections = new ExoTrackSelection[0];
        this.sampleStreams = new SampleStream[0];
        this.loadData = new MediaLoadData[0];
    }

    public long getBufferedPositionUs(ServerSideAdChild child) {
        // An end-of-source buffered position from the shared period comes back as Long.MIN_VALUE.
        return getAdjustedPositionUs(child, this.mediaPeriod.getBufferedPositionUs());
    }

    /** Returns {@link Long#MIN_VALUE} for an end-of-source position or one at or past the child's end. */
    public long getAdjustedPositionUs(ServerSideAdChild child, long positionUs) {
        // The Long.MIN_VALUE test comes first, so the end-of-source marker is never passed to the
        // position mapping. The mapping is then evaluated again with the same arguments to produce
        // the return value.
        if (positionUs == Long.MIN_VALUE || ServerSideAdInsertionUtil.getMediaPeriodPositionUs(positionUs, child.adGroupIndex, this.adPlaybackState) >= ServerSideAdInsertionMediaSource.a(child, this.adPlaybackState)) {
            return Long.MIN_VALUE;
        }
        return ServerSideAdInsertionUtil.getMediaPeriodPositionUs(positionUs, child.adGroupIndex, this.adPlaybackState);
    }

    @Override // androidx.media3.exoplayer.source.SequenceableLoader.Callback, androidx.media3.exoplayer.source.MediaPeriod.Callback
    public void onContinueLoadingRequested(MediaPeriod source) {
        if (this.currentChild != null) {
            // Throws if the current child has no callback, unlike onPrepared, which skips such
            // children.
            Assertions.checkNotNull(this.currentChild.callback).onContinueLoadingRequested(this.currentChild);
        }
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod.Callback
    public void onPrepared(MediaPeriod mediaPeriod2) {
        this.prepared = true;
        for (int i = 0; i < this.childHolders.size(); i++) {
            ServerSideAdChild childHolder = this.childHolders.get(i);
            if (childHolder.callback != null) {
                childHolder.callback.onPrepared(childHolder);
            }
            // Set even when the callback is null, so every holder present at preparation counts as
            // notified.
            childHolder.prepareNotified = true;
        }
    }
}
