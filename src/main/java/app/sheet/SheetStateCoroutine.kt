/*
 * Maps a mode id to one SheetState action; ids 0, 10 and unknown ids show the sheet only when
 * hidden, while id 6 always calls show.
 */
package app.sheet

import androidx.compose.material3.SheetState

suspend fun SheetState.runSheetMode(id: Int) {
    when (id) {

        0, 10 -> {
            if (!isVisible) {
                show()
            }
        }

        1, 8 -> {
           expand()
        }

        2, 4, 9 -> {
          partialExpand()
        }

        3, 5, 7 -> {
            hide()
        }

        6 -> {
           show()
        }
        else -> {
            // Unknown ids catch IllegalStateException from show and print its message instead of
            // rethrowing.
            try {
                if (!isVisible) {
                    show()
                }
            } catch (e : IllegalStateException) {
                println("Preview Error (IllegalStateException): Failed to show sheetState: ${e.message}")
            }
        }
    }
}
