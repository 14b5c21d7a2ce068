/*
 * Selectable assignee row built from either a staff user or a class, with isClass recording which
 * source it came from. Only isSelected can change after construction, and it always starts false.
 */
package app.conversation.assignto;

import com.privivio.privivio.data.classes.ClassData;
import com.privivio.privivio.data.schoolstaff.User;

import java.util.Objects;

public final class Assignee implements AssignItem {
    public final String id;
    public final String name;
    public final boolean isClass;
    public boolean isSelected;

    public Assignee(User user) {
        id = user.getId();
        name = user.getName();
        isClass = false;
        isSelected = false;
    }

    public Assignee(ClassData classData) {
        id = classData.getId();
        name = classData.getName();
        isClass = true;
        isSelected = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Assignee)) {
            return false;
        }
        Assignee other = (Assignee) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (isClass != other.isClass) {
            return false;
        }
        // isSelected is part of equality, so toggling selection makes an otherwise identical
        // assignee compare unequal and also changes its hash.
        return isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        // Folds each field in order, multiplying by 31 after each one except the last. For
        // example, with id and name null, isClass true and isSelected false, the steps give 0,
        // then 0, then 31, then 31.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (isClass ? 1 : 0)) * 31;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Assignee(id=" + id + ", name=" + name + ", isClass=" + isClass + ", isSelected=" + isSelected + ')';
    }
}
