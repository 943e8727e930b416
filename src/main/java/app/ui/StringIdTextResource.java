/*
 * Text value that wraps a single string resource id. Instances with the same id are equal and hash
 * to that id, and toString shows it.
 */
package app.ui;

import com.daldazo.lorvenia.resources.utils.TextResource;

import formatting.MessageFormatter;

public final class StringIdTextResource implements TextResource {
    public final int stringId;

    public StringIdTextResource(int stringId) {
        this.stringId = stringId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and every other class, so a PluralTextResource holding
        // the same int is never equal to this one.
        return (obj instanceof StringIdTextResource) && this.stringId == ((StringIdTextResource) obj).stringId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stringId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.wrapInt(this.stringId, "StringId(stringId=", ")");
    }
}
