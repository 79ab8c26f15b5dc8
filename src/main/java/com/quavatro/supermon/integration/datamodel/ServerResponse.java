/*
 * Generic JSON envelope with a textual status, a numeric code and a typed payload, which the tests
 * read as $.status, $.responseCode and $.data.
 */
package com.quavatro.supermon.integration.datamodel;

public class ServerResponse<T> {

    private String status;
    /**
     * Carried in the body next to the status, e.g. 409 with DUPLICATE in the tests.
     */
    private int responseCode;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
