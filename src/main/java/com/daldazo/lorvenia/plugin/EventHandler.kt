/*
 * Because it is a fun interface, a lambda can serve as the handler.
 */
package com.daldazo.lorvenia.plugin

fun interface EventHandler {

    fun handleEvent(event: Event)
}
