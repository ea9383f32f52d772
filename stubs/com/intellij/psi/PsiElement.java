// Stand-in for the IDE platform: an element of a file's structure.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;

public interface PsiElement {

    PsiElement getParent();

    // Null for an element that was not parsed
    default ASTNode getNode() {
        return null;
    }

    default String getText() {
        return getNode().getText();
    }

    default PsiElement[] getChildren() {
        return new PsiElement[0];
    }

    default Project getProject() {
        return getContainingFile().getProject();
    }

    default PsiFile getContainingFile() {
        return getParent() != null ? getParent().getContainingFile() : null;
    }

    // The parent, or for a file parsed from an element's text, that element
    default PsiElement getContext() {
        return getParent();
    }

    default PsiReference getReference() {
        return null;
    }

    default PsiElement getNavigationElement() {
        return this;
    }

    default void accept(final XmlRecursiveElementVisitor visitor) {
        visitor.visitElement(this);
    }
}
