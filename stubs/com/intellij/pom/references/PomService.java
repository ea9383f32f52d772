// Stand-in for the IDE platform: turns targets into elements, equal for equal targets.
package com.intellij.pom.references;

import com.intellij.openapi.project.Project;
import com.intellij.pom.PomTarget;
import com.intellij.psi.PsiElement;

public final class PomService {

    public static PsiElement convertToPsi(final Project project, final PomTarget target) {
        return new PomTargetPsiElement(project, target);
    }

    private record PomTargetPsiElement(Project getProject, PomTarget target) implements PsiElement {

        @Override
        public PsiElement getParent() {
            return null;
        }

        @Override
        public PsiElement getNavigationElement() {
            return target.getNavigationElement();
        }
    }
}
