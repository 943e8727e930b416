/*
 * Pairs a coroutine Job with one related value in an immutable holder; neither field is
 * null-checked.
 */
package compose.elements;

import kotlinx.coroutines.Job;

public final class JobHolder {

    public final Job job;
    public final Object value;

    public JobHolder(Job job, Object value) {
        this.job = job;
        this.value = value;
    }

}
