/*
 * Element for the name after "::"; all reference behavior is inherited from
 * ThymeleafTemplateFragmentReferenceImpl.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateFragmentName;

import org.jetbrains.annotations.NotNull;

public class ThymesTemplateFragmentNameImpl extends ThymeleafTemplateFragmentReferenceImpl implements ThymesTemplateFragmentName {

  public ThymesTemplateFragmentNameImpl(@NotNull ASTNode node) {
    super(node);
  }

}
