package technology.veltenor.cat.carkeykitui.vw.screenprovider

import technology.cariad.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardCollections

/**
 * The compiler's name of the deactivation popup preview's collections object, which the tree
 * holds as [DeactivateServiceCardCollections].
 */
typealias DeactivateServiceCardPopupLambda1530136401Action = DeactivateServiceCardCollections
