package com.daldazo.mqtt.di

import org.koin.dsl.module

/**
 * Declares no definitions, so loading it adds nothing to the Koin graph.
 */
val mqttModule = module { }
