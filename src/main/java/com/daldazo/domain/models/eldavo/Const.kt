/*
 * Two string constants, each a distinct key naming a secure PIN result.
 */
package com.daldazo.domain.models.eldavo

const val SECURE_PIN_CLOSE_PRESSED_RESULT = "com.daldazo.ui.secureoperations.eldavo.close_pressed_result"
const val SECURE_PIN_VALIDATED_RESULT = "com.daldazo.ui.secureoperations.eldavo.validated_result"
