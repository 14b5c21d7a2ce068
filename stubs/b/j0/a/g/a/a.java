// Stands in for RapidFloatingActionButton's RFACLabelItem (obfuscated name): one row of the label
// list. j() = setIconNormalColor, l() = setLabelSizeSp, n() = setWrapper.
package b.j0.a.g.a;

public class a<T> {
    public String label;
    public int resId = -1;
    public int iconNormalColor = 0xFF000000;
    public int labelSizeSp = 14;
    public T wrapper;

    public a<T> setLabel(String label) {
        this.label = label;
        return this;
    }

    public a<T> setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public a<T> j(int color) {
        iconNormalColor = color;
        return this;
    }

    public a<T> l(int sizeSp) {
        labelSizeSp = sizeSp;
        return this;
    }

    public a<T> n(T wrapper) {
        this.wrapper = wrapper;
        return this;
    }
}
