/*
 * Holds CompositionData in a set backed by a WeakHashMap, so each entry is kept only while
 * something else references it, and getStore returns that same live set rather than a copy.
 */
package app.pairs;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.tooling.CompositionDataRecord;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakCompositionDataRecord implements CompositionDataRecord {
    public final Set<CompositionData> store;

    public WeakCompositionDataRecord() {
        Set setNewSetFromMap = Collections.newSetFromMap(new WeakHashMap());
        this.store = setNewSetFromMap;
    }

    @Override // androidx.compose.ui.tooling.CompositionDataRecord
    public final Set<CompositionData> getStore() {
        return this.store;
    }
}
