/*
 * An abstract subclass of SequencesKt__SequenceBuilderKt with no members of its own. It cannot be
 * instantiated directly.
 */
package previews;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

public abstract class SequenceBuilder extends SequencesKt__SequenceBuilderKt {
}
