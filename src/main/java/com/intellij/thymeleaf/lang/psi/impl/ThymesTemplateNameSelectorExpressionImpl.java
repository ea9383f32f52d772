/*
 * Element for a selection that starts with a template path. getPathTemplateSelector searches all
 * descendants for the path node, which the parser puts first, and gives null only when none
 * exists.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.thymeleaf.lang.psi.*;

import org.jetbrains.annotations.*;

public class ThymesTemplateNameSelectorExpressionImpl extends ThymeleafPsiCompositeElementImpl implements ThymesTemplateNameSelectorExpression {

  public ThymesTemplateNameSelectorExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  @Nullable
  public ThymesPathTemplateSelector getPathTemplateSelector() {
    return PsiTreeUtil.findChildOfType(this, ThymesPathTemplateSelector.class);
  }

}
