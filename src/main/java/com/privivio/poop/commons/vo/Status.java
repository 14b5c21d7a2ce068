/*
 * Three constants, LOADING, SUCCESS and ERROR, with no fields or methods.
 */
package com.privivio.poop.commons.vo;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
