/*
 * On each a() call, wraps itself in a new ActivityResultFieldReader, passes that to reader.c, and
 * casts what comes back to UpdateActivitiesMutation.UpdateActivity.
 */
package app.activities;

public class ActivityResultMapper implements b.d.a.a.v.n_2.b_2 {

    public final UpdateActivitiesMutation.Data.UpdateActivitiesDataMapper dataMapperFactory;

    public ActivityResultMapper(UpdateActivitiesMutation.Data.UpdateActivitiesDataMapper dataMapperFactory) {
        this.dataMapperFactory = dataMapperFactory;
    }

    @Override
    public Object a(b.d.a.a.v.n_2.a reader) {
        return (UpdateActivitiesMutation.UpdateActivity) reader.c(new ActivityResultFieldReader(this));
    }
}
