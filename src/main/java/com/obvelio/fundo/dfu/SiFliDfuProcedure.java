/*
 * Runs a firmware update over Bluetooth LE by sending numbered commands to a single control
 * characteristic and reading the replies, which come back as notifications. startUpload loads an
 * init packet and up to five images into fields. runUpload then tunes the link and either goes
 * straight to uploadImages or first negotiates DFU mode through enterDfuModeAndRestart. That
 * negotiation may restart the service with a new intent. Every command goes through sendOpCode,
 * which splits it into writes made by writePacket, waits for the reply when asked to, and
 * classifies it by reply opcode. The resume position and the attempt counters travel between
 * service runs as intent extras.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.SystemClock;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException;
import com.obvelio.fundo.dfu.internal.exception.UnexpectedResponseException;
import com.obvelio.fundo.dfu.internal.exception.UploadAbortedException;
import com.valbelia.bluetooth.utils.IoUtils;

import firmware.FirmwareImage;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Works on fields it inherits from DfuBaseHandler: gatt, packetBuffer, mStatus, service, and the
 * lock and flag fields that writePacket waits on.
 */
public final class SiFliDfuProcedure extends DfuBaseHandler {
  public SiFliDfuProcedure(DfuBaseService service) {
    super(service);
  }

  public final static UUID SERVICE_UUID      = UUID.fromString("00000000-0000-0000-6473-5f696c666973");
  public final static UUID CONTROL_UUID      = UUID.fromString("00000000-0000-0200-6473-5f696c666973");

  private final static int MAX_TRY_IMAGE_TIMES = 3; // Total 3.

  /**
   * Value in milliseconds. The full value bounds the waits for a disconnect. Half of it (5000)
   * bounds the waits for acknowledged body packets, and a quarter (2500) bounds the init, resume
   * and force-init replies.
   */
  private final static int MAX_CONNECTION_TIMEOUT = 10000;
  /**
   * Image bytes carried by each body command (opcode 10). With its 6-byte header, a body command
   * has 554 parameter bytes, which sendOpCode splits across several writes. The same value turns a
   * body index into an offset and into progress.
   */
  private final static int IMAGE_BODY_PACKET_MAX_WRITE_SIZE = 548;
  /**
   * Pause in milliseconds after the GATT is closed at the end of the upload, before the final
   * status is set.
   */
  private final static long RESET_WAIT_DELAY = 1400;

  public final DfuTimeoutCallback callback = new DfuTimeoutCallback(this,6);

  public int packetReceiptInterval = 5; // recalculated from the packet size in performDfu
  public boolean phyConfigured; // true when the PHY and connection priority need no update

  /**
   * Sent as the parameters of the init (0), resume (3) and force-init (14) commands.
   */
  public byte[] initPacket;
  /**
   * Images by id, 0 to 4. getImageData maps an id to its slot, and null slots are skipped during
   * the upload.
   */
  public byte[] image0;
  public byte[] image1;
  public byte[] image2;
  public byte[] image3;
  public byte[] image4;

  /**
   * Sizes of the non-null images, in id order. mStatus.startImage reads them by
   * mStatus.imageIndex, so their order must match the order in which images are uploaded.
   */
  public final ArrayList<Integer> imageSizes = new ArrayList<>();
  /**
   * All commands are written here and all replies are notified here. It must be set before
   * runUpload, which enables its notifications.
   */
  public BluetoothGattCharacteristic controlPoint;

  @Override
  public final void runUpload(final Intent intent) throws DeviceDisconnectedException, DfuException, UploadAbortedException {
    // Prepares the link, then chooses a path. If the intent already carries the resume body index,
    // the upload starts directly. Otherwise DFU mode is negotiated first, and the upload runs here
    // only when the device did not ask to reboot.
    logInfo("performDfu");
    mStatus.setStatus(-2,false);
	  final BluetoothGatt gatt = this.gatt;

	  // The MTU value may have been specified. If so, use it here.
	  if (intent.hasExtra("com.obvelio.fundo.dfu.extra.EXTRA_MTU")) {
		  // The MTU is capped at 247, which is also the default value. For example, 512 becomes
		  // 247, while 185 is used as is.
		  int mtu = intent.getIntExtra("com.obvelio.fundo.dfu.extra.EXTRA_MTU",247);
		  mtu = mtu > 247 ? 247 : mtu;
		  log("Requesting MTU = "+mtu);
		  requestMtu(mtu);
	  }

	  // Skipped when phyConfigured is true. The 500 ms wait after the priority request comes
	  // before any command traffic.
	  if (!phyConfigured) {
		  log("gatt.setPreferredPhy(PHY_LE_2M_MASK, PHY_LE_2M_MASK, PHY_OPTION_NO_PREFERRED)");
		  service.sendLogBroadcast(0, "gatt.setPreferredPhy(PHY_LE_2M_MASK, PHY_LE_2M_MASK, PHY_OPTION_NO_PREFERRED)");
		  gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
	  }
	  if (!phyConfigured) {
		  log("gatt.requestConnectionPriority(CONNECTION_PRIORITY_HIGH)");
		  service.sendLogBroadcast(0, "gatt.requestConnectionPriority(CONNECTION_PRIORITY_HIGH)");
		  gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
		  service.waitFor(500L);
	  }
	  // Every reply arrives as a notification on controlPoint, so notifications must be enabled
	  // before the first sendOpCode.
	  enableNotification(1, controlPoint);
	  logInfo("Characteristic " + controlPoint.getUuid() + " Notifications enabled");
	  service.sendLogBroadcast(10, "Characteristic " + controlPoint.getUuid() + " Notifications enabled");
	  // One acknowledged body per roughly 1220 bytes of write payload, clamped to the range 1 to
	  // 10. Examples: a 244-byte packetBuffer (MTU 247) gives 5; 20 bytes gives 61, clamped to 10;
	  // more than 1220 bytes gives 0, raised to 1.
	  packetReceiptInterval = 1220 / packetBuffer.length;
	  if(packetReceiptInterval < 1) packetReceiptInterval = 1;
	  else if(packetReceiptInterval > 10) packetReceiptInterval = 10;
	  log("MTU: " + (packetBuffer.length + 3) + ", PRNs (Packet Receipt Notification): " + packetReceiptInterval);

	  // enterDfuModeAndRestart stores this extra on every path that returns, even when its value
	  // is -1. A service restarted with that intent therefore skips the negotiation.
	  final boolean isRestart = intent.hasExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX");

	  try {
		  if(isRestart){
			  uploadImages(gatt, intent);
		  }else {
			  // enter DFU mode; the service is restarted if the device reboots
				  final boolean restarting = enterDfuModeAndRestart(gatt, intent);
				  if (!restarting) {
					  uploadImages(gatt, intent);
				  }
		  }
      } catch (final UnexpectedResponseException e) {
		  // Only an unexpected reply is turned into a disconnect with error 4104 here. Other
		  // exceptions propagate to the caller.
		  logError(e.getMessage());
		  service.sendLogBroadcast(20, e.getMessage());
          service.terminateConnection(gatt, 4104);// Disconnect from device
      }
  }


  /**
   * 加载初始化数据和固件镜像。
   *
   * @param intent
   * 调用此方法的意图
   * @param gatt
   * GATT 连接
   * @param ht
   * 文件类型掩码
   * @param firmwareInitFileStream
   * 初始化文件流
   * @param firmwareStream
   * 固件文件流
   * @return true，随后即可开始 DFU 传输。
   * @throws DeviceDisconnectedException 在连接中断的情况下。
   * @throws DfuException I/O错误。
   * @throws UploadAbortedException 在中止请求的情况下
   */
  @Override
  public final boolean startUpload(final Intent intent, final BluetoothGatt gatt, final int ht,
											final InputStream firmwareInitFileStream, final InputStream firmwareStream) throws
       DeviceDisconnectedException, DfuException, UploadAbortedException {
	  // The base call runs first. The else branch below reads initPacketStream and
	  // this.firmwareStream, neither of which this method assigns.
	  super.startUpload(intent, gatt, ht, firmwareInitFileStream, firmwareStream);

      // 固件包流中已包含初始化数据和各镜像
      if (firmwareInitFileStream instanceof FirmwareImage) {
      	  // A FirmwareImage supplies the init data and the images already split. The alternative
      	  // fields serve as fallbacks only for the init packet and for image 0.
      	  final FirmwareImage firmwareImage = (FirmwareImage) firmwareInitFileStream;
          initPacket = firmwareImage.initPacket;
          if (initPacket == null) initPacket = firmwareImage.initPacketAlt; // Alternative init data
          if (initPacket == null)
			  throw new DfuException("Error while reading init file. Did you set the init file?",4107);

          image0 = firmwareImage.image0;
          if(image0 == null) image0 = firmwareImage.image0Alt;
          image1 = firmwareImage.image1;
          image2 = firmwareImage.image2;
          image3 = firmwareImage.image3;
          image4 = firmwareImage.image4;

          // totalCount ends up equal to the number of non-null images. Sizes are appended in id
          // order, so imageSizes.get(0) belongs to the first image that will be sent.
          int totalCount = 0;
		  if (image0 != null) {
			  imageSizes.add(image0.length);
			  totalCount = 1;
		  }
		  if (image1 != null) {
			  imageSizes.add(image1.length);
			  totalCount++;
		  }
		  if (image2 != null) {
		  	  imageSizes.add(image2.length);
			  totalCount++;
		  }
		  if (image3 != null) {
			  imageSizes.add(image3.length);
			  totalCount++;
		  }
		  if (image4 != null) {
			  imageSizes.add(image4.length);
			  totalCount++;
		  }
		  mStatus.init(imageSizes.get(0), 1, totalCount);
      } else {
		  // Without a FirmwareImage, the init packet must come from its own stream. A null stream
		  // fails with 4107, the same code as a missing init packet above.
		  if(initPacketStream == null) throw new DfuException("Error while reading init file. Did you set the init file?",4107);

		  try {
			  initPacket = IoUtils.readStreamBytes(initPacketStream);
			  // Each set bit in ht reads one image from this.firmwareStream, in the fixed order
			  // image0 to image4. Either 0x40000 or 4 selects image 0.
			  if ((ht & 0x40000) != 0 || (ht & 4) != 0)
				  image0 = IoUtils.readStreamBytes(this.firmwareStream);
			  if ((ht & 0x80000) != 0)
				  image1 = IoUtils.readStreamBytes(this.firmwareStream);
			  if ((ht & 0x20000) != 0)
				  image2 = IoUtils.readStreamBytes(this.firmwareStream);
			  if ((ht & 0x100000) != 0)
				  image3 = IoUtils.readStreamBytes(this.firmwareStream);
			  if ((ht & 0x200000) != 0)
				  image4 = IoUtils.readStreamBytes(this.firmwareStream);
		  }catch (Throwable e){
			  // Any failure while reading, including runtime errors, is reported as DfuException
			  // 4098; the cause is only logged.
			  logDebug("Error while reading file: "+e);
			  throw new DfuException("Error while reading file. Did you set the file?", 4098);
		  }
		  // The size of each loaded image is recorded; mStatus.size is used only when no image
		  // was loaded.
		  for (int i = 0; i <= 4; i++)
			  if (getImageData(i) != null) imageSizes.add(getImageData(i).length);
		  if (imageSizes.isEmpty()) imageSizes.add(mStatus.size);
		  // After the line above, imageSizes holds at least one entry, so get(0) has a value and
		  // the image total is at least 1.
		  mStatus.init(imageSizes.get(0), 1, imageSizes.size());
      }
	  return true;
  }


  @Override
  public final DfuStateCallback getStateHandler() {
      // Returns the DfuTimeoutCallback built with this handler. Every call returns the same
      // instance.
      return callback;
  }

  /**
   * Sends each non-null image, starting from the resume point. Each image is sent as a start
   * command (6), its body commands (10) and an end command (8). After the last image it sends end
   * DFU (12), waits for the device to drop the link and reboot, and then releases the GATT.
   */
  public final void uploadImages(final BluetoothGatt gatt, final Intent intent) throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException {
      int prevImage = intent.getIntExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID",-1);
      int prevIdx = intent.getIntExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX",-1);
      // prevIdx is the last transmitted idx, transmission continues from prevIdx + 1
    	  if(prevImage<0) prevImage = 0;
    	  // A missing or -1 value means starting with image 0 at body 1. A stored body index of 40
    	  // gives a prevIdx of 41.
    	  if(prevIdx<0) prevIdx = 1;
    	  else prevIdx = prevIdx + 1;

      // calc progress for previous complete image
      for (int i=0;i<prevImage-1;i++){
      	// Advances mStatus once for each present image whose id is below prevImage - 1, using the
      	// imageSizes entry at the current status index.
      	if(getImageData(i)!=null) {
      		mStatus.startImage(imageSizes.get(mStatus.imageIndex), mStatus.imageIndex + 1);
		}
	  }
      if(prevIdx>1){
		  // Bodies already on the device count as progress. For example, a prevIdx of 41 adds 40 *
		  // 548 = 21920 bytes.
		  mStatus.addProgress( (prevIdx-1)*IMAGE_BODY_PACKET_MAX_WRITE_SIZE );
	  }

      // every image after the resumed one starts from the first body packet
      for (int i=prevImage;i<=4;i++, prevIdx=1) {
		final byte[] image = getImageData(i);
		if(image==null) continue;
		// hasNextImage is sent in the end command, and it also decides whether mStatus moves on to
		// the next image.
		boolean hasNextImage = false;
		for (int ni=i+1;ni<=4;ni++){
			if(getImageData(ni)!=null) {
				hasNextImage = true;
				break;
			}
		}
		log("Transmitting image... (" + "imageId=" + i + ", length=" + image.length + ", beginBodyIdx=" + prevIdx + ")");

		log("Start transmit image parameters: imageId=" + i + ", length=" + image.length + " ...");

		// Body count, rounded up. A 1200-byte image gives (1200 + 547) / 548 = 3 bodies, of 548,
		// 548 and 104 bytes.
		final int lastIdx = (image.length + IMAGE_BODY_PACKET_MAX_WRITE_SIZE - 1) / IMAGE_BODY_PACKET_MAX_WRITE_SIZE;
		// The same buffer is reused for every full body. It is replaced by a smaller array only
		// when the last body is short.
		byte[] buffer = new byte[6 + IMAGE_BODY_PACKET_MAX_WRITE_SIZE];
		final byte[] Params = new byte[10];
		// Start parameters, little-endian: image length (4 bytes), body count (4 bytes), packet
		// receipt interval (1 byte) and image id (1 byte).
		Params[0] = (byte) image.length;
		Params[1] = (byte) (image.length >>> 8);
		Params[2] = (byte) (image.length >>> 16);
		Params[3] = (byte) (image.length >>> 24);
		Params[4] = (byte)lastIdx;
		Params[5] = (byte)(lastIdx>>>8);
		Params[6] = (byte)(lastIdx>>>16);
		Params[7] = (byte)(lastIdx>>>24);
		Params[8] = (byte)packetReceiptInterval;
		Params[9] = (byte) i;
		DfuResponse response;
		try {
			// The reply may take up to 180000 ms. A timeout fails with 7939, and an
			// IndexOutOfBoundsException fails with 4104.
			response = sendOpCode(6, Params, 180000L, false);
		} catch (final TimeoutException e) {
			log("Timeout while sending start transmit parameters");
			throw DfuUtils.createDfuException(service, 10, "Timeout while sending start transmit parameters", "Unable to send start transmit parameters", 7939);
		} catch (final IndexOutOfBoundsException e) {
			log("Error while sending start transmit parameters");
			throw DfuUtils.createDfuException(service, 10, "Error while sending start transmit parameters", "Unable to send start transmit parameters", 4104);
		}
		// Only a StartTransmitResponse with result 0 lets the bodies start. Any other result fails
		// with 8191.
		if (response instanceof StartTransmitResponse) {
			final StartTransmitResponse rsp = (StartTransmitResponse) response;
			log("Start transmit image parameters complete, response result=" + rsp.result+"("+rsp.resultName()+")");
			if(rsp.result != 0)
				throw new DfuException("Unable transmit image ("+rsp.resultName()+")",8191);
		} else {
			throw new UnexpectedResponseException((byte[])response.rawData, 6);
		}

		// Bodies are numbered from 1. Body 3 of the 1200-byte image starts at offset 1096 and is
		// 104 bytes long.
		for (int idx=prevIdx; idx<=lastIdx; idx++) {
			final int offset = (idx - 1) * IMAGE_BODY_PACKET_MAX_WRITE_SIZE;
			final int length = Math.min(IMAGE_BODY_PACKET_MAX_WRITE_SIZE, image.length - offset);
			// the last body packet may be shorter
			if (length < IMAGE_BODY_PACKET_MAX_WRITE_SIZE) {
				buffer = new byte[6 + length];
			}
			// Body header, little-endian: image id (2 bytes), body index (2 bytes) and payload
			// length (2 bytes). The payload follows from byte 6.
			buffer[0] = (byte) i;
			buffer[1] = (byte) (i >>> 8);
			buffer[2] = (byte) (idx);
			buffer[3] = (byte) (idx >>> 8);
			buffer[4] = (byte) length;
			buffer[5] = (byte) (length >>> 8);
			System.arraycopy(image, offset, buffer, 6, length);

			try {
					// only every packetReceiptInterval-th and the last packet wait for a response
					long timeoutMs = idx % packetReceiptInterval == 0 || idx == lastIdx ?
							MAX_CONNECTION_TIMEOUT / 2 : 0L;
					// With a timeout of 0, sendImageBodyPacket returns null right after the write.
					// For example, with an interval of 5 and 12 bodies, only bodies 5, 10 and 12
					// wait, each for up to 5000 ms. If an awaited reply times out, the exception
					// is swallowed below and sending continues.
					BodyPacketResponse bodyRsp = sendImageBodyPacket(buffer, lastIdx, idx, timeoutMs);
					boolean ok = false;
					// Progress is added whatever the reply; bodyRsp only feeds ok, and ok only
					// drives the attempt reset below.
					mStatus.addProgress(offset + length); // current body finished
					if(timeoutMs>0 && bodyRsp!=null) {
						ok = bodyRsp.result == 0;
					}
					// Once a body more than 10 past the resume point is acknowledged with result
					// 0, the DFU attempt extra is cleared to 0.
					if(ok && idx>prevIdx+10)
						intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0);
			} catch (final TimeoutException e) {
				// just wait
			}
		}
		// End parameters: the image id, then 1 if another non-null image follows, otherwise 0.
		final byte[] endParams = new byte[]{(byte) i, (byte) (hasNextImage?1:0)};
		log("Sending end transmit image parameters: imageId=" + i + ", hasNextImage=" + hasNextImage);
		try {
			// The end command is tried at most twice. On a timeout or IndexOutOfBoundsException it
			// is retried once with the same 5000 ms limit, and a second failure raises 7939 or
			// 4104.
			response = sendOpCode(8, endParams, 5000L, false);
		} catch (final TimeoutException|IndexOutOfBoundsException e) {
			log("Sending end transmit parameters failure: "+e);
			try {
				response = sendOpCode(8, endParams, 5000L, false);
			}catch (final TimeoutException e2){
				log("Timeout while sending end transmit parameters");
				throw DfuUtils.createDfuException(service, 10, "Timeout while sending end transmit parameters", "Unable to send end transmit parameters", 7939);
			} catch (final IndexOutOfBoundsException e2) {
				log("Error while sending end transmit parameters");
				throw DfuUtils.createDfuException(service, 10, "Error while sending end transmit parameters", "Unable to send end transmit parameters", 4104);
			}
		}
		// As with the start command, the reply must be an EndTransmitResponse with result 0.
		if (response instanceof EndTransmitResponse) {
				final EndTransmitResponse rsp = (EndTransmitResponse)response;
			log("Send end transmit image parameters, response result=" + rsp.result+"("+rsp.resultName()+")");
			if(rsp.result != 0)
				throw new DfuException("Unable transmit image ("+rsp.resultName()+")",8191);
		} else {
			throw new UnexpectedResponseException((byte[]) response.rawData, 8);
		}

		log("Transmit image (" + "imageId=" + i + ", length=" + image.length + ") complete");

		// Moves mStatus on to the next image's size. This is skipped after the last image, so
		// imageIndex stays on that image.
		if(hasNextImage) {
			mStatus.startImage(imageSizes.get(mStatus.imageIndex), mStatus.imageIndex + 1);
		}
    }

	log("Sending end DFU...");
	try {
		// The timeout of 0 makes sendOpCode end with a TimeoutException once the write is done.
		// Because reset is true, writePacket ignores a disconnect or write error while the device
		// resets.
		sendOpCode(12, new byte[]{0}, 0, true);
	} catch (final TimeoutException e) {
		// don't care
	}
	log("Send end DFU complete");

	log("All image uploaded, Restarting device...");
	service.sendLogBroadcast(15, "All image uploaded, Restarting device...");

	// Status -9, with a 60000 ms timeout, covers the reboot phase. The final status -6 is set only
	// after the cache refresh and the close.
	mStatus.timeoutMs =  60000; // 60 seconds
	mStatus.setStatus(-9, false);
	// The device gets at least MAX_CONNECTION_TIMEOUT, counted from this moment, before the GATT
	// is released.
	final long restartPreset = SystemClock.elapsedRealtime();

	// Wait until the device disconnects (MAX_CONNECTION_TIMEOUT)
	if (service.waitForDisconnection(SystemClock.elapsedRealtime() + MAX_CONNECTION_TIMEOUT)) {
		// A true result is treated as the 10000 ms wait running out, so the link is dropped from
		// this side.
		log("Wait device disconnect timeout (" + MAX_CONNECTION_TIMEOUT + "ms), force gatt.disconnect()");
		gatt.disconnect();
		service.waitUntilDisconnected();
	}
	log("Disconnected by the remote device");

    // Pads the reboot wait to 10000 ms in total. A disconnect after 3000 ms adds a further 7000 ms
    // wait; a disconnect after 10000 ms or more adds nothing.
    final long delay = SystemClock.elapsedRealtime() - restartPreset;
    if (delay < MAX_CONNECTION_TIMEOUT) {
    	log("Waiting " + (MAX_CONNECTION_TIMEOUT-delay) + "ms for device ready...");
		service.waitFor(MAX_CONNECTION_TIMEOUT-delay);
    }

    final boolean keepBond = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND",false);
    // Receives the negation of EXTRA_KEEP_BOND, so by default (no extra) true is passed.
    service.refreshDeviceCache(this.gatt,!keepBond);
	// release the resources used by the service
    service.close(this.gatt);
    service.waitFor(RESET_WAIT_DELAY);

	mStatus.setStatus(-6,false);

  }

  /**
   *
   * @return is restarting
   */
  public final boolean enterDfuModeAndRestart(final BluetoothGatt gatt, final Intent intent) throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException {
	  // Negotiates DFU mode with init (0), then resume (3) if the device reports a transfer in
	  // progress, or force init (14) if neither is accepted. It stores the resume position in the
	  // intent. If the device asks to reboot, it restarts the service and returns true.
	  int tryTimes = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0);

      // Attempt counts 0, 1 and 2 go ahead. A count of 3 fails with 7936 before anything is sent.
      if (tryTimes>=MAX_TRY_IMAGE_TIMES) { // 0,1,2 = 3
		  logDebug("Enter DFU mode failure");
		  throw DfuUtils.createDfuException(service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936);
      }

      mStatus.setStatus(-3,false);
      InitParamsResponse response = null;
      try { // Init
			response = sendInitParameters(initPacket);
			// Result 0x0A from init means a transfer is in progress, so the device is asked for
			// its resume position instead.
			if (response.result == 0x0A) {
				log("Init DFU response ongoing, then resume");
				final ResumeParamsResponse response1 = sendResumeParameters(initPacket);

				// From here on, response is the resume reply. Its result is set to -1 when the
				// resume point cannot be used, which sends the flow to force init.
				response = response1;
				if (response.result == 0) {
					// restartFromFirst set to 1 discards the reported position. Otherwise the
					// named image must be loaded here, and its bodyIdx must not exceed its body
					// count. For example, a 1200-byte image has 3 bodies, so bodyIdx 4 forces init
					// while 3 is accepted.
					if (response1.restartFromFirst == 1) {
						response1.imageId = -1;
						response1.bodyIdx = -1;
					} else {
						byte[] imageData = getImageData(response1.imageId);
						if (imageData == null) {
							logDebug("Resume image not exists, will force init.");
							response.result = -1;
						} else {
							long imageTotalBodyCount = (imageData.length + IMAGE_BODY_PACKET_MAX_WRITE_SIZE - 1) / IMAGE_BODY_PACKET_MAX_WRITE_SIZE;
							if (imageTotalBodyCount < response1.bodyIdx) {
								logDebug("Resume image body index not valid, will force init.");
								response.result = -1;
							}
						}
					}
				}

			}
		} catch (final DfuException e) {
			// Only a timeout (7939) is tolerated here. If init timed out, response stays null; if
			// resume timed out, response keeps the 0x0A init reply. Both cases lead to force init.
			if(e.getErrorNumber()==7939){
				// will force re-init
			}else throw e;
		}

        if (response != null) {
            // These results fail at once, before force init is tried: 0x07 to 0x09 fail with 4098,
            // and 0x03, 0x05, 0x06 and 0x0B fail with 8191.
            switch (response.result) {
                case 0x07:
                case 0x08:
                case 0x09:
                    throw new DfuException("Unable enter DFU mode ("+response.resultName()+")", 4098);
                case 0x03:
                case 0x06:
                case 0x0B:
                case 0x05:
                    throw new DfuException("Unable enter DFU mode ("+response.resultName()+")", 8191);
            }
        }

         // Any other non-zero result, or no reply at all, falls back to force init. It sends the
         // same init packet with a 2500 ms timeout, and its reply must be an InitParamsResponse.
         if (response == null || response.result != 0x00) {
			 byte[] initParamsData = initPacket;
			 DfuResponse rsp;
			 try {
				 log("Force init DFU parameters...");
				 rsp = sendOpCode(14, initParamsData, MAX_CONNECTION_TIMEOUT / 4, false);
			 } catch (final TimeoutException e) {
				 log("Timeout while sending force init DFU parameters");
				 throw DfuUtils.createDfuException(service, 10, "Timeout while sending force init DFU parameters", "Unable to send force init DFU parameters", 7939);
			 } catch (final IndexOutOfBoundsException e) {
				 log("Error while sending force init DFU parameters");
				 throw DfuUtils.createDfuException(service, 10, "Error while sending force init DFU parameters", "Unable to send force init DFU parameters", 4104);
			 }
			 if (rsp instanceof InitParamsResponse) {
				 response = (InitParamsResponse) rsp;
				 log("Force init DFU parameters response result=" + response.result + "(" + response.resultName() + ")" + ", reboot=" + response.reboot);
			 } else {
				 throw new UnexpectedResponseException((byte[]) rsp.rawData, 14);
			 }
		 }

		// After this switch only result 0 remains, so the byte sent in the completion command
		// below is always 1.
		switch (response.result) {
			case 0x01:
			case 0x04:
				throw new DfuException("Unable enter DFU mode ("+response.resultName()+")", 8191);
			case 0x07:
			case 0x08:
			case 0x09:
				throw new DfuException("Unable enter DFU mode ("+response.resultName()+")", 4098);
			case 0x00: // Success
				break;
			default: // Unknown
				throw new DfuException("Unable enter DFU mode ("+response.resultName()+")", 8191);
        }
	  final int result = response.result;
	  // A reboot value of 1 in the accepted reply decides whether the link is torn down and the
	  // service restarted.
	  boolean reboot = response.reboot == 1;
	  // A ResumeParamsResponse gets here only when resume itself returned 0 and passed the checks.
	  // After force init, response is an InitParamsResponse.
	  if (response instanceof ResumeParamsResponse) {
		  ResumeParamsResponse resumeRsp = (ResumeParamsResponse) response;
		  final int resumeResult = resumeRsp.result;
		  log("Sending resume DFU complete...");
		  try {
			  // The completion command (5 after resume, 2 after init) is written without waiting
			  // for a reply. reboot is passed as the reset flag, so a disconnect during the write
			  // is not an error.
			  sendOpCode(5, new byte[]{(byte) ((byte) resumeResult == 0 ? 1 : 0)}, 0, reboot);
		  } catch (final TimeoutException e) {
		  }
		  log("Resume DFU complete sent");
		  // These extras hold the resume position for uploadImages. restartFromFirst overrides
		  // them with 0 and 0, which uploadImages turns into image 0, body 1.
		  intent.putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", resumeRsp.imageId);
		  intent.putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", resumeRsp.bodyIdx);
		  if (resumeRsp.restartFromFirst == 1) {
			  intent.putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", 0);
			  intent.putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", 0);
		  }
	  } else {
		  log("Sending init DFU complete...");
		  try {
			  sendOpCode(2, new byte[]{(byte) ((byte) result == 0 ? 1 : 0)}, 0, reboot);
		  } catch (final TimeoutException e) {
		  }
		  log("Init DFU complete sent");
		  // The values -1 and -1 make uploadImages start at image 0, body 1. The extras are still
		  // present, so a restarted service takes the direct upload path in runUpload.
		  intent.putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", -1);
		  intent.putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", -1);
	  }
	  if(reboot) {
		  log("Wait disconnect or " + MAX_CONNECTION_TIMEOUT + "ms...");
		  service.sendLogBroadcast(5, "Wait disconnect or " + MAX_CONNECTION_TIMEOUT + "ms...");
		  // Wait until the device disconnects
		  if (service.waitForDisconnection(SystemClock.elapsedRealtime() + MAX_CONNECTION_TIMEOUT)) {
			  // As after the upload, a true result is taken as the wait ending without a
			  // disconnect, so the link is dropped from this side.
			  log("Wait disconnect timeout (" + MAX_CONNECTION_TIMEOUT + "ms), disconnecting the remote device...");
			  service.sendLogBroadcast(5, "Wait disconnect timeout, disconnecting the remote device...");
			  gatt.disconnect();
			  service.waitUntilDisconnected();
			  log("Disconnected by the remote device");
			  service.sendLogBroadcast(1, "Disconnected by the remote device");
		  }
		  service.close(gatt);

		  // This restart counts against MAX_TRY_IMAGE_TIMES. The device address is stored under
		  // both address extras.
		  intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", tryTimes + 1);
		  final String address = gatt.getDevice().getAddress();
		  intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", address);
		  intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", address);
		  log("Restarting service that will upload application");
		  service.sendLogBroadcast(1, "Restarting service that will upload application");
		  // fillIn copies the old intent's extras into the new one, and its flags also let it copy
		  // the component and package. The DFU attempt extra is then reset to 0.
		  final Intent intentStarter = new Intent();
		  intentStarter.fillIn(intent, Intent.FILL_IN_COMPONENT | Intent.FILL_IN_PACKAGE);
		  intentStarter.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0);
		  service.startService(intentStarter);
		  return true;
	  }
	  // No reboot was requested, so the caller uploads over this same connection, reading the
	  // extras just stored.
	  return false;
  }

  public final byte[] getImageData(int i) {
  	// Ids 0 to 4 map to their image slots. Any other id returns null.
  	switch (i){
		case 0: return image0;
		case 1: return image1;
		case 2: return image2;
		case 3: return image3;
		case 4: return image4;
	}
	return null;
  }

  public final InitParamsResponse sendInitParameters(byte[] data) throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException {
	  // Init command (0): it waits 2500 ms and accepts only an InitParamsResponse (reply opcode
	  // 1). A timeout maps to 7939, which enterDfuModeAndRestart tolerates, and an
	  // IndexOutOfBoundsException maps to 4104.
	  log("Init DFU parameters...");
	  DfuResponse rsp;
	  try {
		  rsp = sendOpCode(0, data, MAX_CONNECTION_TIMEOUT / 4, false);
	  } catch (final TimeoutException e) {
		  log("Timeout while sending init DFU parameters");
		  throw DfuUtils.createDfuException(service, 10, "Timeout while sending init DFU parameters", "Unable to send init DFU parameters", 7939);
	  } catch (final IndexOutOfBoundsException e) {
		  log("Error while sending init DFU parameters");
		  throw DfuUtils.createDfuException(service, 10, "Error while sending init DFU parameters", "Unable to send init DFU parameters", 4104);
	  }
	  if (rsp instanceof InitParamsResponse) {
		  final InitParamsResponse response = (InitParamsResponse) rsp;
		  log("Init DFU parameters response result=" + response.result+"("+response.resultName()+")"+", reboot="+response.reboot);
		return response;
	  } else {
		  throw new UnexpectedResponseException((byte[])rsp.rawData, 0);
	  }
  }
  public final ResumeParamsResponse sendResumeParameters(byte[] data) throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException {
	  // Resume command (3), with the same timeout and error mapping as init. Its reply (opcode 4)
	  // carries restartFromFirst, imageId and bodyIdx.
	  log("Resume DFU parameters...");

	  DfuResponse rsp;
	  try {
		  rsp = sendOpCode(3, data, MAX_CONNECTION_TIMEOUT / 4, false);
	  } catch (final TimeoutException e) {
		  log("Timeout while sending resume DFU parameters");
		  throw DfuUtils.createDfuException(service, 10, "Timeout while sending resume DFU parameters", "Unable to send resume DFU parameters", 7939);
	  } catch (final IndexOutOfBoundsException e) {
		  log("Error while sending resume DFU parameters");
		  throw DfuUtils.createDfuException(service, 10, "Error while sending resume DFU parameters", "Unable to send resume DFU parameters", 4104);
	  }
	  if (rsp instanceof ResumeParamsResponse) {
		  final ResumeParamsResponse response = (ResumeParamsResponse) rsp;
		  log("Resume DFU parameters response result=" + response.result+"("+response.resultName()+")"+", reboot="+response.reboot+", restartFromFirst="+response.restartFromFirst+", imageId="+response.imageId+", bodyIdx="+response.bodyIdx);
		  return response;
	  } else {
		  throw new UnexpectedResponseException((byte[])rsp.rawData, 3);
	  }
  }


  public final BodyPacketResponse sendImageBodyPacket(byte[] data, int imageBodyPacketCount, int currentBodyIdx, long timeout) throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException, TimeoutException {
      // Body command (10), which expects reply opcode 11. With a timeout of 0, sendOpCode's
      // TimeoutException becomes a null return; with a positive timeout it is logged and rethrown.
      log("Transmitting image body packet "+ currentBodyIdx +"/" + imageBodyPacketCount + " ...");

	  DfuResponse rsp;
	  try {
		  rsp = sendOpCode(10, data, timeout, false);
	  } catch (final TimeoutException e) {
		  if(timeout!=0)
		  	logDebug("Transmitting image body packet "+ currentBodyIdx +"/" + imageBodyPacketCount + " wait response ("+timeout+"ms) timeout");
		  else return null;
		  throw e;
	  }
	  if (rsp instanceof BodyPacketResponse) {
		  final BodyPacketResponse response = (BodyPacketResponse) rsp;
		    log("Transmit image body packet "+ currentBodyIdx + " response result=" + response.result + "(" +response.resultName()+ ")");
		  return response;
	  } else {
		  throw new UnexpectedResponseException((byte[])rsp.rawData, 10);
	  }
  }

  public final SiFliResponse sendOpCode(final int opCode, final byte[] params, final long timeout, final boolean reset) throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException, TimeoutException {
	  // Frames one command into writes. If timeout is positive, it then waits for the notified
	  // reply and classifies it. The framed payload is a 4-byte header (opcode and parameter
	  // length, both little-endian) followed by params.
	  int paramSize = params == null? 0 : params.length;
	  final String s = String.format(Locale.ENGLISH, "Sending OpCode 0x%04x (paramLen=%d)", opCode, paramSize);
	  log(s);
	  service.sendLogBroadcast(5, s);

	  // write cmd
	  final byte[] dataBuffd = this.packetBuffer;

	  final byte[] bufHead = new byte[4/*op+size*/];
	  int index = 0;
	  // op,size
	  bufHead[index++] = (byte) opCode;
	  bufHead[index++] = (byte) (opCode >>> 8);
	  bufHead[index++] = (byte) paramSize;
	  bufHead[index++] = (byte) (paramSize >>> 8);

	  // payload = op,size header + params; the first packet adds its own 4-byte header
	  final int wholeSz = bufHead.length + (params != null ? params.length : 0);
	  // The first write adds 4 framing bytes of its own: flag 1, a continuation byte (1 if more
	  // writes follow) and the payload length. For example, 10 params give a wholeSz of 14 and an
	  // 18-byte first write.
	  final int firstPktSz = wholeSz + 4;
	  int totalSent = 0;
	  // A short frame gets an array of exactly its size; otherwise the shared packetBuffer is
	  // filled. packetBuffer is reused only after writePacket has finished waiting for the
	  // previous write.
	  final byte[] packet = firstPktSz < dataBuffd.length ? new byte[firstPktSz] : dataBuffd;
	  packet[0] = 1;
	  // When the sizes are equal, the frame fills packetBuffer exactly and needs no continuation.
	  final boolean needTailerPkt = firstPktSz > dataBuffd.length; // whole data is more than 1 packet
	  packet[1] = (byte) (needTailerPkt? 1 : 0);
	  packet[2] = (byte) wholeSz;
	  packet[3] = (byte) (wholeSz >>> 8);

	  index = bufHead.length;
	  int sentDataBytes = Math.min(bufHead.length, packet.length - index);
	  System.arraycopy(bufHead, 0, packet, index, sentDataBytes);
	  totalSent += sentDataBytes;

	  // index moves past the 4 framing bytes and the header bytes just copied, so params start
	  // right after them.
	  index += totalSent;
	  if(params!=null && index < packet.length) {
		  int sendNum = Math.min(params.length, packet.length - index);
		  System.arraycopy(params, 0, packet, index, sendNum);
		  totalSent += sendNum;
	  }

	  writePacket(controlPoint, packet, reset);
	  // following packets carry a 2-byte header
	  while(totalSent<wholeSz){
		  final int max = this.packetBuffer.length - 2;
		  int left = wholeSz - totalSent;
		  int sz = Math.min(max, left);
		  final int pktSz = 2 + sz;
		  final byte[] followPkt = pktSz < this.packetBuffer.length ? new byte[pktSz] : this.packetBuffer;
		  followPkt[0] = 1;
		  boolean isLastPkt = left <= sz; // remaining data fits in this packet
		  followPkt[1] = (byte) (isLastPkt? 3 : 2);
		  sentDataBytes = 0;
		  // put header byte (op,size)
		  if(totalSent<4){
			// Any header bytes not yet sent go first, for the case where the first write could not
			// hold all 4 of them.
			final int bufHeadSz = Math.min(4 - totalSent, sz);
			System.arraycopy(bufHead, totalSent, followPkt, 2, bufHeadSz);
			sentDataBytes += bufHeadSz;
		  }
		  // put data
		  if(sentDataBytes != sz) {
			  // The params offset is totalSent - 4 because totalSent also counts the 4 header
			  // bytes.
			  System.arraycopy(params, totalSent - 4, followPkt, 2+sentDataBytes, sz - sentDataBytes);
		  }
		  writePacket(controlPoint, followPkt, reset);
		  totalSent += sz;
	  }

	  log(String.format(Locale.ENGLISH, "OpCode 0x%04x (paramLen=%d) sent", opCode, paramSize));
	  service.sendLogBroadcast(5, String.format(Locale.ENGLISH, "OpCode 0x%04x (paramLen=%d) sent", opCode, paramSize));

	  // A timeout of 0 or less throws TimeoutException on purpose once the writes are done.
	  // Callers catch it for commands that get no reply.
	  if(timeout<=0L) {
		  final String m = String.format(Locale.ENGLISH, "OpCode 0x%04x no need response", opCode);
		  log(m);
		  service.sendLogBroadcast(5, m);
		  throw new TimeoutException("Timeout while execute "+Integer.toHexString(opCode));
	  }

		String s1 = String.format(Locale.ENGLISH, "Waiting OpCode 0x%04x response...", opCode);
		log(s1);
	  service.sendLogBroadcast(5, s1);

		// Blocks until a notification arrives or the deadline passes.
		byte[] rawBytes = waitForResponse(SystemClock.elapsedRealtime() + timeout);
		s1 = String.format(Locale.ENGLISH, "Got OpCode 0x%04x response: " + toHex(rawBytes), opCode);
		log(s1);
	  service.sendLogBroadcast(5, s1);
		int b = rawBytes[0] & 0xFF;
		int b1 = rawBytes[1] & 0xFF;
		DfuResponse response;
		// A reply starts with bytes 0x01 0x00 and carries its opcode, little-endian, at bytes 4
		// and 5. The commands that wait pair with the next opcode up (0→1, 3→4, 6→7, 8→9, 10→11),
		// and force init (14) expects 1.
		if (b == 0x01 && b1 == 0x00) { // header(4), response opcode(2)
			int rspOp = rawBytes[4] & 0xFF | ((rawBytes[5] & 0xFF) << 8);
			switch (rspOp) {
				case 1:
					response = new InitParamsResponse(rawBytes);
					break;
				case 4:
					response = new ResumeParamsResponse(rawBytes);
					break;
				case 7:
					response = new StartTransmitResponse(rawBytes);
					break;
				case 9:
					response = new EndTransmitResponse(rawBytes);
					break;
				case 11:
					response = new BodyPacketResponse(rawBytes);
					break;
				default:
					// An unknown reply opcode still yields a SiFliResponse, which the caller's
					// subtype check then rejects.
					response = new SiFliResponse(rawBytes);
					break;
			}
		} else {
			response = new DfuResponse(rawBytes);
		}
		// Only SiFliResponse instances are returned; callers then check the concrete subtype and
		// throw UnexpectedResponseException when it does not match.
		if (response instanceof SiFliResponse) {
			return (SiFliResponse)response;
		} else{
			// we didn't receive a response with a valid op code
			throw new UnexpectedResponseException(rawBytes, opCode);
		}

	  }

	/**
	 * Writes one packet without response, then waits on lock. The wait ends on requestCompleted,
	 * on a non-zero errorCode or when the connection drops, and it continues while paused. The
	 * fields reset first are the ones that end this wait.
	 */
	public final void writePacket(final BluetoothGattCharacteristic characteristic, final byte[] buffer, boolean reset) throws DeviceDisconnectedException, DfuException, UploadAbortedException {
		  // An abort stops the command before its next packet is written.
		  if(aborted) throw new UploadAbortedException();
		  this.response = null; // init
		  this.errorCode = 0; // init, 0 is no error
		  this.requestCompleted = false; // init, false
		  this.resetRequested = reset; // a disconnection is expected after a reset
		  characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
		  characteristic.setValue(buffer);
		  logVerbose("Sending packet (Value = " + toHex(buffer) + ")");
		  this.service.sendLogBroadcast(1, "Writing to characteristic " + characteristic.getUuid());
		  service.sendLogBroadcast(0, "gatt.writeCharacteristic("+characteristic.getUuid()+")");
		  this.gatt.writeCharacteristic(characteristic);
		  try {
			  synchronized (lock) {
				  while ((!requestCompleted && connected && errorCode == 0) || paused)
					  lock.wait();
			  }
		  } catch (final InterruptedException e) {
			  // An interrupt ends the wait early, and the checks below still run.
			  logException("Sleeping interrupted", e);
		  }
		  // When a reset was requested, a dropped link or write error is expected and ignored.
		  // Otherwise they become a DeviceDisconnectedException or a DfuException carrying
		  // errorCode.
		  if(!resetRequested && !connected){
			  throw new DeviceDisconnectedException("Unable to write packet: device disconnected");
		  }

		  if(!resetRequested && errorCode != 0) {
			  throw new DfuException("Unable to write packet", errorCode);
		  }
	}

}
