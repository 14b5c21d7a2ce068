/*
 * Builds one ChildActivitiesQuery.ActivityLog per call by passing the reader to activityLogMapper,
 * reached through the outer field of the held ListFieldMapper. It does nothing else.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogListFieldReader implements n_2.c<ChildActivitiesQuery.ActivityLog> {
    public final ChildActivitiesQuery.ActivityLogs.Mapper.ListFieldMapper mapper;

    public ActivityLogListFieldReader(ChildActivitiesQuery.ActivityLogs.Mapper.ListFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ChildActivitiesQuery.ActivityLog a(n_2 reader) {
        return mapper.outer.activityLogMapper.a(reader);
    }
}
