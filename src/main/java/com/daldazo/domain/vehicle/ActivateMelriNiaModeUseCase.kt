/*
 * Holds one boolean, initially false, which invoke sets and a read-only flow exposes. Collectors
 * see the latest value, and setting the same value twice emits nothing new.
 */
package com.daldazo.domain.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Deprecated("Use GreenCode recommendation cards module")
class ActivateMelriNiaModeUseCase {
    private val melriNiaModeFlow = MutableStateFlow(false)

    val activateMelriNiaModePressed: Flow<Boolean>
        get() = melriNiaModeFlow

    operator fun invoke(activate: Boolean) {
        melriNiaModeFlow.value = activate
    }
}
