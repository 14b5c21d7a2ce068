package app.common.util.outline;

/** The shared helper app.util.MessageFormatter under the name these callers use. */
public class Outlines extends app.util.MessageFormatter {
}
