package com.daldazo.dky.plugin.base

import actions.InputState

/**
 * State with the end icon hidden; every field starts in this state.
 */
object DkyInputLayoutEditTextStateDefault : InputState()
