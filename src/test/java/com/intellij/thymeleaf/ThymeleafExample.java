/*
 * Command-line driver with two helpers that the test class reuses. main registers extensions,
 * prints the file types, and then, for each fragment reference in the template, prints the
 * expression text, its resolved target and its sorted completion strings. When a third argument is
 * given, it also renames each reference. references walks tags recursively and collects the
 * fragment-name reference from insert, replace and include attributes. describe turns a target
 * into "file attribute" text by climbing contexts.
 */
package com.intellij.thymeleaf;

import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiReference;
import com.intellij.psi.XmlRecursiveElementVisitor;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlTag;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateFragmentName;
import com.intellij.thymeleaf.lang.support.utils.ThymeleafCommonUtil;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Does the IDE's part: loads the plugin, opens a folder as the project and works the fragment
 * references in a template. Arguments: FOLDER TEMPLATE [NEW_NAME]
 */
public final class ThymeleafExample {

    public static void main(final String[] args) throws Exception {
        // Must come first: the file types printed next, and the parsing done for each attribute,
        // come from the registered plugin.xml extensions.
        PluginManager.loadPlugins();
        for (final FileType fileType : FileTypeManager.getInstance().getRegisteredFileTypes()) {
            System.out.println("file type: " + fileType.getName());
        }
        // args[0] is the project folder, and args[1] is a template path relative to it, e.g.
        // "page.html".
        final Project project = new Project(Paths.get(args[0]));
        for (final PsiReference reference : references(PsiManager.getInstance(project)
                .findFile(project.getBaseDir().findFileByRelativePath(args[1])))) {
            // The reference's element sits in the parsed expression file, so this text is the
            // attribute value alone, such as "header :: main".
            final PsiFile expression = reference.getElement().getContainingFile();
            // Variants are cast to LookupElementBuilder, and sorting makes the printed order
            // independent of the order in which they are produced.
            System.out.println(expression.getText() + " -> " + describe(reference.resolve()) + "\n    variants: "
                    + String.join(", ", Stream.of(reference.getVariants()).map(v -> ((LookupElementBuilder) v).lookupString()).sorted().toList()));
            if (args.length > 2) {
                // Renames in place; the same expression file is read again to show the new text.
                reference.handleElementRename(args[2]);
                System.out.println("    renamed: " + expression.getText());
            }
        }
    }

    static List<PsiReference> references(final PsiFile template) {
        final List<PsiReference> references = new ArrayList<>();
        template.accept(new XmlRecursiveElementVisitor() {
            @Override
            public void visitXmlTag(final XmlTag tag) {
                // Only attributes that use a fragment are searched; th:fragment definitions are
                // not.
                for (final String name : List.of("insert", "replace", "include")) {
                    final XmlAttribute attribute = ThymeleafCommonUtil.findThymeleafAttribute(tag, name);
                    // A value without "::", such as "header", has no fragment name and is skipped.
                    final ThymesTemplateFragmentName fragmentName = attribute == null ? null
                            : ThymeleafCommonUtil.getAttributeExpression(attribute, ThymesTemplateFragmentName.class);
                    if (fragmentName != null) {
                        references.add(fragmentName.getReference());
                    }
                }
                // Calling super keeps the walk going into nested tags.
                super.visitXmlTag(tag);
            }
        });
        return references;
    }

    // The template and attribute of a target: an id's value, or a fragment parsed from a value
    static String describe(final PsiElement target) {
        // A null target prints "nothing". The navigation element lets a fragment target start from
        // the fragment element that it points to.
        PsiElement element = target == null ? null : target.getNavigationElement();
        // Climbs contexts rather than parents. From an element in a parsed value, this crosses
        // from the expression file to its attribute, while an id value reaches its attribute
        // directly.
        while (element != null && !(element instanceof XmlAttribute)) {
            element = element.getContext();
        }
        // The attribute text includes its name and quoted value, e.g. header.html
        // th:fragment="main(title)".
        return element == null ? "nothing" : element.getContainingFile().getName() + " " + element.getText();
    }

}
