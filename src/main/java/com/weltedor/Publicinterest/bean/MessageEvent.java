/*
 * Carries an int type code and an untyped content between a sender and subscribers; receivers
 * switch on getType() and cast getContent() to the type agreed for that code. The no-arg
 * constructor leaves type 0 and content null.
 */
package com.weltedor.Publicinterest.bean;

/** EventBus message: a type code and an optional content (e.g. 10012 with an AddressBean). */
public class MessageEvent {
    private int type;
    private Object content;

    public MessageEvent() {
    }

    public MessageEvent(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
