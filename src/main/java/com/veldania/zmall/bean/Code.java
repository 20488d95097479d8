package com.veldania.zmall.bean;

/**
 * 登录结果: the body carries the code (sid) that fetches the user.
 */
public class Code extends StatusMessage<Code> {
    private String code;

    public String getCode() {
        return code;
    }
}
