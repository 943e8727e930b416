/*
 * Marker interface bounding the state type of StatefulViewModel.
 */
package technology.veltenor.cat.mvvm.presentation

interface ViewModelState
