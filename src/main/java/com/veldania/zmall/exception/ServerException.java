package com.veldania.zmall.exception;

import com.android.volley.k;
import com.android.volley.w;
import com.veldania.zmall.bean.Head;

/**
 * 服务器异常
 *
 */
public class ServerException extends w {

	private Head head;
	
    public ServerException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public ServerException(Head head) {
        super(head.getMessage());
        this.head = head;
    }

    public ServerException(k cause) {
        super(cause);
    }

	public Head getHead() {
		return head;
	}

}
