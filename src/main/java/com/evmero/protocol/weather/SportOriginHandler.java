/*
 * Downloads raw sport-mode records from the device one stored day at a time and turns each day
 * into a head record and a list of item records for an ISportModelOriginListener. readSportOrigin
 * resets the day index and calls requestNextPacket, which sends a read command for the next day or
 * reports completion once the stored day count is reached. Each notification is appended to
 * packets and passed to handler, which reports progress and, on the packet whose number equals the
 * total, parses the collected packets in one of two layouts chosen by a stored setting. Both
 * parsers call requestNextPacket on success and on every rejection, so the loop moves on after a
 * bad day.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.shareprence.SpUtil;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SportOriginHandler extends AbstractProtocolHandler {

	/**
	 * Connection values kept by readSportOrigin so that requestNextPacket can send the next day's
	 * command from inside the receive path.
	 */
	BluetoothClient bluetoothClient;
	String address;
	BleWriteResponse bleWriteResponse;
	ISportModelOriginListener listener;


	/**
	 * Raw notifications for the day being read, in arrival order; emptied by clearPackets before
	 * each new day's request.
	 */
	private final List<byte[]> packets = new ArrayList<byte[]>();
	//当前读取的天数索引
	int index = -1;
	//需要读取的天数
	int dayCount = -1;
	/**
	 * Overall fraction of the download, last computed by handler from the day index and the packet
	 * counters.
	 */
	private float progress = 0f;
	/**
	 * Stored layout selector read in handler when a day's last packet arrives; 4 selects the GPS
	 * layout.
	 */
	private int multSportModelType = 0;
	/**
	 * Locale.US makes the formatter always use '.' as the decimal separator, so Double.parseDouble
	 * can read back the six-decimal coordinate strings.
	 */
	DecimalFormat df = new DecimalFormat("#0.000000", DecimalFormatSymbols.getInstance(Locale.US));


	@Override
	public void onReceiveData(byte[] data, IListener listener) {
		// With no listener the packet is dropped and not stored, so that day's parse never runs.
		this.listener = (ISportModelOriginListener) listener;
		if (this.listener == null) {
			return;
		}
		packets.add(data);
		handler(data);
	}


	/**
	 * Progress is the completed days plus the share of the current day. For example, dayCount 3,
	 * index 1, cur 5 and total 10 gives 1/3 + 1/3 * 0.5 = 0.5. When cur or total is 0 the whole
	 * current day counts as done, so index 2 of 3 gives 1.0.
	 */
	private float computeProgress(float cur, int total) {

		float indexFactor = 1f / dayCount;
		float curFactor = 0f;
		if (total == 0
				|| cur == 0) {
			curFactor = indexFactor;
		} else {
			curFactor = (1f / dayCount) * (cur / total);
		}
		float ps = indexFactor * index + curFactor;

		return ps;

	}

	/**
	 * Decodes the 52-byte head frame of the GPS layout: start time in bytes 4 to 10, stop time in
	 * bytes 11 to 17, then 4-byte counters from byte 20 on, each read with its high byte first
	 * from the hex strings.
	 */
	private SportModelOriginHeadData parseHeadFrame(byte[] value) {
		String[] hexs = ContactByteUtil.toHexStrArr(value);
		int[] ints = ContactByteUtil.toIntArr(value);
		byte[] begin = new byte[7];
		byte[] end = new byte[7];
		System.arraycopy(value, 4, begin, 0, 7);
		System.arraycopy(value, 11, end, 0, 7);
		TimeData startTimeData = parseTime(begin);
		TimeData stopTimeData = parseTime(end);
		//字节转换
		//步数
		String stzS = hexs[23] + hexs[22] + hexs[21] + hexs[20];
		String disS = hexs[27] + hexs[26] + hexs[25] + hexs[24];
		String claS = hexs[31] + hexs[30] + hexs[29] + hexs[28];
		int calories2 = com.obvelio.fundo.dfu.DfuUtils.appendAndParseInt(
				new StringBuilder().append(hexs[35]).append(hexs[34]).append(hexs[33]), hexs[32], 16);
		// Multi-byte fields are joined highest byte first before parsing, so bytes 20 to 23 of 10
		// 27 00 00 become "00002710", which is 10000 steps.
		int step = Integer.valueOf(stzS, 16);
		int calories = Integer.valueOf(claS, 16);
		double distance = Integer.valueOf(disS, 16);
		String aspeedS = hexs[39] + hexs[38];
		String xspeedS = hexs[42] + hexs[41];
		int maspeed = Integer.valueOf(aspeedS, 16);
		int mxspeed = Integer.valueOf(xspeedS, 16);
		int sporttime = ints[40];
		// Duration is the absolute number of seconds between the two times, or 0 if either time
		// cannot be parsed.
		int duration = secondsBetween(stopTimeData, startTimeData);
		int averspeed = com.obvelio.fundo.dfu.DfuUtils.appendAndParseInt(new StringBuilder().append(hexs[46]), hexs[45], 16);

		int averRate2 = com.obvelio.fundo.dfu.DfuUtils.appendAndParseInt(new StringBuilder().append(hexs[50]), hexs[49], 16);
		// Byte 51 equal to 1 marks the day as carrying GPS data.
		int gpsflag = ints[51];

		SportModelOriginHeadData headData = new SportModelOriginHeadData(
				startTimeData.getDateForDb(),
				startTimeData,
				stopTimeData,
				step,
				duration,
				calories2,

				distance,
				calories,

				maspeed,
				sporttime,
				mxspeed,
				averspeed,

				divideOrZero(duration, mxspeed, distance),
				0,
				0,
				averRate2
		);

		// The average heart rate set here may be replaced later in parseOriginData by the mean of
		// valid item rates.
		headData.setHasGpsInfo(gpsflag == 1);
		return headData;
	}

	//合并帧
	private void mergePackets() {
		// Joins the day's packets after dropping the first 5 bytes of each. For example, two
		// 20-byte packets give a 30-byte buffer: bytes 5 to 19 of the first, then bytes 5 to 19 of
		// the second.
		int allCount = 0;
		for (byte[] bs : packets) {
			allCount += bs.length;
		}
		byte[] all = new byte[allCount - packets.size() * 5];
		int offset = 0;
		for (int i = 0; i < packets.size(); i++) {
			byte[] raw = packets.get(i);
			if (raw.length - 5 >= 0) {
				System.arraycopy(raw, 5, all, offset + 5 - 5, raw.length - 5);
			}
			offset += raw.length - 5;
		}

		parseOriginData(all);
	}

	/**
	 * Advances to the next day. Past the last day it reports completion and sends nothing, so this
	 * is also how the whole download ends.
	 */
	private void requestNextPacket() {
		index = index + 1;
		if (index >= dayCount) {
			if (listener != null) {
				listener.onReadOriginComplete();
			}
			return;
		}
		// Clearing before the send keeps packets from the previous day out of the next day's
		// parse.
		clearPackets();
		byte[] data = buildReadPacket(index);
		super.send(data, bluetoothClient, address, bleWriteResponse);
	}


	/**
	 * 距离为0时返回0，避免除0
	 */
	private int divideOrZero(
			int duration,
			int minSpeed,
			double distance) {

		int speed = 0;
		if (distance != 0) {
			// The result is truncated to an int. For example, duration 600, second argument 100
			// and distance 2.5 give (600 - 100) / 2.5 = 200.
			speed = (int) ((duration - minSpeed) / distance);
		}

		return speed;
	}

	// ========================gps origin ============================
	// 从4 0x04类型开始
	List<byte[]> itemPackets = new ArrayList<>();

	/**
	 * Splits the data that follows the head into item bodies. Each item starts with a marker byte
	 * and a two-byte length; the marker, the length and the body are read in turn.
	 */
	private void splitItemPackets(byte[] origin) {
		itemPackets.clear();
		ByteBuffer byteBuffer = ByteBuffer.wrap(origin);
		byteBuffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
		boolean hasNewPacket = true;
		while (byteBuffer.position() < origin.length) {
			if (byteBuffer.remaining() < 3) {
				break;
			}
			// A byte other than the marker ends the scan, so anything after the first mismatch is
			// ignored.
			hasNewPacket = (byteBuffer.get() == -94);
			if (hasNewPacket) {
				byte skipByte = byteBuffer.get();
				byte sbyte1 = byteBuffer.get();
				// The length comes from the two bytes that follow the marker; the body starts
				// right after them.
				int length = ContactByteUtil.bytesToInt(sbyte1, skipByte);

				int index = byteBuffer.position();
				int nextIndex = index + length;
				// The scan also stops when the length is negative or the body would reach the
				// buffer's last byte, so a partly received item is left out rather than copied
				// past the end.
				if (length < 0 || nextIndex >= origin.length - 1) {
					break;
				}
				((Buffer) byteBuffer).position(nextIndex);

				// The position has already moved past this body, so the next loop step reads the
				// next marker.
				byte[] itemPacket = copyRange(origin, length, index);

				itemPackets.add(itemPacket);
			} else {
				break;
			}
		}

	}

	/**
	 * GPS-layout entry point: the merged data must start with the head marker and hold at least
	 * the 52-byte head, otherwise the day is skipped.
	 */
	private void parseOriginData(byte[] origin) {
		if (origin.length < 52 || origin[0] != -95) {
			requestNextPacket();
			return;
		}
		if(origin[0]==-95){
			//起始位置
			byte[] headFrame = new byte[52];
			System.arraycopy(origin, 0, headFrame, 0, 52);
			SportModelOriginHeadData headData = parseHeadFrame(headFrame);

			// A start or stop time that DateUtil rejects causes the whole day to be skipped
			// without any listener callback.
			if (!DateUtil.isValidDateTime(headData.getStartTime().getDateAndClockForSleepSecond())) {
				requestNextPacket();
				return;
			}

			if (!DateUtil.isValidDateTime(headData.getStopTime().getDateAndClockForSleepSecond())) {
				requestNextPacket();
				return;
			}


			//解析详细数据
			int genernItemFrameLen = origin.length - 52;
			// Everything after the head is item data; it can be empty, in which case an empty item
			// list is reported.
			byte[] itemFrame = new byte[genernItemFrameLen];
			System.arraycopy(origin,52,itemFrame,0,genernItemFrameLen);


			splitItemPackets(itemFrame);
			ArrayList<SportModelOriginItemData> itemlist = new ArrayList<SportModelOriginItemData>();
			int averRate = 0;
			int countRate = 0;
			int countTime =0;//心率不超过120的条目个数
			for (int i = 0; i < itemPackets.size(); i += 1) {
				byte[] itemPacket = itemPackets.get(i);
				// Item bodies shorter than 16 bytes are skipped, because parseGpsItem reads up to
				// byte 15.
				if (itemPacket.length < 16) {
					continue;
				}
				// The third argument is the 1-based position of the item and the fourth is the
				// number of split items, including any that were skipped for being short.
				SportModelOriginItemData itemData = parseGpsItem(headData, itemPacket, i + 1, itemPackets.size());
				// Only rates from 30 to 200 count towards the average, while every rate of 120 or
				// less, even below 30, counts towards countTime. For example, rates 80, 150 and 20
				// give an average of (80 + 150) / 2 = 115 and countTime 2.
				if(itemData.getRate()>=30&&itemData.getRate()<=200) {
					averRate = averRate + itemData.getRate();
					countRate++;
				}
				if(itemData.getRate()<=120){
					countTime++;
				}
				itemlist.add(itemData);
			}

			if(countRate != 0){
				headData.setAverRate(averRate/countRate);
			}
			// Each qualifying item adds 60, so two items give 120.
			headData.setOxsporttimes(countTime*60);
			listener.onHeadChangeListListener(headData);
			listener.onItemChangeListListener(itemlist);

			//切换到下一个天数
			requestNextPacket();
		}
	}

	/**
	 * 取两个时间之间的时间，秒；返回绝对值
	 */
	private static  int secondsBetween(TimeData timeData1,TimeData timeData2) {
		// Stays 0 if either time fails to parse, so the duration is then reported as 0.
		long seconds=0;
		try {
			 Date date1=toDate(timeData1);
			 Date date2=toDate(timeData2);
		     seconds = (date1.getTime()-date2.getTime())/1000;
		} catch (ParseException e) {
		   e.printStackTrace();
		} 
		// The absolute value makes the order of the two arguments irrelevant.
		return (int)Math.abs(seconds);
	}

	/**
	 * Decodes the 42-byte head built from three packets: start year in bytes 1 and 2, then month
	 * to second in bytes 3 to 7, the stop time the same way in bytes 8 to 14, then the counters
	 * from byte 15 on, each read with its high byte first.
	 */
	private SportModelOriginHeadData parseMergedHead(byte[] value) {
		try {
			VpBleByteUtil.byte2HexForShow(value);
			String[] hexs = VpBleByteUtil.byte2HexToStrArr(value);
			int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
			//字节转换
			// 开始时间


			String yS = hexs[2] + hexs[1];
			String yS2 = hexs[9] + hexs[8];
			String stzS = hexs[18] + hexs[17] + hexs[16] + hexs[15];
			String disS = hexs[22] + hexs[21] + hexs[20] + hexs[19];
			String claS = hexs[26] + hexs[25] + hexs[24] + hexs[23];
			String caloriesS2 = hexs[30] + hexs[29] + hexs[28] + hexs[27];
			String aspeedS = hexs[32] + hexs[31];
			String xspeedS = hexs[35] + hexs[34];
			String averSpeedS = hexs[37] + hexs[36];

			int crc = ints[0];
			int y = Integer.valueOf(yS, 16);
			int mo = ints[3];
			int d = ints[4];
			int h = ints[5];
			int min = ints[6];
			int s = ints[7];

			int y2 = Integer.valueOf(yS2, 16);
			int mo2 = ints[10];
			int d2 = ints[11];
			int h2 = ints[12];
			int min2 = ints[13];
			int s2 = ints[14];

			int sportTimes = ints[38];

			int step = Integer.valueOf(stzS, 16);

			int calories = Integer.valueOf(claS, 16);
			int distance_10 =  Integer.valueOf(disS, 16);
			int calories2 = Integer.valueOf(caloriesS2, 16);
			int maspeed = Integer.valueOf(aspeedS, 16);
			int mxspeed = Integer.valueOf(xspeedS, 16);
			int averspeed = Integer.valueOf(averSpeedS, 16);

			// The raw distance is divided by 1000 and passed to SportUtil with 4 decimal places;
			// calories are divided by 1000 and passed with 1 decimal place.
			double disMinu =SportUtil.getPositionDouble(distance_10 / 1000.0, 4) ;
			double caloriesValue = SportUtil.getPositionDouble(calories / 1000.0, 1);
			
			TimeData startTimeData =  new TimeData(y, mo, d, h, min, s);
			
			TimeData stopTimeData =  new TimeData(y2, mo2, d2, h2, min2, s2);
			
			//duration
			int duration = secondsBetween(stopTimeData, startTimeData) ;
			

			
			SportModelOriginHeadData headData = new SportModelOriginHeadData(
					startTimeData.getDateForDb(),
					startTimeData,
					stopTimeData,
					step,
					duration,
					calories2,

					disMinu,
					caloriesValue,
					maspeed,
					ints[33],
					mxspeed,
					averspeed,
					divideOrZero(duration, mxspeed, disMinu),
					0,
					0,
					sportTimes
			);


			return headData;
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse failure, such as an index past the buffer or a bad hex string, gives null,
			// which parseSportPackets treats as a skipped day.
			return null;
		}

	}


	/**
	 * Decodes one GPS item: speed, calorie, pace and acceleration are two-byte fields in bytes 5
	 * to 12, byte 15 is the amplitude, and 11-byte point groups start at byte 18.
	 */
	private SportModelOriginItemData parseGpsItem(SportModelOriginHeadData head, byte[] value, int rate, int totalPackets) {
		int drop_tail = 3;
		int drop_head = 10;
		int drop_unit = 3;

		int groupSize = 11;
		// Sixteen bytes are taken off before dividing by the 11-byte group size. For example, a
		// 60-byte item gives (60 - 16) / 11 = 4 groups; a 20-byte item gives 0 groups and empty
		// coordinate arrays.
		int groupCount = (value.length - drop_tail - drop_head - drop_unit) / groupSize;
		String[] hexs = ContactByteUtil.toHexStrArr(value);
		int[] ints = ContactByteUtil.toIntArr(value);
		int prefix = ints[2];

		int speed = ContactByteUtil.bytesToInt(value[6], value[5]);
		int calorie = ContactByteUtil.bytesToInt(value[8], value[7]);
		int pace_10 = ContactByteUtil.bytesToInt(value[10], value[9]);

		int accelerate = ContactByteUtil.bytesToInt(value[12], value[11]);

		int amplitude = ints[15];




		int[] signalArray = new int[groupCount];
		int[] stateArray = new int[groupCount];
		double[] lngArray = new double[groupCount];
		double[] latArray = new double[groupCount];
		for (int i = 0; i < groupCount; i += 1) {
			// Group i starts at 18 + 11 * i: one type byte, then 4 bytes of longitude and 4 bytes
			// of latitude, each joined with its high byte first.
			int position = drop_head + 8 + i * 11;
			int type_raw = value[position];
			int signal = type_raw & 0x03;
			// The low 2 bits are the signal and the rest is the state; the shift keeps the sign,
			// so a type byte with its top bit set gives a negative state.
			int state = type_raw >> 2;
			signalArray[i] = signal;
			stateArray[i] = state;
			String lngs = hexs[position + 4] + hexs[position + 3] + hexs[position + 2] + hexs[position + 1];
			String lats = hexs[position + 8] + hexs[position + 7] + hexs[position + 6] + hexs[position + 5];
			// Parsing the 8 hex digits as a long and then taking intValue turns values of
			// 0x80000000 or more into negative coordinates.
			int lng = Long.valueOf(lngs, 16).intValue();
			int lats2 = Long.valueOf(lats, 16).intValue();

			// Dividing as a float keeps only about 7 significant digits, so the last of the six
			// formatted decimals can differ from the raw value.
			lngArray[i] = Double.parseDouble(df.format(lng / 1000000f));
			latArray[i] = Double.parseDouble(df.format(lats2 / 1000000f));

		}



		SportModelOriginItemData itemData = new SportModelOriginItemData(
				head.getStartTime().getDateForDb(),
				head.getStartTime(),
				rate,
				totalPackets,
				prefix,
				speed,
				accelerate,
				calorie,
				pace_10,
				amplitude,
				head.getCrc()
				);


		itemData.setLatArray(latArray);
		itemData.setLngArray(lngArray);
		itemData.setSignalArray(signalArray);
		itemData.setSportStateArray(stateArray);
		itemData.setHasGpsInfo(true);
		return itemData;
	}

	/**
	 * Decodes one item of the non-GPS layout: bytes 1 to 14 hold two-byte fields read with the
	 * high byte first, byte 6 is the sport type and byte 15 the rate.
	 */
	private SportModelOriginItemData parseItem(byte[] value, TimeData startTimeData, int crc, int packetint) {
		String[] hexs = VpBleByteUtil.byte2HexToStrArr(value);
		int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
		int sportType = ints[6];
		int rate = ints[15];
		String cS = hexs[2] + hexs[1];
		String cE = hexs[4] + hexs[3];
		String caloriesS = hexs[8] + hexs[7];
		String speedS = hexs[10] + hexs[9];
		String acccelerateS = hexs[12] + hexs[11];
		String paceS = hexs[14] + hexs[13];

		int changeTime = Integer.valueOf(cS, 16);
		int currentTime = Integer.valueOf(cE, 16);
		int calories = Integer.valueOf(caloriesS, 16);
		int speed = Integer.valueOf(speedS, 16);
		int accelerate = Integer.valueOf(acccelerateS, 16);
		int pace_10 = Integer.valueOf(paceS, 16);

		// Both time counters are reduced by packetint, which parseSportPackets sets to the three
		// head packets.
		SportModelOriginItemData itemData = new SportModelOriginItemData(
				startTimeData.getDateForDb(),
				startTimeData,
				changeTime - packetint,
				currentTime - packetint,
				sportType,
				speed,
				calories,
				pace_10,
				accelerate,
				rate,
				crc
		);

		return itemData;
	}


	/**
	 * One formatter is shared by every instance through the static toDate; the pattern must match
	 * the string that getDateAndClockForSleepSecond produces, or parsing throws ParseException.
	 */
	static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

	private static Date toDate(TimeData timeData) throws ParseException {
		return dateFormat.parse(timeData.getDateAndClockForSleepSecond());
	}

	private void clearPackets() {
		if (!packets.isEmpty()) {
			packets.clear();
		}
	}

	@Override
	public void handler(byte[] data) {
		super.handler(data);
		// Notifications shorter than 5 bytes carry no packet counters; they are still stored but
		// do not advance progress or trigger parsing.
		if (data == null || data.length < 5) {
			return;
		}

		byte curLow = data[1];
		byte curHigh = data[2];

		byte totalLow = data[3];
		byte totalHigh = data[4];


		String[] hexs = VpBleByteUtil.byte2HexToStrArr(data);

		// Bytes 1 and 2 give the current packet number and bytes 3 and 4 the total, each joined
		// with byte 2 or byte 4 as the high byte. For example, 05 00 0A 00 gives packet 5 of 10.
		String cS = hexs[2] + hexs[1];
		String cE = hexs[4] + hexs[3];
		int ca = Integer.valueOf(cS, 16);
		int cb = Integer.valueOf(cE, 16);

		progress = computeProgress(ca, cb);

		// A progress of exactly 1 is not reported; completion is reported by onReadOriginComplete
		// instead.
		if (progress != 1f) {
			listener.onReadOriginProgress(progress);
		}

		//如果已经到了最后一包（当前包号等于总包数）
		if (curLow == totalLow && curHigh == totalHigh) {
			// The layout is chosen again on each last packet from the stored value, with 0 used
			// when the value is not set.
			multSportModelType = SpUtil.getInt(context, "MULTSPORTMODEL_TYPE", 0);
			if (multSportModelType == 4) {
				mergePackets();
			} else {
				parseSportPackets();
			}
		}


	}

	/**
	 * Non-GPS layout: the first three packets carry the head and each later packet is one item.
	 */
	private void parseSportPackets() {

		if (packets.size() < 3) {
			requestNextPacket();
			return;
		}

		//合并起始点
		byte[] one = new byte[14 * 3];
		// Each head packet must be at least 20 bytes; a shorter one skips the whole day.
		for (int i = 0; i < 3; i += 1) {
			byte[] all = packets.get(i);
			if (all.length < 20) {
				requestNextPacket();
				return;
			}
			// 14 bytes from offset 6 of each head packet are placed one after another, so packet i
			// fills bytes 14 * i to 14 * i + 13 of the 42-byte head.
			System.arraycopy(all, 6, one, i * 14, 14);
		}


		SportModelOriginHeadData headData = null;
		headData = parseMergedHead(one);
		if (headData == null) {
			requestNextPacket();
			return;
		}
		headData.toString();


		if (!DateUtil.isValidDateTime(headData.getStartTime().getDateAndClockForSleepSecond())) {
			requestNextPacket();
			return;
		}
		if (!DateUtil.isValidDateTime(headData.getStopTime().getDateAndClockForSleepSecond())) {
			requestNextPacket();
			return;
		}

		ArrayList<SportModelOriginItemData> itemlist = new ArrayList<SportModelOriginItemData>();
		int startPacketSize = 3;
		int averRate = 0;
		int countRate = 0;
		int countTime =0;//心率不超过120的条目个数
		// Items start after the three head packets; items shorter than 16 bytes are skipped
		// because parseItem reads byte 15.
		for (int i = startPacketSize; i < packets.size(); i += 1) {
			if (packets.get(i).length < 16) {
				continue;
			}
			SportModelOriginItemData itemData = parseItem(packets.get(i), headData.getStartTime(), headData.getCrc(), startPacketSize);
			if(itemData.getRate()>=30&&itemData.getRate()<=200) {
				averRate = averRate + itemData.getRate();
				countRate++;
			}
			if(itemData.getRate()<=120){
				countTime++;
			}
			itemlist.add(itemData);

			itemData.toString();
		}
		if(countRate != 0){
			headData.setAverRate(averRate/countRate);
		}
		headData.setOxsporttimes(countTime*60);
		listener.onHeadChangeListListener(headData);
		listener.onItemChangeListListener(itemlist);

		requestNextPacket();
	}

	/**
	 * Only the low byte of the day index goes into the command, so days 0 and 256 give the same
	 * request.
	 */
	public byte[] buildReadPacket(int day) {

		byte lowDay = VpBleByteUtil.loUint16((short) day);

		byte[] data = new byte[20];
		data[0] = -44;// 0xd4
		data[1] = lowDay;

		return data;
	}

	/**
	 * 从源数据里面复制需要的长度数据
	 */
	private byte[] copyRange(byte[] origin, int length, int index) {
		// Copies length bytes starting at index; splitItemPackets checks the bounds before calling
		// it.
		byte[] newArray = new byte[length];
		System.arraycopy(origin, index, newArray, 0, newArray.length);
		return newArray;
	}


	public void readSportOrigin(BluetoothClient bluetoothClient, String address, BleWriteResponse bleWriteResponse) {
		// The number of days to read comes from stored settings, so it must be saved before this
		// call; a value of 0 or less makes requestNextPacket report completion at once.
		dayCount = VpSpGetUtil.getVpSpVariInstance(context).getSportModelDay();
		this.bluetoothClient = bluetoothClient;
		this.address = address;
		// Starting at -1 lets the first requestNextPacket move to day 0.
		index = -1;
		this.bleWriteResponse = bleWriteResponse;
		progress = 0f;
		requestNextPacket();
	}

	private TimeData parseTime(byte[] value) {
		// Any input other than exactly 7 bytes gives null; parseHeadFrame always passes 7-byte
		// copies.
		if (value == null || value.length != 7) {
			return null;
		}
		String[] hexs = ContactByteUtil.toHexStrArr(value);
		int[] ints = ContactByteUtil.toIntArr(value);
		// The year is built from bytes 0 and 1; bytes 2 to 6 are read directly as month, day,
		// hour, minute and second.
		int y = com.obvelio.fundo.dfu.DfuUtils.appendAndParseInt(new StringBuilder().append(hexs[1]), hexs[0], 16);

		int mo = ints[2];
		int d = ints[3];
		int h = ints[4];
		int min = ints[5];
		int s = ints[6];

		return new TimeData(y, mo, d, h , min, s);
	}
}
