/*
 * Adapts a SubtitleParser to the SimpleSubtitleDecoder API, passing the name to the superclass and
 * parsing each buffer into a legacy Subtitle.
 */
package app.subtitle.cues;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

public final class ParserSubtitleDecoder extends SimpleSubtitleDecoder {
    public final SubtitleParser parser;

    public ParserSubtitleDecoder(String s, SubtitleParser parser) {
        super(s);
        this.parser = parser;
    }

    @Override
    public final Subtitle decode(byte[] bytes, int i, boolean reset) {
        SubtitleParser parser = this.parser;
        // A reset request clears the parser's state before parsing; the bytes are read from offset
        // 0 for i bytes.
        if (reset) {
            parser.reset();
        }
        return parser.parseToLegacySubtitle(bytes, 0, i);
    }
}
