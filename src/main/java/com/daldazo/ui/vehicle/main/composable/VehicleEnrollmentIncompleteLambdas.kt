/*
 * Creates six untracked composable lambda instances, each under its own fixed key. The first three
 * are backed by ComposeLambdaDispatcher and the last three by PreviewLambdas, each built with a
 * distinct integer argument.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.internal.composableLambdaInstance
import app.deeplink.PreviewLambdas
import ui.accordion.ComposeLambdaDispatcher

val enrollmentIncompleteLambda1 = composableLambdaInstance(-1456686055, false, ComposeLambdaDispatcher(1))

val enrollmentIncompleteLambda2 = composableLambdaInstance(-928445606, false, ComposeLambdaDispatcher(4))

val enrollmentIncompleteLambda3 = composableLambdaInstance(-1121856528, false, ComposeLambdaDispatcher(5))

val enrollmentIncompleteLambda4 = composableLambdaInstance(-1437683969, false, PreviewLambdas(10))

val enrollmentIncompleteLambda5 = composableLambdaInstance(-2096622070, false, PreviewLambdas(11))

val enrollmentIncompleteLambda6 = composableLambdaInstance(-1537930048, false, PreviewLambdas(12))
