// Stand-in for the IDE platform: holds one value.
package com.intellij.openapi.util;

public class Ref<T> {

    private T value;

    public T get() {
        return value;
    }

    public void set(final T value) {
        this.value = value;
    }
}
