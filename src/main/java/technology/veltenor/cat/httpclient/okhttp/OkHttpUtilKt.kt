/*
 * Adds one multipart form part to an OkHttp builder, as a file upload or a plain text field.
 */
@file:JvmName("OkHttpUtilKt")

package technology.veltenor.cat.httpclient.okhttp

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import technology.veltenor.cat.httpclient.MultipartFormBody
import technology.veltenor.cat.httpclient.MultipartFormDataPart

/**
 * A File part sends its bytes with the part's file name and a media type parsed from mimeType, or
 * none if it cannot be parsed. A Parameter part sends only its string value.
 */
internal fun MultipartBody.Builder.addFormDataPart(part: MultipartFormBody.Part) {
    val multipartFormDataPart = part.value

    when (multipartFormDataPart) {
        is MultipartFormDataPart.File -> {
            addFormDataPart(
                name = part.name,
                filename = multipartFormDataPart.fileName,
                body = multipartFormDataPart.data.toRequestBody(multipartFormDataPart.mimeType.toMediaTypeOrNull())
            )
        }
        is MultipartFormDataPart.Parameter -> {
            addFormDataPart(
                name = part.name,
                value = multipartFormDataPart.value
            )
        }
    }
}
