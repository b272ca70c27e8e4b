// Stand-in for Minecraft 1.21.1's DefaultedList (class_2371), not the real class: a fixed-size list filled with a
// default value.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;

    private class_2371(List<E> delegate) {
        this.delegate = delegate;
    }

    public static <E> class_2371<E> method_10213(int size, E fill) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, fill)));
    }

    @Override public E get(int i) { return delegate.get(i); }
    /**
     * Accepts null, unlike Minecraft, which rejects it.
     */
    @Override public E set(int i, E e) { return delegate.set(i, e); }
    @Override public int size() { return delegate.size(); }
}
