/*
 * Finishes the read of one grouped-activities entry. a() passes the reader straight to
 * listReader.dataMapper.activitiesGroupedMapper and returns whatever that mapper builds.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityFieldReader implements n_2.c<TableActivitiesQuery.ActivitiesGroupedByClassAndStudent> {
    public final ActivityListReader listReader;

    public ActivityFieldReader(ActivityListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public TableActivitiesQuery.ActivitiesGroupedByClassAndStudent a(n_2 reader) {
        return listReader.dataMapper.activitiesGroupedMapper.a(reader);
    }
}
