/*
 * Resolves a color resource id to a packed ARGB int through a shared stateless instance.
 */
package zalvotro;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    @DoNotInline
    @ColorInt
    public final int resolveColor(@NotNull Context context, @ColorRes int res) {
        // Context.getColor resolves against the context's current theme, so the result can differ
        // between contexts.
        return context.getColor(res);
    }
}
