/*
 * A DetailItem carrying only a string resource id, which defaults to R.string.created_by; equals
 * and hashCode depend on that id alone.
 */
package app.activity.detail;

import com.privivio.privivio.R;

public final class CreatedBySection implements DetailItem {
  public final int stringId;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CreatedBySection)) {
      return false;
    }
    if (this.stringId != ((CreatedBySection) obj).stringId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The id itself is the hash, which matches equals comparing only stringId.
    return this.stringId;
  }

  @Override
  public String toString() {
    return new StringBuilder().append("CreatedBySection(stringId=").append(this.stringId).append(')').toString();
  }

  public CreatedBySection(int i) {
    this.stringId = i;
  }

  public CreatedBySection() {
    this(R.string.created_by);
  }
}
