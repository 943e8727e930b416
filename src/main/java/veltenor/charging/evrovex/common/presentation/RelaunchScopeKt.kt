package veltenor.charging.evrovex.common.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] extension that provides [relaunch] functionality.
 */
fun CoroutineScope.coroutineRelaunchScope(): Lazy<RelaunchScope> = lazy { RelaunchScope(this@coroutineRelaunchScope) }

/**
 * A [ViewModel] extension that provides [relaunch] functionality.
 */
fun ViewModel.viewModelRelaunchScope() = viewModelScope.coroutineRelaunchScope()
