/*
 * Shared base that wraps a tree node through ASTWrapperPsiElement and adds no behavior. Subclasses
 * only add typed lookups of their children.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.thymeleaf.lang.psi.ThymeleafPsiCompositeElement;

import org.jetbrains.annotations.NotNull;

public class ThymeleafPsiCompositeElementImpl extends ASTWrapperPsiElement implements ThymeleafPsiCompositeElement {

    public ThymeleafPsiCompositeElementImpl(@NotNull final ASTNode node) {
        super(node);
    }

}
