/*
 * Enumerates three progress states; declared order gives ordinals 0 to 2.
 */
package app.status2;

public enum ProgressState {
    NONE,
    IN_PROGRESS,
    COMPLETE;

    ProgressState() {
    }
}
