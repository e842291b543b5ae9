/*
 * Holds a replaceable WeakReference. It first points at what InstanceFactory.nullInstance.invoke()
 * returns, and the referent can be garbage collected once nothing else holds it.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.InstanceFactory;

import java.lang.ref.WeakReference;

public final class WeakCameraHolder {

    public WeakReference reference = new WeakReference(InstanceFactory.nullInstance.invoke());

    public WeakCameraHolder(){
    }
}
