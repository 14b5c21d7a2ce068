/*
 * Writes a ClassStudents as a classId entry and a studentIds list, with no b checks, so both
 * entries are written on every call.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class ClassStudentsWriter implements f {
  public final ClassStudents classInfo;

  public ClassStudentsWriter(ClassStudents classInfo) {
    this.classInfo = classInfo;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    writer.a("classId", classInfo.classId);
    // The list is walked only when the callback runs, adding each id in list order; an empty list
    // adds no items.
    writer.d("studentIds", new g_2.b_2() {
      @Override
      public void a(g_2.a listItemWriter) throws IOException {
        for (final String $item : classInfo.studentIds) {
          listItemWriter.c($item);
        }
      }
    });
  }
}
