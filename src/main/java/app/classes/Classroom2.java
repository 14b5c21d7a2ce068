/*
 * Holds one class record copied from a ClassData at construction, with five string fields that
 * Gson maps to the JSON keys id, name, level, session and year. Only id and name have getters;
 * level, session and year reach callers through serialization, equals, hashCode and toString,
 * which all cover the five fields in the same order.
 */
package app.classes;

import com.google.gson.annotations.SerializedName;
import com.privivio.privivio.data.classes.ClassData;

import q.v.c.Intrinsics;

public final class Classroom2 {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("level")
    private final String level;
    @SerializedName("session")
    private final String session;
    @SerializedName("year")
    private final String year;

    /**
     * Copies each value once from classData's getters, so later reassignments inside classData are
     * not seen, and the final fields keep the object unchanged afterwards.
     */
    public Classroom2(ClassData classData) {
        Intrinsics.e(classData, "classData");
        this.id = classData.getId();
        this.name = classData.getName();
        this.level = classData.getLevel();
        this.session = classData.getSession();
        this.year = classData.getYear();
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Classroom2)) return false;
        Classroom2 classroom = (Classroom2) other;
        // Fields are compared in declaration order and the method returns false at the first pair
        // for which Intrinsics.a is false.
        if (!Intrinsics.a(this.id, classroom.id)) return false;
        if (!Intrinsics.a(this.name, classroom.name)) return false;
        if (!Intrinsics.a(this.level, classroom.level)) return false;
        if (!Intrinsics.a(this.session, classroom.session)) return false;
        if (!Intrinsics.a(this.year, classroom.year)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds the five fields with multiplier 31, a null field counting as 0: with only id set
        // to "1", 49 is multiplied by 31 four times, giving 45252529, and an all-null object
        // hashes to 0.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hash2 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String level = this.level;
        int hash3 = (hash2 + (level == null ? 0 : level.hashCode())) * 31;
        String session = this.session;
        int hash4 = (hash3 + (session == null ? 0 : session.hashCode())) * 31;
        String year = this.year;
        return hash4 + (year == null ? 0 : year.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is Classroom rather than the class name, so log searches must use that
        // text.
        sb.append("Classroom(id=");
        sb.append((Object) this.id);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", level=");
        sb.append((Object) this.level);
        sb.append(", session=");
        sb.append((Object) this.session);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(')');
        return sb.toString();
    }
}
