/*
 * Maps each Settings emitted by the supplied source to its haptic feedback flag, and each invoke
 * builds a new flow.
 */
package com.daldazo.domain.hapticfeedback

import com.daldazo.domain.models.settings.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsHapticFeedbackActiveUseCase(private val getSettingsUseCase: () -> Flow<Settings>) {
    operator fun invoke(): Flow<Boolean> = getSettingsUseCase().map {
        it.isHapticFeedbackActive
    }
}
