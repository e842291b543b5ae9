/*
 * Tracks a list of integer ids and sends the related device commands through the shared
 * CommandSender. Added ids are stored and also handed to EmojiFilter for exclusion. The sync query
 * goes out as packet type 0 and id settings as packet type 8. A reset clears the stored list
 * before sending id 0.
 */
package com.caltenex.callback;

import com.caltenex.command.FeatureCommand;
import com.caltenex.emoji.EmojiFilter;
import com.caltenex.sender.CommandPacket;
import com.caltenex.sender.CommandSender;

import java.util.ArrayList;
import java.util.List;

public class IdListManager {
    private List<Integer> ids;

    private IdListManager() {
        this.ids = new ArrayList<>();
    }

    public static IdListManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void addIds( List<Integer> newIds) {
        // Duplicates are kept, since addAll appends without checking existing entries.
        ids.addAll(newIds);
        EmojiFilter.getInstance().excludeCodePoints(newIds);
    }

    public void sendSyncCommand() {
        byte[] queryCommand = FeatureCommand.buildQuery();
        CommandPacket commandPacket = new CommandPacket(0, queryCommand);
        CommandSender.getInstance().send(commandPacket);
    }

    public void sendIdCommand( byte idNeedSet) {
        byte[] command = FeatureCommand.buildSet(idNeedSet);
        CommandPacket commandPacket = new CommandPacket(8, command);
        CommandSender.getInstance().send(commandPacket);
    }

    public List<Integer> getIds() {
        // Returns the internal list itself, so callers see later additions and resets.
        return ids;
    }

    public void resetIds( int timeoutMs) {
        ids.clear();
        sendIdCommand((byte) 0);
    }

    public static class InstanceHolder {
        private static final IdListManager INSTANCE = new IdListManager();

        private InstanceHolder() {
        }

        public static IdListManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
