package com.drateza.foodpro.model.exception;

/**
 * Raised by CommonSubscriber before a request when the device has no connection.
 */
public class NetworkException extends Exception {

    public NetworkException(String message) {
        super(message);
    }
}
