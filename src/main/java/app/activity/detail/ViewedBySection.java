/*
 * Header entry for the viewed-by part of a detail list, identified only by its name, which
 * defaults to the class name; two sections with the same name are equal.
 */
package app.activity.detail;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ViewedBySection implements DetailItem {
    public final String name;

    // Bit 1 of mask selects the default name (this class's name).
    public ViewedBySection(String name, int mask) {
        String resolved;
        if ((mask & 1) != 0) {
            // Gives the fully qualified class name, so every section built with the default has
            // the same name and all of them are equal.
            resolved = ViewedBySection.class.getName();
            Intrinsics.checkNotNullExpressionValue(resolved, "ViewedBySection::class.java.name");
        } else {
            resolved = name;
        }
        // With mask bit 1 clear and a null name, this check throws.
        Intrinsics.checkNotNullParameter(resolved, "name");
        this.name = resolved;
    }

    public ViewedBySection() {
        this(null, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewedBySection)) return false;
        ViewedBySection other = (ViewedBySection) o;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.finish(StringBuilders.create("ViewedBySection(name="), this.name, ')');
    }
}
