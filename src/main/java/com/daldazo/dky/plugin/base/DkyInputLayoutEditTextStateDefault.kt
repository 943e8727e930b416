/*
 * Input state that hides the end icon and uses non-error underline colours.
 */
package com.daldazo.dky.plugin.base

import com.daldazo.dky.plugin.base.InputState

object DkyInputLayoutEditTextStateDefault : InputState()
