// Stand-in for the IDE platform: a file type of one language.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public abstract class LanguageFileType implements FileType {

    private final Language language;

    protected LanguageFileType(final Language language) {
        this.language = language;
    }

    public Language getLanguage() {
        return language;
    }
}
