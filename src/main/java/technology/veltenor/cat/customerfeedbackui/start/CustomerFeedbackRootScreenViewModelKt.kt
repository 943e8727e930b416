/*
 * Names the SavedStateHandle key holding the feedback root screen state.
 */
package technology.veltenor.cat.customerfeedbackui.start

internal const val KEY_FEEDBACK_ROOT_UI_STATE = "FEEDBACK_ROOT_UI_STATE"
