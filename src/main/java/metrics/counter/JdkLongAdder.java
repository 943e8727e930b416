/*
 * Adapts the OpenTelemetry LongAdder interface to java.util.concurrent.atomic.LongAdder by
 * delegating every call to one instance held for the object's lifetime.
 */
package metrics.counter;

public final class JdkLongAdder implements io.opentelemetry.sdk.metrics.internal.concurrent.LongAdder
{
    /**
     * All counting is delegated to this instance. Its sum and sumThenReset give no atomic snapshot
     * while other threads are adding.
     */
    public final java.util.concurrent.atomic.LongAdder adder;

    public JdkLongAdder()
    {
        this.adder = new java.util.concurrent.atomic.LongAdder();
        return;
    }

    @Override
    public final void add(final long x)
    {
        this.adder.add(x);
        return;
    }

    @Override
    public final void reset()
    {
        this.adder.reset();
        return;
    }

    @Override
    public final long sum()
    {
        return this.adder.sum();
    }

    @Override
    public final long sumThenReset()
    {
        return this.adder.sumThenReset();
    }

    @Override
    public final String toString()
    {
        return this.adder.toString();
    }
}
