/*
 * JUnit tests run the plugin against the templates folder. page.html holds the referring
 * expressions; header.html and fragments/nav.html hold the targets. Each test looks up a reference
 * by the exact text of its expression through ThymeleafExample.references, so page.html must keep
 * those expressions verbatim. The renamed helper applies a rename and then rereads the expression
 * file's text, which shows that edits land in place.
 */
package com.intellij.thymeleaf;

import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiReference;

import icons.ThymeleafIcons;

import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.intellij.thymeleaf.ThymeleafExample.describe;
import static com.intellij.thymeleaf.lang.ThymeleafExpressionsFileType.*;
import static org.junit.jupiter.api.Assertions.*;

class ThymeleafPluginTest {

    // Each test reads the templates anew, so its renames stay its own
    private final Project project = new Project(Paths.get("src/test/resources/templates"));

    @BeforeAll
    static void loadPlugin() throws Exception {
        // Runs once for the class, before any test parses an expression.
        PluginManager.loadPlugins();
    }

    private PsiFile template(final String path) {
        // Paths are relative to the templates folder, e.g. "fragments/nav.html".
        return PsiManager.getInstance(project).findFile(project.getBaseDir().findFileByRelativePath(path));
    }

    // The fragment reference in page.html's templates expression of this text
    private PsiReference reference(final String expression) {
        // The text must match exactly, spaces included; orElseThrow fails the test when no
        // expression matches.
        return ThymeleafExample.references(template("page.html")).stream()
                .filter(reference -> expression(reference).getText().equals(expression)).findFirst().orElseThrow();
    }

    private static PsiFile expression(final PsiReference reference) {
        return reference.getElement().getContainingFile();
    }

    private static String renamed(final PsiReference reference, final String newName) {
        final PsiFile expression = expression(reference);
        // The rename changes the tree under the expression file, so the text read next reflects
        // it.
        reference.handleElementRename(newName);
        return expression.getText();
    }

    @Test
    void pluginXmlRegistersTheFourExpressionFileTypes() {
        final List<FileType> registered = List.of(FileTypeManager.getInstance().getRegisteredFileTypes());
        // List equality checks both which types are registered and their order; any extra type
        // fails it.
        assertEquals(List.of(EXPRESSIONS, TEMPLATES_EXPRESSIONS, EACH_EXPRESSIONS, URL_EXPRESSIONS), registered);
        // Names come from each language's ID, so they must all differ.
        assertEquals(4, registered.stream().map(FileType::getName).distinct().count());
    }

    @Test
    void aFragmentNameResolvesCompletesAndRenames() {
        final PsiReference reference = reference("header :: main");
        // The h1's th:fragment="main" comes later, but inside the matching tag, so it is passed over
        assertEquals("header.html th:fragment=\"main(title)\"", describe(reference.resolve()));
        // isReferenceTo must agree with resolve for the resolved target.
        assertTrue(reference.isReferenceTo(reference.resolve()));
        // The range covers "main" alone, offsets 0 to 4, within the fragment-name element.
        assertEquals(new TextRange(0, 4), reference.getRangeInElement());
        // The expected variants are the ids and fragments of header.html: "#top" for an id, and
        // definitions with and without parameters. Each is bold with the shared icon, and they are
        // compared as sets, so order is ignored.
        assertEquals(Stream.of("#top", "main(title)", "main", "copy", "copy(year)")
                        .map(name -> LookupElementBuilder.create(name).bold().withIcon(ThymeleafIcons.Thymeleaf))
                        .collect(Collectors.toSet()), Set.of(reference.getVariants()));
        // Only the name changes; "header :: " stays.
        assertEquals("header :: footer", renamed(reference, "footer"));
        // A second expression on the page renames on its own, unaffected by the first rename.
        assertEquals("header :: ft", renamed(reference("header :: copy"), "ft"));
    }

    @Test
    void idReferencesFindIdsAndKeepTheirHashWhenRenamed() {
        final PsiReference reference = reference("header :: #top");
        // The '#' marks an id, so the target is the id attribute, and a rename replaces "top" but
        // keeps the '#'.
        assertEquals("header.html id=\"top\"", describe(reference.resolve()));
        assertEquals("header :: #footer", renamed(reference, "footer"));
    }

    @Test
    void resolvesInTheSameTemplateAlongPathsAndToTheLastMatch() {
        // With no template path, the search stays in page.html itself.
        assertEquals("page.html th:fragment=\"local\"", describe(reference(":: local").resolve()));
        // A path of two names resolves the template at fragments/nav.html.
        assertEquals("nav.html th:fragment=\"links\"", describe(reference("fragments/nav :: links").resolve()));
        // copy is defined more than once in header.html, as the variants show, and the last
        // definition, a data-th-fragment, wins.
        assertEquals("header.html data-th-fragment=\"copy(year)\"", describe(reference("header :: copy").resolve()));
    }

    @Test
    void unknownTemplatesAndFragmentsResolveToNothing() {
        // A known template without that fragment gives null, and so does an unknown template.
        assertNull(reference("header :: missing").resolve());
        assertNull(reference("nowhere :: main").resolve());
        // An unknown template offers no variants either.
        assertEquals(0, reference("nowhere :: main").getVariants().length);
    }

    @Test
    void bindingToAFileRenamesToItsNameAndToAnythingElseChangesNothing() {
        final PsiReference reference = reference("header :: main");
        final PsiFile expression = expression(reference);
        final PsiElement tag = template("header.html").getChildren()[0];
        // Binding to something that is not a file returns the reference's own element and leaves
        // the text unchanged.
        assertSame(reference.getElement(), reference.bindToElement(tag));
        // Binding to a file puts in the file's full name, extension included.
        reference.bindToElement(template("fragments/nav.html"));
        assertEquals("header :: nav.html", expression.getText());
    }

    @Test
    void onlyReferencesThroughAPathOfSeveralNamesAreSoft() {
        // Only a path of more than one name makes the reference soft; a single template name or no
        // path does not.
        assertTrue(reference("fragments/nav :: links").isSoft());
        assertFalse(reference("header :: main").isSoft());
        assertFalse(reference(":: local").isSoft());
    }

}
