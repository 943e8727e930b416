/*
 * Implementers of RtsStrings get a default initial-teaser strings object built with no arguments.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

abstract class RtsDefaultStrings : RtsStrings {
    override val initialTeaserScreen: RtsInitialTeaserStrings = RtsInitialTeaserStrings()
}
