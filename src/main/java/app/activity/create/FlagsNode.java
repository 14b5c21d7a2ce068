/*
 * Leaf node carrying two boolean flags, selectable and visible; getChildNode returns null.
 */
package app.activity.create;

import java.util.List;

public final class FlagsNode extends ChildNodeBase {
  public final boolean isSelectable;
  public final boolean isVisible;

  public FlagsNode(boolean isSelectable, boolean isVisible) {
    this.isSelectable = isSelectable;
    this.isVisible = isVisible;
  }

  @Override
  public List<b.a.a.a.a.i.a.b_2> getChildNode() {
    return null;
  }
}
