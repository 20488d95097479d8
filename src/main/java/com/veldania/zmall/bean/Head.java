package com.veldania.zmall.bean;

import java.io.Serializable;

/**
 * Head of a server answer: status 200 means success, message says why otherwise.
 */
public class Head implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
