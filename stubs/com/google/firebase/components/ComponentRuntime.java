package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's ComponentRuntime: get() gets a component by its class. */
public final class ComponentRuntime {

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** Adds a component under its class. */
    public void register(Class<?> type, Object component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
