// Stand-in for the IDE platform: a target that is not an element itself.
package com.intellij.pom;

import com.intellij.psi.PsiElement;

public interface PomTarget {

    // The element where the IDE shows the target.
    PsiElement getNavigationElement();
}
