package com.daldazo.common.architecture

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import app.location.LocationSender
import app.receiver.ConfigurationReceiver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import technology.veltenor.cat.genx.ActionFunction

/**
 * The device configuration each time it changes, as broadcast with
 * [Intent.ACTION_CONFIGURATION_CHANGED]; the receiver is registered while the flow is collected.
 */
class ConfigChangesFlow(private val context: Context) {

    operator fun invoke(): Flow<Configuration> = callbackFlow {
        // LocationSender kind 7 sends the receiver's Configuration into this producer.
        val receiver = ConfigurationReceiver(LocationSender(this, 7))
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
        awaitClose { ActionFunction(context, receiver, 19)() }
    }
}
