package app.activity.create;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Leaf node holding a non-null date. getChildNode returns null.
 */
public final class DateNode extends ChildNodeBase {
  public final w.d.a.g_2 date;

  public DateNode(w.d.a.g_2 date) {
    super();
    Intrinsics.checkNotNullParameter(date, "date");
    this.date = date;
  }

  @Override
  public List<b.a.a.a.a.i.a.b_2> getChildNode() {
    return null;
  }
}
