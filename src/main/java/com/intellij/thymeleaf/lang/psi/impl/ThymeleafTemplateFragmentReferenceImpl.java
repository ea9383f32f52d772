/*
 * Makes a Thymeleaf template-fragment selector act as its own reference. It resolves the fragment
 * name against an XML template file, offers completion variants and rewrites itself on rename.
 * getTemplateFile picks the target file: the containing template when no template name is given,
 * otherwise the file resolved from the last template name in the path selector. resolve and
 * getVariants both walk that file's tags with a recursive visitor, and a leading "#" switches
 * matching from the Thymeleaf fragment attribute to the plain id attribute.
 */
package com.intellij.thymeleaf.lang.psi.impl;

import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.pom.references.PomService;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.PsiReference;
import com.intellij.psi.XmlRecursiveElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.thymeleaf.lang.ThymeleafExpressionsFileType;
import com.intellij.thymeleaf.lang.ThymeleafPsiFile;
import com.intellij.thymeleaf.lang.psi.ThymeleafTemplateFragmentReference;
import com.intellij.thymeleaf.lang.psi.ThymesElExpression;
import com.intellij.thymeleaf.lang.psi.ThymesPathTemplateSelector;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateFragment;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateName;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateNameSelectorExpression;
import com.intellij.thymeleaf.lang.psi.ThymesTemplateSelectionExpression;
import com.intellij.thymeleaf.lang.support.utils.ThymeleafCommonUtil;
import com.intellij.util.ArrayUtil;
import com.intellij.util.Function;
import com.intellij.util.IncorrectOperationException;
import com.intellij.util.containers.ContainerUtil;

import icons.ThymeleafIcons;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link ThymeleafTemplateFragmentReference} implementation.
 */
public abstract class ThymeleafTemplateFragmentReferenceImpl extends ThymeleafPsiCompositeElementImpl
                                                             implements ThymeleafTemplateFragmentReference {

    /**
     * Finds the Thymeleaf "fragment" attribute through ThymeleafCommonUtil; used for names that do
     * not start with '#'.
     */
    private static final Function<XmlTag, XmlAttribute> FRAGMENT =
            tag -> ThymeleafCommonUtil.findThymeleafAttribute(tag, "fragment");

    /**
     * Plain id attribute, used for names starting with '#': "#main" is matched against id="main".
     */
    private static final Function<XmlTag, XmlAttribute> ID_REF =
            tag -> tag.getAttribute("id");


    public ThymeleafTemplateFragmentReferenceImpl(@NotNull final ASTNode node) {
        super(node);
    }


    /**
     * The element is its own reference, so getElement and getReference both return this.
     */
    @Override
    @NotNull
    public PsiElement getElement() {
        return this;
    }

    @Override
    public PsiReference getReference() {
        return this;
    }


    @Override
    @NotNull
    public TextRange getRangeInElement() {
        // The range covers the whole element text, relative to its own start: an element spanning
        // offsets 40 to 45 gives the range 0 to 5.
        final TextRange elementTextRange = getTextRange();
        return new TextRange(0, elementTextRange.getEndOffset() - elementTextRange.getStartOffset());
    }

    @Override
    @NotNull
    public String getCanonicalText() {
        return getText();
    }

    /**
     * Keeps a leading '#' from the current text, so renaming "#main" to "header" produces
     * "#header" and the reference still matches id attributes.
     */
    public PsiElement handleElementRename(@NotNull final String newElementName) throws IncorrectOperationException {

        String newName = newElementName;
        if (getText().startsWith("#")) {
            newName = "#" + newName;
        }

        final ThymeleafTemplateFragmentReference newFragmentReference =
                createTemplateFragmentReference(newName, getProject());
        // The parsed reference replaces this element in the tree, and the new element is returned;
        // if parsing gave no reference, this element stays unchanged.
        if (newFragmentReference != null) {
            return replace(newFragmentReference);
        }
        return this;

    }

    @Nullable
    private static ThymeleafTemplateFragmentReference createTemplateFragmentReference(
            @NotNull final String name, @NotNull final Project project) {

        /* This cast is safe, as we know we are passing a Thymes file => ThymeleafPsiFile */
        final ThymeleafPsiFile psiFile =
                (ThymeleafPsiFile) PsiFileFactory.getInstance(project).createFileFromText(
                        "_dummy.thymes",
                        ThymeleafExpressionsFileType.TEMPLATES_EXPRESSIONS,
                        "foo::" + name);

        // The dummy text is "foo::" plus the name, so the name starts at offset 5: for
        // "foo::#main" that is the '#'. The leaf there should have the
        // fragment reference as its parent. If nothing or something else is found, null is
        // returned and the caller leaves the element unchanged.
        final PsiElement deepestElement = psiFile.findElementAt(5);
        if (deepestElement != null) {
            PsiElement element = deepestElement.getParent();
            if (element instanceof ThymeleafTemplateFragmentReference) {
                return (ThymeleafTemplateFragmentReference) element;
            }
        }
        return null;

    }

    /**
     * Binding to a file reuses the rename path with the file's name, so the '#' handling in
     * handleElementRename applies here too.
     */
    public PsiElement bindToElement(@NotNull final PsiElement element) throws IncorrectOperationException {
        if (element instanceof PsiFile) {
            // Binding to a file renames this reference to the file's name. Any other element
            // leaves this reference untouched, and it is returned.
            return handleElementRename(((PsiFile) element).getName());
        }
        return this;
    }

    /**
     * Compares the given element with the result of a fresh resolve; when nothing resolves, equals
     * against null yields false.
     */
    public boolean isReferenceTo(@NotNull final PsiElement element) {
        final PsiElement resolved = resolve();
        return element.equals(resolved);
    }

    @NotNull
    public Object[] getVariants() {

        // Variants from every tag in the target file are gathered here; if no template file is
        // found the returned array is empty.
        final Set<LookupElementBuilder> results = ContainerUtil.newHashSet();

        final XmlFile templateFile = getTemplateFile();
        if (templateFile != null) {

            templateFile.accept(new XmlRecursiveElementVisitor() {
                @Override
                public void visitXmlTag(final XmlTag tag) {
                    // A tag with both an id and a fragment attribute contributes two variants, the
                    // id one prefixed with '#'.
                    addLookupElement(ID_REF.fun(tag), "#");
                    addLookupElement(FRAGMENT.fun(tag), "");
                    super.visitXmlTag(tag);
                }
                private void addLookupElement(@Nullable final XmlAttribute attribute, final String prefix) {
                    // Attributes that are absent or have an empty value add nothing.
                    if (attribute != null && StringUtil.isNotEmpty(attribute.getValue())) {
                        results.add(LookupElementBuilder.create(prefix + attribute.getValue())
                                .bold().withIcon(ThymeleafIcons.Thymeleaf));
                    }
                }
            });

        }
        return ArrayUtil.toObjectArray(results);

    }

    /**
     * The reference is soft only inside a name-selector expression whose path selector lists more
     * than one template name; in IntelliJ a soft reference that fails to resolve is not flagged as
     * an error.
     */
    @Override
    public boolean isSoft() {

        final PsiElement element = getElement();

        final ThymesTemplateNameSelectorExpression nameSelectorExpression =
                PsiTreeUtil.getParentOfType(element, ThymesTemplateNameSelectorExpression.class);

        if (nameSelectorExpression != null) {

            final ThymesPathTemplateSelector templateSelector = nameSelectorExpression.getPathTemplateSelector();
            return templateSelector != null && !isSimpleSelector(templateSelector);

        }

        return false;

    }


    public boolean isSimpleSelector(@NotNull final ThymesPathTemplateSelector templateSelector) {
        // In the case of a fragment name, there MUST be only one template name involved, otherwise it doesn't make sense
        return templateSelector.getTemplateNameList().size() == 1;
    }

    @Override
    public PsiElement resolve() {

        final String fragmentName = getText();
        final XmlFile templateFile = getTemplateFile();

        if (templateFile != null) {
            // The '#' is stripped only when something follows it, so "#main" is looked up as
            // "main", while a bare "#" is kept whole and is still matched against id attributes.
            final String fragmentRef = (fragmentName.startsWith("#") && fragmentName.length() > 1)? fragmentName.substring(1) : fragmentName;
            return resolveTemplateFragment(templateFile, fragmentRef,
                    fragmentName.startsWith("#")? ID_REF : FRAGMENT);
        }

        return null;

    }


    /**
     * Visits every tag in the file. When the attribute parses to a template fragment expression,
     * the expression text is compared and a PSI element wrapping a POM target is stored. Otherwise
     * the raw attribute value is compared and its value element is stored. A later match
     * overwrites an earlier one, so the last match in document order wins.
     */
    @Nullable
    private static PsiElement resolveTemplateFragment(
                                        @NotNull final XmlFile file,
                                        @NotNull final String fragmentId,
                                        final Function<XmlTag,XmlAttribute> findAttribute) {

        final Ref<PsiElement> result = new Ref<>();
        file.accept(new XmlRecursiveElementVisitor() {
            @Override
            public void visitXmlTag(final XmlTag xmlTag) {
                final XmlAttribute fragmentAttribute = findAttribute.fun(xmlTag);
                if (fragmentAttribute != null) {
                    final ThymesTemplateFragment fragmentExpr = ThymeleafCommonUtil.getAttributeExpression(fragmentAttribute, ThymesTemplateFragment.class);
                    if (fragmentExpr != null) {
                        if (fragmentId.equals(fragmentExpr.getText())) {
                            result.set(PomService.convertToPsi(xmlTag.getProject(), new ThymeleafFragmentPomTarget(fragmentExpr)));
                            // Returning here skips only this tag's children; the visitor still
                            // moves on to the following tags.
                            return;
                        }
                    } else if (fragmentId.equals(fragmentAttribute.getValue())) {
                        result.set(fragmentAttribute.getValueElement());
                    }
                }
                super.visitXmlTag(xmlTag);
            }
        });
        return result.get();
    }


    @Nullable
    public XmlFile getTemplateFile() {

        // Works only inside a template selection expression; anywhere else the method returns
        // null.
        final PsiElement element = getElement();

        final ThymesTemplateSelectionExpression selectionExpression =
                PsiTreeUtil.getParentOfType(element, ThymesTemplateSelectionExpression.class);

        if (selectionExpression != null) {

            final ThymesTemplateNameSelectorExpression nameSelectorExpression =
                    findThymesTemplateNameSelectorExpression(selectionExpression);

            // With no name selector the fragment belongs to the current template, so the original
            // containing file is used when it is an XML file.
            if (nameSelectorExpression == null) {
                // The fragment refers to the template itself (no template name given)
                final PsiFile file = ThymeleafTemplateNameReferenceImpl.getOriginalContainingFile(getContainingFile());
                return file instanceof XmlFile ? (XmlFile) file : null;
            }

            final ThymesPathTemplateSelector pathTemplateSelector = nameSelectorExpression.getPathTemplateSelector();
            if (pathTemplateSelector != null) {

                final List<ThymesTemplateName> list = pathTemplateSelector.getTemplateNameList();
                // A path selector with no template names has nothing to resolve against.
                if (list.isEmpty()) {
                    return null;
                }

                // The last template name decides the file: with names "a" and "b" in the selector,
                // the file that "b" resolves to is searched.
                final ThymesTemplateName templateName = list.get(list.size() - 1);
                if (templateName != null) {
                    final PsiElement templateFile = templateName.resolve();
                    // Template names that resolve to something other than an XML file give null.
                    if (templateFile instanceof XmlFile) {
                        return (XmlFile) templateFile;
                    }
                }

            }

        }

        return null;

    }


    /*
     * Returns the first template name selector among the expression's EL expressions, if any.
     */
    @Nullable
    private static ThymesTemplateNameSelectorExpression findThymesTemplateNameSelectorExpression(
                                                                    final ThymesTemplateSelectionExpression expression) {
        // Scans in list order and returns the first match, so any later name selectors are
        // ignored.
        final List<ThymesElExpression> expressions = expression.getElExpressionList();
        for (final ThymesElExpression elExpression : expressions) {
            if (elExpression instanceof ThymesTemplateNameSelectorExpression) {
                return (ThymesTemplateNameSelectorExpression) elExpression;
            }
        }
        return null;
    }


}
