/*
 * Holds one constant error text about a medical-instruction request that is still in progress.
 */
package com.privivio.privivio.data.updateconversationstatus;

public final class ErrorMessageKt {
    public static final String STILL_HAVE_ONGOING_MEDICAL_INSTRUCTION = "Still have on going request medical instruction";
}
