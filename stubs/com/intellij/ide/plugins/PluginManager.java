// Stand-in for the IDE platform: loads the plugins on the class path.
package com.intellij.ide.plugins;

import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.fileTypes.FileTypeFactory;
import com.intellij.openapi.fileTypes.FileTypeManager;

import java.net.URL;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class PluginManager {

    // Reads each META-INF/plugin.xml on the class path and registers the extensions that it names.
    public static void loadPlugins() throws Exception {
        for (final URL descriptor : Collections.list(PluginManager.class.getClassLoader().getResources("META-INF/plugin.xml"))) {
            final NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(descriptor.openStream()).getElementsByTagName("*");
            for (int i = 0; i < extensions.getLength(); i++) {
                final Element extension = (Element) extensions.item(i);
                // Only fileTypeFactory and lang.parserDefinition entries are acted on; the
                // platform registers every extension that a descriptor declares.
                if (extension.getTagName().equals("fileTypeFactory")) {
                    ((FileTypeFactory) instantiate(extension.getAttribute("implementation")))
                            .createFileTypes(FileTypeManager.getInstance()::add);
                } else if (extension.getTagName().equals("lang.parserDefinition")) {
                    LanguageParserDefinitions.INSTANCE.put(extension.getAttribute("language"),
                            (ParserDefinition) instantiate(extension.getAttribute("implementationClass")));
                }
            }
        }
    }

    private static Object instantiate(final String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
