/*
 * Routes each Thymeleaf expression node type to a handler that, by default, forwards the node to a
 * more general handler, forming a chain that ends at PsiElementVisitor.visitElement. Most
 * expression kinds pass through visitElExpression and then visitThymeleafPsiCompositeElement,
 * while a few node kinds pass through a reference, identifier or variable handler instead. A
 * subclass overrides the narrowest method it cares about, or a general one to catch a whole family
 * of nodes. The class holds no state, so the delegation chain alone fixes the order of calls.
 */
package com.intellij.thymeleaf.lang.psi;

import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiIdentifier;
import com.intellij.psi.PsiVariable;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards to exactly one broader method. An override that does not call super ends
 * the chain for that node, so the broader handlers never see it.
 */
public class ThymesVisitor extends PsiElementVisitor {
  /**
   * Example: a conditional expression goes from visitConditionalExpression to visitElExpression,
   * then visitThymeleafPsiCompositeElement, then visitElement, so an override of any of those four
   * methods receives it.
   */
  public void visitConditionalExpression(@NotNull ThymesConditionalExpression o) {
    visitElExpression(o);
  }

  public void visitDefaultConditionalExpression(@NotNull ThymesDefaultConditionalExpression o) {
    visitElExpression(o);
  }

  public void visitELBinaryAdditionExpression(@NotNull ThymesELBinaryAdditionExpression o) {
    visitElExpression(o);
  }

  public void visitELBinaryConditionExpression(@NotNull ThymesELBinaryConditionExpression o) {
    visitElExpression(o);
  }

  public void visitELBinaryMultiplyExpression(@NotNull ThymesELBinaryMultiplyExpression o) {
    visitElExpression(o);
  }

  public void visitELMethodCallExpression(@NotNull ThymesELMethodCallExpression o) {
    visitElExpression(o);
  }

  public void visitELMultiSelectExpression(@NotNull ThymesELMultiSelectExpression o) {
    visitElExpression(o);
  }

  public void visitELReferencedVariable(@NotNull ThymesELReferencedVariable o) {
    visitElExpression(o);
  }

  public void visitELSelectExpression(@NotNull ThymesELSelectExpression o) {
    visitElExpression(o);
  }

  public void visitELSliceExpression(@NotNull ThymesELSliceExpression o) {
    visitElExpression(o);
  }

  public void visitELUnaryExpression(@NotNull ThymesELUnaryExpression o) {
    visitElExpression(o);
  }

  public void visitELVariable(@NotNull ThymesELVariable o) {
    visitElExpression(o);
  }

  /**
   * Common hub for expression kinds: overriding it handles every expression routed here at once,
   * unless a more specific override stops the chain first. From here the node continues to the
   * composite-element level.
   */
  public void visitElExpression(@NotNull ThymesElExpression o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitElStaticMemberSelectExpression(@NotNull ThymesElStaticMemberSelectExpression o) {
    visitElExpression(o);
  }

  /**
   * Static selections skip the expression level and go straight to the composite handler, so an
   * override of visitElExpression does not see them.
   */
  public void visitElStaticSelection(@NotNull ThymesElStaticSelection o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitHtmlNumberSymbol(@NotNull ThymesHtmlNumberSymbol o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitLiteralExpression(@NotNull ThymesLiteralExpression o) {
    visitElExpression(o);
  }

  public void visitLiteralSubstitutionMessageExpression(@NotNull ThymesLiteralSubstitutionMessageExpression o) {
    visitElExpression(o);
  }

  public void visitLiteralSubstitutions(@NotNull ThymesLiteralSubstitutions o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitLocalVariablesInitExpression(@NotNull ThymesLocalVariablesInitExpression o) {
    visitElExpression(o);
  }

  public void visitMessageArgument(@NotNull ThymesMessageArgument o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitMessagePreprocessingExpression(@NotNull ThymesMessagePreprocessingExpression o) {
    visitElExpression(o);
  }

  public void visitMessagePropertyKey(@NotNull ThymesMessagePropertyKey o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitMessagesExpression(@NotNull ThymesMessagesExpression o) {
    visitElExpression(o);
  }

  public void visitOgnlExpression(@NotNull ThymesOgnlExpression o) {
    visitElExpression(o);
  }

  public void visitOgnlPreprocessingExpression(@NotNull ThymesOgnlPreprocessingExpression o) {
    visitElExpression(o);
  }

  public void visitOgnlTernaryExpression(@NotNull ThymesOgnlTernaryExpression o) {
    visitElExpression(o);
  }

  public void visitParameterList(@NotNull ThymesParameterList o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitParenthesizedExpression(@NotNull ThymesParenthesizedExpression o) {
    visitElExpression(o);
  }

  public void visitPathTemplateSelector(@NotNull ThymesPathTemplateSelector o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitSelectionsExpression(@NotNull ThymesSelectionsExpression o) {
    visitElExpression(o);
  }

  public void visitSelectionsPreprocessingExpression(@NotNull ThymesSelectionsPreprocessingExpression o) {
    visitElExpression(o);
  }

  public void visitServerRelatedUrl(@NotNull ThymesServerRelatedUrl o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitSpringElTypesExpression(@NotNull ThymesSpringElTypesExpression o) {
    visitElExpression(o);
  }

  public void visitSpringSecuritySimpleCondition(@NotNull ThymesSpringSecuritySimpleCondition o) {
    visitThymeleafPsiCompositeElement(o);
  }

  /**
   * Template fragments join the fragment-reference chain rather than the composite one, reaching
   * visitElement right after visitThymeleafFragmentReference.
   */
  public void visitTemplateFragment(@NotNull ThymesTemplateFragment o) {
    visitThymeleafFragmentReference(o);
  }

  public void visitTemplateFragmentExpression(@NotNull ThymesTemplateFragmentExpression o) {
    visitElExpression(o);
  }

  /**
   * Fragment names use the template-fragment reference handler, which is a separate chain from the
   * one visitTemplateFragment uses.
   */
  public void visitTemplateFragmentName(@NotNull ThymesTemplateFragmentName o) {
    visitThymeleafTemplateFragmentReference(o);
  }

  public void visitTemplateFragmentParamName(@NotNull ThymesTemplateFragmentParamName o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitTemplateFragmentRootExpression(@NotNull ThymesTemplateFragmentRootExpression o) {
    visitElExpression(o);
  }

  public void visitTemplateJQuerySelector(@NotNull ThymesTemplateJQuerySelector o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitTemplateJQueryShortSelector(@NotNull ThymesTemplateJQueryShortSelector o) {
    visitThymeleafPsiCompositeElement(o);
  }

  /**
   * Template names reach visitElement only through visitThymeleafTemplateNameReference, so neither
   * visitElExpression nor visitThymeleafPsiCompositeElement is called for them.
   */
  public void visitTemplateName(@NotNull ThymesTemplateName o) {
    visitThymeleafTemplateNameReference(o);
  }

  public void visitTemplateNameSelectorExpression(@NotNull ThymesTemplateNameSelectorExpression o) {
    visitElExpression(o);
  }

  /**
   * Template parameter names are handled as PsiVariable nodes, so a visitor that overrides
   * visitPsiVariable receives them but not the composite-level handler.
   */
  public void visitTemplateParamName(@NotNull ThymesTemplateParamName o) {
    visitPsiVariable(o);
  }

  public void visitTemplateSelectionExpression(@NotNull ThymesTemplateSelectionExpression o) {
    visitElExpression(o);
  }

  public void visitTemplateSelectorExpression(@NotNull ThymesTemplateSelectorExpression o) {
    visitElExpression(o);
  }

  public void visitTemplateXPathCondition(@NotNull ThymesTemplateXPathCondition o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitTemplateXPathNode(@NotNull ThymesTemplateXPathNode o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitTemplateXPathSelector(@NotNull ThymesTemplateXPathSelector o) {
    visitThymeleafPsiCompositeElement(o);
  }

  /**
   * Text identifiers go through the generic reference handler instead of the composite one.
   */
  public void visitTextIdentifier(@NotNull ThymesTextIdentifier o) {
    visitThymeleafReference(o);
  }

  public void visitUrlExpression(@NotNull ThymesUrlExpression o) {
    visitElExpression(o);
  }

  public void visitUrlExpressionPath(@NotNull ThymesUrlExpressionPath o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitUrlExpressionPathIdentifier(@NotNull ThymesUrlExpressionPathIdentifier o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitUrlNameIdentifier(@NotNull ThymesUrlNameIdentifier o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitUrlParameters(@NotNull ThymesUrlParameters o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitUrlPathParenthesizedExpression(@NotNull ThymesUrlPathParenthesizedExpression o) {
    visitElExpression(o);
  }

  public void visitUrlTemplateVariable(@NotNull ThymesUrlTemplateVariable o) {
    visitElExpression(o);
  }

  public void visitVariableInitExpression(@NotNull ThymesVariableInitExpression o) {
    visitElExpression(o);
  }

  /**
   * Iteration nodes are split across levels: the iterable, iterate and iterated expressions and
   * the status variable go through visitElExpression, while visitIterateVariables goes straight to
   * the composite level.
   */
  public void visitIterableVariable(@NotNull ThymesIterableVariable o) {
    visitElExpression(o);
  }

  public void visitIterateExpression(@NotNull ThymesIterateExpression o) {
    visitElExpression(o);
  }

  public void visitIterateVariables(@NotNull ThymesIterateVariables o) {
    visitThymeleafPsiCompositeElement(o);
  }

  public void visitIteratedExpression(@NotNull ThymesIteratedExpression o) {
    visitElExpression(o);
  }

  /**
   * Local variable names are treated as PsiIdentifier nodes and never reach the expression or
   * composite handlers.
   */
  public void visitLocalVariableName(@NotNull ThymesLocalVariableName o) {
    visitPsiIdentifier(o);
  }

  public void visitStatusVariable(@NotNull ThymesStatusVariable o) {
    visitElExpression(o);
  }

  public void visitVariableInitializer(@NotNull ThymesVariableInitializer o) {
    visitThymeleafPsiCompositeElement(o);
  }


  /**
   * Handlers for shared element families. Each of these calls visitElement directly and calls no
   * other handler from this class, so the branches above join only at visitElement.
   */
  public void visitPsiIdentifier(@NotNull PsiIdentifier o) {
    visitElement(o);
  }

  public void visitPsiVariable(@NotNull PsiVariable o) {
    visitElement(o);
  }

  public void visitThymeleafFragmentReference(@NotNull ThymeleafFragmentReference o) {
    visitElement(o);
  }

  public void visitThymeleafReference(@NotNull ThymeleafReference o) {
    visitElement(o);
  }

  public void visitThymeleafTemplateFragmentReference(@NotNull ThymeleafTemplateFragmentReference o) {
    visitElement(o);
  }

  public void visitThymeleafTemplateNameReference(@NotNull ThymeleafTemplateNameReference o) {
    visitElement(o);
  }

  /**
   * Last stop before the generic visitElement for expressions and most structural nodes.
   * Overriding it covers every node whose chain does not branch off to a reference, identifier or
   * variable handler.
   */
  public void visitThymeleafPsiCompositeElement(@NotNull ThymeleafPsiCompositeElement o) {
    visitElement(o);
  }
}
