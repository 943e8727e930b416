package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString

/**
 * Interface for static Lost or Broken Phone Strings.
 */
public interface LostOrBrokenPhoneStrings {
  /**
   * Returns the title text.
   */
  public fun title(): String

  /**
   * Returns the description text.
   */
  public fun lostOrBrokenPhoneDescription(): AnnotatedString
}
