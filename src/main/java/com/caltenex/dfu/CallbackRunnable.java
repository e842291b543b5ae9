package com.caltenex.dfu;

/**
 * Runs one DfuUpgrader callback, chosen by mode, on whatever thread executes it.
 */
public final class CallbackRunnable implements Runnable {
	public final int mode;
	public final DfuUpgrader target;

	public CallbackRunnable(final DfuUpgrader target, final int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				DfuUpgrader.onConnectDeviceCallback(target);
				break;
			case 1:
				DfuUpgrader.onUpgradeFinishedCallback(target);
				break;
			// Any mode other than 0 or 1 runs the upgrade-completed callback.
			default:
				DfuUpgrader.onUpgradeCompletedCallback(target);
				break;
		}
	}
}
