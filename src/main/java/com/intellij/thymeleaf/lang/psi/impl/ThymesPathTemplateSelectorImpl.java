/*
 * Template path element. getTemplateNameList collects only direct TEMPLATE_NAME children and skips
 * the slash tokens. For example, "fragments/nav" gives [fragments, nav], which
 * ThymeleafTemplateNameReferenceImpl.resolve joins back with '/'.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.thymeleaf.lang.psi.*;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThymesPathTemplateSelectorImpl extends ThymeleafPsiCompositeElementImpl implements ThymesPathTemplateSelector {

  public ThymesPathTemplateSelectorImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  @NotNull
  public List<ThymesTemplateName> getTemplateNameList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, ThymesTemplateName.class);
  }

}
