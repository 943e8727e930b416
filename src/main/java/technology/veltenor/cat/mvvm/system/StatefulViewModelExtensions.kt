package technology.veltenor.cat.mvvm.system

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState

/**
 * Runs onActive on every ON_START and onInactive on every ON_STOP, so both can run many times.
 */
@Composable
internal fun <S : ViewModelState, VM : StatefulViewModel<S>> VM.withRegisteredLifecycle(): VM {
    LifecycleEventEffect(Lifecycle.Event.ON_START, onEvent = { onActive() })

    LifecycleEventEffect(Lifecycle.Event.ON_STOP, onEvent = { onInactive() })
    return this
}
