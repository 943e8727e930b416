package com.daldazo.mqtt.di

import app.compose3.SwitchLambda
import org.koin.dsl.module

/**
 * The MQTT service, daemon, message mapper and use cases; the definitions are those of
 * [SwitchLambda] 10.
 */
@JvmField
val mqttModule = module { SwitchLambda(10).invoke(this) }
