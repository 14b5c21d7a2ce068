package app.util;

/** The shared helper app.util.MessageFormatter under the name these callers use. */
public class StringBuilders extends app.util.MessageFormatter {
}
