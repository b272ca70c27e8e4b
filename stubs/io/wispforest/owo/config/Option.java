// Stand-in for owo-lib's Option, not the real class: one config value backed by a field of the wrapper's model.
package io.wispforest.owo.config;

import java.lang.reflect.Field;

public class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final Field field;

    Option(ConfigWrapper<?> wrapper, Field field) {
        this.wrapper = wrapper;
        this.field = field;
    }

    /** Reads the field of the wrapper's current model, so a later load() shows here. */
    @SuppressWarnings("unchecked")
    public T value() {
        try {
            return (T) field.get(wrapper.instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void set(T value) {
        try {
            field.set(wrapper.instance, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        wrapper.save();
    }

    public record Key(String name) {
    }
}
