/*
 * Models a navigation request, either going back or going to a destination.
 */
package com.daldazo.ui.design.preview.model

sealed interface NavigationEvent {

    data object Back : NavigationEvent

    data class To(val destination: Destination) : NavigationEvent
}
