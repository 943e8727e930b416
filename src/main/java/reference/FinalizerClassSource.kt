package reference

/**
 * One way of finding the Finalizer class that a finalizable reference queue starts its
 * finalizer thread from: the bundled class or the one the system class loader holds; null when
 * this way does not find it.
 */
interface FinalizerClassSource {
    fun findFinalizerClass(): Class<*>?
}
