/*
 * Handles one zip extra-field record per call, given its header id and data size while the source
 * sits at the record's data. Results go into shared Ref holders so the caller sees the updated
 * sizes, offset and timestamps. The zip64 flag persists across calls, so a second zip64 record is
 * rejected. Other header ids read nothing here.
 */
package app.card

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.readExtra
import zip.ZipExtraFieldCallback

internal class ExtraFieldHandler(
    private val hasZip64Extra: Ref.BooleanRef,
    private val zip64ExtraSize: Long,
    private val uncompressedSize: Ref.LongRef,
    private val source: BufferedSource,
    private val compressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
    private val lastModifiedAt: Ref.ObjectRef<*>,
    private val lastAccessedAt: Ref.ObjectRef<*>,
    private val createdAt: Ref.ObjectRef<*>
) : Function2<Int, Long, Unit> {
    override fun invoke(headerId: Int, dataSize: Long) {
        when (headerId) {
            // Zip64 extended information.
            0x0001 -> {
                if (hasZip64Extra.element) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                hasZip64Extra.element = true
                // A record shorter than the expected zip64ExtraSize is rejected before any bytes
                // are read.
                if (dataSize < zip64ExtraSize) {
                    throw IOException("bad zip: zip64 extra too short")
                }
                // A field is read only when its 32-bit value is the 0xffffffff sentinel, in the
                // fixed order uncompressed, compressed, offset. For example, if only
                // compressedSize is the sentinel, one 8-byte little-endian long replaces it.
                uncompressedSize.element = (if (uncompressedSize.element == 0xffffffffL) source.readLongLe() else uncompressedSize.element)
                compressedSize.element = (if (compressedSize.element == 0xffffffffL) source.readLongLe() else compressedSize.element)
                localHeaderOffset.element = (if (localHeaderOffset.element == 0xffffffffL) source.readLongLe() else localHeaderOffset.element)
            }
            // NTFS extra field.
            0x000a -> {
                if (dataSize < 4) {
                    throw IOException("bad zip: NTFS extra too short")
                }
                // The first 4 bytes are skipped. The remaining dataSize - 4 bytes are parsed by
                // readExtra with a ZipExtraFieldCallback, which receives the three timestamp
                // holders.
                source.skip(4)
                source.readExtra(
                    (dataSize - 4).toInt(),
                    ZipExtraFieldCallback(
                        lastModifiedAt,
                        source,
                        lastAccessedAt,
                        createdAt
                    )
                )
            }
        }
    }
}
