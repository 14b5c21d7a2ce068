/*
 * Two region constants; ordinals follow declaration order, with SINGAPORE being 0.
 */
package app.data.region;

public enum Region2 {
    SINGAPORE, CHINA
}
