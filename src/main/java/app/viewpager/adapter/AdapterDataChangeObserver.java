/*
 * Collapses every RecyclerView adapter data notification into the single abstract onChanged, so a
 * subclass handles all data changes in one method.
 */
package app.viewpager.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDataChangeObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public abstract void onChanged();

    /**
     * The range overrides are final and drop their position, count and payload arguments, so a
     * subclass cannot react to one kind of change differently from another.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
