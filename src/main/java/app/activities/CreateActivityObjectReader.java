/*
 * Middle link in reading createActivities: it keeps the data mapper and, on each array read, gives
 * the array reader a CreateActivityFieldReader pointing back to itself.
 */
package app.activities;

public class CreateActivityObjectReader implements b.d.a.a.v.n_2.b_2 {
  public final CreateActivitiesMutation.CreateActivitiesData.CreateActivitiesDataMapper dataMapper;

  public CreateActivityObjectReader(CreateActivitiesMutation.CreateActivitiesData.CreateActivitiesDataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override
  public Object a(b.d.a.a.v.n_2.a arrayReader) {
    return arrayReader.c(new CreateActivityFieldReader(this));
  }
}
