package app.util;

/** The shared helper app.util.MessageFormatter under the name these callers use. */
public class ToastHelper extends app.util.MessageFormatter {
}
