// Stand-in for the IDE platform: a node of a parsed tree.
package com.intellij.lang;

import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ASTNode {

    private final IElementType type;
    private final String leafText;
    private final List<ASTNode> children = new ArrayList<>();
    private ASTNode parent;
    private PsiElement psi;

    public ASTNode(final IElementType type, final String leafText) {
        this.type = type;
        this.leafText = leafText;
    }

    public ASTNode(final IElementType type, final List<ASTNode> children) {
        this(type, (String) null);
        children.forEach(child -> child.parent = this);
        this.children.addAll(children);
    }

    public IElementType getElementType() {
        return type;
    }

    public String getText() {
        return leafText != null ? leafText : children.stream().map(ASTNode::getText).collect(Collectors.joining());
    }

    public ASTNode getTreeParent() {
        return parent;
    }

    /**
     * Returns the live list; the platform's getChildren takes a TokenSet filter and returns an
     * array.
     */
    public List<ASTNode> getChildren() {
        return children;
    }

    public int getStartOffset() {
        if (parent == null) {
            return 0;
        }
        final List<ASTNode> before = parent.children.subList(0, parent.children.indexOf(this));
        return parent.getStartOffset() + before.stream().mapToInt(node -> node.getText().length()).sum();
    }

    // The offset counts from this node's start
    public ASTNode findLeafElementAt(final int offset) {
        int rest = offset;
        for (final ASTNode child : children) {
            final int length = child.getText().length();
            if (rest < length) {
                return child.findLeafElementAt(rest);
            }
            rest -= length;
        }
        return leafText != null ? this : null;
    }

    public void replaceChild(final ASTNode oldChild, final ASTNode newChild) {
        children.set(children.indexOf(oldChild), newChild);
        oldChild.parent = null;
        newChild.parent = this;
    }

    /**
     * Gives null until setPsi is called; the platform instead creates a node's element on demand.
     */
    public PsiElement getPsi() {
        return psi;
    }

    public void setPsi(final PsiElement psi) {
        this.psi = psi;
    }
}
