/*
 * Response wrapper whose success check returns true whatever the payload holds.
 */
package com.sw.base.network.model;

public class StatusResponseDTO<D> extends ResponseDTO<D> {

    @Override
    public boolean success() {
        return true;
    }
}
