/*
 * Holds temporary credentials read from JSON: Gson fills the four private fields by reflection
 * from the keys named in each SerializedName, so a field keeps its null initializer only when its
 * key is absent. Equality, hashing and the string form cover all four fields, expiration included.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StsToken {

    @SerializedName("SecurityToken")
    private final String securityToken = null;

    @SerializedName("AccessKeyId")
    private final String accessKeyId = null;

    @SerializedName("AccessKeySecret")
    private final String accessKeySecret = null;

    @SerializedName("Expiration")
    private final String expiration = null;


    public final String getAccessKeyId() {
        return this.accessKeyId;
    }

    public final String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public final String getSecurityToken() {
        return this.securityToken;
    }

    /**
     * Value equality over all four fields; areEqual treats two nulls as equal, so two tokens whose
     * keys were all missing compare equal.
     */
    @Override
    public boolean equals(final Object other) {
        if(this == other)
            return true;

        if(!(other instanceof StsToken))
            return false;

        final StsToken that = (StsToken) other;

        if(!Intrinsics.areEqual(this.securityToken, that.securityToken))
            return false;
        if(!Intrinsics.areEqual(this.accessKeyId, that.accessKeyId))
            return false;
        if(!Intrinsics.areEqual(this.accessKeySecret, that.accessKeySecret))
            return false;
        if(!Intrinsics.areEqual(this.expiration, that.expiration))
            return false;

        return true;
    }

    /**
     * A 31-based fold in field order, with null counting as 0, consistent with equals; e.g.
     * securityToken "a" (hash 97) with the rest null gives 97, 3007, 93217, then 2889727.
     */
    @Override
    public int hashCode() {
        int resultHashCode = this.securityToken == null ? 0 : this.securityToken.hashCode();
        resultHashCode *= 31;
        resultHashCode += this.accessKeyId == null ? 0 : this.accessKeyId.hashCode();
        resultHashCode *= 31;
        resultHashCode += this.accessKeySecret == null ? 0 : this.accessKeySecret.hashCode();
        resultHashCode *= 31;
        resultHashCode += this.expiration == null ? 0 : this.expiration.hashCode();

        return resultHashCode;
    }

    @Override
    public String toString() {
        return "STSToken(" + "securityToken=" + this.securityToken + ", accessKeyId=" + this.accessKeyId + ", accessKeySecret=" + this.accessKeySecret + ", expiration=" + this.expiration + ')';
    }

}
