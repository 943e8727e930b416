package com.daldazo.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import java.io.File

/**
 * Builds the chooser for a web page's file input: the page's own content intent, offered together
 * with a camera capture into a new cache file whose Uri is handed back for the upload.
 */
class FileChooserHandler(private val context: Context) {

    data class ChooserParams(
        val chooserIntent: Intent,
        val photoToUploadUri: Uri?,
    )

    fun handleFileChoose(fileChooserParams: WebChromeClient.FileChooserParams): ChooserParams {
        val contentIntent = fileChooserParams.createIntent()
        // A photo is offered only when the page accepts images (or any type).
        val acceptsImages = fileChooserParams.acceptTypes
            .filter { it.isNotBlank() }
            .let { types -> types.isEmpty() || types.any { it.startsWith("image") || it == "*/*" } }
        val photoUri = if (acceptsImages) createPhotoUri() else null
        val chooserIntent = Intent.createChooser(contentIntent, fileChooserParams.title)
        if (photoUri != null) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        }
        return ChooserParams(chooserIntent, photoUri)
    }

    private fun createPhotoUri(): Uri? = runCatching {
        val directory = File(context.cacheDir, "web_uploads").apply { mkdirs() }
        val file = File.createTempFile("photo_${System.currentTimeMillis()}", ".jpg", directory)
        FileProvider.getUriForFile(
            context,
            context.getString(com.daldazo.lorvenia.common.resources.R.string.authority_provider),
            file,
        )
    }.getOrNull()
}
