package technology.veltenor.cat.carkeykitui.vw.screenprovider

import technology.cariad.cat.carkeykitui.vw.screenprovider.PairedKeyScreenImages

/**
 * The compiler's name of the paired key screen preview's images object, which the tree holds as
 * [PairedKeyScreenImages].
 */
typealias PairedKeyScreenLambda271012167Action = PairedKeyScreenImages
