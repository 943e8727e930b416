package technology.cariad.cat.carkeykitui.api.localization

/**
 * Lost or broken phone screen resources.
 *
 * @property lostOrBrokenPhoneStrings A data object that implements [LostOrBrokenPhoneStrings]
 * @property lostOrBrokenPhoneCollections A data object that implements [LostOrBrokenPhoneCollections]
 */
public data class LostOrBrokenPhoneScreenResources(
  val lostOrBrokenPhoneStrings: LostOrBrokenPhoneStrings,
  val lostOrBrokenPhoneCollections: LostOrBrokenPhoneCollections
)
