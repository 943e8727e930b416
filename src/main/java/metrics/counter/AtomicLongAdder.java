/*
 * Counts longs in one AtomicLong, updating it with compare-and-set retry loops so that concurrent
 * add and sumThenReset calls each apply atomically. Sums wrap on overflow, following Java long
 * arithmetic.
 */
package metrics.counter;

import io.opentelemetry.sdk.metrics.internal.concurrent.LongAdder;

import java.util.concurrent.atomic.AtomicLong;

/** A {@link LongAdder} backed by a single {@link AtomicLong}. */
public final class AtomicLongAdder implements io.opentelemetry.sdk.metrics.internal.concurrent.LongAdder
{
    public final AtomicLong counter = new AtomicLong();

    @Override
    public final void add(final long value)
    {
        // Retries until no other thread changed the value between the read and the swap. For
        // example, a current 5 plus 3 stores 8, or loops again if another writer got in first.
        long current, next;
        do
        {
            current = this.counter.get();
            next = current + value;
        } while (!this.counter.compareAndSet(current, next));
    }

    @Override
    public final void reset()
    {
        // A plain set, so any add completed before it is discarded; later adds start again from 0.
        this.counter.set(0L);
        return;
    }

    @Override
    public final long sum()
    {
        return this.counter.get();
    }

    @Override
    public final long sumThenReset()
    {
        // Reads and zeroes in one successful swap, so an add racing with it lands either in the
        // returned value or after the reset, never in both.
        long result;
        do
        {
            result = this.counter.get();
        } while (!this.counter.compareAndSet(result, 0L));

        return result;
    }

    @Override
    public final String toString()
    {
        return Long.toString(this.counter.get());
    }
}
