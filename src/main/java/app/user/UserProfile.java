package app.user;

/**
 * The user settings a watch connection holds and hands with each raw sync batch (SyncDataRaw): the
 * number of heart-rate samples in a sport segment, which the sport-record parser reads.
 */
public final class UserProfile {
    public int heartRateSamples;
}
