package technology.veltenor.cat.videoplayer.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.videoplayer.data.InMemoryPlayerConfigRepository
import technology.veltenor.cat.videoplayer.data.InMemoryPlayerRepository
import technology.veltenor.cat.videoplayer.domain.LocalPlayerConfigRepository
import technology.veltenor.cat.videoplayer.domain.LocalPlayerRepository
import technology.veltenor.cat.videoplayer.domain.ObserveMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerStateUseCase
import technology.veltenor.cat.videoplayer.domain.SetMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerStateUseCase

internal fun createVideoPlayerModule(
    scope: String,
) = module {
    // Each scope instance gets its own repositories, so players in different scopes never share a
    // source, state or config.
    scope(named(scope)) {
        // data
        scoped<LocalPlayerRepository> { InMemoryPlayerRepository() }
        // Config lives apart from media source and player state, so changing one never emits on
        // the others.
        scoped<LocalPlayerConfigRepository> { InMemoryPlayerConfigRepository() }

        // domain/source
        factory<SetMediaSourceUseCase> { SetMediaSourceUseCase(localPlayerRepository = get()) }
        // Setter and observer resolve the same scoped repository; resolved from different scopes,
        // they would not see each other's writes.
        factory<ObserveMediaSourceUseCase> { ObserveMediaSourceUseCase(localPlayerRepository = get()) }

        // domain/player
        factory<SetPlayerStateUseCase> { SetPlayerStateUseCase(localPlayerRepository = get()) }
        factory<ObservePlayerStateUseCase> { ObservePlayerStateUseCase(localPlayerRepository = get()) }
        // Uses the config repository, not the player repository.
        factory<SetPlayerConfigUseCase> { SetPlayerConfigUseCase(localPlayerConfigRepository = get()) }
        factory<ObservePlayerConfigUseCase> {
            ObservePlayerConfigUseCase(localPlayerConfigRepository = get())
        }
    }
}
