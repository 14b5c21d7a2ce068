/*
 * Keeps an ActivitiesByClassQuery.Data2.DataMapper and answers an array read by giving the array
 * reader an ItemFieldReader bound to itself.
 */
package app.activities;

public class ItemObjectReader implements b.d.a.a.v.n_2.b_2 {
  public final ActivitiesByClassQuery.Data2.DataMapper mapper;

  public ItemObjectReader(ActivitiesByClassQuery.Data2.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object a(b.d.a.a.v.n_2.a arrayReader) {
    return arrayReader.c(new ItemFieldReader(this));
  }
}
