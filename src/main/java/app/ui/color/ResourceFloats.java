/*
 * Reads a float resource by id, delegating straight to Resources.getFloat.
 */
package app.ui.color;

import android.content.res.Resources;

public abstract class ResourceFloats {

    public static float loadFloat(Resources resources, int id) {
        return resources.getFloat(id);
    }
}
