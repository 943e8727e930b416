/*
 * Wraps a platform MediaParser.SeekMap as a media3 SeekMap, converting its unknown-duration marker
 * and passing on its pair of seek points.
 */
package mediaparser2;

import android.media.MediaParser;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class PlatformSeekMap implements SeekMap {
    public final MediaParser.SeekMap platformSeekMap;

    public PlatformSeekMap(MediaParser.SeekMap platformSeekMap) {
        this.platformSeekMap = platformSeekMap;
    }

    @Override // androidx.media3.extractor.SeekMap
    public boolean isSeekable() {
        return this.platformSeekMap.isSeekable();
    }

    @Override // androidx.media3.extractor.SeekMap
    public long getDurationUs() {
        long durationMicros = this.platformSeekMap.getDurationMicros();
        // The platform reports an unknown duration as Integer.MIN_VALUE. It is mapped to
        // C.TIME_UNSET, media3's marker for the same case.
        if (durationMicros == Integer.MIN_VALUE) {
            return C.TIME_UNSET;
        }
        return durationMicros;
    }

    @Override // androidx.media3.extractor.SeekMap
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Pair<MediaParser.SeekPoint, MediaParser.SeekPoint> seekPoints = this.platformSeekMap.getSeekPoints(timeUs);
        long timeMicros = seekPoints.first.timeMicros;
        long position = seekPoints.first.position;
        // This is a reference comparison. When the platform returns the same object in both slots,
        // one seek point is returned; otherwise both points are passed on, in order.
        if (seekPoints.first == seekPoints.second) {
            return new SeekMap.SeekPoints(new SeekPoint(timeMicros, position));
        }
        return new SeekMap.SeekPoints(new SeekPoint(timeMicros, position), new SeekPoint(seekPoints.second.timeMicros, seekPoints.second.position));
    }
}
