/*
 * Second step of the activityLogs list read: a() sends the element reader to the one
 * ActivityLog.Mapper owned by the list reader's Data.Mapper.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogReader implements n_2.c<ActivityLogsQuery.ActivityLog> {
    public final ActivityLogListReader listReader;

    public ActivityLogReader(ActivityLogListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public ActivityLogsQuery.ActivityLog a(n_2 reader) {
        return listReader.dataMapper.activityLogFieldMapper.a(reader);
    }
}
