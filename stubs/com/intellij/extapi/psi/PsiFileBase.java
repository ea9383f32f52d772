// Stand-in for the IDE platform: the element of a parsed file.
package com.intellij.extapi.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public abstract class PsiFileBase extends ASTWrapperPsiElement implements PsiFile {

    private final FileViewProvider viewProvider;

    /**
     * Takes no language argument, unlike the platform's constructor, which also takes the file's
     * Language.
     */
    protected PsiFileBase(final FileViewProvider viewProvider) {
        super(viewProvider.node());
        this.viewProvider = viewProvider;
    }

    @Override
    public Project getProject() {
        return viewProvider.project();
    }

    @Override
    public String getName() {
        return viewProvider.name();
    }

    @Override
    public PsiElement getContext() {
        return viewProvider.context();
    }
}
