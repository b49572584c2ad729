// Stand-in for the renamed libGDX build: Array; field b is the size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class a_2<T> {
    public int b;
    private final List<T> items;

    public a_2(boolean ordered, int capacity) {
        items = new ArrayList<>(capacity);
    }

    public T b(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index " + index + " >= size " + b);
        return items.get(index);
    }

    public void a(T item) {
        items.add(item);
        b = items.size();
    }

    public T c(int index) {
        T item = items.remove(index);
        b = items.size();
        return item;
    }

    public boolean remove(T item) {
        boolean removed = items.remove(item);
        b = items.size();
        return removed;
    }

    /** A copy to iterate while the array changes. */
    public List<T> f() {
        return new ArrayList<>(items);
    }
}
