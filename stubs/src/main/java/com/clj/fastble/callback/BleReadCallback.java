/*
 * Stand-in for FastBLE's BleReadCallback (FastBleLib is not served at any version).
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleReadCallback {
    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
