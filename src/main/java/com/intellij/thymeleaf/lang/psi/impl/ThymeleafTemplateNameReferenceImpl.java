package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.thymeleaf.lang.psi.ThymeleafTemplateNameReference;
import com.intellij.thymeleaf.lang.psi.ThymesPathTemplateSelector;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateName;

import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link ThymeleafTemplateNameReference} implementation.
 */
public abstract class ThymeleafTemplateNameReferenceImpl extends ThymeleafPsiCompositeElementImpl
                                                         implements ThymeleafTemplateNameReference {

    public ThymeleafTemplateNameReferenceImpl(@NotNull final ASTNode node) {
        super(node);
    }

    /**
     * The template of the path up to this name: "fragments/header" names fragments/header.html in
     * the project's folder.
     */
    @Override
    @Nullable
    public PsiElement resolve() {
        final List<ThymesTemplateName> names = ((ThymesPathTemplateSelector) getParent()).getTemplateNameList();
        final String path = names.subList(0, names.indexOf(this) + 1).stream()
                .map(PsiElement::getText).collect(Collectors.joining("/"));
        final VirtualFile file = getProject().getBaseDir().findFileByRelativePath(path + ".html");
        return file != null ? PsiManager.getInstance(getProject()).findFile(file) : null;
    }

    /**
     * The template that holds the attribute that the file was parsed from, else the file itself.
     */
    @Nullable
    public static PsiFile getOriginalContainingFile(@Nullable final PsiFile file) {
        final PsiElement context = file != null ? file.getContext() : null;
        return context != null ? context.getContainingFile() : file;
    }

}
