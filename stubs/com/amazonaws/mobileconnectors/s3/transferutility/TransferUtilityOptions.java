// Stand-in for the AWS Android SDK's TransferUtilityOptions (stored with each transfer row as
// JSON).
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferUtilityOptions {
    public int transferThreadPoolSize = 2 * (Runtime.getRuntime().availableProcessors() + 1);
    public String transferNetworkConnectionType = "ANY";

    public int getTransferThreadPoolSize() {
        return transferThreadPoolSize;
    }
}
