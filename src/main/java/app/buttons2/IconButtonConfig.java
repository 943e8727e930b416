/*
 * Immutable pair of loading and enabled flags with value equality. The no-argument constructor
 * gives loading false and enabled true.
 */
package app.buttons2;

import compose.runtime.CodeHelpers;

public final class IconButtonConfig {
    public IconButtonConfig(boolean loading, boolean enabled) {
        this.loading = loading;
        this.enabled = enabled;
    }

    public IconButtonConfig() { this(false, true); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IconButtonConfig)) {
            return false;
        }

        IconButtonConfig otherIcon = (IconButtonConfig) other;

        if (this.loading != otherIcon.loading) {
            return false;
        }

        return this.enabled == otherIcon.enabled;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes as 31 times loading's hash plus enabled's hash. For the
        // default config, with Boolean hashes 1237 for false and 1231 for true, that is
        // 1237*31+1231 = 39578.
        int loadingHash = Boolean.hashCode(this.loading);

        return (loadingHash * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return CodeHelpers.appendBooleans(
                "IconButtonConfig(loading=",
                ", enabled=",
                ")",
                this.loading,
                this.enabled
        );
    }

    public final boolean loading;

    public final boolean enabled;
}
