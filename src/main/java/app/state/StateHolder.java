/*
 * Holds an insertion-ordered map and a list, both created empty here.
 */
package app.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class StateHolder {
    public final LinkedHashMap entryMap = new LinkedHashMap<>();
    public final ArrayList entryList = new ArrayList<>();
}
