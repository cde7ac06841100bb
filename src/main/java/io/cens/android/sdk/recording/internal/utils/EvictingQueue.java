package io.cens.android.sdk.recording.internal.utils;

import java.util.LinkedList;

/**
 * A FIFO queue holding at most capacity elements; adding to a full queue drops the oldest.
 */
public class EvictingQueue<E> extends LinkedList<E> {

    private final int mCapacity;

    public EvictingQueue(int capacity) {
        mCapacity = capacity;
    }

    @Override
    public boolean add(E e) {
        while (size() >= mCapacity) {
            removeFirst();
        }
        return super.add(e);
    }

    @Override
    public boolean offer(E e) {
        return add(e);
    }
}
