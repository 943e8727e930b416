/*
 * Holds one shared dispatcher, Dispatchers.Default unless replaced, and gives ViewModels access to
 * it along with a scope that runs on it.
 */
package com.daldazo.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

object ViewModelBackgroundDispatcher {

    private var backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default

    val ViewModel.backgroundDispatcher: CoroutineDispatcher get() = this@ViewModelBackgroundDispatcher.backgroundDispatcher
    /**
     * Built anew on each read from viewModelScope, so it uses the current dispatcher and is
     * cancelled with the ViewModel.
     */
    val ViewModel.backgroundScope: CoroutineScope get() = this.viewModelScope + backgroundDispatcher

    fun setBackground(dispatcher: CoroutineDispatcher) {
        // Scopes obtained earlier keep the dispatcher they were built with.
        backgroundDispatcher = dispatcher
    }

    @Suppress("unused")
    fun resetBackground() {
        backgroundDispatcher = Dispatchers.Default
    }
}
