/*
 * Reads one element of the ActivitiesGroupedByClassAndStudent list for
 * TableActivitiesQuery.Data.Mapper. a() wraps this object in a new ActivityFieldReader, so the
 * element is built by dataMapper.activitiesGroupedMapper.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityListReader implements n_2.b_2<TableActivitiesQuery.ActivitiesGroupedByClassAndStudent> {
    public final TableActivitiesQuery.Data.Mapper dataMapper;

    public ActivityListReader(TableActivitiesQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public TableActivitiesQuery.ActivitiesGroupedByClassAndStudent a(n_2.a listItemReader) {
        return listItemReader.c(new ActivityFieldReader(this));
    }
}
