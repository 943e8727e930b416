/*
 * Suspend action with an empty body; invoking it has no effect.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

val NoOpSuspendActionThree: suspend () -> Unit = {}
