/*
 * Wraps a given Context in a Koin module as a single, qualified by the scope name.
 */
package technology.veltenor.cat.koin.di

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun createContextModule(context: Context, scope: String): Module{
    return module {
        single<Context>(named(scope)) { context }
    }
}
