// Stand-in for the IDE platform: an XML tag.
package com.intellij.psi.xml;

import com.intellij.psi.PsiElement;
import com.intellij.psi.XmlRecursiveElementVisitor;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlTag implements PsiElement {

    private final PsiElement parent;
    private final Element element;
    private final List<XmlTag> subTags = new ArrayList<>();

    public XmlTag(final PsiElement parent, final Element element) {
        this.parent = parent;
        this.element = element;
        final NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element) {
                subTags.add(new XmlTag(this, (Element) nodes.item(i)));
            }
        }
    }

    public XmlAttribute getAttribute(final String name) {
        return element.hasAttribute(name) ? new XmlAttribute(this, name, element.getAttribute(name)) : null;
    }

    @Override
    public PsiElement getParent() {
        return parent;
    }

    @Override
    public PsiElement[] getChildren() {
        // Only sub-tags are children here; the platform's tag also has its attributes, text and
        // tokens as children.
        return subTags.toArray(new PsiElement[0]);
    }

    @Override
    public void accept(final XmlRecursiveElementVisitor visitor) {
        visitor.visitXmlTag(this);
    }
}
