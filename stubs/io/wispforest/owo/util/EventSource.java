// Stand-in for owo-lib's EventSource, not the real class: keeps the subscribers of one component event in order.
package io.wispforest.owo.util;

import java.util.ArrayList;
import java.util.List;

public class EventSource<T> {
    public final List<T> subscribers = new ArrayList<>();

    public void subscribe(T subscriber) {
        subscribers.add(subscriber);
    }
}
