/*
 * Node that holds a non-null threeten LocalDateTime; getChildNode returns null, so it has no
 * children.
 */
package app.activity.create;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateNode extends ChildNodeBase {
  public final org.threeten.bp.LocalDateTime date;

  public DateNode(org.threeten.bp.LocalDateTime date) {
    super();
    Intrinsics.checkNotNullParameter(date, "date");
    this.date = date;
  }

  @Override
  public List<b.a.a.a.a.i.a.b_2> getChildNode() {
    return null;
  }
}
