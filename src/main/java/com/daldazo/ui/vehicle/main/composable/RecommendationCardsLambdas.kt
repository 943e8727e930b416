/*
 * Creates one untracked composable lambda instance under a fixed key, backed by a
 * ComposableLambdaWrapper.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.screens.ComposableLambdaWrapper

val recommendationCardLambda = composableLambdaInstance(768543551, false, ComposableLambdaWrapper(18))
