/*
 * Value pairing a year number with its display label; toString returns the label, so the spinner
 * shows it. Equality and hashing use both fields, so year 2020 with two different labels gives two
 * unequal items.
 */
package app.drawer;

import q.v.c.j_2;

public final class YearItem {
    public final int year;
    public final String yearString;

    public YearItem(int year, String yearString) {
        j_2.e(yearString, "yearString");
        this.year = year;
        this.yearString = yearString;
    }

    @Override
    public String toString() {
        return this.yearString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearItem)) {
            return false;
        }
        YearItem yearItem = (YearItem) obj;
        if (this.year != yearItem.year) {
            return false;
        }
        if (!j_2.a(this.yearString, yearItem.yearString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the year plus the label's hash, so items equal under equals share a hash.
        int i = this.year * 31;
        return this.yearString.hashCode() + i;
    }
}
