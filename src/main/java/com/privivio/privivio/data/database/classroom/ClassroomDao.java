/*
 * Declares suspend-style access to classroom rows: each method takes a Kotlin Continuation and
 * returns Object, carrying either the result or a suspension marker. Reads yield lists of
 * ClassroomEntity; writes yield Unit.
 */
package com.privivio.privivio.data.database.classroom;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ClassroomDao {

  Object getAll(Continuation<? super List<ClassroomEntity>> continuation);

  Object getById(String ids, Continuation<? super List<ClassroomEntity>> continuation);

  Object loadClassrooms(Continuation<? super List<ClassroomEntity>> continuation);

  Object loadClassroomsByIds(List<String> ids, Continuation<? super List<ClassroomEntity>> continuation);

  Object insertAll(List<ClassroomEntity> classrooms, Continuation<? super Unit> continuation);

  Object delete(ClassroomEntity classroom, Continuation<? super Unit> continuation);
}
