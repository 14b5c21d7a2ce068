/*
 * Leaf node that holds a non-null activity title; getChildNode returns null, so it has no
 * children.
 */
package app.activity.create;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTitleNode extends ChildNodeBase {
  public final String title;

  public ActivityTitleNode(String title) {
    super();
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
  }

  @Override
  public List<b.a.a.a.a.i.a.b_2> getChildNode() {
    return null;
  }
}
