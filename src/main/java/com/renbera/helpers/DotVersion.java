package com.renbera.helpers;

/** A dotted version number such as "34.5.0". */
public class DotVersion {
    private final String version;

    public DotVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
