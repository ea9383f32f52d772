// Stand-in for the IDE platform: a file or folder on disk.
package com.intellij.openapi.vfs;

import java.nio.file.Files;
import java.nio.file.Path;

public record VirtualFile(Path toNioPath) {

    public VirtualFile findFileByRelativePath(final String relativePath) {
        final Path file = toNioPath.resolve(relativePath);
        return Files.exists(file) ? new VirtualFile(file) : null;
    }
}
