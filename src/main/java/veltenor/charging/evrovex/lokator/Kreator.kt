package veltenor.charging.evrovex.lokator

/**
 * Creates an instance for a [Module] entry; runs on the [Lokator] so it can get its dependencies.
 */
typealias Kreator<T> = Lokator.() -> T
