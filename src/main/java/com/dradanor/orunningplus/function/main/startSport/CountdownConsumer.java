/*
 * Handles each value of a per-second counter on the GPS sport screen, in one of two modes chosen
 * by type. Mode 0 turns the start countdown into digits passed to GpsSportActivity.speak and
 * animated in the countdown text, ending with the go string. Any other type treats the value as
 * elapsed seconds. It updates both time labels and flags the target time once. When pauseFlag is
 * set and the device controller is a ConnectionManager, it packs the current totals into a 22-byte
 * payload and sends it to the device.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.hanks.htextview.evaporate.EvaporateTextView;
import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.manager.ConnectionManager;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import util.ByteUtils;

import app.fundo.command.CommandPacker;

import functions.Consumer2;

import com.dradanor.orunningplus.utils.TimeUtils;

import java.util.Arrays;

import logging.Logger2;

import app.resources.StringResources;

public final class CountdownConsumer implements Consumer2 {
    /**
     * 0 selects the start countdown; any other value selects the running clock.
     */
    public final int type;
    public final GpsSportActivity activity;

    public CountdownConsumer(GpsSportActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    public final void onTick(final long j) {
        GpsSportActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                // The counter runs upward, so j = 0, 1, 2, 3 gives index 3, 2, 1, 0.
                long index = 3 - j;
                Logger2.logDebug("doOnNext: index = " + index);
                final String s = String.valueOf(index);
                if (index == 0L) {
                    // At index 0 the go string replaces the digit in both the speech call and the
                    // animation.
                    final String string = activity.getString(StringResources.gpssport_go);
                    GpsSportActivity.speak(activity, string);
                    activity.getMBind().countDownBinding.countDownText.animateText(string);
                }
                // Only 1 to 3 show a digit; a j above 3 gives a negative index and nothing
                // happens.
                if (1L <= index && index < 4L) {
                    GpsSportActivity.speak(activity, s);
                    EvaporateTextView textView = activity.getMBind().countDownBinding.countDownText;
                    if (textView != null) {
                        textView.animateText(s);
                    }
                }
                return;
            }
            default: {
                // The activity's elapsedSeconds is overwritten with the raw counter value before
                // the checks and the payload below read it.
                activity.elapsedSeconds = j;
                final String timeText = TimeUtils.formatSeconds((int) j);
                activity.getMBind().includeSportDetail.sportTimeText.setText(timeText);
                activity.getMBind().includeSportMap.tvTime.setText(timeText);
                // targetReached lets the notice fire at most once, and only on a tick whose value
                // equals targetSeconds exactly.
                if (!activity.targetReached && activity.elapsedSeconds == activity.targetSeconds) {
                    activity.targetReached = true;
                    GpsSportActivity.notifyTargetReached(activity, false);
                }
                if (!activity.pauseFlag) {
                    Logger2.logError("投屏指令不可用");
                } else {
                    UserManager manager = RealmUpdateManager.getConnectionManager();
                    int seconds = (int) activity.elapsedSeconds;
                    int steps = activity.totalStep;
                    float distance = activity.distance;
                    float calorie = activity.calorie;
                    int pace = (int) activity.pace;
                    float speed = activity.speed;
                    int heartRate = activity.heartRate;
                    WatchDeviceController controller = manager.getDeviceController();
                    if (controller instanceof ConnectionManager) {
                        ConnectionManager device = (ConnectionManager) controller;
                        device.projecting = true;
                        CommandPacker packer = Logger2.getCommandPacker();
                        // Distance and calorie are scaled by 1000 and truncated to int; for
                        // example, a distance of 2.5 is sent as 2500.
                        float scale = 1000;
                        byte[] secondsBytes = ByteUtils.intToBytes(seconds);
                        byte[] stepBytes = ByteUtils.intToBytes(steps);
                        byte[] distanceBytes = ByteUtils.intToBytes((int) (distance * scale));
                        byte[] calorieBytes = ByteUtils.intToBytes((int) (scale * calorie));
                        // copyOfRange(…, 2, 4) keeps the last two of the four bytes intToBytes
                        // returns, so pace, the 65535 value and heart rate take two bytes each.
                        byte[] paceBytes = Arrays.copyOfRange(ByteUtils.intToBytes(pace), 2, 4);
                        byte[] reservedBytes = Arrays.copyOfRange(ByteUtils.intToBytes(65535), 2, 4);
                        byte[] heartRateBytes = Arrays.copyOfRange(ByteUtils.intToBytes(heartRate), 2, 4);
                        // Each field's bytes are written in the reverse of the order intToBytes
                        // returns them: four fields of four bytes, then three of two, 22 bytes in
                        // all.
                        byte[] command = packer.buildCommand((byte) -127, (byte) 3,
                                new byte[]{secondsBytes[3], secondsBytes[2], secondsBytes[1], secondsBytes[0],
                                stepBytes[3], stepBytes[2], stepBytes[1], stepBytes[0],
                                distanceBytes[3], distanceBytes[2], distanceBytes[1], distanceBytes[0],
                                calorieBytes[3], calorieBytes[2], calorieBytes[1], calorieBytes[0],
                                paceBytes[1], paceBytes[0], reservedBytes[1], reservedBytes[0],
                                heartRateBytes[1], heartRateBytes[0]});
                        String hex = ByteUtils.toHexString(command);
                        Logger2.logDebug(new StringBuilder("sendSportData  ").append(seconds).append("  ").append(steps).append(" ").append(distance).append("  ").append(calorie).append("  ").append(pace).append("  ")
                                .append(speed).append("  ").append(heartRate).append("  \n ").append(hex).append(" ")
                                .toString());
                        // projecting was set on this controller just before; when the controller
                        // is not a ConnectionManager, nothing is sent.
                        device.sendCommand(command);
                    }
                }
                return;
            }
        }
    }

    /**
     * Both branches convert the emitted Number to long and pass it to onTick, which picks the mode
     * by type.
     */
    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0:
                this.onTick(((Number) o).longValue());
                return;
            default:
                this.onTick(((Number) o).longValue());
                return;
        }
    }
}
