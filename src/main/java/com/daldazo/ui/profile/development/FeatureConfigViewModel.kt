/*
 * Shows every boolean feature toggle declared as an object in three sealed config families, each
 * paired with its live value, as one state flow, and writes changes as local overrides. The
 * combined flow is built on the first read of state and starts collecting on first subscription in
 * viewModelScope. Updates and clearing run as coroutines on that scope, and the state reflects
 * them only when the repository flows emit again.
 */
package com.daldazo.ui.profile.development

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.config.LocalConfigRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FeatureConfigViewModel(
    private val localConfigRepository: LocalConfigRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    // Each group of toggles is paired with its current value and ordered by toggle name.
    private val stateDelegate = lazy {
        // Only object subclasses survive mapNotNull, so nested sealed or regular classes are
        // skipped; combine emits only after every per-toggle flow has emitted, and toMap keeps the
        // sorted order, so toggles B and A display as A, B.
        val remoteToggles = combine(
            RemoteFeatureConfig.BooleanRemoteFeatureConfig::class.sealedSubclasses.mapNotNull { it.objectInstance }.map { config ->
                configRepository.getBooleanFlow(config).map { value: Boolean -> config to value }
            }
        ) { toggles -> toggles.toList().sortedBy { it.first.name }.toMap() }
        // Complex toggles are read through the same getBooleanFlow as plain remote ones.
        val remoteComplexToggles = combine(
            RemoteFeatureConfig.ComplexBooleanFeatureConfig::class.sealedSubclasses.mapNotNull { it.objectInstance }.map { config ->
                configRepository.getBooleanFlow(config).map { value: Boolean -> config to value }
            }
        ) { toggles -> toggles.toList().sortedBy { it.first.name }.toMap() }
        // Local toggles are read from configRepository, not from localConfigRepository, which only
        // receives writes.
        val localToggles = combine(
            LocalFeatureConfig.BooleanLocalFeatureConfig::class.sealedSubclasses.mapNotNull { it.objectInstance }.map { config ->
                configRepository.getBooleanFlow(config).map { value: Boolean -> config to value }
            }
        ) { toggles -> toggles.toList().sortedBy { it.first.name }.toMap() }
        // The empty-map initial state is shown until all three groups have emitted; Lazily keeps
        // the upstream collected until viewModelScope is cancelled.
        combine(remoteToggles, remoteComplexToggles, localToggles, ::State)
            .stateIn(viewModelScope, SharingStarted.Lazily, State(emptyMap(), emptyMap(), emptyMap()))
    }

    /**
     * The lazy delegate returns the same StateFlow instance on every read.
     */
    val state: StateFlow<State>
        get() = stateDelegate.value

    fun clearOverrides() {
        viewModelScope.launch {
            // Runs asynchronously, so callers cannot wait for the overrides to be removed.
            localConfigRepository.clear()
        }
    }

    fun update(toggle: FeatureConfig<Boolean>, value: Boolean) {
        viewModelScope.launch {
            // All three families are written as the same local override; any other
            // FeatureConfig<Boolean> is ignored without error.
            when (toggle) {
                is LocalFeatureConfig.BooleanLocalFeatureConfig -> {
                    localConfigRepository.setBoolean(toggle, value)
                }
                is RemoteFeatureConfig.BooleanRemoteFeatureConfig -> {
                    localConfigRepository.setBoolean(toggle, value)
                }
                is RemoteFeatureConfig.ComplexBooleanFeatureConfig -> {
                    localConfigRepository.setBoolean(toggle, value)
                }
                else -> Unit
            }
        }
    }

    data class State(
        val remoteToggles: Map<RemoteFeatureConfig.BooleanRemoteFeatureConfig, Boolean>,
        val remoteComplexToggles: Map<RemoteFeatureConfig.ComplexBooleanFeatureConfig, Boolean>,
        val localToggles: Map<LocalFeatureConfig.BooleanLocalFeatureConfig, Boolean>
    )
}
