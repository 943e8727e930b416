package veltenor.charging.evrovex.kitten.elmerex.presentation

/**
 * Test tags of the remote charging screens.
 */
object ElmeRexTestTags {
    /** Tags of the remote stop screen. */
    val remoteStop: InternalRemoteStopTestTags = InternalRemoteStopTestTags
}
