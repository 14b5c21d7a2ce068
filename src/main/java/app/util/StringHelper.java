package app.util;

/** The shared helper app.util.MessageFormatter under the name these callers use. */
public class StringHelper extends app.util.MessageFormatter {
}
