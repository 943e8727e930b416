/*
 * Saves a Retrofit response body as a new PDF file in the given folder by streaming its bytes to
 * disk, then returns that file.
 */
package pdf.export

import java.io.File
import kotlin.random.Random
import okhttp3.ResponseBody
import retrofit2.Converter

internal class PdfResponseConverter(
    private val folder: File
) : Converter<ResponseBody, File> {
    override fun convert(body: ResponseBody): File {
        folder.mkdirs()
        // The number lies in 100001 until 999999, at most five hex digits, so padStart always adds
        // one leading zero: 100001 becomes 0186a1.
        val file = File(
            folder,
            "pdfExport_${Random.nextLong(100001, 999999).toULong().toString(16).padStart(6, '0')}.pdf"
        )
        file.outputStream().buffered().use { outputStream ->
            body.byteStream().buffered().use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        return file
    }
}
