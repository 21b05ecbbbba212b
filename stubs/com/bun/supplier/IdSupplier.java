package com.bun.supplier;

/**
 * Stand-in for the device identifier SDK's supplier of ids.
 */
public interface IdSupplier {
    String getOAID();
}
