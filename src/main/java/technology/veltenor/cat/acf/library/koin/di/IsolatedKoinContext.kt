package technology.veltenor.cat.acf.library.koin.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * An isolated Koin context
 */
abstract class IsolatedKoinContext {

    // The KoinApplication instance
    private val koinAppLazy: Lazy<KoinApplication> = lazy { koinApplication() }

    // Obtains the KoinApplication instance
    val koinApp: KoinApplication
        get() = koinAppLazy.value

    // The Koin instance
    val koin: Koin = koinApp.koin
}
