// Stand-in for the IDE platform: array helpers.
package com.intellij.util;

import java.util.Collection;

public final class ArrayUtil {

    public static Object[] toObjectArray(final Collection<?> collection) {
        return collection.toArray();
    }
}
