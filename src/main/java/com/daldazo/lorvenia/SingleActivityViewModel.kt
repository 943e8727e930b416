package com.daldazo.lorvenia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.rootdetection.domain.UseCaseRootDetection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the app's one activity: whether the root detection screen must be shown, as the root
 * detection finds once the view model is created.
 */
class SingleActivityViewModel(val rootDetectionUseCase: UseCaseRootDetection) : ViewModel() {

    val mutableShouldShowRootDetection = MutableStateFlow(false)

    val shouldShowRootDetection: StateFlow<Boolean>
        get() = mutableShouldShowRootDetection

    init {
        viewModelScope.launch {
            mutableShouldShowRootDetection.value = rootDetectionUseCase()
        }
    }
}
