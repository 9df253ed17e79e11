package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ns;

/**
 * Stand-in for the Google Mobile Ads SDK's remote ad-loader builder (IAdLoaderBuilder), the object
 * that native ad options go through.
 */
public interface IAdLoaderBuilder {

    void setNativeAdOptions(ns options) throws RemoteException;
}
