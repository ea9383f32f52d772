// Stand-in for the IDE platform: a file's element.
package com.intellij.psi;

public interface PsiFile extends PsiElement {

    String getName();

    @Override
    default PsiFile getContainingFile() {
        return this;
    }
}
