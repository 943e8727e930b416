package app.random

/**
 * Wraps a [kotlin.random.Random] instance and provides it as an instance of [java.util.Random].
 * The seed value cannot be set.
 */
class KotlinToJavaRandom(
    private val delegate: kotlin.random.Random,
) : java.util.Random() {
    private var seedSet = false

    /**
     * Inherited methods not overridden here also draw from the delegate through this.
     */
    override fun next(bits: Int): Int = delegate.nextBits(bits)

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextBytes(bytes: ByteArray) {
        delegate.nextBytes(bytes)
    }

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextFloat(): Float = delegate.nextFloat()

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextInt(bound: Int): Int = delegate.nextInt(bound)

    override fun nextLong(): Long = delegate.nextLong()

    /**
     * The java.util.Random constructor calls setSeed, so the first call is let through; every
     * later call throws.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
        seedSet = true
    }
}
