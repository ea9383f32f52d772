// Stand-in for the IDE platform: the parser definitions by language id.
package com.intellij.lang;

import java.util.HashMap;

public class LanguageParserDefinitions extends HashMap<String, ParserDefinition> {

    public static final LanguageParserDefinitions INSTANCE = new LanguageParserDefinitions();

    public ParserDefinition forLanguage(final Language language) {
        return get(language.getID());
    }
}
