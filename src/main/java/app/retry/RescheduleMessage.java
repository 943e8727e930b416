/*
 * Builds a log message for a retryable error, formatting the text when invoked rather than at
 * construction.
 */
package app.retry;

import kotlin.jvm.functions.Function0;

public final class RescheduleMessage
        implements Function0 {
    public final int attempt;
    public final long delaySeconds;

    public RescheduleMessage(int attempt, long delaySeconds) {
        this.attempt = attempt;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final Object invoke() {
        // For example, attempt 2 and delaySeconds 30 give "reloadActionStatus(): Retry-able error
        // occurred #2 -> Reschedule in 30 seconds."
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("reloadActionStatus(): Retry-able error occurred #");
        stringBuilder.append(this.attempt);
        stringBuilder.append(" -> Reschedule in ");
        stringBuilder.append(this.delaySeconds);
        stringBuilder.append(" seconds.");
        return stringBuilder.toString();
    }
}
