// Stand-in for Fast-Android-Networking's ANError (not served): the error a request result carries
// (app.network.Result).
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError() {
        super();
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
