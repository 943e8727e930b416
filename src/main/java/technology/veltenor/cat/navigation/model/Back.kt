package technology.veltenor.cat.navigation.model

/**
 * Navigates back to the previous destination.
 */
data object Back : Destination()
