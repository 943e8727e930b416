package com.daldazo.cat.weltetro

import app.dispatch7.SwitchFunction7
import org.koin.dsl.module

/**
 * The destination memory (WelteTro) and its use cases, which the map's and the vehicle's start
 * guidance take; the definitions are those of app/dispatch7/SwitchFunction7 11.
 */
val catWelteTroModule = module {
    SwitchFunction7(11).invoke(this)
}
