package com.daldazo.dky.plugin.base

/**
 * State of a [DkyInputLayoutEditText]: drives its underline and end icon.
 */
sealed class InputState
