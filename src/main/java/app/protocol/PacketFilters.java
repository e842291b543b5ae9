package app.protocol;

import io.reactivex.rxjava3.functions.Predicate;

/** Filters on the watch's packets that the connector's subscribers use. */
public final class PacketFilters {
    // category of the Ali agent's data packets: not known from the tree (no packet of the agent is named there)
    public static final byte ALI_AGENT_DATA = (byte) 0xA1;

    /** Passes the ALI_AGENT_DATA packets (any command) to the Ali agent's consumer. */
    public static final Predicate<Object> aliAgentDataFilter = item -> ((Packet) item).category == ALI_AGENT_DATA;

    private PacketFilters() {
    }
}
