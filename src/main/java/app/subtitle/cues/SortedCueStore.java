package app.subtitle.cues;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.CuesWithTiming;

import shared.TimingKeyFunction;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

/**
 * A {@link CueStore} implementation that stores the {@link CuesWithTiming}s in a sorted list based
 * on their start time.
 */
public final class SortedCueStore implements CueStore {
  /** Orders ascending by the first key, then descending by the second key. */
  public static final Ordering TIMING_ORDER =
      Ordering.natural()
          .onResultOf(new TimingKeyFunction(22))
          .compound(Ordering.natural().reverse().onResultOf(new TimingKeyFunction(23)));

  /**
   * Kept ascending by startTimeUs. An entry with an equal start goes after the existing ones, so
   * ties keep insertion order.
   */
  public final ArrayList<CuesWithTiming> cues;

  public SortedCueStore() {
    cues = new ArrayList<>();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Adds the given {@link CuesWithTiming} to {@code cues} in a sorted order. The entries in
   * {@code cues} are ordered by their start time in ascending order.
   *
   * @throws IllegalArgumentException If the start time or the duration is unset.
   */
  @Override
  public boolean addCue(CuesWithTiming cuesWithTiming, long playbackPositionUs) {
    // Start and duration must both be set, so endTimeUs is always a real time in this store.
    Assertions.checkArgument(cuesWithTiming.startTimeUs != C.TIME_UNSET);
    Assertions.checkArgument(cuesWithTiming.durationUs != C.TIME_UNSET);

    // If the cues should be displayed.
    boolean shouldDisplay =
        cuesWithTiming.startTimeUs <= playbackPositionUs
            && playbackPositionUs < cuesWithTiming.endTimeUs;

    // Scanning from the end finds the last entry whose start is at or before the new one.
    // Inserting right after it keeps the order stable.
    for (int i = cues.size() - 1; i >= 0; i--) {
      long startTimeUs = cues.get(i).startTimeUs;

      if (cuesWithTiming.startTimeUs >= startTimeUs) {
        cues.add(i + 1, cuesWithTiming);
        return shouldDisplay;
      }
    }
    // Add at the beginning if there is no other stored {@link CuesWithTiming} with a smaller or
    // equal start time.
    cues.add(0, cuesWithTiming);

    return shouldDisplay;
  }

  @Override
  public void clear() {
    cues.clear();
  }

  @Override
  public void removeCuesBefore(long currentEventTime) {
    for (int i = 0; i < cues.size(); i++) {
      long startTimeUs = cues.get(i).startTimeUs;

      // Only entries that started and ended strictly before the time are dropped. An entry ending
      // exactly at currentEventTime stays.
      if (currentEventTime > startTimeUs
          && currentEventTime > cues.get(i).endTimeUs) {
        cues.remove(i);
        // Step back so the element shifted into slot i is checked as well.
        i--;
      } else if (currentEventTime < startTimeUs) {
        // The list is sorted by start, so no later entry has started yet.
        break;
      }
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Any {@link CuesWithTiming}s whose startTime is less than or equal to {@code
   * currentEventTimeUs} and endTime is greater than {@code currentEventTimeUs} is merged and added
   * to the final {@link ImmutableList}.
   */
  @Override
  public ImmutableList<Cue> getCues(long currentEventTimeUs) {
    if (cues.isEmpty() || currentEventTimeUs < cues.get(0).startTimeUs) {
      return ImmutableList.of();
    }
    ArrayList<CuesWithTiming> cuesToShow = new ArrayList<>();
    for (int i = 0; i < cues.size(); i++) {
      if (currentEventTimeUs >= cues.get(i).startTimeUs
          && currentEventTimeUs < cues.get(i).endTimeUs) {
        cuesToShow.add(cues.get(i));
      }

      // Once an entry starts after the time, none of the later entries can be active.
      if (currentEventTimeUs < cues.get(i).startTimeUs) {
        break;
      }
    }
    // Active entries are reordered with TIMING_ORDER before their cues are joined, so the output
    // order can differ from storage order.
    ImmutableList<CuesWithTiming> sortedCuesToShow =
        ImmutableList.sortedCopyOf(TIMING_ORDER, cuesToShow);

    ImmutableList.Builder<Cue> resultCuesBuilder = ImmutableList.builder();
    for (int i = 0; i < sortedCuesToShow.size(); i++) {
      resultCuesBuilder.addAll(sortedCuesToShow.get(i).cues);
    }

    return resultCuesBuilder.build();
  }

  @Override
  public long getPreviousEventTime(long currentEventTimeUs) {
    if (cues.isEmpty() || currentEventTimeUs < cues.get(0).startTimeUs) {
      return C.TIME_UNSET;
    }
    // The first start is a valid lower bound, since the check above ensures it is at or before the
    // time. Entries [0,5) and [3,10) queried at 7 give 5.
    long previousEventTimeUs = cues.get(0).startTimeUs;
    // Finds the latest start or end time that is not after {@code currentEventTimeUs}.
    for (int i = 0; i < cues.size(); i++) {
      long tempStart = cues.get(i).startTimeUs;
      long tempEnd = cues.get(i).endTimeUs;

      if (tempEnd <= currentEventTimeUs) {
        // The CuesWithTiming has already ended, so its end time is a past event.
        previousEventTimeUs = Math.max(previousEventTimeUs, tempEnd);
      } else if (tempStart > currentEventTimeUs) {
        break;
      } else {
        // The CuesWithTiming is active, so its start time is a past event.
        previousEventTimeUs =
            Math.max(previousEventTimeUs, tempStart);
      }
    }

    return previousEventTimeUs;
  }

  @Override
  public long getNextEventTime(long currentEventTimeUs) {
    // TIME_UNSET means nothing has been found yet. The result is the earliest end of an active
    // entry or the first later start. Entries [0,5) and [3,10) queried at 4 give 5.
    long nextEventTimeUs = C.TIME_UNSET;
    int i = 0;

    while (i < cues.size()) {
      long startTimeUs = cues.get(i).startTimeUs;
      long endTimeUs = cues.get(i).endTimeUs;

      if (currentEventTimeUs >= startTimeUs && currentEventTimeUs < endTimeUs) {
        nextEventTimeUs =
            nextEventTimeUs == C.TIME_UNSET
                ? endTimeUs
                : Math.min(nextEventTimeUs, endTimeUs);
        i++;
      } else if (currentEventTimeUs >= startTimeUs) {
        i++;
      } else {
        nextEventTimeUs =
            nextEventTimeUs == C.TIME_UNSET
                ? startTimeUs
                : Math.min(nextEventTimeUs, startTimeUs);
        break;
      }
    }

    // No upcoming event is reported as Long.MIN_VALUE, as the interface states.
    return nextEventTimeUs != C.TIME_UNSET ? nextEventTimeUs : Long.MIN_VALUE;
  }
}
