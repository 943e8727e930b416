/*
 * Declares the singleton-scoped Dagger graph for the Google variant, merging the modules that
 * supply the repository, framework client, callback and pairing parser, with Configuration and
 * Context passed in through its builder.
 */
package technology.cariad.cat.carkeykit.oem.google.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import technology.cariad.cat.carkeykit.di.Configuration
import technology.cariad.cat.carkeykit.di.OemComponent

@Suppress("TooManyFunctions")
@Singleton
@Component(
    modules = [
        GoogleEvreZaFrameworkRepositoryModule::class,
        EvreZaFrameworkModule::class,
        GooglePairingResultParserModule::class
    ]
)
interface GoogleOemComponent : OemComponent {

    @Component.Builder
    interface Builder {
        /**
         * Configuration and context must both be set before build, because Context feeds the
         * framework client provider.
         */
        fun build(): GoogleOemComponent

        @BindsInstance
        fun configuration(configuration: Configuration): Builder

        @BindsInstance
        fun context(context: Context): Builder
    }
}
