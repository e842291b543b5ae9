package com.pelrorex.command;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KCTBluetoothCommand {

	private static final String TAG = "KCTBluetoothCommand";

	private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<HashMap<String, Object>>();

	private boolean busy = false;
	private boolean ready = false;
	private int index = 0;

	public static class DeviceInfoHolder {
		private StringBuffer buffer = new StringBuffer();
		private StringBuffer partBuffer = new StringBuffer();
		private int count = 0;
		private final Map<String, Object> cache = new HashMap<String, Object>();
		private ArrayList<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();

		/**
		 * Builds the dispatch tree that parseAndDispatch walks. The first comma field picks "GET",
		 * "SET", "SEND", "RET" or "PS". The next fields pick deeper maps or a handler. "RET" nests
		 * one more "SET" level, so "RET,SET,10" resolves to AckReplyHandler.
		 */
		private DeviceInfoHolder() {
			HashMap<String, Object> getCommands = new HashMap<String, Object>();
			getCommands.put("0", new DeviceStatusParser());
			getCommands.put("1", new HealthDataParser());
			getCommands.put("2", new SportsParser());
			getCommands.put("3", new SleepParser());
			getCommands.put("10", new StepDataParser());
			getCommands.put("11", new SportPacketParser());
			getCommands.put("12", new SleepSummaryParser());
			getCommands.put("13", new SleepPacketParser());
			getCommands.put("14", new HeartRateHandler());
			getCommands.put("15", new AlarmParser());
			getCommands.put("17", new TextParser());
			getCommands.put("18", new SportDataHandler());
			getCommands.put("20", new EcgPacketHandler());
			getCommands.put("51", new BloodPressureHandler());
			getCommands.put("52", new OxygenHandler());
			getCommands.put("100", new EcgHistoryHandler());
			cache.put("GET", getCommands);

			HashMap<String, Object> setCommands = new HashMap<String, Object>();
			setCommands.put("10", new UserProfileHandler());
			setCommands.put("13", new AlarmHandler());
			setCommands.put("14", new VersionCheckHandler());
			setCommands.put("17", new FourIntHandler());
			setCommands.put("18", new OptionalStringHandler());
			setCommands.put("35", new PairEventHandler());
			setCommands.put("40", new StringResultNoFlagHandler());
			setCommands.put("41", new BooleanResultHandler());
			setCommands.put("43", new StringResultHandler());
			cache.put("SET", setCommands);

			HashMap<String, Object> sendCommands = new HashMap<String, Object>();
			sendCommands.put("10", new ActivityRecordHandler());
			sendCommands.put("11", new ActivityListHandler());
			sendCommands.put("12", new PairValue24Handler());
			sendCommands.put("13", new IntArrayHandler());
			sendCommands.put("51", new TripleValueHandler());
			sendCommands.put("52", new PairValueHandler());
			sendCommands.put("100", new EcgBeginDataHandler());
			sendCommands.put("101", new EcgLeadDataHandler());
			sendCommands.put("102", new EcgEndDataHandler());
			cache.put("SEND", sendCommands);

			HashMap<String, Object> retCommands = new HashMap<String, Object>();
			HashMap<String, Object> retSetCommands = new HashMap<String, Object>();
			retSetCommands.put("10", new AckReplyHandler());
			retSetCommands.put("13", new TextEventHandler());
			retSetCommands.put("14", new TextResultHandler());
			retSetCommands.put("15", new ErrorCodeHandler());
			retSetCommands.put("23", new EventAckHandler());
			retSetCommands.put("35", new EmptyEventHandler());
			retSetCommands.put("40", new StringValueHandler());
			retSetCommands.put("52", new BooleanFlagHandler());
			retCommands.put("SET", retSetCommands);
			cache.put("RET", retCommands);

			// Under "PS" the handlers sit one level higher, so "PS,GET" resolves on the second
			// field.
			HashMap<String, Object> psCommands = new HashMap<String, Object>();
			psCommands.put("SET", new NoOpHandler());
			psCommands.put("RET", new EmptyReplyHandler());
			psCommands.put("GET", new StatusParser());
			cache.put("PS", psCommands);
		}

		/**
		 * Synchronized so the read of deviceStatus and its protocolVersion happens under the
		 * holder's lock. Returns null until a device status is known.
		 */
		private synchronized Double getProtocolVersion() {
			if (deviceStatus == null) {
				return null;
			}
			return deviceStatus.protocolVersion;
		}

		/**
		 * Expects four non-empty space-separated tokens before the payload, and a payload of
		 * comma-separated fields. Input without that shape is logged and dropped before any
		 * handler runs.
		 */
		private void parseAndDispatch(byte bs[], IReceiveListener receiveListener) {
			String data = new String(bs);
			boolean dispatchResult = true;
			String header = null;
			String payload = null;
			String[] fieldGroups = null;
			ResponseHandler handler = null;
			int[] positionRef = new int[1];
			positionRef[0] = -1;
			// The payload follows four non-empty space-separated tokens
			header = nextToken(data, positionRef);
			String actionToken = !header.isEmpty() ? nextToken(data,
					positionRef) : "";
			String actionTypeToken = !actionToken.isEmpty() ? nextToken(data,
					positionRef) : "";
			if (!actionTypeToken.isEmpty()) {
				// The fourth token reuses actionToken. Only its end position matters, because it
				// marks where the payload starts.
				actionToken = nextToken(data, positionRef);

				if (!actionToken.isEmpty()) {
					payload = data.substring(positionRef[0] + 1);
				}
			}
			if (payload == null) {
				JsonLog.logDebug(TAG,
						"d2a_MTK_command: wrong data: " + Utils.formatBytes(bs));
				return;
			}
			// The limit of -1 keeps trailing empty fields. "GET,10," gives three fields with ""
			// last, so index-based handlers still see the slot.
			fieldGroups = payload.split(",", -1);
			if (fieldGroups.length < 2) {
				JsonLog.logDebug(TAG,
						"d2a_MTK_command: wrong data: " + Utils.formatBytes(bs));
			}
			// The init marker resets every partial-assembly buffer. It also silences this
			// message's callbacks through shouldDispatch further down, while its handler still
			// runs.
			if (data.startsWith("_first_init_")) {
				textBuffer.setLength(0);
				pendingText.setLength(0);
				partBuffer.setLength(0);
				records.clear();
				dispatchResult = false;
			}

			// Walk up to three fields down the nested command maps until a handler is found
			Map<String, Object> lookup = cache;
			// Never descends more than three levels, which matches the deepest path "RET,SET,x".
			// It stops at the first handler, at a missing key, or at a non-map value.
			for (int i = 0; i < 3; i++) {
				if (i >= fieldGroups.length) {
					break;
				}
				Object next = lookup.get(fieldGroups[i]);
				if (next instanceof ResponseHandler) {
					handler = (ResponseHandler) next;
					break;
				}
				if (next instanceof HashMap) {
					@SuppressWarnings("unchecked")
					Map<String, Object> child = (Map<String, Object>) next;
					lookup = child;
				} else {
					break;
				}
			}
			if (handler != null) {
				final boolean shouldDispatch = dispatchResult;
				final IReceiveListener listener = receiveListener;
				// The wrapper drops callbacks when dispatch is suppressed or no listener was
				// given. Handlers can therefore always call their listener without a null check.
				handler.handle(data, fieldGroups, new IReceiveListener() {
					@Override
					public void onReceive(int id, boolean result,
							Object... args) {
						if (shouldDispatch && listener != null) {
							listener.onReceive(id, result, args);
						}
					}
				});
			} else {
				JsonLog.logDebug(TAG,
						"d2a_MTK_command: can not process data: "
								+ Utils.formatBytes(bs));
			}
		}

		/**
		 * Advances position past the next space. The returned token is trimmed, and a missing or
		 * empty token becomes "".
		 */
		private String nextToken(String text, int[] position) {
			String token = cutToken(text, ' ', position[0] + 1, position);
			return token != null ? token.trim() : "";
		}

		/**
		 * outPosition is set even on failure, to -1 when no delimiter is found. A delimiter right
		 * at from (an empty token) returns null.
		 */
		private String cutToken(String text, char delimiter, int from,
				int[] outPosition) {
			int index = text.indexOf(delimiter, from);
			outPosition[0] = index;
			return (index > from) ? text.substring(from, index) : null;
		}

		public class StatusParser implements ResponseHandler {
			private StatusParser() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long lastSyncTime = null;
				Integer batteryPercent = null;
				Integer batteryVoltage = null;
				int length = tokens.length;
				// The values are read only when at least five fields are present. Otherwise the
				// callback carries three nulls.
				if (length >= 5) {
					lastSyncTime = Utils.parseLong(tokens[2], null);
					batteryPercent = Utils.parseInteger(tokens[2], null);
					batteryVoltage = Utils.parseInteger(tokens[2], null);
				}
				listener.onReceive(4194304, true, lastSyncTime, batteryPercent,
						batteryVoltage);
			}
		}

		public class EmptyReplyHandler implements ResponseHandler {
			private EmptyReplyHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(21, true, "");
			}
		}

		public class NoOpHandler implements ResponseHandler {
			private NoOpHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {

			}
		}

		public class BooleanFlagHandler implements ResponseHandler {
			private BooleanFlagHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// Field 3 maps "1" and "0" to a Boolean. Any other value is passed through as the
				// raw string, and a missing field as "".
				if (tokens.length > 3) {
					String value = tokens[3];
					if ("1".equals(value)) {
						listener.onReceive(3211316, true, true);
					} else if ("0".equals(value)) {
						listener.onReceive(3211316, true, false);
					} else {
						listener.onReceive(3211316, true, value);
					}
				} else {
					listener.onReceive(3211316, true, "");
				}
			}
		}

		public class StringValueHandler implements ResponseHandler {
			private StringValueHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(40, true, tokens.length > 3 ? tokens[3] : "");
			}
		}

		public class EmptyEventHandler implements ResponseHandler {
			private EmptyEventHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(35, true, "");
			}
		}

		public class EventAckHandler implements ResponseHandler {
			private EventAckHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(46, true, "");
			}
		}

		public class ErrorCodeHandler implements ResponseHandler {
			private ErrorCodeHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(3211279, true, "");
			}
		}

		public class TextResultHandler implements ResponseHandler {
			private TextResultHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(22, true, tokens.length > 3 ? tokens[3] : "");
			}
		}

		public class TextEventHandler implements ResponseHandler {
			private TextEventHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(3211277, true, tokens.length > 3 ? tokens[3]
						: "");
			}
		}

		public class AckReplyHandler implements ResponseHandler {
			private AckReplyHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(21, true, "");
			}
		}

		public class EcgEndDataHandler implements ResponseHandler {
			private EcgEndDataHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long endTimestamp = null;
				Integer abnormalCode = null;
				Long recordTimestamp = null;
				try {
					// Timestamps are converted from milliseconds to seconds. A parse failure
					// leaves that field and every later one null, but the callback still fires.
					endTimestamp = DATE_FORMAT.parse(tokens[2]).getTime() / 1000L;
					abnormalCode = Integer.parseInt(tokens[3]);
					recordTimestamp = DATE_FORMAT.parse(tokens[4]).getTime() / 1000L;
				} catch (Throwable tr) {
					JsonLog.logVerbose(TAG,
							"MTK legacy ECG end data fmt error");
				}
				listener.onReceive(2097254, false, endTimestamp, abnormalCode,
						recordTimestamp);
			}
		}

		public class EcgLeadDataHandler implements ResponseHandler {
			private EcgLeadDataHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long timestamp = null;
				Integer packetIndex = null;
				Integer totalPackets = null;
				Integer recordType = null;
				Integer filterType = null;
				Object leadData = null;
				try {
					timestamp = DATE_FORMAT.parse(tokens[2]).getTime() / 1000L;
					packetIndex = Integer.parseInt(tokens[3]);
					totalPackets = Integer.parseInt(tokens[4]);
					recordType = Integer.parseInt(tokens[5]);
					filterType = Integer.parseInt(tokens[6]);
					// A changed timestamp starts a new session, so packets from different
					// recordings are never mixed.
					if (ecgSession == null
							|| ecgSession.getTimestamp() != timestamp.longValue()) {
						ecgSession = new CommandState(timestamp.longValue());
					}
					// The range uses the count of first values before this packet is added. The
					// order of these two calls matters.
					leadData = KCTBluetoothCommand.getInstance().calculateRange(
							ecgSession.getFirstValues().size(),
							packetIndex.intValue());
					ecgSession.addValue(packetIndex.intValue());
				} catch (Throwable tr) {
					JsonLog.logVerbose(TAG, "MTK legacy ECG lead data fmt error");
				}
				// Fires even when parsing failed, with null for each field that was not reached.
				listener.onReceive(2097253, false, timestamp, totalPackets,
						recordType, filterType, packetIndex, leadData);
			}
		}

		public class EcgBeginDataHandler implements ResponseHandler {
			private EcgBeginDataHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long timestamp = null;
				Integer count = null;
				Integer splitIndex = null;
				Integer fileLength = null;
				try {
					timestamp = DATE_FORMAT.parse(tokens[2]).getTime() / 1000L;
					count = Integer.parseInt(tokens[3]);
					splitIndex = Integer.parseInt(tokens[4]);
					fileLength = Integer.parseInt(tokens[5]);
				} catch (Throwable tr) {
					JsonLog.logVerbose(TAG,
							"MTK legacy ECG begin data fmt error");
				}
				listener.onReceive(2097252, false, timestamp, count,
						splitIndex, fileLength);
			}
		}

		public class PairValueHandler implements ResponseHandler {
			private PairValueHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// The callback only fires when field 2 contains "|". A field 2 without the
				// separator produces no callback at all.
				if (tokens.length >= 3) {
					if (tokens[2].contains("|")) {
						String[] pair = tokens[2].split("\\|");
						// Missing halves become "", so "5|" yields "5" and "".
						listener.onReceive(26, true, pair.length >= 1 ? pair[0]
								: "", pair.length >= 2 ? pair[1] : "");
					}
				} else {
					listener.onReceive(26, true, "");
				}
			}
		}

		public class TripleValueHandler implements ResponseHandler {
			private TripleValueHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					if (tokens[2].contains("|")) {
						String[] triplet = tokens[2].split("\\|");
						// "1|2" yields "1", "2" and "" because missing parts default to empty.
						listener.onReceive(25, true, triplet.length >= 1 ? triplet[0]
								: "", triplet.length >= 2 ? triplet[1] : "",
								triplet.length >= 3 ? triplet[2] : "");
					}
				} else {
					listener.onReceive(25, true, "");
				}
			}
		}

		public class IntArrayHandler implements ResponseHandler {
			private IntArrayHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Integer version = null;
				Integer[] payload = null;
				// Needs at least two "|" items. The first item is the version, and the rest are
				// values that default to 0 when unparsable. For "3|10|x" the version is 3 and the
				// values are [10, 0].
				if (tokens.length > 2) {
					String[] items = tokens[2].split("\\|");
					if (items.length > 1) {
						version = Utils.toInteger(items[0]);
						ArrayList<Integer> values = new ArrayList<Integer>();
						for (int i = 1; i < items.length; i++) {
							values.add(Utils.parseInt(items[i], 0));
						}
						payload = values.toArray(new Integer[0]);
					}
				}
				listener.onReceive(2097165, false, version, payload);
			}
		}

		public class PairValue24Handler implements ResponseHandler {
			private PairValue24Handler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					// As in PairValueHandler, field 2 without "|" produces no callback.
					if (tokens[2].contains("|")) {
						String[] pair = tokens[2].split("\\|");
						listener.onReceive(24, true, pair.length >= 1 ? pair[0]
								: "", pair.length >= 2 ? pair[1] : "");
					}
				} else {
					listener.onReceive(24, true, "");
				}
			}
		}

		public class ActivityListHandler implements ResponseHandler {
			private ActivityListHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				ArrayList<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
				if (tokens.length > 2) {
					for (int i = 2; i < tokens.length; i++) {
						// Each entry is six "|"-separated parts in the order date, time, mode,
						// step, distance, calorie. Absent parts become "".
						String[] parts = tokens[2].split("\\|", -1);
						String date = parts.length > 0 ? parts[0] : "";
						String time = parts.length > 1 ? parts[1] : "";
						String activityType = parts.length > 2 ? parts[2] : "";
						String steps = parts.length > 3 ? parts[3] : "";
						String distance = parts.length > 4 ? parts[4] : "";
						String calories = parts.length > 5 ? parts[5] : "";
						HashMap<String, Object> item = new HashMap<String, Object>();
						item.put("date", date);
						item.put("time", time);
						item.put("mode", activityType);
						item.put("step", steps);
						item.put("distance", distance);
						item.put("calorie", calories);
						records.add(item);
					}
				}
				listener.onReceive(2097163, true, "");
			}
		}

		public class ActivityRecordHandler implements ResponseHandler {
			private ActivityRecordHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// Field 2 is ordered date, step, distance, calorie, time. Without "|" no callback
				// fires.
				if (tokens.length >= 3) {
					if (tokens[2].contains("|")) {
						HashMap<String, Object> profile = new HashMap<String, Object>();
						String[] fields = tokens[2].split("\\|");
						String date = fields.length >= 1 ? fields[0] : "";
						String steps = fields.length >= 2 ? fields[1] : "";
						String distance = fields.length >= 3 ? fields[2] : "";
						String calories = fields.length >= 4 ? fields[3] : "";
						String time = fields.length >= 5 ? fields[4] : "";
						profile.put("date", date);
						profile.put("step", steps);
						profile.put("distance", distance);
						profile.put("calorie", calories);
						profile.put("time", time);
						listener.onReceive(23, true, profile);
					}
				} else {
					listener.onReceive(23, true, "");
				}
			}
		}

		public class StringResultHandler implements ResponseHandler {
			private StringResultHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					listener.onReceive(43, true, tokens[2]);
				} else {
					listener.onReceive(43, true, "");
				}
			}
		}

		public class BooleanResultHandler implements ResponseHandler {
			private BooleanResultHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Boolean flag = null;
				if (tokens.length > 2) {
					// Any value other than "0" counts as true. A missing field reports null rather
					// than false.
					flag = !"0".equals(tokens[2]);
				}
				listener.onReceive(1048617, true, flag);
			}
		}

		public class StringResultNoFlagHandler implements ResponseHandler {
			private StringResultNoFlagHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(40, false, tokens.length > 2 ? tokens[2] : "");
			}
		}

		public class PairEventHandler implements ResponseHandler {
			private PairEventHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// Both values need fields 2 and 3. With fewer fields the callback carries a single
				// "".
				if (tokens.length >= 4) {
					listener.onReceive(35, true, tokens[2], tokens[3]);
				} else {
					listener.onReceive(35, true, "");
				}
			}
		}

		public class OptionalStringHandler implements ResponseHandler {
			private OptionalStringHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// A missing field is reported as null, unlike the "" default used by the other
				// string handlers.
				listener.onReceive(1048594, false, tokens.length > 2 ? tokens[2] : null);
			}
		}

		public class FourIntHandler implements ResponseHandler {
			private FourIntHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Integer weightKg = null;
				Integer heightCm = null;
				Integer strideLengthCm = null;
				Integer goalValue = null;
				// All four values need six fields. With fewer, every value is null, even if some
				// were present.
				if (tokens.length > 5) {
					weightKg = Utils.toInteger(tokens[2]);
					heightCm = Utils.toInteger(tokens[3]);
					strideLengthCm = Utils.toInteger(tokens[4]);
					goalValue = Utils.toInteger(tokens[5]);
				}
				listener.onReceive(1048593, false, weightKg, heightCm, strideLengthCm, goalValue);
			}
		}

		public class VersionCheckHandler implements ResponseHandler {
			private VersionCheckHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				String version = tokens.length > 2 ? tokens[2] : "";
				Double protocolVersion = getProtocolVersion();
				// Reports the legacy protocol only for a known version below 1.2. An unknown
				// version reports false.
				boolean supportsLegacyProtocol = protocolVersion != null
						&& protocolVersion < 1.2;
				listener.onReceive(22, false, version, supportsLegacyProtocol);
			}
		}
	}
}
