package technology.veltenor.cat.navigation.ui.core.data

/**
 * The uid under which a destination is stored in destination memory.
 */
public typealias WelteTroId = String
