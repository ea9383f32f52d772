package com.intellij.thymeleaf.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * A template name in a templates expression, which refers to a template file.
 */
public interface ThymeleafTemplateNameReference extends ThymeleafPsiCompositeElement {

    @Nullable
    PsiElement resolve();
}
