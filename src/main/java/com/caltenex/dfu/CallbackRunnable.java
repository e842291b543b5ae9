package com.caltenex.dfu;

/**
 * Runs one SifliDfuUpgrader callback, chosen by mode, on whatever thread executes it.
 */
public final class CallbackRunnable implements Runnable {
	public final int mode;
	public final SifliDfuUpgrader target;

	public CallbackRunnable(final SifliDfuUpgrader target, final int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				SifliDfuUpgrader.onConnectDeviceCallback(target);
				break;
			case 1:
				SifliDfuUpgrader.onUpgradeFinishedCallback(target);
				break;
			// Any mode other than 0 or 1 runs the upgrade-completed callback.
			default:
				SifliDfuUpgrader.onUpgradeCompletedCallback(target);
				break;
		}
	}
}
