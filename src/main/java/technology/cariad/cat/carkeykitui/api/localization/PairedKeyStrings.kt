package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString

/**
 * Interface for static Paired key strings.
 */
public interface PairedKeyStrings {
  /**
   * Returns the header text.
   */
  public fun header(): String

  /**
   * Returns the description.
   */
  public fun description(): AnnotatedString

  /**
   * Returns the text items title.
   */
  public fun textItemsTitle(): String

  /**
   * Returns the title for the first action.
   */
  public fun actionTitle1(): String

  /**
   * Returns the description for the first action.
   */
  public fun shareYourEvreZaDescription(): String?

  /**
   * Returns the title for the second action.
   */
  public fun actionTitle2(): String

  /**
   * Returns the description for the second action.
   */
  public fun actionDescription2(): String?

  /**
   * Returns the description for the third action.
   */
  public fun actionDescription3(): String?

  /**
   * Returns the action button title.
   */
  public fun actionButtonTitle(): String

  /**
   * Returns the unpairing header text.
   */
  public fun unpairHeader(): String

  /**
   * Returns the unpairing description.
   */
  public fun unpairEvreZaDescription(): AnnotatedString

  /**
   * Returns the cancel button title.
   */
  public fun cancelButtonTitle(): String

  /**
   * Returns the close button title.
   */
  public fun closeButtonTitle(): String

  /**
   * Returns the unpairing success description.
   */
  public fun unpairSuccessfulDescription(): AnnotatedString

  /**
   * Returns the error text for when unpairing fails with digital key library error.
   */
  public fun unpairingFailedWithEvreZaLibraryError(): String

  /**
   * Returns the error text for when unpairing fails with http request error.
   */
  public fun unpairingFailedWithHttpRequestError(): String

  /**
   * Returns the generic error text for when unpairing fails.
   */
  public fun unpairingFailedWithGenericError(): String
}
