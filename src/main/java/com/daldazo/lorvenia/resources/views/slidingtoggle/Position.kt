package com.daldazo.lorvenia.resources.views.slidingtoggle

enum class Position {
    START, END;

    /**
     * True only for END; START is the only other value.
     */
    val isEnd get() = this == END
}
