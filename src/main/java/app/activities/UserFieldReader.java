/*
 * Builds a TableActivitiesQuery.User by handing the reader to userMapper on the outer object of
 * the held UserFieldMapper. It adds no logic of its own.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class UserFieldReader implements n_2.c<TableActivitiesQuery.User> {
    public final TableActivitiesQuery.ActivitiesGroupedByClassAndStudent.Mapper.UserFieldMapper mapper;

    public UserFieldReader(TableActivitiesQuery.ActivitiesGroupedByClassAndStudent.Mapper.UserFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TableActivitiesQuery.User a(n_2 reader) {
        return mapper.outer.userMapper.a(reader);
    }
}
