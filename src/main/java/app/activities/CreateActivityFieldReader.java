/*
 * Per-element step in reading the createActivities list: each element is handed to the
 * CreateActivity.Mapper held by the owning data mapper.
 */
package app.activities;

public class CreateActivityFieldReader implements b.d.a.a.v.n_2.c {
  public final CreateActivityObjectReader objectReader;

  public CreateActivityFieldReader(CreateActivityObjectReader objectReader) {
    this.objectReader = objectReader;
  }

  @Override
  public Object a(b.d.a.a.v.n_2 reader) {
    return objectReader.dataMapper.createActivityFieldMapper.a(reader);
  }
}
