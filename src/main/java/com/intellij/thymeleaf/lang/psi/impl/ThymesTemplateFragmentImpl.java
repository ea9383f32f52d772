/*
 * Element for a fragment definition's name; it only wraps its node, and ThymeleafFragmentPomTarget
 * navigates to it.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateFragment;

import org.jetbrains.annotations.NotNull;

public class ThymesTemplateFragmentImpl extends ThymeleafPsiCompositeElementImpl implements ThymesTemplateFragment {

  public ThymesTemplateFragmentImpl(@NotNull ASTNode node) {
    super(node);
  }

}
