package com.privivio.privivio.data.database.classroom;

import java.util.List;

import q.o_2;
import q.s.d;

/**
 * Every method takes a continuation as its last argument and returns Object, with the result
 * delivered through that continuation.
 */
public interface ClassroomDao {

  Object getAll(d<? super List<ClassroomEntity>> continuation);

  /**
   * The ids string is a single value, not a list.
   */
  Object getById(String ids, d<? super List<ClassroomEntity>> continuation);

  Object loadClassrooms(d<? super List<ClassroomEntity>> continuation);

  /**
   * Each list element is matched separately.
   */
  Object loadClassroomsByIds(List<String> ids, d<? super List<ClassroomEntity>> continuation);

  Object insertAll(List<ClassroomEntity> classrooms, d<? super o_2> continuation);

  Object delete(ClassroomEntity classroom, d<? super o_2> continuation);
}
