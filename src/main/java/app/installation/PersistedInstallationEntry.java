/*
 * Holds one installation's persisted state as an immutable value: an id, an int registration
 * status, auth and refresh tokens, the token lifetime and creation time in seconds, and an error
 * string. To change an entry, call toBuilder, which copies every field into a new
 * InstallationEntryBuilder. equals and hashCode both use all seven fields. They compare and hash
 * the status through EnumOrdinals rather than as a plain int, and toString prints every field.
 */
package app.installation;

import androidx.datastore.preferences.protobuf.W_2;

import app.text.StringFormatter;

import app.util.EnumOrdinals;

public final class PersistedInstallationEntry {
    /**
     * Set to 0 in the static initializer rather than here, so it is not a compile-time constant
     * inlined at use sites.
     */
    public static final int UNREGISTERED;

    public final String firebaseInstallationId;

    public final int registrationStatus;

    public final String authToken;

    public final String refreshToken;

    public final long expiresInSecs;

    public final long tokenCreationEpochInSecs;

    public final String fisError;

    static {
        UNREGISTERED = 0;
        // Builds an entry with registration status 1 and zero lifetime and creation time, with no
        // id, tokens or error set.
        InstallationEntryBuilder builder = new InstallationEntryBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(1);
        builder.expiresInSecs = 0L;
        builder.build();
    }

    /**
     * Stores each argument as given, with no null or range checks, so any field including the
     * strings may be null.
     */
    public PersistedInstallationEntry(String firebaseInstallationId, int registrationStatus, String authToken,
            String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * Gives a mutable starting point with the same seven values, so a caller can change some
     * fields and leave the rest as they were.
     */
    public final InstallationEntryBuilder toBuilder() {
        InstallationEntryBuilder builder = new InstallationEntryBuilder();
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.registrationStatus = registrationStatus;
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.expiresInSecs = expiresInSecs;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.fisError = fisError;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedInstallationEntry)) {
            return false;
        }
        PersistedInstallationEntry other = (PersistedInstallationEntry) o;
        // Each string field is compared null-safely, so two entries with null ids are equal. The
        // status is compared through EnumOrdinals.ordinalEquals instead of ==.
        return (firebaseInstallationId == null
                        ? other.firebaseInstallationId == null
                        : firebaseInstallationId.equals(other.firebaseInstallationId))
                && EnumOrdinals.ordinalEquals(registrationStatus, other.registrationStatus)
                && (authToken == null ? other.authToken == null : authToken.equals(other.authToken))
                && (refreshToken == null ? other.refreshToken == null : refreshToken.equals(other.refreshToken))
                && expiresInSecs == other.expiresInSecs
                && tokenCreationEpochInSecs == other.tokenCreationEpochInSecs
                && (fisError == null ? other.fisError == null : fisError.equals(other.fisError));
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Multiplies by 1000003 before mixing in each field. Null strings add 0.
        hash *= 1000003;
        hash ^= firebaseInstallationId == null ? 0 : firebaseInstallationId.hashCode();
        hash *= 1000003;
        hash ^= EnumOrdinals.ordinalHash(registrationStatus);
        hash *= 1000003;
        hash ^= authToken == null ? 0 : authToken.hashCode();
        hash *= 1000003;
        hash ^= refreshToken == null ? 0 : refreshToken.hashCode();
        hash *= 1000003;
        // Folds the long into 32 bits by xoring its high and low halves. For expiresInSecs 3600
        // the high half is 0, so the value mixed in is 3600.
        hash ^= (int) (expiresInSecs ^ (expiresInSecs >>> 32));
        hash *= 1000003;
        hash ^= (int) (tokenCreationEpochInSecs ^ (tokenCreationEpochInSecs >>> 32));
        hash *= 1000003;
        hash ^= fisError == null ? 0 : fisError.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The status is printed through W_2.y rather than as its number. The error and the closing
        // brace are passed to StringFormatter.appendAndBuild to finish the string.
        return StringFormatter.appendAndBuild(
                new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=").append(firebaseInstallationId)
                        .append(", registrationStatus=").append(W_2.y(registrationStatus))
                        .append(", authToken=").append(authToken)
                        .append(", refreshToken=").append(refreshToken)
                        .append(", expiresInSecs=").append(expiresInSecs)
                        .append(", tokenCreationEpochInSecs=").append(tokenCreationEpochInSecs)
                        .append(", fisError="),
                fisError, "}");
    }
}
