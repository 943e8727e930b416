/*
 * Holds two shared statics: a companion instance and a reusable two-int location buffer.
 */
package app.focus2;

import androidx.compose.ui.focus.FocusInteropUtils$Companion;

public abstract class FocusInteropConstants {
    public static final FocusInteropUtils$Companion companion = new FocusInteropUtils$Companion(null);
    public static final int[] tmpLocation = new int[2];
}
