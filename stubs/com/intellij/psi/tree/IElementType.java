// Stand-in for the IDE platform: a node type.
package com.intellij.psi.tree;

public record IElementType(String debugName) {
}
