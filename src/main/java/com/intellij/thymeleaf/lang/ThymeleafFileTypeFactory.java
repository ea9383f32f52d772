/*
 * Registers four Thymeleaf expression file types with the IDE by passing each constant from
 * ThymeleafExpressionsFileType to the supplied consumer.
 */
package com.intellij.thymeleaf.lang;

import com.intellij.openapi.fileTypes.FileTypeConsumer;
import com.intellij.openapi.fileTypes.FileTypeFactory;

import org.jetbrains.annotations.NotNull;

public class ThymeleafFileTypeFactory extends FileTypeFactory {

    /**
     * Each consume call registers exactly one type, so removing a line leaves that expression type
     * unknown to the IDE.
     */
    public void createFileTypes(final @NotNull FileTypeConsumer consumer) {
        consumer.consume(ThymeleafExpressionsFileType.EXPRESSIONS);
        consumer.consume(ThymeleafExpressionsFileType.TEMPLATES_EXPRESSIONS);
        consumer.consume(ThymeleafExpressionsFileType.EACH_EXPRESSIONS);
        consumer.consume(ThymeleafExpressionsFileType.URL_EXPRESSIONS);
    }

}
