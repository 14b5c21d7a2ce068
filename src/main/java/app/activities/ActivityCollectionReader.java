/*
 * Turns each list item into a ChildActivitiesQuery.ActivitiesByStudent. a() gives the item reader
 * a new ActivityReader bound to this object, and that reader then calls dataMapper's
 * activitiesByStudentMapper.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityCollectionReader implements n_2.b_2<ChildActivitiesQuery.ActivitiesByStudent> {
    public final ChildActivitiesQuery.Data.Mapper dataMapper;

    public ActivityCollectionReader(ChildActivitiesQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public ChildActivitiesQuery.ActivitiesByStudent a(n_2.a listItemReader) {
        return listItemReader.c(new ActivityReader(this));
    }
}
