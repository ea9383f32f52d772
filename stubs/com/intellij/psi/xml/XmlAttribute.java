// Stand-in for the IDE platform: an XML attribute.
package com.intellij.psi.xml;

import com.intellij.psi.PsiElement;

public record XmlAttribute(XmlTag getParent, String getName, String getValue) implements PsiElement {

    public XmlAttributeValue getValueElement() {
        return new XmlAttributeValue(this);
    }

    @Override
    public String getText() {
        return getName + "=\"" + getValue + '"';
    }
}
