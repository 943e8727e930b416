package com.daldazo.ui.design.preview.presentation

/**
 * Represents the state of a [StatefulViewModel].
 * This can be implemented by data class defining it's state as follows:
 *
 * ## Example
 * ```
 * data class MyState(
 *     val currentName: String = "John",
 *     val myAge: Int = 0,
 * ) : ViewModelState
 * ```
 */
interface ViewModelState
