/*
 * Root element of a "::" expression; the list holds its name selector child, if any.
 */
package com.intellij.thymeleaf.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ThymesTemplateSelectionExpression extends ThymesElExpression {

  @NotNull
  List<ThymesElExpression> getElExpressionList();

}
