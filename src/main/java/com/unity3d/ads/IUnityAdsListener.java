package com.unity3d.ads;

/**
 * The game's ad listener, handed to UnityAds. The shim never calls it, so it declares nothing.
 */
public interface IUnityAdsListener {
}
