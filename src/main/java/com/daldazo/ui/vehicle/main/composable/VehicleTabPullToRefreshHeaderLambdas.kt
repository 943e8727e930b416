/*
 * Creates one untracked composable lambda instance under a fixed key, backed by a
 * ComposeLambdaDispatcher.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.internal.composableLambdaInstance
import ui.accordion.ComposeLambdaDispatcher

val pullToRefreshHeaderLambda = composableLambdaInstance(1089149549, false, ComposeLambdaDispatcher(12))
