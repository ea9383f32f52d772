// Stand-in for the IDE platform: collection helpers.
package com.intellij.util.containers;

import java.util.HashSet;
import java.util.Set;

public final class ContainerUtil {

    public static <T> Set<T> newHashSet() {
        return new HashSet<>();
    }
}
