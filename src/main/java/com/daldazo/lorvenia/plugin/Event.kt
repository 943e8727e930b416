/*
 * Sealed set of events given to EventHandler, with SessionStarted as its only member.
 */
package com.daldazo.lorvenia.plugin

sealed interface Event {

    object SessionStarted: Event
}
