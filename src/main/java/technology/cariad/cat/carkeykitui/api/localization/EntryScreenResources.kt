/*
 * Bundles the entry screen's strings, images, collections, optional requirements link and its
 * click callback.
 */
package technology.cariad.cat.carkeykitui.api.localization

import android.net.Uri

data class EntryScreenResources(
    val entryStrings: EntryStrings,
    val entryImages: EntryImages,
    val entryCollections: EntryCollections,
    val readRequirementsUri: Uri?,
    val onReadRequirementsClicked: () -> Unit,
)
