/*
 * Groups the mutable state for one reusable composition: its key, its content and content state,
 * its composition objects, and its active, reused and retained flags. It has no behaviour of its
 * own.
 */
package app.util2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PausedComposition;
import androidx.compose.runtime.ReusableComposition;

import kotlin.jvm.functions.Function2;

public final class CompositionHolder {

    public boolean active;
    public ReusableComposition composition;
    public Function2 content;
    public MutableState contentState;
    public Object key;
    public PausedComposition pausedComposition;
    public boolean reused;
    public boolean retained;
}
