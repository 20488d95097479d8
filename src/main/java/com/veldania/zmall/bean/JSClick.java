package com.veldania.zmall.bean;

/**
 * A page's onJSClick request: {"type": "encrypt" | "getUser", "content": ..., "callback": ...}.
 * init() turns the type into the flags the bridge checks.
 */
public class JSClick {
    //"encrypt": encrypt content; "getUser": hand back the saved user
    private String type;
    //要加密的内容
    private String content;
    //页面回调函数名
    private String callback;

    private transient boolean encrypt;
    private transient boolean getUser;

    public void init() {
        encrypt = "encrypt".equals(type);
        getUser = "getUser".equals(type);
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isGetUser() {
        return getUser;
    }

    public String getContent() {
        return content;
    }

    public String getCallback() {
        return callback;
    }
}
