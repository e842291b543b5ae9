package collection;

import java.util.ArrayList;

/**
 * The byte-array packets a transport queues (outgoing chunks or complete incoming frames), in arrival
 * order; built with the room it starts with. Callers synchronize on the list themselves.
 */
public class PacketList extends ArrayList<byte[]> {
    public PacketList(int initialCapacity) {
        super(initialCapacity);
    }
}
