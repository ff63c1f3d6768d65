package com.brinorel.parents.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Interface defining callbacks while doing network communication
 */
public interface ApiStatusCallBack<T> {


    void onSuccess(T result);
    /**
     * ANError carries failures reported by the networking library; onUnknownError carries any
     * other Exception.
     */
    void onError(ANError anError);
    void onUnknownError(Exception e);

}
