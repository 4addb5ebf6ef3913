/*
 * Stand-in for FastBLE's BleException (com.clj.fastble:FastBleLib is not served at any version):
 * why a Bluetooth LE operation failed, with FastBLE's codes and descriptions.
 */
package com.clj.fastble.exception;

public class BleException {
    public static final int ERROR_CODE_TIMEOUT = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
