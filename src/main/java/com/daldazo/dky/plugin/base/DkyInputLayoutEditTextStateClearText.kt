/*
 * Input state showing an end icon that clears the field.
 */
package com.daldazo.dky.plugin.base

import com.daldazo.dky.plugin.base.InputState

object DkyInputLayoutEditTextStateClearText : InputState()
