/*
 * Forwards every adapter data change to the held updater by calling b(true), the only caller among
 * these observers that passes true.
 */
package app.viewpager.adapter;

public final class AdapterDataSetObserver extends AdapterDataChangeObserver {

    public final androidx.viewpager2.adapter.b updater;

    public AdapterDataSetObserver(androidx.viewpager2.adapter.b bVar) {
        this.updater = bVar;
    }

    @Override // app.viewpager.adapter.AdapterDataChangeObserver
    public final void onChanged() {
        this.updater.b(true);
    }
}
