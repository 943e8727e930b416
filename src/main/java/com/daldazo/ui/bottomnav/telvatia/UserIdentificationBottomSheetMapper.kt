/*
 * Maps the type string of a push about a failed identification to a
 * UserIdentificationBottomSheetConfig, or to null when the type is not recognised. The single
 * method is a when over exact string literals, and each branch builds one config. Every text in a
 * config comes from the injected StringProvider, which the method calls again on every invocation,
 * so nothing is cached between calls. The provider is the only state the class holds, and callers
 * have to handle null as the case where no sheet exists for that push.
 */
package com.daldazo.ui.bottomnav.telvatia

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider

/**
 * Turns a failed identification push type into the text for its bottom sheet. All known failures
 * share the same headline, the "try again" label on the primary button and the "maybe later"
 * label on the tertiary button.
 */
class UserIdentificationBottomSheetMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Matching is exact and case-sensitive, so an empty string, a lower-case variant or a value
     * with surrounding whitespace falls through to the else branch and returns null. The incoming
     * pushType is copied into the config unchanged, so the result still carries the type it was
     * built from.
     */
    fun mapUserIdentificationPush(
        pushType: String
    ): UserIdentificationBottomSheetConfig? {
        // The when is the returned expression, and each branch evaluates to one constructor call.
        // Only the text and bulletPoints arguments vary between branches, apart from the single
        // note.
        return when (pushType) {
            "USER_IDENT_PROCESS_FAILED_ID_EXPIRED" -> {
                // An expired ID gets the expired-error text and a list with exactly one bullet.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_expired_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_expired_error_bullet1)
                    ),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            "USER_IDENT_PROCESS_FAILED_ID_PHOTO" -> {
                // A failure about the quality of the ID photo gets the quality-error text and five
                // bullets. listOf keeps the order given, so the list runs bullet1 through bullet5,
                // and the trailing comma has no effect on the list.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_quality_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_quality_error_bullet1),
                        stringProvider.string(R.string.modal_autoident_failed_quality_error_bullet2),
                        stringProvider.string(R.string.modal_autoident_failed_quality_error_bullet3),
                        stringProvider.string(R.string.modal_autoident_failed_quality_error_bullet4),
                        stringProvider.string(R.string.modal_autoident_failed_quality_error_bullet5),
                    ),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            "USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO" -> {
                // This type differs from the ID_PHOTO type above: it resolves the photo-error text
                // with one bullet rather than the quality-error text with five.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_photo_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_photo_error_bullet1)
                    ),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            "USER_IDENT_PROCESS_FAILED_USER_PHOTO" -> {
                // A failure about the user's own photo resolves the selfie-error text and four
                // bullets, in order bullet1 to bullet4.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_selfie_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_selfie_error_bullet1),
                        stringProvider.string(R.string.modal_autoident_failed_selfie_error_bullet2),
                        stringProvider.string(R.string.modal_autoident_failed_selfie_error_bullet3),
                        stringProvider.string(R.string.modal_autoident_failed_selfie_error_bullet4)
                    ),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            "USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE" -> {
                // An unreadable ID resolves the reading-error text and three bullets.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_reading_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_reading_error_bullet1),
                        stringProvider.string(R.string.modal_autoident_failed_reading_error_bullet2),
                        stringProvider.string(R.string.modal_autoident_failed_reading_error_bullet3),
                    ),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            "USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED" -> {
                // No other branch passes a note, so this is the only config with one. The other
                // branches omit the named argument, which means note must have a default value in
                // the constructor.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_document_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_document_error_bullet1)
                    ),
                    note = stringProvider.string(R.string.modal_autoident_failed_document_error_note),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            "USER_IDENT_PROCESS_FAILED_ID_DAMAGED" -> {
                // A damaged ID resolves the damaged-error text and three bullets. Because none of
                // these branches shares code, a change to the common headline or button labels has
                // to be made in all seven branches.
                UserIdentificationBottomSheetConfig(
                    pushType = pushType,
                    headline = stringProvider.string(R.string.modal_autoident_failed_headline),
                    text = stringProvider.string(R.string.modal_autoident_failed_damaged_error_text),
                    bulletPoints = listOf(
                        stringProvider.string(R.string.modal_autoident_failed_damaged_error_bullet1),
                        stringProvider.string(R.string.modal_autoident_failed_damaged_error_bullet2),
                        stringProvider.string(R.string.modal_autoident_failed_damaged_error_bullet3)
                    ),
                    primaryCtaText = stringProvider.string(R.string.common_button_try_again),
                    tertiaryCtaText = stringProvider.string(R.string.common_maybe_later)
                )
            }

            else -> {
                // Any other string returns null here, including unrelated push types. A new
                // failure type will produce no sheet until it gets its own branch above.
                return null
            }
        }
    }
}
