// Stands in for MPAndroidChart's ChartData (obfuscated name): the data a chart draws.
package b.u.d.a.d;

public abstract class f {
}
