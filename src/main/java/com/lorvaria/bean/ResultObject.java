package com.lorvaria.bean;

/**
 * The outcome of one API call of the oldest components; each call fills in its own copy.
 */
public class ResultObject implements Cloneable {

    @Override
    public ResultObject clone() {
        try {
            return (ResultObject) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
