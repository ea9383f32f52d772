// Stand-in for the IDE platform: an XML attribute's value.
package com.intellij.psi.xml;

import com.intellij.psi.PsiElement;

public record XmlAttributeValue(XmlAttribute getParent) implements PsiElement {
}
