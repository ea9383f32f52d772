/*
 * Node the parser builds when a template path precedes "::"; the getter is nullable.
 */
package com.intellij.thymeleaf.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface ThymesTemplateNameSelectorExpression extends ThymesElExpression {

  @Nullable
  ThymesPathTemplateSelector getPathTemplateSelector();

}
