package technology.veltenor.cat.storage.di

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.storage.data.KeyValueStorage
import technology.veltenor.cat.storage.data.KeyValueStorageFactory

/**
 * The storage module of a feature [scope]: a [KeyValueStorage.Factory] under named(scope) whose
 * storages are Preferences DataStores named "<scope>_<name>", built with the Context that the
 * feature's context module binds under the same qualifier. (The form registered by the tree's
 * compiled module lambda, app/di/MultiActionFunction case 8; StorageModule.kt holds another
 * version whose database and settings classes the build doesn't have.)
 */
fun createStorageModule(scope: String): Module = module {
    factory<KeyValueStorage.Factory>(named(scope)) {
        KeyValueStorageFactory(scope = scope, context = get<Context>(named(scope)))
    }
}
