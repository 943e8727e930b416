/*
 * Exposes MatchResult's value property as a reference yielding the matched text.
 */
package app.bottomsheet2

import kotlin.text.MatchResult

internal val matchValueProperty = MatchResult::value
