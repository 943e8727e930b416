/*
 * Delivers one font-fetch result to every consumer waiting under the same key. While holding the
 * h_2.c lock it takes that key's consumer list from h_2.d and removes it, then calls each consumer
 * after releasing the lock.
 */
package font.loader;

import androidx.collection.SimpleArrayMap;
import androidx.core.provider.g_2;
import androidx.core.provider.h_2;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class FontRequestCallback implements Consumer {
    public final String key;

    public FontRequestCallback(String key) {
        this.key = key;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        g_2 result = (g_2) obj;
        SimpleArrayMap<String, ArrayList<Consumer<g_2>>> simpleArrayMap;
        ArrayList<Consumer<g_2>> arrayList;
        synchronized (h_2.c) {
            simpleArrayMap = h_2.d;
            arrayList = simpleArrayMap.get(this.key);
            // A missing entry means nothing is waiting, and removing the entry makes each
            // registered consumer receive at most one result.
            if (arrayList == null) {
                return;
            }
            simpleArrayMap.remove(this.key);
        }
        // Consumers run outside the lock, so a consumer that registers again under the lock cannot
        // deadlock here.
        for (int i = 0; i < arrayList.size(); i++) {
            Consumer<g_2> consumer = arrayList.get(i);
            consumer.accept(result);
        }
    }
}
