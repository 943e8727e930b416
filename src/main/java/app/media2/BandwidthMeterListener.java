/*
 * Forwards network-type changes to a bandwidth meter held as a plain Object, so one listener class
 * serves two meter types. Kind 0 treats the meter as DefaultBandwidthMeter, and any other kind as
 * ExperimentalBandwidthMeter.
 */
package app.media2;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

import com.google.common.collect.ImmutableList;

public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object meter;

    public BandwidthMeterListener(Object meter, int kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        final Object obj = this.meter;
        // Kind must match the meter's real type. The cast is chosen by kind alone, so a mismatch
        // throws ClassCastException on the first callback.
        switch (this.kind) {
            case 0: {
                DefaultBandwidthMeter defaultMeter = (DefaultBandwidthMeter) obj;
                ImmutableList<Long> estimates = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
                // The new network type is handed to the meter unchanged.
                defaultMeter.c(i);
                return;
            }
            default: {
                ExperimentalBandwidthMeter experimentalMeter = (ExperimentalBandwidthMeter) obj;
                ImmutableList<Long> estimates = ExperimentalBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
                experimentalMeter.d(i);
                return;
            }
        }
    }
}
