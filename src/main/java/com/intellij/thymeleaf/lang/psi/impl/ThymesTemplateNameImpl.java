/*
 * Element for one template path name; its inherited resolve casts the parent, so the parent must
 * be the path selector.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateName;

import org.jetbrains.annotations.NotNull;

public class ThymesTemplateNameImpl extends ThymeleafTemplateNameReferenceImpl implements ThymesTemplateName {

  public ThymesTemplateNameImpl(@NotNull ASTNode node) {
    super(node);
  }

}
