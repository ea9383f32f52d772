/*
 * Holds the node types shared by the lexer, the parser and the parser definition. There are six
 * composite types, which ThymesParser builds, and five token types, which ThymesLexer emits. It
 * also holds the table that ThymesParserDefinition uses to turn a composite node into its element
 * class.
 */
package com.intellij.thymeleaf.lang.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.thymeleaf.lang.psi.impl.*;

import java.util.Map;
import java.util.function.Function;

public interface ThymesTypes {

  IElementType PATH_TEMPLATE_SELECTOR = new IElementType("PATH_TEMPLATE_SELECTOR");
  IElementType TEMPLATE_FRAGMENT = new IElementType("TEMPLATE_FRAGMENT");
  IElementType TEMPLATE_FRAGMENT_NAME = new IElementType("TEMPLATE_FRAGMENT_NAME");
  IElementType TEMPLATE_NAME = new IElementType("TEMPLATE_NAME");
  IElementType TEMPLATE_NAME_SELECTOR_EXPRESSION = new IElementType("TEMPLATE_NAME_SELECTOR_EXPRESSION");
  IElementType TEMPLATE_SELECTION_EXPRESSION = new IElementType("TEMPLATE_SELECTION_EXPRESSION");

  /**
   * Token types; ThymesLexer's TYPES array lists them in the order of its regex groups, so a
   * reorder there must keep the two matched.
   */
  IElementType COLONCOLON = new IElementType("::");
  IElementType NAME = new IElementType("NAME");
  IElementType OPERATION = new IElementType("OPERATION");
  IElementType SLASH = new IElementType("/");
  IElementType WHITE_SPACE = new IElementType("WHITE_SPACE");

  /**
   * Maps exactly the six composite types to the constructors of their element classes. Token types
   * and the FILE root are absent, so they get no element class from createElement.
   */
  Map<IElementType, Function<ASTNode, PsiElement>> ELEMENTS = Map.of(
      PATH_TEMPLATE_SELECTOR, ThymesPathTemplateSelectorImpl::new,
      TEMPLATE_FRAGMENT, ThymesTemplateFragmentImpl::new,
      TEMPLATE_FRAGMENT_NAME, ThymesTemplateFragmentNameImpl::new,
      TEMPLATE_NAME, ThymesTemplateNameImpl::new,
      TEMPLATE_NAME_SELECTOR_EXPRESSION, ThymesTemplateNameSelectorExpressionImpl::new,
      TEMPLATE_SELECTION_EXPRESSION, ThymesTemplateSelectionExpressionImpl::new);
}
