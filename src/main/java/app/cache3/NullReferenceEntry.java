/*
 * Provides one stateless placeholder entry: every setter does nothing, times and hash read as
 * zero, key, value reference and next entry are null, and all four access and write neighbour
 * getters return the instance itself.
 */
package app.cache3;

public enum NullReferenceEntry implements ReferenceEntry<Object, Object> {
    INSTANCE;

    @Override
    public final ValueReference<Object, Object> getValueReference() {
        return null;
    }

    @Override
    public final void setPreviousInAccess(ReferenceEntry entry) {
    }

    @Override
    public final void setNextInAccess(ReferenceEntry entry) {
    }

    /**
     * Returning itself from the neighbour getters means a walk along these links from this entry
     * stays on it instead of reaching null.
     */
    @Override
    public final ReferenceEntry getPreviousInAccess() {
        return this;
    }

    @Override
    public final long getAccessTime() {
        return 0L;
    }

    @Override
    public final void setPreviousInWrite(ReferenceEntry entry) {
    }

    @Override
    public final void setWriteTime(long time) {
    }

    @Override
    public final int getHash() {
        return 0;
    }

    @Override
    public final Object getKey() {
        return null;
    }

    @Override
    public final ReferenceEntry getNext() {
        return null;
    }

    @Override
    public final void setAccessTime(long time) {
    }

    @Override
    public final void setNextInWrite(ReferenceEntry entry) {
    }

    @Override
    public final ReferenceEntry getPreviousInWrite() {
        return this;
    }

    @Override
    public final ReferenceEntry getNextInAccess() {
        return this;
    }

    @Override
    public final ReferenceEntry getNextInWrite() {
        return this;
    }

    @Override
    public final void setValueReference(ValueReference valueReference) {
    }

    @Override
    public final long getWriteTime() {
        return 0L;
    }
}
