/*
 * Wraps a LocaleList so that equality, hashing and printing all defer to the list itself; two
 * wrappers are equal exactly when their wrapped lists are equal.
 */
package app.android.compat;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
