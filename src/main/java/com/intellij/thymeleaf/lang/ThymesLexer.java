/*
 * Tokenizes text with one regex whose five alternative groups line up, in order, with the five
 * token types in TYPES. Each match becomes a leaf node, and ThymesParser consumes the resulting
 * list.
 */
package com.intellij.thymeleaf.lang;

import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import static com.intellij.thymeleaf.lang.psi.ThymesTypes.*;

/**
 * Splits a templates expression into white space, "::", '/', names and other single characters.
 */
public class ThymesLexer {

    /**
     * Alternatives are tried left to right, so "::" becomes one token before the catch-all can
     * take a lone ':'. Names stop at white space, ':', '/', parentheses, commas and '=', so
     * "main(title)" gives NAME, OPERATION, NAME, OPERATION.
     */
    private static final Pattern TOKEN = Pattern.compile("(\\s+)|(::)|(/)|([^\\s:/(),=]+)|(.)");
    private static final IElementType[] TYPES = {WHITE_SPACE, COLONCOLON, SLASH, NAME, OPERATION};

    @NotNull
    public static List<ASTNode> tokenize(@NotNull final CharSequence text) {
        final List<ASTNode> tokens = new ArrayList<>();
        final Matcher matcher = TOKEN.matcher(text);
        while (matcher.find()) {
            int group = 1;
            // Only one group matches; the loop finds its index, e.g. group 4 for "main", and
            // TYPES[3] is NAME.
            while (matcher.group(group) == null) {
                group++;
            }
            tokens.add(new ASTNode(TYPES[group - 1], matcher.group()));
        }
        return tokens;
    }

}
