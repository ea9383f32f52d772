// Stand-in for the IDE platform: hands a plugin's file types to the IDE.
package com.intellij.openapi.fileTypes;

public abstract class FileTypeFactory {

    public abstract void createFileTypes(FileTypeConsumer consumer);
}
