/*
 * Builds a ChildActivitiesQuery.Activity by handing the reader to the activityMapper on the outer
 * object of the held ItemFieldMapper. It adds no logic of its own.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogActivityReader implements n_2.c<ChildActivitiesQuery.Activity> {
    public final ChildActivitiesQuery.ActivityLogs.Mapper.ItemFieldMapper mapper;

    public ActivityLogActivityReader(ChildActivitiesQuery.ActivityLogs.Mapper.ItemFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ChildActivitiesQuery.Activity a(n_2 reader) {
        return mapper.outer.activityMapper.a(reader);
    }
}
