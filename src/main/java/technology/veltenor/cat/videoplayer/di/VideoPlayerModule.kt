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
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel

internal fun createVideoPlayerModule(
    scope: String,
) = module {
    // Each definition carries the scope name as its qualifier, as the features' use case factories
    // resolve them (named(module.name)), so players in different scopes never share a source,
    // state or config.
    val qualifier = named(scope)
    // data
    single<LocalPlayerRepository>(qualifier) { InMemoryPlayerRepository() }
    // Config lives apart from media source and player state, so changing one never emits on
    // the others.
    single<LocalPlayerConfigRepository>(qualifier) { InMemoryPlayerConfigRepository() }

    // domain/source
    factory<SetMediaSourceUseCase>(qualifier) { SetMediaSourceUseCase(localPlayerRepository = get(qualifier)) }
    // Setter and observer resolve the same repository.
    factory<ObserveMediaSourceUseCase>(qualifier) { ObserveMediaSourceUseCase(localPlayerRepository = get(qualifier)) }

    // domain/player
    factory<SetPlayerStateUseCase>(qualifier) { SetPlayerStateUseCase(localPlayerRepository = get(qualifier)) }
    factory<ObservePlayerStateUseCase>(qualifier) { ObservePlayerStateUseCase(localPlayerRepository = get(qualifier)) }
    // Uses the config repository, not the player repository.
    factory<SetPlayerConfigUseCase>(qualifier) { SetPlayerConfigUseCase(localPlayerConfigRepository = get(qualifier)) }
    factory<ObservePlayerConfigUseCase>(qualifier) {
        ObservePlayerConfigUseCase(localPlayerConfigRepository = get(qualifier))
    }

    // presentation: the player's view model, which StandaloneVideoPlayer looks up under the scope
    // (the tree's merged form of this module registers it: app/di/factories/DefinitionFactory 10).
    factory<VideoPlayerViewModel>(qualifier) { VideoPlayerViewModel(get(qualifier), get(qualifier), get(qualifier)) }
}
