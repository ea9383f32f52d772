// Stand-in for the IDE platform: visits XML elements and all below them.
package com.intellij.psi;

import com.intellij.psi.xml.XmlTag;

public class XmlRecursiveElementVisitor {

    public void visitElement(final PsiElement element) {
        for (final PsiElement child : element.getChildren()) {
            child.accept(this);
        }
    }

    public void visitXmlTag(final XmlTag tag) {
        visitElement(tag);
    }
}
