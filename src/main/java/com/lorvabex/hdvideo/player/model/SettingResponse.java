/*
 * Holds message, aboutus, policy, terms and appversion strings plus an int status as public fields
 * read through getters, with no setters; appversion is kept as a String.
 */
package com.lorvabex.hdvideo.player.model;

public class SettingResponse {

    public String message;
    public String aboutus;
    public String policy;
    public String terms;
    public String appversion;
    public int status;

    public String getMessage() {
        return message;
    }

    public String getAboutus() {
        return aboutus;
    }

    public String getPolicy() {
        return policy;
    }

    public String getTerms() {
        return terms;
    }

    public String getAppversion() {
        return appversion;
    }

    public int getStatus() {
        return status;
    }
}
