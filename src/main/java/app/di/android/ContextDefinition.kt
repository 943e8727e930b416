package app.di.android

import android.app.Application
import android.content.Context
import org.koin.dsl.module

/**
 * Koin definitions exposing the given Android [context].
 */
fun platformModule(context: Context) = module {
    namedSingle { context }
    // Resolving this throws ClassCastException unless the given context is an Application.
    single<Application> { context as Application }
    single<Context> { context }
}
