/*
 * Builds an ActivityDetailsQuery.Log by passing the reader to logMapper, reached through the outer
 * field of the held LogFieldMapper, and returns that result unchanged.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogDataReader implements n_2.c<ActivityDetailsQuery.Log> {
    public final ActivityDetailsQuery.Activity.Mapper.LogFieldMapper mapper;

    public ActivityLogDataReader(ActivityDetailsQuery.Activity.Mapper.LogFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ActivityDetailsQuery.Log a(n_2 reader) {
        return mapper.outer.logMapper.a(reader);
    }
}
