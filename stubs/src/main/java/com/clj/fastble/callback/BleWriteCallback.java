/*
 * Stand-in for FastBLE's BleWriteCallback (FastBleLib is not served at any version): called once
 * per written packet of at most 20 bytes.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
