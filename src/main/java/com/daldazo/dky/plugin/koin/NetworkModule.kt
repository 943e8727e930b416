/*
 * Wires networking: two eager singletons set AndroidSAS and the dispatcher provider when the
 * container starts, unqualified factories re-expose the qualified Mbo services, and a nested
 * module binds the app and user services.
 */
package com.daldazo.dky.plugin.koin

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val networkModule = module {
    // createdAtStart runs this assignment as soon as the container starts instead of on first
    // lookup.
    single(createdAtStart = true) {
        AndroidSAS = get(androidSASQualifier)
    }
    single(createdAtStart = true) {
        DispatcherFactory::class.getSAS().provider
    }
    factory {
        get<MboAuth>(mboAuthQualifier)
    }
    factory {
        get<MboLive>(mboLiveQualifier)
    }
    factory {
        get<MboStorage>(mboStorageQualifier)
    }
    includes(
        module {
            factory {
                get<AppService>(defaultServiceQualifier)
            }
            single<UserService> {
                DefaultUserService(
                    userServiceAPI = get<UserServiceAPI>(),
                    userAnonymousServiceAPI = get<UserAnonymousServiceAPI>(),
                    userBaseURL = get<EndpointConfig>().baseUMSUrl,
                    userCompleteServiceAPI = get<UserCompleteServiceAPI>()
                )
            }
        }
    )
}
