/*
 * Holds a message, a numeric status and a list of Result entries; the fields are public with
 * getters but no setters, so anything filling them writes the fields directly.
 */
package com.lorvabex.hdvideo.player.model;

import java.util.List;

public class BackgroundResponse {

    public String message;
    public int status;
    public List<Result> result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<Result> getResult() {
        return result;
    }


    /**
     * Non-static inner class, so constructing a Result directly needs an enclosing
     * BackgroundResponse instance.
     */
    public class Result {

        public String id;
        public String image;
        public String type;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

    }
}
