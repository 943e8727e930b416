package com.daldazo.ui.selection.switchstatus

/**
 * State of a status switch: settled on or off, or moving towards one of them.
 */
enum class SwitchStatusState { TurnedOn, TurnedOff, TurningOn, TurningOff }
