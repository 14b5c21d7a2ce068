/*
 * Pairs an int class id with a list of student id strings; equals compares both, and hashCode
 * mixes them once and caches the int.
 */
package app.activity;

import b.d.a.a.l_2;

import java.util.List;

public final class ClassStudents implements l_2 {
  public final int classId;

  public final List<String> studentIds;

  public transient volatile int hashCache;

  public transient volatile boolean hashComputed;

  public ClassStudents(int classId, List<String> studentIds) {
     this.classId =  classId ;
     this.studentIds =  studentIds ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassStudents) {
      ClassStudents that = (ClassStudents) o;
      return this.classId  == that.classId
       && this.studentIds .equals(that.studentIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      // Worked example: with classId 5, h becomes 1000003 and then 1000003 ^ 5 = 1000006 before
      // the list hash is folded in; an empty list contributes its List hash of 1.
      h *= 1000003;
      h ^= classId;
      h *= 1000003;
      h ^= studentIds.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }
}
