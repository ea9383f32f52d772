// Stand-in for the IDE platform: a completion variant, equal by contents.
package com.intellij.codeInsight.lookup;

import javax.swing.Icon;

public record LookupElementBuilder(String lookupString, boolean isBold, Icon icon) {

    public static LookupElementBuilder create(final String lookupString) {
        return new LookupElementBuilder(lookupString, false, null);
    }

    public LookupElementBuilder bold() {
        return new LookupElementBuilder(lookupString, true, icon);
    }

    public LookupElementBuilder withIcon(final Icon icon) {
        return new LookupElementBuilder(lookupString, isBold, icon);
    }
}
