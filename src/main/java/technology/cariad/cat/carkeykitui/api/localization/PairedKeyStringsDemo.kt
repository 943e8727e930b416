/*
 * Supplies fixed English demo text for every PairedKeyStrings member through a singleton object.
 * Short labels and error messages return String, while the longer descriptions return
 * AnnotatedString built from plain literals with no style spans. The three unpairing failure texts
 * follow the interface split into digital key library, HTTP request and generic errors, so they
 * are kept as separate messages.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Demo data for [PairedKeyStrings].
 */
@OnlyForTesting
public object PairedKeyStringsDemo : PairedKeyStrings {
  public override fun header(): String =
    "Digital Key"

  /**
   * The literal "\n\n" splits the text into two paragraphs, and the single "\n" starts a new line
   * without a blank one. Each concatenated piece carries its own trailing space, e.g. "flat " +
   * "smartphone", so dropping it would run words together.
   */
  public override fun description(): AnnotatedString =
    AnnotatedString(
      "The Digital Key is only stored locally on your smartphone. Even with a flat " +
        "smartphone battery, the Digital Key still works for 12 hours.\n\n" +
        "You can share and withdraw your Digital Key with/from up to 4 friends via the " +
        "smartphone wallet. Your friends can install their Digital Key on additional " +
        "devices, e.g. a smartwatch.\n" +
        "Once you withdraw a friend’s Digital Key, this affects all Digital Keys on his/her " +
        "devices."
    )

  public override fun textItemsTitle(): String =
    "How to use"

  public override fun actionTitle1(): String =
    "Share your Digital Key"

  /**
   * Nullable in the interface but narrowed to non-null here, as are actionDescription2 and
   * actionDescription3.
   */
  public override fun shareYourEvreZaDescription(): String =
    "Share your Digital Key with friends and family"

  public override fun actionTitle2(): String =
    "Lost or broken smartphone"

  public override fun actionDescription2(): String =
    "Recommendations to solve the problem"

  public override fun actionDescription3(): String =
    "How to use your Digital Key"

  /**
   * Same text as unpairHeader, though each is a separate member that implementations set
   * independently.
   */
  public override fun actionButtonTitle(): String =
    "Unpair Digital Key"

  public override fun unpairHeader(): String =
    "Unpair Digital Key"

  public override fun unpairEvreZaDescription(): AnnotatedString =
    AnnotatedString(
      "To relink your digital key, you need to perform the entire setup process again"
    )

  public override fun cancelButtonTitle(): String =
    "Keep it active"

  public override fun closeButtonTitle(): String =
    "Return to overview"

  public override fun unpairSuccessfulDescription(): AnnotatedString =
    AnnotatedString(
      "Your unpairing request was triggered. Soon your device will be unpaired."
    )

  public override fun unpairingFailedWithEvreZaLibraryError(): String =
    "Unpairing failed due to an internal error."

  public override fun unpairingFailedWithHttpRequestError(): String =
    "Unpairing failed due to a network error."

  public override fun unpairingFailedWithGenericError(): String =
    "Unpairing failed."
}
