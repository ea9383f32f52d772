// Stand-in for the IDE platform's annotations: a value that is never null.
package org.jetbrains.annotations;

public @interface NotNull {
}
