/*
 * Root element of a "::" expression. getElExpressionList returns its direct children that are El
 * expressions. That is the one name selector for "header :: main", and an empty list for "::
 * local", whose children are plain tokens and a fragment name.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.thymeleaf.lang.psi.*;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThymesTemplateSelectionExpressionImpl extends ThymeleafPsiCompositeElementImpl implements ThymesTemplateSelectionExpression {

  public ThymesTemplateSelectionExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  @NotNull
  public List<ThymesElExpression> getElExpressionList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, ThymesElExpression.class);
  }

}
