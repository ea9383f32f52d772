// Stand-in for the IDE platform: a language, known by its id.
package com.intellij.lang;

public record Language(String getID) {
}
