/*
 * Binds the host-supplied context, app info and config storage as singletons, together with a
 * global coroutine scope, the token repository and a default identity-kit config built from those
 * bindings.
 */
package com.daldazo.dky.plugin.koin

import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.lorvenia.plugin.DependencyProvider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import org.koin.dsl.onClose
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun mainModule(
    dependencyProvider: DependencyProvider,
) = module {
    // onClose cancels this scope when the container closes, so coroutines started in it stop when
    // DkyDependencies.close runs.
    single<CoroutineScope>(named(GLOBAL_SCOPE)) {
        MainScope() + CoroutineName(GLOBAL_SCOPE)
    } onClose { it?.cancel() }
    single {
        dependencyProvider.context()
    }
    single {
        // Also assigns the value to appInfo when this singleton is first created, as a side effect
        // of resolving it.
        dependencyProvider.appInfo().apply {
            appInfo = this
        }
    }
    single {
        dependencyProvider.configStorage()
    }
    single {
        TokenRepository(
            mboAuth = get(),
            appInfo = get(),
            persistentStorage = get(),
            identityService = get(),
            dispatchers = get(),
        )
    }
    // A factory, so each resolution builds a new config; its storage comes from the
    // mboCoAuthKeyValueStorageQualifier binding, not the unqualified config storage above.
    factory<IdentityKitConfig>(IdentityKitConfig.defaultIdentityKitConfigQualifier) {
        IdentityKitConfig(
            context = get(),
            appInfo = get<AppInfo>(),
            persistenceStorage = get<PersistentStorage>(mboCoAuthKeyValueStorageQualifier),
        )
    }
}
