/*
 * Holds the input-data key that StartStopWorker reads to choose start or stop.
 */
@file:JvmName("StartStopWorkerKt")

package com.daldazo.appwidget.domain.workers

const val IS_STARTING = "android.startstopworker.IS_STARTING"
