/*
 * Value holder for one child shown in the conversation detail header, with value equality over all
 * four fields so lists and collections can compare entries by content rather than identity.
 */
package app.conversation.detail;

public final class ChildUiModel {
    public final String userId;
    public final String name;
    public final String photo;
    /**
     * The only mutable field, yet it takes part in equals and hashCode, so changing it while the
     * object sits in a hashed collection leaves it filed under its old hash.
     */
    public String className;

    public ChildUiModel(String userId, String name, String photo, String className) {
        this.userId = userId;
        this.name = name;
        this.photo = photo;
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildUiModel)) {
            return false;
        }
        ChildUiModel otherChild = (ChildUiModel) other;

        // Each field is compared in two steps: first that both sides are null or both are not,
        // then, when non-null, by equals; two nulls count as equal.
        if (userId == null != (otherChild.userId == null)) {
            return false;
        }
        if (userId != null && !userId.equals(otherChild.userId)) {
            return false;
        }

        if (name == null != (otherChild.name == null)) {
            return false;
        }
        if (name != null && !name.equals(otherChild.name)) {
            return false;
        }

        if (photo == null != (otherChild.photo == null)) {
            return false;
        }
        if (photo != null && !photo.equals(otherChild.photo)) {
            return false;
        }

        if (className == null != (otherChild.className == null)) {
            return false;
        }
        if (className != null && !className.equals(otherChild.className)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in declaration order with nulls as 0; with only className
        // set to "a" (hash 97) the result is ((0*31+0)*31+0)*31+97 = 97.
        int hash = 0;
        hash = 31 * hash + (userId == null ? 0 : userId.hashCode());
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + (photo == null ? 0 : photo.hashCode());
        hash = 31 * hash + (className == null ? 0 : className.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChildUIModel(userId=");
        sb.append(userId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", photo=");
        sb.append(photo);
        sb.append(", className=");
        sb.append(className);
        sb.append(')');
        return sb.toString();
    }
}
