/*
 * Volley error that carries a server Head; only the Head constructor sets it, so getHead returns
 * null after either of the other two constructors.
 */
package com.veldania.zmall.exception;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.veldania.zmall.bean.Head;

/**
 * 服务器异常
 *
 */
public class ServerException extends VolleyError {

	private Head head;
	
    public ServerException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public ServerException(Head head) {
        // A null head throws here before the field is set.
        super(head.getMessage());
        this.head = head;
    }

    public ServerException(NetworkResponse cause) {
        super(cause);
    }

	public Head getHead() {
		return head;
	}

}
