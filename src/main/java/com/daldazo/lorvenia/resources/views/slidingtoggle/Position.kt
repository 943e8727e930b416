/*
 * Names the two ends of a sliding toggle, with a check for END.
 */
package com.daldazo.lorvenia.resources.views.slidingtoggle

enum class Position {
    START, END;

    fun isEnd() = this == END
}
