// Stand-in for the IDE platform: a reference to the element that an element names.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public interface PsiReference {

    PsiElement getElement();

    TextRange getRangeInElement();

    PsiElement resolve();

    String getCanonicalText();

    PsiElement handleElementRename(String newElementName);

    PsiElement bindToElement(PsiElement element);

    boolean isReferenceTo(PsiElement element);

    Object[] getVariants();

    boolean isSoft();
}
