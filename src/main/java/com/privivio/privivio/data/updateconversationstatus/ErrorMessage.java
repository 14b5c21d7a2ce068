/*
 * Source-only annotation with no members; it is not kept in compiled classes.
 */
package com.privivio.privivio.data.updateconversationstatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorMessage {
}
