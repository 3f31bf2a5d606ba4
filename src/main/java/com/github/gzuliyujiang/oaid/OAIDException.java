package com.github.gzuliyujiang.oaid;

/**
 * The OAID could not be obtained.
 */
public class OAIDException extends Exception {

    public OAIDException(String message) {
        super(message);
    }

}
