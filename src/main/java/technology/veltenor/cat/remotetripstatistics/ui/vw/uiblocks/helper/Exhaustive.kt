package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper

/**
 * Turns the `when` it is called on into an expression, so the compiler requires every case to be
 * handled. Returns the receiver unchanged.
 */
internal fun <T> T.exhaustive(): T = this
