/*
 * A DetailItem whose identity is one non-null name string. The no-argument constructor uses the
 * class's fully qualified name, so all instances built that way are equal to each other.
 */
package app.activity.detail;

import kotlin.jvm.internal.Intrinsics;

public final class EditedBySection implements DetailItem {
  public final String name;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EditedBySection)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, ((EditedBySection) obj).name)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // No null check is needed because the constructor never stores a null name.
    return this.name.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder().append("EditedBySection(name=").append(this.name).append(')').toString();
  }

  /**
   * Bit 0 of i picks the default: when set, str is ignored and the class name is used; when clear,
   * str must be non-null or checkNotNullParameter fails. Example: (null, 1) gives the name
   * app.activity.detail.EditedBySection.
   */
  public EditedBySection(String str, int i) {
    String name;
    if ((i & 1) != 0) {
      name = EditedBySection.class.getName();
      Intrinsics.checkNotNullExpressionValue(name, "EditedBySection::class.java.name");
    } else {
      name = str;
    }
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
  }

  public EditedBySection() {
    this(null, 1);
  }
}
