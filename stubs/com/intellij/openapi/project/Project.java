// Stand-in for the IDE platform: a project, opened on a folder.
package com.intellij.openapi.project;

import com.intellij.openapi.vfs.VirtualFile;

import java.nio.file.Path;

public record Project(VirtualFile getBaseDir) {

    public Project(final Path folder) {
        this(new VirtualFile(folder));
    }
}
