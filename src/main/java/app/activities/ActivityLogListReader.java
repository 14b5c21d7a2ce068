/*
 * Reads each element of the activityLogs list for ActivityLogsQuery.Data.Mapper. a() wraps this
 * object in a new ActivityLogReader, so every element is mapped by
 * dataMapper.activityLogFieldMapper.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogListReader implements n_2.b_2<ActivityLogsQuery.ActivityLog> {
    public final ActivityLogsQuery.Data.Mapper dataMapper;

    public ActivityLogListReader(ActivityLogsQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public ActivityLogsQuery.ActivityLog a(n_2.a listItemReader) {
        return listItemReader.c(new ActivityLogReader(this));
    }
}
