// Stand-in for the IDE platform: string helpers.
package com.intellij.openapi.util.text;

public final class StringUtil {

    public static boolean isNotEmpty(final String text) {
        return text != null && !text.isEmpty();
    }
}
