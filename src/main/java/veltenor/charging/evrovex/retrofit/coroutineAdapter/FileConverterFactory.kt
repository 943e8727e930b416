package veltenor.charging.evrovex.retrofit.coroutineAdapter

import java.io.File
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts a response body that a service declares as [File] by writing it to a new file in
 * [folder]; CallMapper then gives it the server's file name. Other types are left to the next
 * converter.
 */
class FileConverterFactory(private val folder: File) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == File::class.java) {
            Converter<ResponseBody, File> { body ->
                folder.mkdirs()
                val file = File.createTempFile("download", null, folder)
                body.use { responseBody ->
                    responseBody.byteStream().use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                file
            }
        } else {
            null
        }
}
