package com.intellij.thymeleaf.lang.psi;

import com.intellij.psi.PsiReference;

/**
 * A fragment name in a templates expression, which refers to a fragment or an id in a template.
 */
public interface ThymeleafTemplateFragmentReference extends ThymeleafPsiCompositeElement, PsiReference {
}
