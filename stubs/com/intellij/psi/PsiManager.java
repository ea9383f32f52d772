// Stand-in for the IDE platform: reads each template of a project once, as XmlFile.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.xml.XmlFile;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public record PsiManager(Project project, Map<Path, PsiFile> files) {

    private static final Map<Project, PsiManager> INSTANCES = new IdentityHashMap<>();

    public static PsiManager getInstance(final Project project) {
        return INSTANCES.computeIfAbsent(project, key -> new PsiManager(key, new HashMap<>()));
    }

    public PsiFile findFile(final VirtualFile file) {
        // Every path is read as an XmlFile here, whatever its file type, unlike the platform.
        return files.computeIfAbsent(file.toNioPath(), path -> new XmlFile(project, path));
    }
}
