package technology.veltenor.cat.navigation.ui.core.map

import org.jetbrains.annotations.VisibleForTesting

/**
 * Public and marked VisibleForTesting so tests can use this exact string.
 */
@VisibleForTesting
const val SELECTED_POI = "selected_poi"
