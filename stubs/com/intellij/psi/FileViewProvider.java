// Stand-in for the IDE platform: what a parsed file is made of.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;

public record FileViewProvider(Project project, String name, ASTNode node, PsiElement context) {
}
