/*
 * Keeps subtitle cue groups sorted by start time and treats only the latest started group as on
 * screen, until its own end time or, if that is unset, until a later group starts.
 * findFirstCueAfter gives the boundary that getCues and removeCuesBefore share, and the event-time
 * methods walk the sorted list for neighbouring starts and ends.
 */
package app.subtitle.cues;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

public final class CueTimeline implements CueStore {
    /**
     * Sorted ascending by startTimeUs; entries with equal starts keep their insertion order.
     */
    public final ArrayList<CuesWithTiming> cues = new ArrayList<>();

    @Override
    public boolean addCue(CuesWithTiming cuesWithTiming, long playbackPositionUs) {
        Assertions.checkArgument(cuesWithTiming.startTimeUs != C.TIME_UNSET);

        boolean shouldDisplay =
                cuesWithTiming.startTimeUs <= playbackPositionUs
                        && (cuesWithTiming.endTimeUs == C.TIME_UNSET
                        || playbackPositionUs < cuesWithTiming.endTimeUs);

        // With starts 100 and 200, a new start of 150 and a position of 250, the entry at 200 has
        // already begun and hides the new group, which is inserted at index 1 and false is
        // returned.
        for (int i = cues.size() - 1; i >= 0; i--) {
            long startTimeUs = cues.get(i).startTimeUs;

            if (cuesWithTiming.startTimeUs >= startTimeUs) {
                cues.add(i + 1, cuesWithTiming);
                return shouldDisplay;
            }

            // A later-starting entry that has already begun replaces the new cues on screen.
            if (startTimeUs <= playbackPositionUs) {
                shouldDisplay = false;
            }
        }

        cues.add(0, cuesWithTiming);

        return shouldDisplay;
    }

    @Override
    public void clear() {
        cues.clear();
    }

    @Override
    public long getNextEventTime(long currentEventTimeUs) {
        if (cues.isEmpty()) {
            return C.TIME_END_OF_SOURCE;
        }
        if (currentEventTimeUs < cues.get(0).startTimeUs) {
            return cues.get(0).startTimeUs;
        }

        // A previous entry's end counts only if it lies after now and before the next start: with
        // a group from 0 to 300 and the next at 1000, time 100 gives 300 and time 400 gives 1000.
        for (int i = 1; i < cues.size(); i++) {
            CuesWithTiming currentCue = cues.get(i);

            if (currentEventTimeUs < currentCue.startTimeUs) {
                CuesWithTiming previousCue = cues.get(i - 1);
                if (previousCue.endTimeUs != C.TIME_UNSET
                        && previousCue.endTimeUs > currentEventTimeUs
                        && previousCue.endTimeUs < currentCue.startTimeUs) {
                    return previousCue.endTimeUs;
                }
                return currentCue.startTimeUs;
            }
        }

        CuesWithTiming lastCue = Iterables.getLast(cues);
        if (lastCue.endTimeUs != C.TIME_UNSET && currentEventTimeUs < lastCue.endTimeUs) {
            return lastCue.endTimeUs;
        }
        return C.TIME_END_OF_SOURCE;
    }

    @Override
    public void removeCuesBefore(long currentEventTimeUs) {
        // Every entry before removeIndex has started; for starts 0, 100 and 200 at time 150, with
        // the entry at 100 still open, only the entry at 0 is removed.
        int removeIndex = findFirstCueAfter(currentEventTimeUs);

        if (removeIndex == 0) {
            return;
        }
        CuesWithTiming previousCuesWithTiming = cues.get(removeIndex - 1);
        long endTimeUs = previousCuesWithTiming.endTimeUs;
        // Keep the last started entry while it has not ended yet.
        if (endTimeUs == C.TIME_UNSET || endTimeUs >= currentEventTimeUs) {
            removeIndex--;
        }

        cues.subList(0, removeIndex).clear();
    }

    @Override
    public ImmutableList<Cue> getCues(long timeUs) {
        // Only the entry just before the boundary is shown, and its stored cue list is returned as
        // is.
        int cueIndex = findFirstCueAfter(timeUs);
        if (cueIndex == 0) {
            return ImmutableList.of();
        }
        CuesWithTiming cuesWithTiming = cues.get(cueIndex - 1);
        if (cuesWithTiming.endTimeUs != C.TIME_UNSET && timeUs >= cuesWithTiming.endTimeUs) {
            return ImmutableList.of();
        }

        return cuesWithTiming.cues;
    }

    @Override
    public long getPreviousEventTime(long currentEventTimeUs) {
        if (cues.isEmpty() || currentEventTimeUs < cues.get(0).startTimeUs) {
            return C.TIME_UNSET;
        }

        // An exact start match wins; otherwise the result is the previous entry's end if it has
        // passed, else that entry's start.
        for (int i = 1; i < cues.size(); i++) {
            CuesWithTiming currentCue = cues.get(i);

            if (currentEventTimeUs == currentCue.startTimeUs) {
                return currentCue.startTimeUs;
            } else if (currentEventTimeUs < currentCue.startTimeUs) {
                CuesWithTiming previousCue = cues.get(i - 1);
                if (previousCue.endTimeUs != C.TIME_UNSET && previousCue.endTimeUs <= currentEventTimeUs) {
                    return previousCue.endTimeUs;
                }
                return previousCue.startTimeUs;
            }
        }

        CuesWithTiming lastCue = Iterables.getLast(cues);
        if (lastCue.endTimeUs != C.TIME_UNSET && currentEventTimeUs >= lastCue.endTimeUs) {
            return lastCue.endTimeUs;
        }
        return lastCue.startTimeUs;
    }

    /**
     * A linear scan that relies on the sorted order; it returns how many entries start at or
     * before eventTimeUs, so starts 0, 100, 100 and 200 at time 100 give 3.
     */
    public int findFirstCueAfter(long eventTimeUs) {
        int index = 0;
        while (index < cues.size()) {
            CuesWithTiming currentCue = cues.get(index);
            if (eventTimeUs < currentCue.startTimeUs) {
                break;
            }
            index++;
        }
        return index;
    }
}
