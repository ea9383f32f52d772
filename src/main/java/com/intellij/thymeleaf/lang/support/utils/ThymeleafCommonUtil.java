/*
 * Finds Thymeleaf attributes on tags and parses templates-expression attribute values into
 * expression files. getAttributeExpression checks the attribute name first, then parses the value
 * once per attribute key, then searches the parsed tree for the first element of the requested
 * class. Repeated lookups on one attribute therefore return the very same element objects.
 */
package com.intellij.thymeleaf.lang.support.utils;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlTag;
import com.intellij.thymeleaf.lang.ThymeleafExpressionsFileType;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThymeleafCommonUtil {

    /**
     * String.matches needs the whole name to match, so "th:insert" and "data-th-fragment" pass but
     * "th:text" and "th:inserted" do not.
     */
    private static final String TEMPLATES_EXPRESSION_ATTRIBUTE = "(th:|data-th-)(fragment|insert|replace|include)";

    // Each value is parsed once, so its expression's elements are the same every time
    private static final Map<XmlAttribute, PsiFile> EXPRESSIONS = new HashMap<>();

    private ThymeleafCommonUtil() {
    }

    /**
     * The tag's attribute "th:name", or else "data-th-name".
     */
    @Nullable
    public static XmlAttribute findThymeleafAttribute(@NotNull final XmlTag tag, @NotNull final String name) {
        // The th: form wins when a tag carries both forms.
        final XmlAttribute attribute = tag.getAttribute("th:" + name);
        return attribute != null ? attribute : tag.getAttribute("data-th-" + name);
    }

    /**
     * The element of the class in the attribute value's templates expression, if any.
     */
    @Nullable
    public static <T extends PsiElement> T getAttributeExpression(@NotNull final XmlAttribute attribute,
                                                                  @NotNull final Class<T> expressionClass) {
        // Other attributes return null before anything is parsed or cached.
        if (!attribute.getName().matches(TEMPLATES_EXPRESSION_ATTRIBUTE)) {
            return null;
        }
        // The value is read only on the first call for a key; later calls return the cached file.
        final PsiFile expression = EXPRESSIONS.computeIfAbsent(attribute, key ->
                PsiFileFactory.getInstance(key.getProject()).createFileFromText("_attribute.thymes",
                        ThymeleafExpressionsFileType.TEMPLATES_EXPRESSIONS, key.getValue(), key));
        // Searches all descendants in tree order. Asking for ThymesTemplateFragmentName in "header
        // :: main" finds main inside the name selector, and a value without "::" gives null.
        return PsiTreeUtil.findChildOfType(expression, expressionClass);
    }

}
