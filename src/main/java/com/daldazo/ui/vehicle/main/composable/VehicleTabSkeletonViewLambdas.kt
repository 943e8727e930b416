/*
 * Creates two untracked composable lambda instances, each under its own fixed key and backed by
 * PreviewLambdas.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.internal.composableLambdaInstance
import app.deeplink.PreviewLambdas

val skeletonViewLambda1 = composableLambdaInstance(1518152137, false, PreviewLambdas(14))

val skeletonViewLambda2 = composableLambdaInstance(-1493383119, false, PreviewLambdas(15))
