/*
 * Turns the lexer's token list into one tree under a given root type. parse decides the shape by
 * whether any "::" token exists, wraps recognized name tokens in composite nodes, and appends
 * every token it did not consume as a plain child. A single cursor, position, is shared by all
 * helpers: at peeks without moving, next consumes, and nextAs consumes and wraps one token. A
 * parser object is meant for one parse call, since position is never reset.
 */
package com.intellij.thymeleaf.lang;

import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import static com.intellij.thymeleaf.lang.psi.ThymesTypes.*;

/**
 * Builds a templates expression's tree: with a "::" a template selection, "header :: main" or
 * ":: main"; else a fragment definition, "main(title)", whose fragment is the name alone.
 */
public class ThymesParser {

    private final List<ASTNode> tokens;
    /**
     * Index of the next unconsumed token; it only moves forward.
     */
    private int position;

    public ThymesParser(@NotNull final List<ASTNode> tokens) {
        this.tokens = tokens;
    }

    @NotNull
    public ASTNode parse(@NotNull final IElementType root) {
        final List<ASTNode> children = new ArrayList<>();
        // Leading white space stays a direct child of the root, ahead of the expression node.
        if (at(WHITE_SPACE)) {
            children.add(next());
        }
        // Scans all tokens rather than from position, so a "::" anywhere in the text picks the
        // selection form. That is also why the "::" loop in parseTemplateSelection must end.
        if (tokens.stream().anyMatch(token -> token.getElementType() == COLONCOLON)) {
            children.add(parseTemplateSelection());
        } else if (at(NAME)) {
            // Without "::", only the first name is wrapped, e.g. main in "main(title)". Empty text
            // adds nothing and gives a root with no children.
            children.add(nextAs(TEMPLATE_FRAGMENT));
        }
        // Leftovers such as "(title)" are kept, so the root's text equals the input text.
        children.addAll(tokens.subList(position, tokens.size()));
        return new ASTNode(root, children);
    }

    @NotNull
    private ASTNode parseTemplateSelection() {
        final List<ASTNode> path = new ArrayList<>();
        // A slash is taken only after a name, so "fragments/nav" yields names fragments and nav
        // with the slash between them. A leading '/' stays outside the path and falls to the loop
        // below.
        while (at(NAME) || at(SLASH) && !path.isEmpty()) {
            path.add(at(NAME) ? nextAs(TEMPLATE_NAME) : next());
        }
        final List<ASTNode> children = new ArrayList<>();
        if (!path.isEmpty()) {
            children.add(new ASTNode(PATH_TEMPLATE_SELECTOR, path));
        }
        // Stray tokens before "::", e.g. white space in "header :: main", become plain children.
        // The loop ends because parse checked that a "::" lies ahead.
        while (!at(COLONCOLON)) {
            children.add(next());
        }
        // Consumes the "::" itself.
        children.add(next());
        if (at(WHITE_SPACE)) {
            children.add(next());
        }
        // Only a directly following name, after optional white space, becomes the fragment name;
        // "#top" counts as a name because '#' is a name character.
        if (at(NAME)) {
            children.add(nextAs(TEMPLATE_FRAGMENT_NAME));
        }
        // A template path makes a template name selector with the fragment name after it
        return new ASTNode(TEMPLATE_SELECTION_EXPRESSION,
                path.isEmpty() ? children : List.of(new ASTNode(TEMPLATE_NAME_SELECTOR_EXPRESSION, children)));
    }

    /**
     * Past the end it returns false, so the loops on names and slashes stop on exhausted input.
     */
    private boolean at(@NotNull final IElementType type) {
        return position < tokens.size() && tokens.get(position).getElementType() == type;
    }

    @NotNull
    private ASTNode next() {
        return tokens.get(position++);
    }

    @NotNull
    private ASTNode nextAs(@NotNull final IElementType type) {
        // Wraps the consumed leaf as the only child of a new node of the given type.
        return new ASTNode(type, List.of(next()));
    }

}
