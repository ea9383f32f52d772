// Stand-in for the IDE platform: the registered file types.
package com.intellij.openapi.fileTypes;

import java.util.LinkedHashSet;

public class FileTypeManager extends LinkedHashSet<FileType> {

    private static final FileTypeManager INSTANCE = new FileTypeManager();

    public static FileTypeManager getInstance() {
        return INSTANCE;
    }

    public FileType[] getRegisteredFileTypes() {
        return toArray(new FileType[0]);
    }
}
