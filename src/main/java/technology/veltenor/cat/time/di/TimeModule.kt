/*
 * Builds a Koin module that registers GetCurrentTimeUseCase's constructor through namedFactoryOf
 * inside the caller-named scope.
 */
package technology.veltenor.cat.time.di

import org.koin.dsl.module
import technology.veltenor.cat.koin.di.namedModule
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase

fun createTimeModule(scope: String): org.koin.core.module.Module {
    return module {
        namedModule(scope) {
            namedFactoryOf(::GetCurrentTimeUseCase)
        }
    }
}
