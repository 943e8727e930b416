package technology.cariad.cat.carkeykitui.api.localization

/**
 * Paired key screen resources.
 *
 * @property pairedKeyStrings A data object that implements [PairedKeyStrings]
 * @property pairedKeyImages A data object that implements [PairedKeyImages]
 */
public data class PairedKeyScreenResources(
  val pairedKeyStrings: PairedKeyStrings,
  val pairedKeyImages: PairedKeyImages,
)
