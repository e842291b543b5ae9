package com.obvelio.fundo.dfu;

import com.google.android.gms.internal.measurement.p6_2;
import com.google.protobuf.DescriptorProtos;
import com.jieli.bluetooth_connect.util.JL_Log;
import com.valbelia.bluetooth.conn.ClockDialPushController;

/**
 * Members that the compiled app had merged into DfuUtils and that no app caller reaches: library internals
 * (protobuf descriptor lookup, Play-services cast checks, a JieLi log helper) and a ClockDialPushService error
 * report. Kept as they were; out of the build while the library internals they name do not resolve.
 */
abstract class DfuUtilsParts {

    public static Object getMessageType(int idx) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(idx);
    }

    public static void ensureNull(com.google.android.gms.internal.auth.u0_2 value) {
        if (value != null) throw new ClassCastException();
    }

    public static void ensureNullMessage(p6_2 value) {
        if (value != null) throw new ClassCastException();
    }

    public static void reportControllerException(String str, com.valbelia.bluetooth.conn.ClockDialPushService clockDialPushService, ClockDialPushController clockDialPushController) {
        com.valbelia.bluetooth.conn.ClockDialPushService.notifyError(clockDialPushService, clockDialPushController, new Exception(str));
    }

    public static void logInfoWithFlag(String str, boolean z, String str2) {
        JL_Log.i(str2, new StringBuilder(str).append(z).toString());
    }
}
