/*
 * Dagger component with singleton scope that assembles the car key SDK from the listed binding
 * modules and the OemComponent dependency. Callers pass a Context, an OemComponent and an
 * HttpClient to the Builder, then take the ActivityResultHandler, CarKeyManager and
 * IsSupportedRepository it exposes.
 */
package technology.cariad.cat.carkeykit.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import io.ktor.client.HttpClient
import javax.inject.Singleton
import technology.cariad.cat.carkeykit.ActivityResultHandler
import technology.cariad.cat.carkeykit.CarKeyManager
import technology.cariad.cat.carkeykit.evreza.supported.IsSupportedRepository

@Singleton
@Component(
    modules = [
        DeactivateServiceCardModule::class,
        MdkStatusModule::class,
        MelbeNoModule::class,
        UnpairingModule::class,
        CarPairModule::class,
        IsSupportedRepositoryModule::class,
        VehicleIdentifierRepositoryModule::class,
        KeyUsageRepositoryModule::class
    ],
    dependencies = [
        OemComponent::class,
    ]
)
internal interface CarKeyKitComponent {
    fun activityResultHandler(): ActivityResultHandler
    fun carKeyManager(): CarKeyManager
    fun isSupportedRepository(): IsSupportedRepository

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * Unlike context and httpClient, this is a component dependency, so only the objects
         * returned by its provision methods become injectable.
         */
        fun oemComponent(oemComponent: OemComponent): Builder

        @BindsInstance
        fun httpClient(httpClient: HttpClient): Builder

        fun build(): CarKeyKitComponent
    }
}
