/*
 * Bridges system broadcasts into Compose: while this composable stays in the composition, a
 * receiver registered for the filter hands each intent to the latest callback, and is unregistered
 * when it leaves.
 */
package com.daldazo.ui.broadcastreceiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@SuppressLint("UnspecifiedRegisterReceiverFlag")
@Composable
public fun SystemBroadcastReceiver(
    intentFilter: IntentFilter,
    onSystemEvent: (intent: Intent?) -> Unit,
) {
    val context = LocalContext.current
    // Use the most recently passed lambda
    val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)

    // Changing the context or filter disposes the old receiver and registers a new one; a new
    // lambda alone does not, since the receiver reads it through the updated state.
    DisposableEffect(context, intentFilter) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                currentOnSystemEvent(intent)
            }
        }
        context.registerReceiver(receiver, intentFilter)
        onDispose {
            context.unregisterReceiver(receiver)
        }
    }
}
