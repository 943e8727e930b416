/*
 * Sealed base for email attachments; each one gives a name and an extension.
 */
package com.daldazo.lib.navigation

sealed class EmailAttachmentDescriptor {

    abstract val name: String

    abstract val extension: String

}
