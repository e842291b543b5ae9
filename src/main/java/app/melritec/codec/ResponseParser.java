package app.melritec.codec;

import app.feature.FeatureSet;
import app.protocol.Packet;

/**
 * Reads the answer to a request: data is the extra read for it (null when the read failed or the
 * watch lacks the feature); the answer is true when the reply or the read holds a non-zero first
 * byte.
 */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static Boolean parse(Packet reply, byte[] data, FeatureSet deviceInfo) {
        if (data != null && data.length > 0) {
            return data[0] != 0;
        }
        byte[] replyData = reply == null ? null : reply.data;
        return replyData != null && replyData.length > 0 && replyData[0] != 0;
    }
}
