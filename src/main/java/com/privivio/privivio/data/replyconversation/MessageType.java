/*
 * Groups the string codes sent when replying to a conversation into two nested holders, one for
 * medical-instruction decisions and one for absence-request decisions. Each holder has a private
 * constructor and one static INSTANCE, so callers read the constants instead of creating objects.
 */
package com.privivio.privivio.data.replyconversation;

public final class MessageType {
    public static final MessageType INSTANCE = new MessageType();

    private MessageType() {
    }

    /**
     * Four codes, each prefixed "medical_": approve and reject, plus a cancel form of each.
     */
    public static final class MedicalInstruction {
        public static final MessageType.MedicalInstruction INSTANCE;
        public static final String approve = "medical_approve";
        public static final String cancel_approve = "medical_cancel_approve";
        public static final String cancel_reject = "medical_cancel_reject";
        public static final String reject = "medical_reject";

        static {
            INSTANCE = new MedicalInstruction();
        }

        private MedicalInstruction() {
        }
    }

    /**
     * Only approve and reject exist for absences; there are no cancel codes here.
     */
    public static final class RequestAbsence {
        public static final MessageType.RequestAbsence INSTANCE;
        public static final String approve = "absence_approve";
        public static final String reject = "absence_reject";

        static {
            INSTANCE = new RequestAbsence();
        }

        private RequestAbsence() {
        }
    }
}
