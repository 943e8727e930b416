package com.daldazo.common.architecture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device configuration each time it changes, as broadcast with
 * [Intent.ACTION_CONFIGURATION_CHANGED]; the receiver is registered while the flow is collected.
 */
class ConfigChangesFlow(private val context: Context) {

    operator fun invoke(): Flow<Configuration> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                trySend(context.resources.configuration)
            }
        }
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
        awaitClose { context.unregisterReceiver(receiver) }
    }
}
