/*
 * Presents a single-window media timeline with ad time folded in. Each period's duration and
 * offset, and the window's duration and start position, are run through the AdPlaybackState mapped
 * to that period's uid, with ad group index -1 so values are treated as content positions. The
 * constructor checks that every period uid has a state, so the later lookups find one. getWindow
 * builds on the overridden getPeriod.
 */
package media.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionUtil;

import com.google.common.collect.ImmutableMap;

/**
 * Single-window timeline whose period and window durations and positions are mapped through the
 * {@link AdPlaybackState} registered for each period uid.
 */
public final class ServerSideAdTimeline extends ForwardingTimeline {
    public final ImmutableMap<Object, AdPlaybackState> adPlaybackStates;

    public ServerSideAdTimeline(ImmutableMap<Object, AdPlaybackState> adPlaybackStates2, Timeline mediaTimeline) {
        super(mediaTimeline);
        Assertions.checkState(mediaTimeline.getWindowCount() == 1);
        Timeline.Period period = new Timeline.Period();
        for (int i = 0; i < mediaTimeline.getPeriodCount(); i++) {
            // Ids must be set so that period.uid is filled in for the lookup.
            mediaTimeline.getPeriod(i, period, true);
            Object periodUid = Assertions.checkNotNull(period.uid);
            Assertions.checkState(adPlaybackStates2.containsKey(periodUid));
        }
        this.adPlaybackStates = adPlaybackStates2;
    }

    @Override // androidx.media3.exoplayer.source.ForwardingTimeline
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        // Always requests ids, whatever setIds says, because the uid is needed to find the ad
        // state.
        super.getPeriod(periodIndex, period, true);
        Object periodUid = period.uid;
        AdPlaybackState adPlaybackState = (AdPlaybackState) Assertions.checkNotNull(this.adPlaybackStates.get(periodUid));
        // An unknown duration falls back to the state's content duration; a known one is mapped as
        // content.
        long extendedDurationUs = period.durationUs == C.TIME_UNSET ? adPlaybackState.contentDurationUs : ServerSideAdInsertionUtil.getMediaPeriodPositionUsForContent(period.durationUs, -1, adPlaybackState);
        Timeline.Period expandedPeriod = new Timeline.Period();
        long previousPeriodDurations = 0;
        // Walks periods 0 through periodIndex. The first period contributes the sign-flipped
        // mapping of its negated window position, and each period before periodIndex adds its
        // mapped duration. For periodIndex 0, the result is just that first offset.
        for (int i = 0; i < periodIndex + 1; i++) {
            this.timeline.getPeriod(i, expandedPeriod, true);
            AdPlaybackState currentAdPlaybackState = (AdPlaybackState) Assertions.checkNotNull(this.adPlaybackStates.get(expandedPeriod.uid));
            if (i == 0) {
                previousPeriodDurations = -ServerSideAdInsertionUtil.getMediaPeriodPositionUsForContent(-expandedPeriod.getPositionInWindowUs(), -1, currentAdPlaybackState);
            }
            if (i != periodIndex) {
                previousPeriodDurations += ServerSideAdInsertionUtil.getMediaPeriodPositionUsForContent(expandedPeriod.durationUs, -1, currentAdPlaybackState);
            }
        }
        long peridDurationUs = extendedDurationUs;
        long positionInTimelineUs = previousPeriodDurations;
        period.set(period.id, period.uid, period.windowIndex, peridDurationUs, positionInTimelineUs, adPlaybackState, period.isPlaceholder);
        return period;
    }

    @Override // androidx.media3.exoplayer.source.ForwardingTimeline
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        Timeline.Period firstPeriod = new Timeline.Period();
        getPeriod(window.firstPeriodIndex, firstPeriod, true);
        Object firstPeriodUid = Assertions.checkNotNull(firstPeriod.uid);
        AdPlaybackState firstAdPlaybackState = (AdPlaybackState) Assertions.checkNotNull(this.adPlaybackStates.get(firstPeriodUid));
        long positionInFirstPeriodUs = ServerSideAdInsertionUtil.getMediaPeriodPositionUsForContent(window.positionInFirstPeriodUs, -1, firstAdPlaybackState);
        if (window.durationUs == C.TIME_UNSET) {
            if (firstAdPlaybackState.contentDurationUs != C.TIME_UNSET) {
                // A window of unknown length gets content duration minus the mapped start:
                // 60,000,000 minus 10,000,000 gives 50,000,000 us. If content duration is also
                // unknown, the length stays unset.
                window.durationUs = firstAdPlaybackState.contentDurationUs - positionInFirstPeriodUs;
            }
        } else {
            // Reads the raw, unmapped last period into the same object. Its window position is
            // copied out before the next call overwrites that object.
            Timeline.Period lastPeriod = super.getPeriod(window.lastPeriodIndex, firstPeriod, true);
            long lastPeriodPositionInWindowUs = lastPeriod.positionInWindowUs;
            AdPlaybackState lastAdPlaybackState = (AdPlaybackState) Assertions.checkNotNull(this.adPlaybackStates.get(lastPeriod.uid));
            // The two-argument form goes through the overridden getPeriod, so this gives the
            // mapped position of the last period.
            Timeline.Period expandedLastPeriod = getPeriod(window.lastPeriodIndex, firstPeriod);
            // Mapped start of the last period plus the mapped part of the raw window that lies
            // inside that period.
            window.durationUs = expandedLastPeriod.positionInWindowUs + ServerSideAdInsertionUtil.getMediaPeriodPositionUsForContent(window.durationUs - lastPeriodPositionInWindowUs, -1, lastAdPlaybackState);
        }
        window.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return window;
    }
}
