// Stand-in for the IDE platform: finds elements above and below an element.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

import java.util.Arrays;
import java.util.List;

public final class PsiTreeUtil {

    // The nearest above the element
    public static <T extends PsiElement> T getParentOfType(final PsiElement element, final Class<T> aClass) {
        PsiElement parent = element.getParent();
        while (parent != null && !aClass.isInstance(parent)) {
            parent = parent.getParent();
        }
        return aClass.cast(parent);
    }

    public static <T extends PsiElement> List<T> getChildrenOfTypeAsList(final PsiElement element, final Class<T> aClass) {
        return Arrays.stream(element.getChildren()).filter(aClass::isInstance).map(aClass::cast).toList();
    }

    // The first below the element, depth first
    public static <T extends PsiElement> T findChildOfType(final PsiElement element, final Class<T> aClass) {
        for (final PsiElement child : element.getChildren()) {
            final T found = aClass.isInstance(child) ? aClass.cast(child) : findChildOfType(child, aClass);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
