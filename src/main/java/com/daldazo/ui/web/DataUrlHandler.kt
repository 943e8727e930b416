/*
 * Saves a data URL's payload into the shared Downloads folder and returns a Uri to it inside a
 * Result. handleDataUrl splits the URL on semicolons, pulls out the mime type, an optional
 * filename and the base64 payload with findValueByPrefix, and decodes the bytes. On Android Q and
 * later it inserts a MediaStore Downloads entry and writes through the content resolver. On older
 * versions it first runs ensureStoragePermission, then writes the file directly and exposes it
 * through FileProvider.
 */
package com.daldazo.ui.web

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class DataUrlHandler(
    private val context: Context,
    private val currentPermissionsFlowUseCase: () -> Flow<List<Permission>>,
    private val requestPermissionsUseCase: suspend (List<String>) -> Unit,
    private val stringProvider: StringProvider,
) {

    fun isDataUrl(url: String): Boolean =
        url.startsWith("data")

    suspend fun handleDataUrl(
        dataUrl: String,
        mimeType: String?,
        navigator: Navigator,
    ): Result<Uri> {
        // For "data:image/png;filename=a.png;base64,XYZW" the pieces are "data:image/png",
        // "filename=a.png" and "base64,XYZW", which give image/png, a.png and XYZW.
        val splittedMetadata = dataUrl.split(";")
        val mimeTypeFromMetaData =
            findValueByPrefix(prefix = "data", delimiter = ":", inList = splittedMetadata)
        var filename =
            findValueByPrefix(prefix = "filename", delimiter = "=", inList = splittedMetadata)

        // Without a filename piece, a name such as tmp_<millis>.png is built from the metadata
        // mime type, or else from the mimeType argument. If no extension is known for it, the call
        // returns a failure.
        if (filename == null) {
            (mimeTypeFromMetaData ?: mimeType).let { type ->
                filename = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(type)
                    ?.let { extension -> "tmp_${System.currentTimeMillis()}.$extension" }
                if (filename == null) return Result.failure(IllegalArgumentException("Missed filename/mimetype"))
            }
        }

        val base64 =
            findValueByPrefix(prefix = "base64", delimiter = ",", inList = splittedMetadata)
                ?: return Result.failure(IllegalArgumentException("Missed base64 payload"))

        // Base64.decode throws on malformed input, and runCatching turns that into a failed
        // Result.
        val bytes: ByteArray = runCatching { Base64.decode(base64, Base64.DEFAULT) }
            .getOrElse { error -> return Result.failure(error) }

        //region Uri from saved bytes
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mimeTypeToUse = mimeTypeFromMetaData ?: mimeType
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeToUse)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val contentResolver = context.contentResolver
            // Both a throwing insert and a null Uri end up as a failed Result through mapCatching.
            val uri = runCatching {
                contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            }.mapCatching { dataUri ->
                requireNotNull(dataUri)
            }

            // The bytes are written only after a successful insert. Exceptions from opening or
            // writing the stream are not caught here.
            if (uri.isSuccess) {
                contentResolver.openOutputStream(uri.getOrThrow())?.use { outputStream ->
                    outputStream.write(bytes)
                }
            }
            uri
        } else {
            if (!ensureStoragePermission(navigator)) return Result.failure(IllegalStateException("Missing permissions"))

            @Suppress("DEPRECATION")
            val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(
                downloadsDirectory,
                filename,
            )

            // Canonical paths reject names such as "../x.png" that resolve outside Downloads. The
            // trailing separator keeps a sibling folder like Downloads2 from matching.
            if (!isInsideDirectory(file, downloadsDirectory)) {
                return Result.failure(IllegalArgumentException("Invalid filename"))
            }

            // An existing file with the same name is returned as it is, and the new bytes are not
            // written.
            if (file.exists()) {
                Result.success(
                    FileProvider.getUriForFile(
                        context,
                        context.getString(com.daldazo.lorvenia.common.resources.R.string.authority_provider),
                        file,
                    )
                )
            } else {
                // When createNewFile returns false, the result is a failure that carries the
                // filename.
                if (file.createNewFile()) {
                    file.writeBytes(bytes)
                    Result.success(
                        FileProvider.getUriForFile(
                            context,
                            context.getString(com.daldazo.lorvenia.common.resources.R.string.authority_provider),
                            file,
                        )
                    )
                } else {
                    Result.failure(FileNotFoundException(filename))
                }
            }
        }
        //endregion
    }

    /**
     * Reads only the first emitted permission list. An empty flow gives false, and a list with no
     * storage permissions gives true.
     */
    private suspend fun ensureStoragePermission(navigator: Navigator): Boolean {
        val storagePermissions = currentPermissionsFlowUseCase()
            .firstOrNull()
            ?.filter { permission ->
                permission.name == Manifest.permission.WRITE_EXTERNAL_STORAGE
                        || permission.name == Manifest.permission.READ_EXTERNAL_STORAGE
            }
            ?: return false

        if (storagePermissions.isEmpty()) return true
        else {
            // Granted entries are skipped, and the first non-granted one decides the outcome.
            // Example: WRITE is DENIED and READ is GRANTED, so any { state != DENIED } is true
            // because of READ, and both names are requested.
            storagePermissions.forEach { permission ->
                when {
                    permission.state == PermissionState.GRANTED -> {
                        return@forEach
                    }

                    storagePermissions.any { it.state != PermissionState.DENIED } -> {
                        requestPermissionsUseCase(storagePermissions.map { it.name })
                        // This returns false even after requesting, so handleDataUrl fails the
                        // current download.
                        return false
                    }

                    else -> {
                        // Reached only when every storage permission is DENIED. It shows an alert
                        // keyed by WEB_VIEW_STORAGE_PERMISSIONS_DENIED, with a positive action and
                        // a cancel action.
                        navigator.rootAction(
                            MainNavigationDirections.toAlertDialog(
                                title = null,
                                message = stringProvider.string(R.string.dialog_permission_text),
                                actions = AlertActions(
                                    WEB_VIEW_STORAGE_PERMISSIONS_DENIED,
                                    AlertAction(
                                        title = stringProvider.string(R.string.request_permission_description_location_services_disabled_open),
                                        AlertAction.Style.Positive,
                                    ),
                                    AlertAction(
                                        title = stringProvider.string(R.string.common_button_cancel),
                                        AlertAction.Style.Negative,
                                    ),
                                ),
                            )
                        )
                        return false
                    }
                }
            }
            // Reached only when every storage permission was GRANTED.
            return true
        }
    }

    companion object {
        private fun isInsideDirectory(file: File, directory: File): Boolean =
            file.canonicalPath.startsWith(directory.canonicalPath + File.separator)

        /**
         * Returns the last delimiter-separated part of the first piece that starts with the
         * prefix. A piece without the delimiter is returned whole.
         */
        private fun findValueByPrefix(
            prefix: String,
            delimiter: String,
            inList: List<String>,
        ): String? = inList
            .firstOrNull { it.startsWith(prefix) }
            ?.split(delimiter)
            ?.lastOrNull()
    }
}
