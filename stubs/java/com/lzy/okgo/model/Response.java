// Stand-in for OkGo 3.x (com.lzy.okgo), which is not served: only the members this app calls.
package com.lzy.okgo.model;

/** The outcome of a request: the body on success, the exception on failure, and the HTTP status message. */
public class Response<T> {
    private T body;
    private Throwable exception;
    private String message;

    public T body() { return body; }

    public String message() { return message; }

    public Throwable getException() { return exception; }

    public void setBody(T body) { this.body = body; }

    public void setException(Throwable exception) { this.exception = exception; }

    public void setMessage(String message) { this.message = message; }
}
