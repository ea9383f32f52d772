// Stand-in for the IDE platform's annotations: a value that may be null.
package org.jetbrains.annotations;

public @interface Nullable {
}
