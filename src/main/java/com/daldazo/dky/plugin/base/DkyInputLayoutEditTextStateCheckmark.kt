/*
 * Input state showing a checkmark end icon with no click action.
 */
package com.daldazo.dky.plugin.base

import com.daldazo.dky.plugin.base.InputState

object DkyInputLayoutEditTextStateCheckmark : InputState()
