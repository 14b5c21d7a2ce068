/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package com.privivio.privivio.data.searchbroadcasts;

public final class Body {
}
