// Stand-in for the IDE platform: a template read as XML (well-formed XHTML).
package com.intellij.psi.xml;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

public class XmlFile implements PsiFile {

    private final Project project;
    private final Path path;
    private final XmlTag rootTag;

    public XmlFile(final Project project, final Path path) {
        this.project = project;
        this.path = path;
        try {
            rootTag = new XmlTag(this, DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(path.toFile()).getDocumentElement());
        } catch (Exception e) {
            // A malformed file throws here, while the platform still parses it and marks the
            // errors in its tree.
            throw new IllegalArgumentException("Cannot read " + path + " as XML", e);
        }
    }

    @Override
    public Project getProject() {
        return project;
    }

    @Override
    public String getName() {
        return path.getFileName().toString();
    }

    @Override
    public PsiElement getParent() {
        return null;
    }

    @Override
    public PsiElement[] getChildren() {
        return new PsiElement[] {rootTag};
    }
}
