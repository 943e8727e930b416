package com.daldazo.lorvenia.resources.composables.buttons

/** Where a text button draws its icon: before the text or after it (TextButtonIconLambda). */
enum class IconPosition { Start, End }
