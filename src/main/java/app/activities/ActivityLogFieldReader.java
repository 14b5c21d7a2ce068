/*
 * Builds a TableActivitiesQuery.Activity1 by handing the reader to activityMapper on the outer
 * object of the held ActivityFieldMapper, and returns its result directly.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogFieldReader implements n_2.c<TableActivitiesQuery.Activity1> {
    public final TableActivitiesQuery.ActivityNode.Mapper.ActivityFieldMapper mapper;

    public ActivityLogFieldReader(TableActivitiesQuery.ActivityNode.Mapper.ActivityFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TableActivitiesQuery.Activity1 a(n_2 reader) {
        return mapper.outer.activityMapper.a(reader);
    }
}
