/*
 * Subtitle output buffer that, when released, gives itself back to the decoder passed at
 * construction.
 */
package subtitle;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public final class SubtitleBuffer extends SubtitleOutputBuffer {
    public final SimpleSubtitleDecoder decoder;

    public SubtitleBuffer(SimpleSubtitleDecoder simpleSubtitleDecoder) {
        this.decoder = simpleSubtitleDecoder;
    }

    @Override
    public final void release() {
        // Release hands this buffer to the decoder rather than clearing it here, so the decoder
        // handles what happens to it next.
        this.decoder.releaseOutputBuffer(this);
    }
}
