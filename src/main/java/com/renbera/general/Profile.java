package com.renbera.general;

/** The end user of the current app, as the platform names them. */
public class Profile {
    private final String endUserId;

    public Profile(String endUserId) {
        this.endUserId = endUserId;
    }

    public String getEndUserId() {
        return endUserId;
    }
}
