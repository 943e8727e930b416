// Stand-in for compose-sheets: the resting positions of a sheet.
package com.dokar.sheets

/** Where a bottom sheet rests. */
enum class BottomSheetValue {
    Collapsed,
    Peeked,
    Expanded,
}
