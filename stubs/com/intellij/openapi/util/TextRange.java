// Stand-in for the IDE platform: a range of text, its end left out.
package com.intellij.openapi.util;

public record TextRange(int getStartOffset, int getEndOffset) {
}
