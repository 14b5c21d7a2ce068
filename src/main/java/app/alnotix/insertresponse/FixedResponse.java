/*
 * An immutable value pairing an option's index number with its text; two values are equal only
 * when both fields match.
 */
package app.alnotix.insertresponse;

import java.util.Objects;

public final class FixedResponse {
    public final int index;
    public final String response;

    public FixedResponse(int index, String response) {
        this.index = index;
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedResponse)) {
            return false;
        }
        FixedResponse other = (FixedResponse) o;
        if (index != other.index) {
            return false;
        }
        if (!Objects.equals(response, other.response)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the index plus the text's hash, covering the same two fields equals
        // compares. For example, index 2 with a text hash of 5 gives 67.
        int i = index * 31;
        return response.hashCode() + i;
    }

    @Override
    public String toString() {
        return "FixedResponse(index=" + index + ", response=" + response + ')';
    }
}
