package com.intellij.thymeleaf.lang;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;

/**
 * A file of the templates expressions language, such as the value of a th:insert attribute.
 */
public class ThymeleafPsiFile extends PsiFileBase {

    public ThymeleafPsiFile(@NotNull final FileViewProvider viewProvider) {
        super(viewProvider);
    }

}
