/*
 * Defines four expression file types, reachable only through these constants because the
 * constructor is private. Each constant builds a fresh Language from its string, and getName reads
 * that language's ID back. A file type's name and its language's ID therefore cannot drift apart,
 * and the test relies on the four names being distinct.
 */
package com.intellij.thymeleaf.lang;

import com.intellij.lang.Language;
import com.intellij.openapi.fileTypes.LanguageFileType;

import org.jetbrains.annotations.NotNull;

/**
 * The file types of the four Thymeleaf expression languages, each with a language of its own that
 * bears its name.
 */
public class ThymeleafExpressionsFileType extends LanguageFileType {

    public static final ThymeleafExpressionsFileType EXPRESSIONS =
            new ThymeleafExpressionsFileType("ThymeleafExpressions");
    public static final ThymeleafExpressionsFileType TEMPLATES_EXPRESSIONS =
            new ThymeleafExpressionsFileType("ThymeleafTemplatesExpressions");
    public static final ThymeleafExpressionsFileType EACH_EXPRESSIONS =
            new ThymeleafExpressionsFileType("ThymeleafEachExpressions");
    public static final ThymeleafExpressionsFileType URL_EXPRESSIONS =
            new ThymeleafExpressionsFileType("ThymeleafUrlExpressions");

    private ThymeleafExpressionsFileType(@NotNull final String name) {
        // A new Language per constant, so each of the four types gets its own language with no
        // sharing.
        super(new Language(name));
    }

    @Override
    @NotNull
    public String getName() {
        // The name is read from the language rather than stored, e.g. "ThymeleafUrlExpressions"
        // for URL_EXPRESSIONS.
        return getLanguage().getID();
    }

}
