package com.intellij.thymeleaf.lang.psi;

import com.intellij.psi.PsiElement;

/**
 * An element of a parsed Thymeleaf expression.
 */
public interface ThymeleafPsiCompositeElement extends PsiElement {
}
