package j.f.b;

/** Stand-in under its short name: the cache modes. */
public enum b {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
