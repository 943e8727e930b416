/*
 * A name and value pair of strings; CompleteAddStoredPaymentOptionRequest stores an array of these
 * in its map under "criteria".
 */
package com.brinovia.gartatro.apiclient.api.model;

public class Criteria {

    public Criteria() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Public, so readable directly as well as through the accessors.
     */
    public String name;
    public String value;

    public Criteria(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
