/*
 * Creates five untracked composable lambda instances, each under its own fixed key and each backed
 * by a ComposeLambdaDispatcher built with a distinct integer argument, from 7 through 11.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.internal.composableLambdaInstance
import ui.accordion.ComposeLambdaDispatcher

val featureMenuLambda1 = composableLambdaInstance(-976054700, false, ComposeLambdaDispatcher(7))

val featureMenuLambda2 = composableLambdaInstance(-906134503, false, ComposeLambdaDispatcher(8))

val featureMenuLambda3 = composableLambdaInstance(-1564928658, false, ComposeLambdaDispatcher(9))

val featureMenuLambda4 = composableLambdaInstance(-301808118, false, ComposeLambdaDispatcher(10))

val featureMenuLambda5 = composableLambdaInstance(498523655, false, ComposeLambdaDispatcher(11))
