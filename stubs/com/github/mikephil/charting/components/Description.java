// Stand-in for MPAndroidChart's Description; a_4 = enabled.
package com.github.mikephil.charting.components;

public class Description {
    public boolean a_4 = true;
    public String text = "";
}
