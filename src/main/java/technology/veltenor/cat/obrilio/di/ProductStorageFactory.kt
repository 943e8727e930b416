/*
 * Creates ProductStorage from the KeyValueStorage.Factory bound under the module's name.
 */
package technology.veltenor.cat.obrilio.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.obrilio.data.ProductStorage
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.storage.data.KeyValueStorage

internal class ProductStorageFactory(val module: NamedModule) : Function2<Scope, ParametersHolder, ProductStorage> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductStorage {
        // Registered as a single, and within createObriLioModule only
        // InMemorySeenProductsRepositoryFactory asks for it. The storage factory itself must be
        // bound by another module.
        return ProductStorage(
            factory = scope.get<KeyValueStorage.Factory>(named(module.name)),
        )
    }
}
