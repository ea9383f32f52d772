// Stand-in for the IDE platform: parses text with its language's parser definition.
package com.intellij.psi;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;

public record PsiFileFactory(Project project) {

    public static PsiFileFactory getInstance(final Project project) {
        return new PsiFileFactory(project);
    }

    public PsiFile createFileFromText(final String name, final LanguageFileType fileType, final CharSequence text) {
        return createFileFromText(name, fileType, text, null);
    }

    // The element whose text is parsed, such as an attribute's value, becomes the file's context
    public PsiFile createFileFromText(final String name, final LanguageFileType fileType, final CharSequence text,
                                      final PsiElement context) {
        final ParserDefinition definition = LanguageParserDefinitions.INSTANCE.forLanguage(fileType.getLanguage());
        final ASTNode root = definition.parse(text);
        createPsi(definition, root);
        final PsiFile file = definition.createFile(new FileViewProvider(project, name, root, context));
        root.setPsi(file);
        return file;
    }

    private static void createPsi(final ParserDefinition definition, final ASTNode node) {
        for (final ASTNode child : node.getChildren()) {
            // Any childless node gets a generic wrapper here, even an empty composite node, which
            // the platform would still pass to createElement.
            child.setPsi(child.getChildren().isEmpty() ? new ASTWrapperPsiElement(child) : definition.createElement(child));
            createPsi(definition, child);
        }
    }
}
