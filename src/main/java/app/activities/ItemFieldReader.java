/*
 * Reads one list element by delegating to activitiesByClassMapper, reached through the
 * ItemObjectReader it was built with.
 */
package app.activities;

public class ItemFieldReader implements b.d.a.a.v.n_2.c {
  public final ItemObjectReader objectReader;

  public ItemFieldReader(ItemObjectReader objectReader) {
    this.objectReader = objectReader;
  }

  @Override
  public Object a(b.d.a.a.v.n_2 reader) {
    return objectReader.mapper.activitiesByClassMapper.a(reader);
  }
}
