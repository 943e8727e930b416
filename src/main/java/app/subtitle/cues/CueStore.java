package app.subtitle.cues;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

/**
 * A storage structure for {@link CuesWithTiming} to maintain the list and return appropriate caption
 * events for the specific period of time.
 */
public interface CueStore {

  /**
   * Add the cues to the store.
   *
   * @param cuesWithTiming The {@link CuesWithTiming} to be added.
   * @param playbackPositionUs The current playback position in microseconds, which is used to return
   *     whether this {@code cuesWithTiming} should be shown or not.
   * @return True if the cue should be shown, false if not.
   */
  boolean addCue(CuesWithTiming cuesWithTiming, long playbackPositionUs);

  /** Clear all the entries in the {@link CueStore}. */
  void clear();

  /**
   * Remove all the entries that the end time is earlier than the {@code currentEventTime} in
   * microseconds.
   *
   * @param currentEventTime The media start time of the current event in microseconds.
   */
  void removeCuesBefore(long currentEventTime);

  /**
   * Return the caption events based on the current event time and returns an immutable list.
   *
   * @param currentEventTimeUs The media start time of the current event in microseconds.
   * @return An {@link ImmutableList} containing the {@link Cue}s.
   */
  ImmutableList<Cue> getCues(long currentEventTimeUs);

  /**
   * Returns the time of the next event after the current time.
   *
   * @param currentEventTimeUs The current media start time in microseconds.
   * @return The time of the next event in microseconds, or {@link Long#MIN_VALUE} if there is
   *     no next event.
   */
  long getNextEventTime(long currentEventTimeUs);

  /**
   * Returns the time of the latest event at or before the current time.
   *
   * @param currentEventTimeUs The current media start time in microseconds.
   * @return The time of the previous event in microseconds, or {@link
   *     androidx.media3.common.C#TIME_UNSET} if there is no previous event.
   */
  long getPreviousEventTime(long currentEventTimeUs);
}
