// Stand-in for the IDE platform: how a language's text becomes elements.
package com.intellij.lang;

import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public interface ParserDefinition {

    // Lexes and parses a whole file's text into a tree whose leaves cover the text.
    ASTNode parse(CharSequence text);

    PsiElement createElement(ASTNode node);

    PsiFile createFile(FileViewProvider viewProvider);
}
