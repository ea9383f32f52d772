// Stand-in for the IDE platform: the element of a tree node.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public class ASTWrapperPsiElement implements PsiElement {

    private final ASTNode node;

    public ASTWrapperPsiElement(final ASTNode node) {
        this.node = node;
    }

    @Override
    public ASTNode getNode() {
        return node;
    }

    @Override
    public PsiElement getParent() {
        return node.getTreeParent() != null ? node.getTreeParent().getPsi() : null;
    }

    @Override
    public PsiElement[] getChildren() {
        return node.getChildren().stream().map(ASTNode::getPsi).toArray(PsiElement[]::new);
    }

    public TextRange getTextRange() {
        final int start = node.getStartOffset();
        return new TextRange(start, start + node.getText().length());
    }

    // The offset counts from this element's start
    public PsiElement findElementAt(final int offset) {
        final ASTNode leaf = node.findLeafElementAt(offset);
        return leaf != null ? leaf.getPsi() : null;
    }

    // The text of the elements above follows
    public PsiElement replace(final PsiElement newElement) {
        node.getTreeParent().replaceChild(node, newElement.getNode());
        return newElement;
    }
}
