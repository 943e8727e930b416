package com.daldazo.dky.plugin.base

import actions.InputState

/**
 * End-icon state showing a button that empties the text when clicked.
 */
object DkyInputLayoutEditTextStateClearText : InputState()
