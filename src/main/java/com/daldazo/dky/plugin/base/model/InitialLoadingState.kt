/*
 * One loading-screen state: loading and login flags plus an optional navigation target.
 */
package com.daldazo.dky.plugin.base.model

import androidx.navigation.NavDirections

data class InitialLoadingState(
    val isLoading: Boolean = false,
    val shouldLogin: Boolean = false,
    val direction: NavDirections? = null,
)
