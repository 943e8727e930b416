/*
 * Immutable display state for a headline card, where enabled defaults to true and extraContent to
 * false.
 */
package app.layout3

import com.daldazo.ui.status.BadgeType

data class HeadlineState(
  val headline: String,
  val text: String?,
  val status: BadgeType,
  val subline: String?,
  val enabled: Boolean = true,
  val extraContent: Boolean = false,
) {
  /**
   * Prints every field, but under the label State rather than the class name.
   */
  override fun toString(): String =
    "State(headline=$headline, text=$text, status=$status, subline=$subline, enabled=$enabled, extraContent=$extraContent)"
}
