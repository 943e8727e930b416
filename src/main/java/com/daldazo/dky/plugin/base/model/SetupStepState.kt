/*
 * Progress states of a setup step, from initial to finished.
 */
package com.daldazo.dky.plugin.base.model

enum class SetupStepState {
    INITIAL,
    PROGRESS,
    FINISHED
}
