/*
 * Decodes a trie-shaped encoding of public suffixes into a map from suffix to PublicSuffixType.
 * parseSuffixes joins the parts and hands each top-level node to parseSegment with a fresh deque.
 * parseSegment pushes its reversed label, records the joined deque as a name, recurses into its
 * children and pops before returning. For example, ku!.oc,, yields uk and co.uk, each mapped to
 * the type whose d or e matches the character that ended its label.
 */
package publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

import compose.runtime.CodeHelpers;

public abstract class PublicSuffixParser {
    /**
     * The separator is empty, so labels are concatenated exactly as stored and any dot must be
     * part of the encoded label.
     */
    public static final Joiner joiner = Joiner.on("");

    // Reads one trie node starting at start, recursing into its children; returns the number of characters consumed.
    public static int parseSegment(Deque deque, String encoded, int start, ImmutableMap.Builder builder) {
        int length = encoded.length();
        int pos = start;
        char code = '\0';
        while (pos < length) {
            code = encoded.charAt(pos);
            // A label runs until the first of these five terminators or the end of the string.
            if (code == '&' || code == '?' || code == '!' || code == ':' || code == ',') {
                break;
            }
            pos++;
        }
        StringBuilder stringBuilder = new StringBuilder(encoded.subSequence(start, pos));
        stringBuilder.reverse();
        deque.push(stringBuilder);
        if (code == '!' || code == '?' || code == ':' || code == ',') {
            // The deque holds the current label first and then its ancestors, so joining gives
            // child-to-parent order; for example, co. followed by uk gives co.uk.
            String join = joiner.join(deque);
            // An empty name gets no entry, and a code with no matching type throws
            // IllegalArgumentException.
            if (join.length() > 0) {
                lookup:
                {
                    for (PublicSuffixType publicSuffixType : PublicSuffixType.values()) {
                        if (publicSuffixType.d == code || publicSuffixType.e == code) {
                            builder.put(join, publicSuffixType);
                            break lookup;
                        }
                    }
                    throw new IllegalArgumentException(CodeHelpers.concat("No enum corresponding to given code: ", code));
                }
            }
        }
        pos++;
        // Nodes ending in & or ! have children, while nodes ending in ? or , are leaves.
        if (code != '?' && code != ',') {
            while (pos < length) {
                pos += parseSegment(deque, encoded, pos, builder);
                // After each child, the next character must exist. A ? or , there closes this
                // node's child list; any other character means another child follows.
                if (encoded.charAt(pos) == '?' || encoded.charAt(pos) == ',') {
                    pos++;
                    break;
                }
            }
        }
        deque.pop();
        return pos - start;
    }

    public static ImmutableMap parseSuffixes(CharSequence... encodedParts) {
        String encoded = joiner.join(encodedParts);
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int length = encoded.length();
        for (int i = 0; i < length; i += parseSegment(Queues.newArrayDeque(), encoded, i, builder)) {
        }
        // buildOrThrow fails if the same suffix was put twice.
        return builder.buildOrThrow();
    }
}
