package parcel2;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;
import com.realsil.sdk.core.bluetooth.scanner.compat.CompatScanFilter;
import com.realsil.sdk.core.usb.UsbGattCharacteristic;
import com.realsil.sdk.dfu.gatt.GattConfig;
import com.realsil.sdk.dfu.image.wrapper.BinImageWrapper;
import com.realsil.sdk.dfu.image.wrapper.SocImageWrapper;
import com.realsil.sdk.dfu.model.BinParameters;
import com.realsil.sdk.dfu.model.CharacteristicInfo;
import com.realsil.sdk.dfu.model.ConnectionParameters;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuDevConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.DfuQcConfig;
import com.realsil.sdk.dfu.model.ImageVersionInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.spp.SppConfig;
import com.sifli.siflidfu.DFUImagePath;
import com.sifli.watchfacelibraryzh.WatchfaceFile;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.model.CutInfo;

import scanfilter.ScanFilterBuilder;

/*
 * Members that the compiled app had merged into ModelCreator and that are not the app's: the Parcelable
 * creators of PictureSelector, Realsil DFU, SiFli, uCrop and the BLE scan filter (types 0 to 21, 26 and the
 * default, CutInfo); those libraries bring their own CREATOR. No app class asks ModelCreator for them (the
 * app's types are 22 to 25). Kept as they were; out of the build.
 */
public final class ModelCreatorParts implements Parcelable.Creator {
	public final int type;

	public ModelCreatorParts(int type) {
		this.type = type;
	}

	@Override
	public Object createFromParcel(Parcel in) {
		switch (type) {
		case 0:
			return new LocalMedia(in);
		case 1:
			return new LocalMediaFolder(in);
		case 2:
			return new PictureCropParameterStyle(in);
		case 3:
			return new PictureWindowAnimationStyle(in);
		case 4:
			return new ScannerParams(in);
		case 5:
			// Type 5 reads the filter field by field. Each int flag says whether a value follows,
			// and only 1 means present. The reads must match the writer's order exactly, or every
			// later field is misread.
			ScanFilterBuilder builder = new ScanFilterBuilder();
			String deviceAddress = null;
			if (in.readInt() == 1) {
				builder.deviceName = in.readString();
			}
			
			if (in.readInt() == 1) {
				deviceAddress = in.readString();
			}
			
			if (in.readInt() == 1) {
				// The uuid is read only under its flag, and its mask sits behind a second, nested
				// flag.
				ParcelUuid uuid = in.readParcelable(ParcelUuid.class.getClassLoader());
				ParcelUuid uuidMask = null;
				if (in.readInt() == 1) {
					uuidMask = in.readParcelable(ParcelUuid.class.getClassLoader());
					if (builder.uuidMask != null && builder.uuid == null) {
						throw new IllegalArgumentException("uuid is null while uuidMask is not null!");
					}
				}
				
				builder.uuid = uuid;
				builder.uuidMask = uuidMask;
			}
			
			if (in.readInt() == 1) {
				ParcelUuid solicitationUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
				builder.solicitationUuid = solicitationUuid;
				ParcelUuid solicitationUuidMask = null;
				if (solicitationUuid == null) {
					builder.solicitationUuidMask = null;
				}
				if (in.readInt() == 1) {
					solicitationUuidMask = in.readParcelable(ParcelUuid.class.getClassLoader());
					if (solicitationUuidMask != null && solicitationUuid == null) {
						throw new IllegalArgumentException("SolicitationUuid is null while SolicitationUuidMask is not null!");
					}
				}
				builder.solicitationUuid = solicitationUuid;
				builder.solicitationUuidMask = solicitationUuidMask;
			}
			
			if (in.readInt() == 1) {
				ParcelUuid serviceDataUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
				if (in.readInt() == 1) {
					// Each byte array is length-prefixed. A negative length makes the allocation
					// throw.
					byte[] serviceData = new byte[in.readInt()];
					in.readByteArray(serviceData);
					// A third flag of 0 means no mask follows. Any other value means a second
					// length-prefixed array, used as the mask.
					if (in.readInt() == 0) {
						if (serviceDataUuid == null) {
							throw new IllegalArgumentException("serviceDataUuid is null");
						}
						
						builder.serviceDataUuid = serviceDataUuid;
						builder.serviceData = serviceData;
						builder.serviceDataMask = null;
					} else {
						byte[] solicitationUuidMask = new byte[in.readInt()];
						in.readByteArray(solicitationUuidMask);
						
						if (serviceDataUuid == null) {
							throw new IllegalArgumentException("serviceDataUuid is null");
						}
						
						if (builder.serviceDataMask != null) {
							if (builder.serviceData == null) {
								throw new IllegalArgumentException("serviceData is null while serviceDataMask is not null");
							}
							
							if (builder.serviceData.length != builder.serviceDataMask.length) {
								throw new IllegalArgumentException("size mismatch for service data and service data mask");
							}
						}
						
						builder.serviceDataUuid = serviceDataUuid;
						builder.serviceData = serviceData;
						builder.serviceDataMask = solicitationUuidMask;
					}
				}
			}
			
			// The manufacturer id is always read, even when no data follows, which keeps the later
			// reads aligned.
			int manufacturerId = in.readInt();
			if (in.readInt() == 1) {
				byte[] manufacturerBytes = new byte[in.readInt()];
				in.readByteArray(manufacturerBytes);
				if (in.readInt() == 0) {
					// A negative id is refused only when manufacturer data is present.
					if (manufacturerId < 0) {
						throw new IllegalArgumentException("invalid manufacture id");
					}
					
					builder.manufacturerId = manufacturerId;
					builder.manufacturerData = manufacturerBytes;
					builder.manufacturerDataMask = null;
				} else {
					byte[] manufacturerData = new byte[in.readInt()];
					in.readByteArray(manufacturerData);
					if (manufacturerId < 0) {
						throw new IllegalArgumentException("invalid manufacture id");
					}
					
					if (builder.manufacturerDataMask != null) {
						if (builder.manufacturerData == null) {
							throw new IllegalArgumentException("manufacturerData is null while manufacturerDataMask is not null");
						}
						
						if (builder.manufacturerData.length != builder.manufacturerDataMask.length) {
							throw new IllegalArgumentException("size mismatch for manufacturerData and manufacturerDataMask");
						}
					}
					
					builder.manufacturerId = manufacturerId;
					builder.manufacturerData = manufacturerBytes;
					builder.manufacturerDataMask = manufacturerData;
				}
			}
			
			// This tail is read only when an address was present, so its presence hangs on the
			// second flag above.
			if (deviceAddress != null) {
				int maskLength = in.readInt();
				int dataLength = in.readInt();
				if (dataLength == 1) {
					// A dataLength of 1 means a fixed 16-byte block follows. Any other value means
					// none, and null is passed.
					byte[] data = new byte[16];
					in.readByteArray(data);
					builder.addDataFilter(deviceAddress, data, maskLength);
				} else {
					builder.addDataFilter(deviceAddress, null, maskLength);
				}
			}
			
			// newArray builds CompatScanFilter arrays for this type.
			return builder.build();
		case 6:
			return new UsbGattCharacteristic(in);
		case 7:
			return new GattConfig(in);
		case 8:
			return new BinImageWrapper(in);
		case 9:
			return new SocImageWrapper(in);
		case 10:
			return new BinParameters(in);
		case 11:
			return new CharacteristicInfo(in);
		case 12:
			return new ConnectionParameters(in);
		case 13:
			return new DfuConfig(in);
		case 14:
			return new DfuDevConfig(in);
		case 15:
			return new DfuProgressInfo(in);
		case 16:
			return new DfuQcConfig(in);
		case 17:
			return new ImageVersionInfo(in);
		case 18:
			return new Throughput(in);
		case 19:
			return new SppConfig(in);
		case 20:
			return new DFUImagePath(in);
		case 21:
			return new WatchfaceFile(in);
		case 26:
			return new AspectRatio(in);
		default:
			// Covers type 27 and every other unlisted value.
			return new CutInfo(in);
		}
	}

	@Override
	public Object[] newArray(int size) {
		switch (type) {
		case 0:
			return new LocalMedia[size];
		case 1:
			return new LocalMediaFolder[size];
		case 2:
			return new PictureCropParameterStyle[size];
		case 3:
			return new PictureWindowAnimationStyle[size];
		case 4:
			return new ScannerParams[size];
		case 5:
			return new CompatScanFilter[size];
		case 6:
			return new UsbGattCharacteristic[size];
		case 7:
			return new GattConfig[size];
		case 8:
			return new BinImageWrapper[size];
		case 9:
			return new SocImageWrapper[size];
		case 10:
			return new BinParameters[size];
		case 11:
			return new CharacteristicInfo[size];
		case 12:
			return new ConnectionParameters[size];
		case 13:
			return new DfuConfig[size];
		case 14:
			return new DfuDevConfig[size];
		case 15:
			return new DfuProgressInfo[size];
		case 16:
			return new DfuQcConfig[size];
		case 17:
			return new ImageVersionInfo[size];
		case 18:
			return new Throughput[size];
		case 19:
			return new SppConfig[size];
		case 20:
			return new DFUImagePath[size];
		case 21:
			return new WatchfaceFile[size];
		case 26:
			return new AspectRatio[size];
		default:
			return new CutInfo[size];
		}
	}
}
