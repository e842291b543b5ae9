/*
 * Merges five listener interfaces into one type that adds no methods, so a single object can
 * receive knock-notify, music control, SOS, PTT and phone callbacks.
 */
package com.evmero.protocol.listener.data;

public interface IDeviceControlPhoneModelState extends IKnocknotifyListener, IMusicControlListener, ISOSListener, IPttModelStateListener, IPhoneListener {


}
