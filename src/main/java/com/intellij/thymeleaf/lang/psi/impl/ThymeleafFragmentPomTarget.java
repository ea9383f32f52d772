package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.pom.PomTarget;
import com.intellij.psi.PsiElement;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateFragment;

import org.jetbrains.annotations.NotNull;

/**
 * A fragment that a th:fragment attribute declares, as a target; equal for the same fragment.
 */
public record ThymeleafFragmentPomTarget(@NotNull ThymesTemplateFragment fragment) implements PomTarget {

    @Override
    @NotNull
    public PsiElement getNavigationElement() {
        return fragment;
    }

}
