package technology.veltenor.cat.text.di

import org.koin.dsl.module
import technology.veltenor.cat.koin.di.namedModule
import technology.veltenor.cat.text.presentation.MeasureFormatResource
import technology.veltenor.cat.text.system.AndroidMeasureFormatResource

fun createTextModule(scope: String): org.koin.core.module.Module {
    return module {
        namedModule(scope) {
            // Registered as a factory through its constructor reference, for the given scope, under
            // the interface the shop's formats take (as app/di/factories2/MultiCaseLambda 11 has it).
            namedFactoryOf<MeasureFormatResource>(::AndroidMeasureFormatResource)
        }
    }
}
