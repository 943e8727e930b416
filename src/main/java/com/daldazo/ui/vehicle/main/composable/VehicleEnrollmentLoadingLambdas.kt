/*
 * Creates one untracked composable lambda instance under a fixed key, backed by PreviewLambdas.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.internal.composableLambdaInstance
import app.deeplink.PreviewLambdas

val enrollmentLoadingLambda = composableLambdaInstance(-1973414925, false, PreviewLambdas(13))
