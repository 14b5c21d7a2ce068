// Stand-in for MPAndroidChart's Legend; a_4 = enabled (this stand-in draws no legend).
package com.github.mikephil.charting.components;

public class Legend {
    public boolean a_4 = true;
}
