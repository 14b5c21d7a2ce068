// Stand-in for OkDownload's com.liulishuo.okdownload.core.cause.EndCause.
package com.liulishuo.okdownload.core.cause;

public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED
}
