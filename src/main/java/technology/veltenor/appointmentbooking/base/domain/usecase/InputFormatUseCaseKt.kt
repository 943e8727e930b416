/*
 * Matches one character: any letter, digit, underscore, space, newline or ,.?!' punctuation.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

const val ALLOWED_CHARACTERS = "[\\p{L}0-9_,.?!' \\n]"
