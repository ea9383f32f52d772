// Stand-in for the IDE platform: takes the file types of a factory.
package com.intellij.openapi.fileTypes;

public interface FileTypeConsumer {

    void consume(FileType fileType);
}
