package com.veldania.zmall.bean;

import java.io.Serializable;

/**
 * Envelope of every answer of the mall server: a head with the status and a body.
 */
public class StatusMessage<T> implements Serializable {
    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public T getBody() {
        return body;
    }
}
