// Out of the build: the kind 0 and kind 1 branches of DelayedTask.run(), moved unchanged. They name
// a FotaSession (logger, static onTimeout) and a transfer.SpeedMonitor that the tree does not hold
// yet (ota.upgrade.FotaSession is a different class); move them back into the switch once those exist.
// Imports they need: import transfer.SpeedMonitor;
            case 0:
                FotaSession fotaSession = (FotaSession) obj;
                fotaSession.logger.getClass();
                FotaSession.onTimeout(fotaSession);
                return;
            case 1:
                long currentTimeMillis = System.currentTimeMillis();
                SpeedMonitor speedMonitor = (SpeedMonitor) obj;
                long lastTimestamp = speedMonitor.lastTimestamp;
                // The first tick only needs a stored timestamp, and a clock that has not advanced
                // would divide by zero, so both cases skip the sample.
                if (lastTimestamp != 0 && currentTimeMillis > lastTimestamp) {
                    long bytesPerSecond = (speedMonitor.byteCount * 1000) / (currentTimeMillis - lastTimestamp);
                    speedMonitor.listener.update(bytesPerSecond);
                    speedMonitor.lastTimestamp = currentTimeMillis;
                    // Resetting the byte count and timestamp starts a fresh measuring window.
                    speedMonitor.byteCount = 0;
                    return;
                }
                return;
