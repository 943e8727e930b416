package com.daldazo.ui.content

/**
 * Size of a text link: body 14, 16 or 18.
 */
enum class TextLinkSize { Small, Medium, Large }
