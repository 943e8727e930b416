/*
 * A list of strings behind the StringList interface; every element that is added or set is cast to
 * String, so other types throw ClassCastException.
 */
package app.collections3;

import java.util.ArrayList;

import org.spongycastle.util.StringList;

public final class StringArrayList extends ArrayList implements StringList {
    @Override
    public void add(int index, Object element) {
        super.add(index, (String)element);
    }

    @Override
    public Object set(int index, Object element) {
        return (String)super.set(index, (String)element);
    }

    @Override
    public String[] toStringArray() {
        int size = size();
        String[] str = new String[size];
        for (int i = 0; i != size; i++) {
            str[i] = (String)get(i);
        }
        return str;
    }

    @Override
    public boolean add(Object o) {
        return super.add((String)o);
    }

    @Override
    public String[] toStringArray(int from, int to) {
        // The array always has to minus from slots, even past the end of the list: with size 3,
        // from 1 and to 5 it has length 4, holds elements 1 and 2, and ends with two nulls.
        String[] str = new String[to - from];
        for (int i = from; i != size() && i != to; i++) {
            str[i - from] = (String)get(i);
        }
        return str;
    }

    @Override
    public boolean add(String o) {
        return super.add(o);
    }
}
