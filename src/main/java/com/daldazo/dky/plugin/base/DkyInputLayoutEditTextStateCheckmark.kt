package com.daldazo.dky.plugin.base

import actions.InputState

/**
 * End-icon state showing a checkmark that has no click action.
 */
object DkyInputLayoutEditTextStateCheckmark : InputState()
