/*
 * Parses an Ogg Vorbis stream's three header packets, one per readHeaders call, into a media
 * Format. It then stamps each audio packet with its sample count. Header state (id header, comment
 * header, setup) is kept until a reset with header data. The previous-packet block size carries
 * over between audio packets, because a Vorbis packet's sample count depends on both its own block
 * size and the previous packet's block size. Seeks and resets re-initialise this carried state.
 */
package audio.vorbis;

import app.dispatch.FormatHolder;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.VorbisUtil;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads Vorbis packets.
 *
 * <p>The identification, comment and setup headers are parsed into a {@link Format}, and each audio
 * packet gets its sample count appended.
 */
public final class VorbisPacketReader extends AbstractPacketReader {
    /**
     * False until the first audio packet after a reset, or after a seek to granule 0, so that
     * packet is counted as zero samples.
     */
    public boolean hasPreviousPacket;
    public int previousBlockSize;
    public VorbisSetup setup;
    public VorbisUtil.CommentHeader commentHeader;
    public VorbisUtil.VorbisIdHeader idHeader;

    @Override
    public final void onSeek(long currentGranule) {
        this.currentGranule = currentGranule;
        // A seek to granule 0 means decoding restarts at the stream start, where the first packet
        // yields no samples. Any other position assumes a packet precedes it.
        hasPreviousPacket = currentGranule != 0;
        // With no previous packet known, a short block is assumed. If the id header is not read
        // yet, the assumed size is 0.
        previousBlockSize = idHeader != null ? idHeader.blockSize0 : 0;
    }

    @Override
    public final long appendGranulePosition(ParsableByteArray packet) {
        // Packets with the lowest bit of the first byte set are not audio packets.
        if ((packet.getData()[0] & 0x01) == 1) {
            // Header packets return -1 and leave the block-size state untouched.
            return -1;
        }
        int packetBlockSize = getPacketBlockSize(packet.getData()[0], Assertions.checkStateNotNull(setup));
        // With a short block size of 256 and a long one of 2048, a short packet followed by a long
        // one gives (256 + 2048) / 4 = 576 samples.
        long samplesInPacket = hasPreviousPacket ? (previousBlockSize + packetBlockSize) / 4 : 0;
        // Four extra bytes are needed for the count. The backing array is copied larger only when
        // the capacity cannot hold them, and otherwise the limit is simply extended.
        if (packet.capacity() < packet.limit() + 4) {
            packet.reset(Arrays.copyOf(packet.getData(), packet.limit() + 4));
        } else {
            packet.setLimit(packet.limit() + 4);
        }
        byte[] packetData = packet.getData();
        // Write the sample count little-endian into the bytes 'limit - 4' to 'limit'.
        packetData[packet.limit() - 4] = (byte) (samplesInPacket & 0xFF);
        packetData[packet.limit() - 3] = (byte) ((samplesInPacket >>> 8) & 0xFF);
        packetData[packet.limit() - 2] = (byte) ((samplesInPacket >>> 16) & 0xFF);
        packetData[packet.limit() - 1] = (byte) ((samplesInPacket >>> 24) & 0xFF);
        hasPreviousPacket = true;
        previousBlockSize = packetBlockSize;
        return samplesInPacket;
    }

    @Override
    public final boolean readHeaders(ParsableByteArray data, long position, FormatHolder formatHolder)
            throws ParserException {
        // Once setup exists, later calls report that no more headers are expected. The format must
        // already have been set by the call that built the setup.
        if (setup != null) {
            Assertions.checkNotNull(formatHolder.format);
            // The headers of this track have already been read.
            return false;
        }

        // Each call consumes exactly one header, in the fixed order identification, comment,
        // setup.
        if (idHeader == null) {
            idHeader = VorbisUtil.readVorbisIdentificationHeader(data);
        } else if (commentHeader == null) {
            commentHeader = VorbisUtil.readVorbisCommentHeader(data);
        } else {
            // The raw setup bytes are copied before readVorbisModes reads from the buffer, so the
            // untouched header can go into the initialization data.
            byte[] setupHeaderData = new byte[data.limit()];
            System.arraycopy(data.getData(), 0, setupHeaderData, 0, data.limit());
            VorbisUtil.Mode[] modes = VorbisUtil.readVorbisModes(data, idHeader.channels);
            // Works out how many bits select a mode: 2 modes give iLog(1) = 1 bit, and 4 modes
            // give iLog(3) = 2 bits.
            int iLogModes = VorbisUtil.iLog(modes.length - 1);
            setup = new VorbisSetup(idHeader, commentHeader, setupHeaderData, modes, iLogModes);
        }
        // Returns true while the setup header is still missing, so the caller keeps feeding header
        // packets.
        if (setup == null) {
            return true;
        }

        VorbisUtil.VorbisIdHeader vorbisIdHeader = setup.idHeader;
        // Only the identification and setup header bytes go in, in that order. The comments
        // instead go into the Metadata.
        ArrayList<byte[]> initializationData = new ArrayList<>();
        initializationData.add(vorbisIdHeader.data);
        initializationData.add(setup.setupHeaderData);
        Metadata metadata = VorbisUtil.parseVorbisComments(ImmutableList.copyOf(setup.commentHeader.comments));
        formatHolder.format = new Format.Builder()
                .setContainerMimeType("audio/ogg")
                .setSampleMimeType("audio/vorbis")
                .setAverageBitrate(vorbisIdHeader.bitrateNominal)
                .setPeakBitrate(vorbisIdHeader.bitrateMaximum)
                .setChannelCount(vorbisIdHeader.channels)
                .setSampleRate(vorbisIdHeader.sampleRate)
                .setInitializationData(initializationData)
                .setMetadata(metadata)
                .build();
        return true;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            setup = null;
            idHeader = null;
            commentHeader = null;
        }
        // Block tracking is cleared on every reset, while the parsed headers are cleared only when
        // headerData is true.
        previousBlockSize = 0;
        hasPreviousPacket = false;
    }

    private static int getPacketBlockSize(byte packetByte, VorbisSetup vorbisSetup) {
        // Retrieves the mode from the packet to determine if the block size is short or long.
        VorbisUtil.Mode mode =
                vorbisSetup.modes[decodeBlockSize(packetByte, vorbisSetup.modeBits)];
        // A mode with the block flag set uses the long block size, and otherwise the short one.
        int blockSize = mode.blockFlag ? vorbisSetup.idHeader.blockSize1 : vorbisSetup.idHeader.blockSize0;
        return blockSize;
    }

    // Bit manipulation helper methods.

    /** Reads the mode number from the first packet byte, masked to the given number of mode bits. */
    private static int decodeBlockSize(byte b, int flags) {
        // Skips the packet-type bit and keeps the low modeBits bits. For example, with 1 mode bit
        // the mask is 255 >>> 7 = 1, so byte 0b10 gives mode 1. With 0 mode bits the mask is 0,
        // which always selects mode 0.
        int number = (b >> 1) & (255 >>> (8 - flags));
        return number;
    }
}
