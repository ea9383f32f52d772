/*
 * Element for the template path before "::", exposing its name parts in source order.
 */
package com.intellij.thymeleaf.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ThymesPathTemplateSelector extends ThymeleafPsiCompositeElement {

  @NotNull
  List<ThymesTemplateName> getTemplateNameList();

}
