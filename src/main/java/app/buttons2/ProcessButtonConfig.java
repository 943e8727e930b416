/*
 * Immutable set of four flags for a left and a right button, each either enabled or not and
 * loading or not, with value equality over all four. The no-argument constructor enables both
 * buttons and sets neither to loading. copy builds a new config that takes each flag either from
 * the arguments or from an existing config, according to a bit mask.
 */
package app.buttons2;

import app.lokator.LokatorResolver;
import compose.runtime.CodeHelpers;

public final class ProcessButtonConfig {
    public final boolean leftEnabled;

    public final boolean rightEnabled;

    public final boolean leftLoading;

    public final boolean rightLoading;

    public ProcessButtonConfig(boolean leftEnabled,
                                boolean rightEnabled,
                                boolean leftLoading,
                                boolean rightLoading) {
        this.leftEnabled = leftEnabled;
        this.rightEnabled = rightEnabled;
        this.leftLoading = leftLoading;
        this.rightLoading = rightLoading;
    }

    public ProcessButtonConfig() {
        this(true, true, false, false);
    }

    // A set bit in mask keeps the given config's own value for that parameter.
    public static ProcessButtonConfig copy(ProcessButtonConfig config,
                                           boolean leftEnabled,
                                           boolean rightEnabled,
                                           boolean leftLoading,
                                           boolean rightLoading,
                                           int mask) {
        // Bits 1, 2, 4 and 8 map to leftEnabled, rightEnabled, leftLoading and rightLoading;
        // higher bits are ignored. Mask 11 (8+2+1) keeps leftEnabled, rightEnabled and
        // rightLoading from config and takes leftLoading from the argument. Mask 0 takes every
        // argument and never reads config.
        boolean newLeftEnabled = (mask & 1) != 0 ? config.leftEnabled : leftEnabled;
        boolean newRightEnabled = (mask & 2) != 0 ? config.rightEnabled : rightEnabled;
        boolean newLeftLoading = (mask & 4) != 0 ? config.leftLoading : leftLoading;
        boolean newRightLoading = (mask & 8) != 0 ? config.rightLoading : rightLoading;
        return new ProcessButtonConfig(newLeftEnabled, newRightEnabled, newLeftLoading, newRightLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProcessButtonConfig)) {
            return false;
        }

        ProcessButtonConfig otherProcess = (ProcessButtonConfig) other;

        // Compares the flags in declaration order and returns false at the first mismatch.
        if (this.leftEnabled != otherProcess.leftEnabled) {
            return false;
        } else if (this.rightEnabled != otherProcess.rightEnabled) {
            return false;
        } else if (this.leftLoading != otherProcess.leftLoading) {
            return false;
        }

        return this.rightLoading == otherProcess.rightLoading;
    }

    @Override
    public final int hashCode() {
        // Starts from leftEnabled's hash times 31 and folds in rightEnabled and leftLoading
        // through CodeHelpers.addHash with multiplier 31. It then adds rightLoading's hash with no
        // further multiply. It reads the same four fields that equals compares.
        int leftEnabledHash = Boolean.hashCode(this.leftEnabled);

        leftEnabledHash *= 31;
        leftEnabledHash = CodeHelpers.addHash(leftEnabledHash, 31, this.rightEnabled);
        leftEnabledHash = CodeHelpers.addHash(leftEnabledHash, 31, this.leftLoading);

        return (leftEnabledHash + Boolean.hashCode(this.rightLoading));
    }

    @Override
    public final String toString() {
        return LokatorResolver.finishTwoBooleans(
                LokatorResolver.startTwoBooleans(
                        "ProcessButtonConfig(leftEnabled=",
                        ", rightEnabled=",
                        ", leftLoading=",
                        this.leftEnabled,
                        this.rightEnabled),
                this.leftLoading,
                ", rightLoading=",
                this.rightLoading,
                ")");
    }
}
