/*
 * Value pair of Resources and an optional Theme that works as a map key, because both equals and
 * hashCode depend on both members.
 */
package app.ui.color;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

public final class ResourcesThemePair {

    public final Resources resources;

    public final Resources.Theme theme;

    public ResourcesThemePair(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ResourcesThemePair.class != other.getClass()) {
            return false;
        }
        ResourcesThemePair resourcesThemePair = (ResourcesThemePair) other;
        // resources is dereferenced directly, so it must be non-null, while theme may be null and
        // is compared through ObjectsCompat.equals.
        return this.resources.equals(resourcesThemePair.resources) && ObjectsCompat.equals(this.theme, resourcesThemePair.theme);
    }

    /**
     * Hashes the same two fields that equals compares, so equal pairs always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return ObjectsCompat.hash(this.resources, this.theme);
    }
}
