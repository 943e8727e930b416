package com.daldazo.lorvenia.resources.composables.progress

/**
 * A sealed interface describing different types of Progress indicators.
 *
 * This sealed interface is used to define variants of progress indicators such as
 * Big, Medium, or Small.
 */
sealed interface ProgressIndicatorType {
    /**
     * Stateless singleton variants with no data, so compare them by identity or match with when.
     */
    object Big : ProgressIndicatorType
    object Medium : ProgressIndicatorType
    object Small : ProgressIndicatorType
}
