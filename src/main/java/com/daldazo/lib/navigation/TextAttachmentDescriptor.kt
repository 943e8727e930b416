package com.daldazo.lib.navigation

/**
 * An email attachment whose content is [text]; it is written to a file named from [name] and
 * [extension] before sending.
 */
data class TextAttachmentDescriptor(
    override val name: String,
    override val extension: String,
    val text: String,
) : EmailAttachmentDescriptor()
