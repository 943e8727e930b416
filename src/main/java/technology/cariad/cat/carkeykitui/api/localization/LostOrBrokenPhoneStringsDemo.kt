/*
 * Supplies fixed English text for the lost-or-broken-phone screen through a singleton implementing
 * LostOrBrokenPhoneStrings.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Demo data for LostOrBrokenPhoneStrings.
 */
@OnlyForTesting
public object LostOrBrokenPhoneStringsDemo : LostOrBrokenPhoneStrings {
  public override fun title(): String =
    "Lost or broken smartphone"

  /**
   * The joined literal becomes an AnnotatedString with no style spans, so it renders as plain
   * text.
   */
  public override fun lostOrBrokenPhoneDescription(): AnnotatedString =
    AnnotatedString(
      "If you have lost your smartphone or it no longer works, you can take the " +
        "following measures to protect your vehicle from unauthorised access."
    )
}
