package com.pelrorex.command;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 手表端命令处理的类,用于解析手表端回应的数据
 * 
 */
public class KCTBluetoothCommand {

	/**
	 * Holds a timestamp fixed at creation plus two integer lists that only grow.
	 */
	public static class CommandState {
		private final long timestamp;

		private final ArrayList<Integer> firstValues = new ArrayList<>();
		private final ArrayList<Integer> secondValues = new ArrayList<>();
		private int lastValue;

		private CommandState(long ts) {
			this.timestamp = ts;
		}

		private void addFirstValue(int val) {
			firstValues.add(val);
		}

		private void addSecondValue(int val) {
			secondValues.add(val);
		}
	}

	private HashMap<String, Object> params = new HashMap<String, Object>();
	private int index = 0;
	private int total = 0;
	private int sequence = 0;

	private boolean ready = false;

	private Object manager;

	private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<HashMap<String, Object>>();
	private Method callbackMethod;

	public static class DeviceInfoHolder {
		@Deprecated
		private static final int DEPRECATED_ZERO = 0;
		private static final int FLAG_BIT21 = 1 << 21;
		private static final int FLAG_BITS_20_21 = 3 << 20;

		/**
		 * Each handler takes the command, the reply split into fields, and the listener that
		 * receives the parsed result.
		 */
		public interface ResponseHandler {
			void handle(String cmd, String[] responseItems, IReceiveListener callback);
		}

		public MtkDeviceStatusInfo deviceStatus = new MtkDeviceStatusInfo();

		private ArrayList<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
		private StringBuffer buffer = new StringBuffer();
		private int count = 0;

		private final Map<String, Object> cache = new HashMap<String, Object>();


		/**
		 * Parses the device status reply; the meaning of each position depends on the protocol version.
		 */
		public class DeviceStatusParser implements ResponseHandler {

			private DeviceStatusParser() {
			}

			@Override
			public void handle(String cmd, String[] responses, IReceiveListener callback) {
				MtkDeviceStatusInfo devInfo = new MtkDeviceStatusInfo();

				String name = "";
				String numOfStepDataLegacy = "0";
				String numOfStepBurstDataLegacy = "0";
				String numOfStepData = "0";
				String numOfSleepDataLegacy = "0";
				String numOfSleepChunkDataLegacy = "0";
				String numOfSleepData = "0";
				String numOfHeartRateDataLegacy = "0";
				String hasSim = "";
				String version = "";
				String goalDistance = "";
				String goalConsume = "";
				String goalDuration = "";
				String display = "";
				String pedometer = "0";
				String sleep = "0";
				String heart = "0";
				String sit = "0";
				String goal = "";
				String sex = "";
				String height = "";
				String weight = "";
				String birth = "";
				String alarm = "";
				String art_type = "";
				String battery = "";
				String bt_address = "";
				String software_version = "";
				String bloodpress = "";
				String oxygen = "";
				String adaptlist = "";
				String crc = "";
				String heart_set = "";
				String drink_set = "";
				String motion_set = "";

				if (responses.length > 2) {
					name = responses[2];
					devInfo.name = name;
				}
				if (responses.length > 3) {
					version = responses[3];
					try {
						devInfo.protocolVersion = Double.parseDouble(version);
					} catch (Throwable e) {
						JsonLog.logError("KCTBluetoothCommand", "MTK device protocol version (" + responses[3] + ") format error");
					}
					devInfo.protocolVersionString = responses[3];
				}

				// Without a parsable protocol version no positional field beyond the name is read,
				// since each position's meaning depends on the version.
				if (devInfo.protocolVersion != null) {
					if (responses.length > 4) {
						if (devInfo.protocolVersion < 1.1) {
							numOfStepDataLegacy = responses[4];
							devInfo.numOfStepDataLegacy = Utils.parseInteger(numOfStepDataLegacy);
							devInfo.numOfStepDataLegacyString = responses[4];
						} else {
							display = responses[4];
							devInfo.screenInfoString = display;
						}
					}
					if (responses.length > 5) {
						if (devInfo.protocolVersion < 1.1) {
							// Versions from 1.091 up to 1.1 report field 5 as the newer sleep
							// count and skip field 9's sleep chunk count.
							if (devInfo.protocolVersion < 1.091) {
								numOfSleepDataLegacy = responses[5];
								devInfo.numOfSleepDataLegacy = Utils.parseInteger(numOfSleepDataLegacy);
								devInfo.numOfSleepDataLegacyString = responses[5];
							} else {
								numOfSleepData = responses[5];
								devInfo.numOfSleepData = Utils.parseInteger(numOfSleepData);
								devInfo.numOfSleepDataString = responses[5];
							}
						} else {
							// From protocol 1.1 on, field 5 packs step data as pipe-separated
							// sub-fields; the limit -1 keeps trailing empty entries so later
							// positions do not shift.
							String[] subNumOfStepData = responses[5].split("\\|", -1);
							if (subNumOfStepData.length > 0) {
								numOfStepData = subNumOfStepData[0];
								devInfo.numOfStepData = Utils.parseInteger(numOfStepData);
								devInfo.numOfStepDataString = subNumOfStepData[0];
							}
							if (subNumOfStepData.length > 1) {
								pedometer = subNumOfStepData[1];
								devInfo.numOfStepChunkData = Utils.parseInteger(pedometer);
								devInfo.numOfStepChunkDataString = subNumOfStepData[1];
							}
							if (subNumOfStepData.length > 2) {
								goal = subNumOfStepData[2];
								devInfo.goalStep = Utils.parseCount(goal);
								devInfo.goalStepString = subNumOfStepData[2];
							}
							if (subNumOfStepData.length > 3) {
								sex = subNumOfStepData[3];
								Integer isMale = Utils.parseInteger(sex);
								devInfo.isMale = (isMale != null ? isMale != 0 : null);
								devInfo.sexString = subNumOfStepData[3];
							}
							if (subNumOfStepData.length > 4) {
								height = subNumOfStepData[4];
								devInfo.height = Utils.parseInteger(height);
								devInfo.heightString = subNumOfStepData[4];
							}
							if (subNumOfStepData.length > 5) {
								weight = subNumOfStepData[5];
								devInfo.weight = Utils.parseWeight(weight);
								devInfo.weightString = subNumOfStepData[5];
							}
							if (subNumOfStepData.length > 6) {
								goalDistance = subNumOfStepData[6];
								devInfo.goalDistance = Utils.parseAmount(goalDistance);
								devInfo.goalDistanceString = subNumOfStepData[6];
							}
							if (subNumOfStepData.length > 7) {
								goalConsume = subNumOfStepData[7];
								devInfo.goalConsume = Utils.parseAmount(goalConsume);
								devInfo.goalConsumeString = subNumOfStepData[7];
							}
							if (subNumOfStepData.length > 8) {
								goalDuration = subNumOfStepData[8];
								devInfo.goalDuration = Utils.parseCount(goalDuration);
								devInfo.goalDurationString = subNumOfStepData[8];
							}
							if (subNumOfStepData.length > 9) {
								birth = subNumOfStepData[9];
								devInfo.birthDay = Utils.parseDateTime(birth, Utils.BIRTHDAY_FORMAT);
								devInfo.birthDayString = subNumOfStepData[9];
							}
						}
					}
					// Field 6 is only read from protocol 1.1 on; older replies leave the sleep
					// fields at their defaults.
					if (responses.length > 6 && !(devInfo.protocolVersion < 1.1)) {
						String[] subNumOfStepData = responses[6].split("\\|", -1);
						if (subNumOfStepData.length > 0) {
							numOfSleepData = subNumOfStepData[0];
							devInfo.numOfSleepData = Utils.parseInteger(numOfSleepData);
							devInfo.numOfSleepDataString = subNumOfStepData[0];
						}
						if (subNumOfStepData.length > 1) {
							sleep = subNumOfStepData[1];
							devInfo.numOfSleepChunkData = Utils.parseInteger(sleep);
							devInfo.numOfSleepChunkDataString = subNumOfStepData[1];
						}
						if (subNumOfStepData.length > 2) {
							devInfo.sleepStartTimeString = subNumOfStepData[2];
						}
						if (subNumOfStepData.length > 3) {
							devInfo.sleepEndTimeString = subNumOfStepData[3];
						}
					}
					if (responses.length > 7) {
						if (devInfo.protocolVersion < 1.1) {
							numOfHeartRateDataLegacy = responses[7];
							devInfo.numOfHeartRateDataLegacy = Utils.parseInteger(numOfHeartRateDataLegacy);
							devInfo.numOfHeartRateDataLegacyString = responses[7];
						} else {
							// The same protocol range uses two layouts: below 2.0, or up to 2.01
							// with exactly 14 fields, takes the older arrangement where field 7 is
							// the sedentary reminder; otherwise field 7 is the heart-rate record
							// count. This test is repeated for fields 8 to 12 and must stay
							// identical in each place.
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								Integer enable = Utils.parseInteger(responses[7]);
								devInfo.sedentaryReminderConf = new MtkDeviceStatusInfo.SedentaryReminderConf();
								if (enable != null) {
									devInfo.sedentaryReminderConf.enable = enable != 0;
									// In this layout a single number stands for the reminder, so a
									// nonzero value both enables it and serves as the interval,
									// and zero means disabled.
									devInfo.sedentaryReminderConf.interval = enable;
								}
								devInfo.sedentaryReminderConfString = responses[7];
							} else {
								heart = responses[7];
								devInfo.numOfHeartRateData = Utils.parseInteger(heart);
								devInfo.numOfHeartRateDataString = responses[7];
							}
						}
					}
					if (responses.length > 8) {
						if (devInfo.protocolVersion < 1.1) {
							numOfStepBurstDataLegacy = responses[8];
							devInfo.numOfStepChunkDataLegacy = Utils.parseInteger(numOfStepBurstDataLegacy);
							devInfo.numOfStepChunkDataLegacyString = responses[8];
						} else {
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								heart = responses[8];
								devInfo.numOfHeartRateData = Utils.parseInteger(heart);
								devInfo.numOfHeartRateDataString = responses[8];
							} else if (devInfo.protocolVersion <= 2.01 && responses.length == 10) {
								bt_address = responses[8]; // <=== mac address
								devInfo.btAddress = bt_address;
							} else {
								sit = responses[8];

								devInfo.sedentaryReminderConf = new MtkDeviceStatusInfo.SedentaryReminderConf();
								String[] subSedentaryReminderConf = responses[8].split("\\|", -1);
								if (subSedentaryReminderConf.length > 0) {
									Integer enable = Utils.parseInteger(subSedentaryReminderConf[0]);
									devInfo.sedentaryReminderConf.enable = (enable != null ? enable != 0 : null);
								}
								if (subSedentaryReminderConf.length > 1) {
									devInfo.sedentaryReminderConf.interval = Utils.parseInteger(subSedentaryReminderConf[1]);
								}
								if (subSedentaryReminderConf.length > 2) {
									devInfo.sedentaryReminderConf.startTime = Utils.parseDateTime(subSedentaryReminderConf[2], Utils.TIME_FORMAT);
								}
								if (subSedentaryReminderConf.length > 3) {
									devInfo.sedentaryReminderConf.endTime = Utils.parseDateTime(subSedentaryReminderConf[3], Utils.TIME_FORMAT);
								}
								devInfo.sedentaryReminderConfString = responses[8];
							}
						}
					}
					if (responses.length > 9) {
						if (devInfo.protocolVersion < 1.1) {
							if (devInfo.protocolVersion < 1.091) {
								numOfSleepChunkDataLegacy = responses[9];
								devInfo.numOfSleepChunkDataLegacy = Utils.parseInteger(numOfSleepChunkDataLegacy);
								devInfo.numOfSleepChunkDataLegacyString = responses[9];
							}
						} else {
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								alarm = responses[9];
								devInfo.numOfAlarmClock = Utils.parseInteger(alarm);
								devInfo.numOfAlarmClockString = responses[9];
							} else if (devInfo.protocolVersion <= 2.01 && responses.length == 10) {
								software_version = responses[9]; // <=== software version
								devInfo.softwareVersion = software_version;
							} else {
								// Field 9 holds the same profile sub-fields as field 5 in the 1.1
								// layout, but starting with the step goal, so its indexes are two
								// lower.
								String[] subSwitchData = responses[9].split("\\|", -1);
								if (subSwitchData.length > 0) {
									goal = subSwitchData[0];
									devInfo.goalStep = Utils.parseCount(goal);
									devInfo.goalStepString = subSwitchData[0];
								}
								if (subSwitchData.length > 1) {
									sex = subSwitchData[1];
									Integer isMale = Utils.parseInteger(sex);
									devInfo.isMale = (isMale != null ? isMale != 0 : null);
									devInfo.sexString = subSwitchData[1];
								}
								if (subSwitchData.length > 2) {
									height = subSwitchData[2];
									devInfo.height = Utils.parseInteger(height);
									devInfo.heightString = subSwitchData[2];
								}
								if (subSwitchData.length > 3) {
									weight = subSwitchData[3];
									devInfo.weight = Utils.parseWeight(weight);
									devInfo.weightString = subSwitchData[3];
								}
								if (subSwitchData.length > 4) {
									goalDistance = subSwitchData[4];
									devInfo.goalDistance = Utils.parseAmount(goalDistance);
									devInfo.goalDistanceString = subSwitchData[4];
								}
								if (subSwitchData.length > 5) {
									goalConsume = subSwitchData[5];
									devInfo.goalConsume = Utils.parseAmount(goalConsume);
									devInfo.goalConsumeString = subSwitchData[5];
								}
								if (subSwitchData.length > 6) {
									goalDuration = subSwitchData[6];
									devInfo.goalDuration = Utils.parseCount(goalDuration);
									devInfo.goalDurationString = subSwitchData[6];
								}
								if (subSwitchData.length > 7) {
									birth = subSwitchData[7];
									devInfo.birthDay = Utils.parseDateTime(birth, Utils.BIRTHDAY_FORMAT);
									devInfo.birthDayString = subSwitchData[7];
								}
							}
						}
					}
					if (responses.length > 10) {
						if (devInfo.protocolVersion < 1.1) {
							display = responses[10];
							devInfo.screenInfoString = display;
						} else {
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								battery = responses[10];
								devInfo.batteryPower = Utils.parseInteger(battery);
								devInfo.batteryPowerString = responses[10];
							} else {
								alarm = responses[10];
								devInfo.numOfAlarmClock = Utils.parseInteger(alarm);
								devInfo.numOfAlarmClockString = responses[10];
							}
						}
					}
					if (responses.length > 11) {
						if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
							bt_address = responses[11]; // BT mac address
							devInfo.btAddress = bt_address;
						} else {
							art_type = responses[11];
							devInfo.alertMode = Utils.parseInteger(art_type);
							devInfo.alertModeString = responses[11];
						}
					}
					if (responses.length > 12) {
						if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
							software_version = responses[12];
							devInfo.softwareVersion = software_version;
						} else {
							battery = responses[12];
							devInfo.batteryPower = Utils.parseInteger(battery);
							devInfo.batteryPowerString = responses[12];
						}
					}
					if (responses.length > 13) {
						// Below 2.0, field 13 is the SIM flag; a value that does not parse as an
						// integer gives null rather than false.
						if (devInfo.protocolVersion < 2.0) {
							hasSim = responses[13];
							Integer has_sim = Utils.parseInteger(hasSim);
							devInfo.supportSim = (has_sim != null ? has_sim != 0 : null);
							devInfo.supportSimString = responses[13];
						} else {
							// At version 2.0 or later, field 13 is the alert mode only for
							// 14-field replies up to 2.01; otherwise it is the Bluetooth address.
							if (devInfo.protocolVersion <= 2.01 && responses.length == 14) {
								art_type = responses[13];
								devInfo.alertMode = Utils.parseInteger(art_type);
								devInfo.alertModeString = responses[13];
							} else {
								bt_address = responses[13]; // BT mac address
								devInfo.btAddress = bt_address;
							}
						}
					}
					// Fields 14 to 24 exist only from protocol 2.0 on, each read only when the
					// reply is long enough, so shorter replies leave the rest unset.
					if (responses.length > 14 && devInfo.protocolVersion >= 2.0) {
						software_version = responses[14];
						devInfo.softwareVersion = software_version;
					}
					if (responses.length > 15 && devInfo.protocolVersion >= 2.0) {
						bloodpress = responses[15];
						devInfo.numOfBloodPressure = Utils.parseInteger(bloodpress);
						devInfo.numOfBloodPressureString = responses[15];
					}
					if (responses.length > 16 && devInfo.protocolVersion >= 2.0) {
						oxygen = responses[16];
						devInfo.numOfBloodOxygen = Utils.parseInteger(oxygen);
						devInfo.numOfBloodOxygenString = responses[16];
					}
					if (responses.length > 17 && devInfo.protocolVersion >= 2.0) {
						adaptlist = responses[17];
						devInfo.seriesNumber = Utils.parseInteger(adaptlist);
						devInfo.seriesNumberString = responses[17];
					}
					if (responses.length > 18 && devInfo.protocolVersion >= 2.0) {
						crc = responses[18];
						devInfo.crcString = crc;
					}
					if (responses.length > 19 && devInfo.protocolVersion >= 2.0) {
						heart_set = responses[19];
						devInfo.heartRateMonitoringConf = new MtkDeviceStatusInfo.HeartRateMonitoringConf();
						String[] subHeartSet = responses[19].split("\\|", -1);
						if (subHeartSet.length > 0) {
							Integer enable = Utils.parseInteger(subHeartSet[0]);
							devInfo.heartRateMonitoringConf.enable = (enable != null ? enable != 0 : null);
						}
						Integer hstart_hour;
						Integer hstart_minute;
						if (subHeartSet.length > 1) {
							hstart_hour = Utils.parseInteger(subHeartSet[1]);
						} else {
							hstart_hour = null;
						}
						if (subHeartSet.length > 2) {
							hstart_minute = Utils.parseInteger(subHeartSet[2]);
						} else {
							hstart_minute = null;
						}
						// The start time is built only when both hour and minute parse, e.g. 8 and
						// 30 give "8:30".
						if (hstart_hour != null && hstart_minute != null) {
							String start_time = hstart_hour + ":" + hstart_minute;
							devInfo.heartRateMonitoringConf.startTime = Utils.parseDateTime(start_time, Utils.TIME_FORMAT);
						}
						Integer hend_hour;
						Integer hend_minute;
						if (subHeartSet.length > 3) {
							hend_hour = Utils.parseInteger(subHeartSet[3]);
						} else {
							hend_hour = null;
						}
						if (subHeartSet.length > 4) {
							hend_minute = Utils.parseInteger(subHeartSet[4]);
						} else {
							hend_minute = null;
						}
						if (hend_hour != null && hend_minute != null) {
							String end_time = hend_hour + ":" + hend_minute;
							devInfo.heartRateMonitoringConf.endTime = Utils.parseDateTime(end_time, Utils.TIME_FORMAT);
						}
						if (subHeartSet.length > 5) {
							devInfo.heartRateMonitoringConf.interval = Utils.parseInteger(subHeartSet[5]);
						}
						devInfo.heartRateMonitoringConfString = responses[19];
					}
					if (responses.length > 20 && devInfo.protocolVersion >= 2.0) {
						drink_set = responses[20];
						devInfo.waterDrinkingReminderConf = new MtkDeviceStatusInfo.WaterDrinkingReminderConf();
						String[] subDrinkSet = responses[20].split("\\|", -1);
						// Here the interval comes first and the enable flag second, the reverse of
						// the sedentary and heart-rate settings.
						if (subDrinkSet.length > 0) {
							devInfo.waterDrinkingReminderConf.interval = Utils.parseInteger(subDrinkSet[0]);
						}
						if (subDrinkSet.length > 1) {
							Integer enable = Utils.parseInteger(subDrinkSet[1]);
							devInfo.waterDrinkingReminderConf.enable = (enable != null ? enable != 0 : null);
						}
						if (subDrinkSet.length > 2) {
							devInfo.waterDrinkingReminderConf.startTime = Utils.parseDateTime(subDrinkSet[2], Utils.TIME_FORMAT);
						}
						if (subDrinkSet.length > 3) {
							devInfo.waterDrinkingReminderConf.endTime = Utils.parseDateTime(subDrinkSet[3], Utils.TIME_FORMAT);
						}
						devInfo.waterDrinkingReminderConfString = responses[20];
					}
					if (responses.length > 21 && devInfo.protocolVersion >= 2.0) {
						motion_set = responses[21];
						devInfo.gestureConf = new MtkDeviceStatusInfo.GestureConf();
						String[] subMotionSet = responses[21].split("\\|", -1);
						if (subMotionSet.length > 0) {
							Integer enable = Utils.parseInteger(subMotionSet[0]);
							devInfo.gestureConf.raiseToWake = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 1) {
							Integer enable = Utils.parseInteger(subMotionSet[1]);
							devInfo.gestureConf.incomingCallFlipMute = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 2) {
							Integer enable = Utils.parseInteger(subMotionSet[2]);
							devInfo.gestureConf.alarmClockFlipMute = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 3) {
							Integer enable = Utils.parseInteger(subMotionSet[3]);
							devInfo.gestureConf.shakeToTurnPages = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 4) {
							Integer enable = Utils.parseInteger(subMotionSet[4]);
							devInfo.gestureConf.shakeToAnswerCall = (enable != null ? enable != 0 : null);
						}
						devInfo.gestureConfString = responses[21];
					}
					if (responses.length > 22 && devInfo.protocolVersion >= 2.0) {
						String strEcg = responses[22];
						devInfo.numOfEcg = Utils.parseInteger(strEcg);
						devInfo.numOfEcgString = responses[22];
					}
					if (responses.length > 23 && devInfo.protocolVersion >= 2.0) {
						Integer enable = Utils.parseInteger(responses[23]);
						devInfo.supportBoundAuth = (enable != null ? enable != 0 : null);
						devInfo.supportBoundAuthString = responses[23];
					}
					if (responses.length > 24 && devInfo.protocolVersion >= 2.0) {
						devInfo.supportWatchFaceVersion = Utils.parseInteger(responses[24]);
						devInfo.supportWatchFaceVersionString = responses[24];
					}
					// The screen string may come from field 4 or field 10 depending on the
					// version, so it is split after all fields are read: "1|240|240" means
					// enabled, 240 wide, 240 high.
					if (devInfo.screenInfoString != null) {
						devInfo.screenInfo = new MtkDeviceStatusInfo.ScreenInfo();
						String[] subScreenInfo = devInfo.screenInfoString.split("\\|", -1);
						if (subScreenInfo.length > 0) {
							Integer enable = Utils.parseInteger(subScreenInfo[0]);
							devInfo.screenInfo.enabled = (enable != null ? enable != 0 : null);
						}
						if (subScreenInfo.length > 1) {
							devInfo.screenInfo.width = Utils.parseInteger(subScreenInfo[1]);
						}
						if (subScreenInfo.length > 2) {
							devInfo.screenInfo.height = Utils.parseInteger(subScreenInfo[2]);
						}
					}
				}

				// The map holds the raw strings; fields absent from the reply keep their defaults,
				// "0" for counts and "" for the rest.
				HashMap<String, Object> data = new HashMap<String, Object>();
				data.put("name", name);
				data.put("version", version);
				data.put("numOfStepDataLegacy", numOfStepDataLegacy);
				data.put("numOfStepBurstDataLegacy", numOfStepBurstDataLegacy);
				data.put("numOfStepData", numOfStepData);
				data.put("numOfSleepDataLegacy", numOfSleepDataLegacy);
				data.put("numOfSleepChunkDataLegacy", numOfSleepChunkDataLegacy);
				data.put("numOfSleepData", numOfSleepData);
				data.put("numOfHeartRateDataLegacy", numOfHeartRateDataLegacy);
				data.put("hasSim", hasSim);
				data.put("goalDistance", goalDistance);
				data.put("goalConsume", goalConsume);
				data.put("goalDuration", goalDuration);
				data.put("display", display);
				data.put("pedometer", pedometer);
				data.put("sleep", sleep);
				data.put("heart", heart);
				data.put("sit", sit);
				data.put("goal", goal);
				data.put("sex", sex);
				data.put("height", height);
				data.put("weight", weight);
				data.put("birth", birth);
				data.put("alarm", alarm);

				// The key is spelled "alart_type", and receivers of this map must use that
				// spelling.
				data.put("alart_type", art_type);
				data.put("battery", battery);

				data.put("bt_address", bt_address);
				data.put("software_version", software_version);
				data.put("bloodpress", bloodpress);
				data.put("oxygen", oxygen);
				data.put("adaptlist", adaptlist);

				data.put("crc", crc);
				data.put("heart_set", heart_set);
				data.put("drink_set", drink_set);
				data.put("motion_set", motion_set);
				// The new status object replaces the holder's copy as a whole, and this is done
				// before the callback runs.
				synchronized (this) {
					DeviceInfoHolder.this.deviceStatus = devInfo;
				}
				// Code 0 marks a device status reply; the callback gets both the raw map and the
				// parsed object.
				callback.onReceive(0, true, data, devInfo);
			}
		}

		/**
		 * Handles a heart-rate reply where each field from position 2 on is a "date|heart" pair.
		 */
		public class HeartRateHandler implements ResponseHandler {

			private HeartRateHandler() {
			}

			@Override
			public void handle(String cmd, String[] responses, IReceiveListener callback) {
				if (responses.length >= 3) {
					for (int index = 2; index < responses.length; index++) {
						// Fields without a pipe are skipped, so they add no record.
						if (responses[index].contains("|")) {
							HashMap<String, Object> hashMap = new HashMap<String, Object>();
							// Without a limit, split drops trailing empty parts, so "date|" gives
							// one part and the heart value becomes "".
							String[] temp = responses[index].split("\\|");
							String date = temp.length >= 1 ? temp[0] : "";
							String heart = temp.length >= 2 ? temp[1] : "";
							hashMap.put("date", date);
							hashMap.put("heart", heart);
							// Records build up in the holder's shared list, not a local one.
							records.add(hashMap);
						}
					}
					if (records.size() > 0) {
						// Code 14 marks heart-rate data; the list is cleared after the callback,
						// so receivers must copy it if they keep it.
						callback.onReceive(14, true, records);
						records.clear();
					}
				} else {
					// A reply with no data fields still reports success, with an empty string
					// instead of a list.
					callback.onReceive(14, true, "");
				}
			}

		}

	}


}
