package b.i.a.a;

/** The shared helper app.util.MessageFormatter under the name these callers use. */
public class a extends app.util.MessageFormatter {
}
