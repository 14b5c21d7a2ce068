/*
 * Empty final class; only the implicit constructor exists.
 */
package com.privivio.privivio.data.searchconvertions;

public final class MessagesBody {
}
