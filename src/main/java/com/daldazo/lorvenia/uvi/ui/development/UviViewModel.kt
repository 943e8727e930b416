/*
 * Keeps the UVI screen's state in a mutable state flow and exposes it read-only, with navigation
 * going through its own navigator. On creation it starts collecting vehicles from the use case and
 * copies each one into the state. The clima actions and back navigation are the entry points the
 * screen calls.
 */
package com.daldazo.lorvenia.uvi.ui.development

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.uvi.domain.GetUviVehicleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UviViewModel(private val getUviVehicleUseCase: GetUviVehicleUseCase) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    internal val mutableUviState: MutableStateFlow<UviState> = MutableStateFlow(UviState())
    val uviState: StateFlow<UviState> = mutableUviState.asStateFlow()

    init {
        // Collecting does not return while the flow stays open, so it runs in its own coroutine,
        // which ends when viewModelScope is cancelled.
        viewModelScope.launch {
            getUviVehicle()
        }
    }

    internal suspend fun getUviVehicle() {
        getUviVehicleUseCase().collect { uviVehicle ->
            mutableUviState.update {
                it.copy(uviVehicle = uviVehicle)
            }
        }
    }

    fun refreshClima() {
        viewModelScope.launch {
            mutableUviState.update {
                it.copy(isRunning = true)
            }
        }
    }

    fun onBackPressed() {
        navigator.back()
    }

    fun stopClima() {
        viewModelScope.launch {
            mutableUviState.update {
                it.copy(isRunning = true)
            }
        }
    }

    fun startClima() {
        viewModelScope.launch {
            mutableUviState.update {
                it.copy(isRunning = true)
            }
        }
    }

    companion object {
        const val TAG = "uviDebug"
    }
}
