/*
 * Builds a single TableActivitiesQuery.User per call, even though it is created from the
 * ActivityCollection mapper's UserListFieldMapper, by delegating to that outer object's
 * userMapper.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class UserListReader implements n_2.c<TableActivitiesQuery.User> {
    public final TableActivitiesQuery.ActivityCollection.Mapper.UserListFieldMapper mapper;

    public UserListReader(TableActivitiesQuery.ActivityCollection.Mapper.UserListFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TableActivitiesQuery.User a(n_2 reader) {
        return mapper.outer.userMapper.a(reader);
    }
}
