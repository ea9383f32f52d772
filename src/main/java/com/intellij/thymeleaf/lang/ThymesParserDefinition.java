/*
 * Connects the lexer, parser and element classes for the platform. parse tokenizes the text and
 * builds a tree under the FILE root. createElement maps composite node types to element classes
 * through ThymesTypes.ELEMENTS, and createFile wraps the view provider in a ThymeleafPsiFile.
 */
package com.intellij.thymeleaf.lang;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;
import com.intellij.thymeleaf.lang.psi.ThymesTypes;

import org.jetbrains.annotations.NotNull;

public class ThymesParserDefinition implements ParserDefinition {

    public static final IElementType FILE = new IElementType("THYMES_FILE");

    @Override
    @NotNull
    public ASTNode parse(@NotNull final CharSequence text) {
        return new ThymesParser(ThymesLexer.tokenize(text)).parse(FILE);
    }

    @Override
    @NotNull
    public PsiElement createElement(@NotNull final ASTNode node) {
        // Only node types listed in ELEMENTS are expected here; for a leaf or FILE node, get
        // returns null and apply then throws.
        return ThymesTypes.ELEMENTS.get(node.getElementType()).apply(node);
    }

    @Override
    @NotNull
    public PsiFile createFile(@NotNull final FileViewProvider viewProvider) {
        return new ThymeleafPsiFile(viewProvider);
    }

}
