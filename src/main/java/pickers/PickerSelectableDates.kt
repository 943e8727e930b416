package pickers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/**
 * Stands for the compiler's holder of the selectable-dates object that the navigation date picker
 * (technology.veltenor.cat.navigation.presentation.composable.DatePicker) hands its picker state.
 * The object's body is nowhere in the tree, so it keeps SelectableDates' defaults: every date and
 * year is selectable (the picker's year range still limits the years).
 */
@OptIn(ExperimentalMaterial3Api::class)
object PickerSelectableDates : SelectableDates
