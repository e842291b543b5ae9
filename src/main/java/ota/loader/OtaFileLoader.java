/*
 * Reads an OTA firmware file, either a multi-image pack or a single bare image, from a file path
 * or from the app's assets. It builds a BinInfo holding every readable image (imageList), the
 * images picked for sending (updateImageList) and their pack sub files (subFileList).
 * loadImageByType routes on fileLocation, fileType, mpuVersion, dual-bank mode and otaFileType to
 * one loader, then runs an extra bank check for device IC types 5, 9 and 12. Each pack loader
 * parses the pack, checks the IC type, may pre-verify section sizes through the OTA header, and
 * walks the sub files. Those sub files come either from getSubFiles or from one of four filters
 * that pick a bank by comparing bitNumber with the pack's bankBoundary. Image versions are
 * compared with the device's active and inactive images and reduced to a pass or a fail, and a
 * fail sets success to false and an errorCode; the only shared state is the BaseOtaLoader log
 * flags.
 */
package ota.loader;

import android.content.Context;
import android.util.SparseIntArray;

import base.BaseOtaLoader;
import app.codec.Rgb565Codec;
import app.sorting.RecordComparator;
import image.RawImage;
import model.BinInfo;
import model.DeviceConfig;
import otaimage.OrderedRecord;
import pack.FirmwarePack;
import pack.IndexedItem;
import bud.info.PackParser;
import app.partition.PartitionTypes;
import section.SectionRules;
import watch.protocol.ItemComparator;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.d0_2;

/**
 * Abstract and without fields, so all of its behaviour sits in static methods that callers reach
 * through the class name. It extends BaseOtaLoader for createBinInfo, loadImage, the compare
 * helpers and the verboseLog and debugLog flags.
 */
public abstract class OtaFileLoader extends BaseOtaLoader {

    /**
     * Voice prompt OTA file: the VP image is only updated when its VP ID differs from the device's.
     */
    public static BinInfo loadVpOta(LoadBinInfoOptions options) throws LoadFileException {
        // The options are copied into locals up front. icCheckEnabled gates the early return on an
        // IC mismatch, and versionCheckEnabled gates the final verdict after the pack loop.
        int icType = options.icType;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        // In this method subFileList gets an entry for every readable pack image, so it runs
        // parallel to imageList and not to updateImageList. A voice prompt image that is held back
        // still has its sub file listed here.
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        FirmwarePack pack;
        // A parse failure is not rethrown. The value of e.a() is stored as errorCode and success
        // is cleared, so the caller finds the failure in the returned BinInfo and not as an
        // exception.
        try {
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        // A null pack means the file did not parse as a pack, so it is loaded as one bare image.
        if (pack == null) {
            binInfo.icType = icType;
            try {
                // The bare image is read from binInfo.filePath, which createBinInfo filled from
                // options, and not from options.filePath directly.
                RawImage image = BaseOtaLoader.loadImage(icType, binInfo.filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    // Masking with 0xff keeps only the low 8 bits of the image's IC type. For
                    // example 0x10B becomes 0x0B, and this value replaces the caller's IC type
                    // before the match check.
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    // On an IC mismatch the method returns before any image list is attached to
                    // binInfo.
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    // With version checking off, the image always qualifies. With it on, only a
                    // compareSingleImage result of exactly 1 qualifies, so 0 or a negative result
                    // leaves the image out of updateImageList without setting any error code.
                    if (!versionCheckEnabled || 1 == BaseOtaLoader.compareSingleImage(image, options.deviceInfo)) {
                        if (!options.sectionSizeCheckEnabled) {
                            updateImageList.add(image);
                        } else {
                            // A failed section verification is fatal here and sets 4109. A failed
                            // version comparison, by contrast, only leaves the image out.
                            if (1 != verifyImageAgainstDevice(image, options.deviceInfo)) {
                                binInfo.success = false;
                                binInfo.errorCode = 4109;
                                return binInfo;
                            }
                            updateImageList.add(image);
                        }
                    }
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                // Read errors of the bare image are logged and then rethrown as LoadFileException
                // with code 4097.
                throw new LoadFileException(e.getMessage(), 4097);
            }
            binInfo.imageList = imageList;
            binInfo.updateImageList = updateImageList;
            binInfo.subFileList = subFileList;
            return binInfo;
        }
        // From here on the file is a pack. The sub-file lists for index 0 and index 1 are both
        // stored, because the bank check at the end of loadImageByType chooses one of them.
        binInfo.isPack = true;
        binInfo.icType = pack.icType;
        binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
        binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
            return binInfo;
        }
        // A pack without an OTA header is always rejected in this method with 4115. Unlike
        // loadOtaSectionCheck, there is no allowMissingOtaHeader way out.
        if (!pack.containsOtaHeader(binInfo.otaHeaderInfo)) {
            com.bumptech.glide.e_2.warn("OtaHeader Miss");
            binInfo.success = false;
            binInfo.errorCode = 4115;
            return binInfo;
        }
        // Loop state. hasImageType1024 feeds checkCompareResultWithVp. runnableResult and
        // otherResult fold the active-bank results of runnable and other bit numbers. vpIdChanged
        // is only written to the log.
        boolean hasImageType1024 = false;
        int runnableResult = 0;
        int otherResult = 0;
        boolean vpIdChanged = false;
        // selectStreamsFiltered picks the bank's sub files and, when sortEnabled is set, orders
        // them with ItemComparator(0).
        for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsFiltered(pack, options)) {
            // When the LogUtil table has no entry for this IC type and image type, versionFormat
            // falls back to 1.
            LogUtil entry = LogUtil.findByImageType(binInfo.icType, subFile.imageType);
            int versionFormat;
            if (entry != null) {
                versionFormat = entry.versionFormat;
            } else {
                versionFormat = 1;
            }
            // An unreadable stream is only logged. It reaches none of the three lists and does not
            // change either aggregate.
            OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
            boolean verbose = BaseOtaLoader.verboseLog;
            if (image == null) {
                com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
            } else {
                // The flag turns true at the first readable sub file with imageType 1024 and then
                // stays true.
                hasImageType1024 = subFile.imageType == 1024 ? true : hasImageType1024;
                // category is set so that the versionCheckMode loop below can skip images of
                // category 254.
                image.category = Rgb565Codec.categoryOf(image.imageId);
                DeviceConfig deviceInfo = options.deviceInfo;
                // Without deviceInfo no comparison runs. The image's compare fields are not
                // written here and both aggregates stay 0.
                if (deviceInfo != null) {
                    // Active and inactive banks are compared separately. Only activeCompareResult
                    // feeds the aggregates; inactiveCompareResult is just stored on the image.
                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                    if (activeInfo != null) {
                        int activeVersion = activeInfo.d;
                        // A device version of -1 counts as a pass (1), and so does a missing
                        // active entry below. So a device that reports no version never blocks
                        // this image.
                        if (activeVersion == -1) {
                            com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                    Integer.valueOf(activeVersion)), verbose);
                            image.activeCompareResult = 1;
                        } else {
                            // The value from d0_2.b is stored as it comes. The folding below looks
                            // only at whether it is positive, zero or negative.
                            int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                    image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                    versionFormat, options.dualBankEnabled);
                            com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                    "compare active image, imageId=0x%04X, compare=%d ", Integer.valueOf(image.imageId),
                                    Integer.valueOf(compareResult)));
                            image.activeCompareResult = compareResult;
                        }
                    } else {
                        com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                Integer.valueOf(image.imageId)), verbose);
                        image.activeCompareResult = 1;
                    }
                    // The inactive bank gets the same treatment: -1 or a missing entry gives 1,
                    // and any other version is compared with the same arguments.
                    ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                    if (inactiveInfo != null) {
                        int inactiveVersion = inactiveInfo.d;
                        if (inactiveVersion == -1) {
                            com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                    Integer.valueOf(inactiveVersion)), verbose);
                            image.inactiveCompareResult = 1;
                        } else {
                            int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                    image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                    versionFormat, options.dualBankEnabled);
                            com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                    "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(subFile.bitNumber),
                                    Integer.valueOf(compareResult)));
                            image.inactiveCompareResult = compareResult;
                        }
                    } else {
                        com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                Integer.valueOf(image.imageId)), verbose);
                        image.inactiveCompareResult = 1;
                    }
                    // keep the first decisive result; a newer image is only overridden by an older one
                    if (PartitionTypes.isRunnableType(subFile.getBitNumber())) {
                        // Trace for runnable images with active results 1, 0, -1: start 0 takes 1;
                        // the 0 is ignored because it is not below 0; the -1 then replaces the 1.
                        // Once the value is negative neither branch fires, so a later 1 cannot
                        // undo it.
                        if (runnableResult > 0) {
                            if (image.activeCompareResult < 0) {
                                runnableResult = image.activeCompareResult;
                            }
                        } else if (runnableResult == 0) {
                            runnableResult = image.activeCompareResult;
                        }
                    } else {
                        // Bit numbers that PartitionTypes.isRunnableType rejects are folded into
                        // otherResult by the same rule, independently of runnableResult.
                        if (otherResult > 0) {
                            if (image.activeCompareResult < 0) {
                                otherResult = image.activeCompareResult;
                            }
                        } else if (otherResult == 0) {
                            otherResult = image.activeCompareResult;
                        }
                    }
                }
                // 10148 is the voice prompt image
                if (image.imageId == 10148) {
                    // With otaFileType 24 the voice prompt image is queued only when its vpId
                    // differs from options.vpId. With any other otaFileType it is always queued.
                    if (options.otaFileType == 24) {
                        int imageVpId = image.vpId;
                        int currentVpId = options.vpId;
                        if (imageVpId != currentVpId) {
                            com.bumptech.glide.e_2.info(String.format(Locale.US, "VP ID conflict:0x%04X->0x%04X",
                                    Integer.valueOf(currentVpId), Integer.valueOf(image.vpId)));
                            // Example: options.vpId 0x0001 and image vpId 0x0002 log "VP ID
                            // conflict:0x0001->0x0002", and the image is queued. Equal IDs leave
                            // it out, and that is not an error.
                            updateImageList.add(image);
                            vpIdChanged = true;
                        } else {
                            com.bumptech.glide.e_2.info("VP ID not changed, no need to update");
                        }
                    } else {
                        updateImageList.add(image);
                    }
                } else {
                    updateImageList.add(image);
                }
                // Every readable image, queued or not, is recorded in imageList with its sub file
                // in subFileList.
                imageList.add(image);
                subFileList.add(subFile);
            }
        }
        // The pack is closed once every sub file has been read and before the version verdict, so
        // failure returns below do not leave it open.
        pack.close();
        // The verdict applies only when version checking is on. Otherwise every queued image is
        // kept whatever its comparison result.
        if (versionCheckEnabled) {
            com.bumptech.glide.e_2.debug("vpIdChanged=" + vpIdChanged);
            // With a non-zero versionCheckMode, images are sorted with ItemComparator(3). The
            // first image not of category 254 whose active result is not zero decides the whole
            // file.
            if (options.versionCheckMode != 0) {
                Collections.sort(imageList, new ItemComparator(3));
                // totalResult starts at -1 and each zero result sets it to 0. So results [0, 0]
                // pass, [0, -1] fail, [1, anything] pass, and a list with no image outside
                // category 254 fails with 4114.
                int totalResult = -1;
                for (OrderedRecord sortedImage : (ArrayList<OrderedRecord>) imageList) {
                    if (sortedImage.category == 254) {
                        continue;
                    }
                    int activeResult = sortedImage.activeCompareResult;
                    if (activeResult > 0) {
                        totalResult = 1;
                        break;
                    }
                    if (activeResult < 0) {
                        com.bumptech.glide.e_2.info(String.format(Locale.US, "low version image: 0x%04X",
                                Integer.valueOf(sortedImage.imageId)));
                        totalResult = -1;
                        break;
                    }
                    totalResult = 0;
                }
                // On failure the lists are not attached; binInfo carries only success false and
                // 4114.
                if (totalResult == -1) {
                    binInfo.success = false;
                    binInfo.errorCode = 4114;
                    return binInfo;
                }
            } else {
                // With versionCheckMode 0, BinInfo judges the two aggregates plus whether an
                // imageType 1024 sub file was seen, and sets success itself.
                binInfo.checkCompareResultWithVp(runnableResult, otherResult, hasImageType1024);
                if (!binInfo.success) {
                    return binInfo;
                }
            }
        }
        // The lists are attached only on paths that did not return early, so a failed result never
        // carries image lists from this method.
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        return binInfo;
    }

    /**
     * OTA header and system config sub files are compared but not updated.
     */
    public static BinInfo loadOtaIgnoringHeader(LoadBinInfoOptions options) throws LoadFileException {
        // Unlike loadVpOta, this method does not require an OTA header, does not set image
        // categories and ignores versionCheckMode. The verdict always comes from
        // checkCompareResult.
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        FirmwarePack pack;
        try {
            // As in loadVpOta, a pack parse error becomes a failed result and is not thrown.
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        // Bare image path: there is no section check, and the image is queued unless version
        // checking rejects it.
        if (pack == null) {
            try {
                RawImage image = BaseOtaLoader.loadImage(icType, filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    if (!versionCheckEnabled || 1 == BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                        updateImageList.add(image);
                    }
                }
            } catch (IOException e) {
                // Here an IOException is only logged at debug level. The method then goes on and
                // returns binInfo with empty lists instead of throwing.
                com.bumptech.glide.e_2.debug(e.toString());
            }
        } else {
            // The pack's description is logged only when verboseLog is set.
            String description = pack.toString();
            boolean verbose = BaseOtaLoader.verboseLog;
            com.bumptech.glide.e_2.verbose(description, verbose);
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            int runnableResult = 0;
            int otherResult = 0;
            // Sub files come from selectStreamsFiltered. Its bank choice uses appBankMode for
            // imageType 2817 only when the device otaVersion is above 9.
            for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsFiltered(pack, options)) {
                LogUtil entry = LogUtil.findByImageType(binInfo.icType, subFile.imageType);
                int versionFormat;
                if (entry != null) {
                    boolean debug = BaseOtaLoader.debugLog;
                    com.bumptech.glide.e_2.verbose(entry.toString(), debug);
                    versionFormat = entry.versionFormat;
                } else {
                    versionFormat = 1;
                }
                OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                // An unreadable image is skipped by its imageId, with no effect on the lists or
                // the aggregates.
                if (image == null) {
                    com.bumptech.glide.e_2.verbose("not find image: " + subFile.imageId, verbose);
                    continue;
                }
                // Compare fields and aggregates are updated only when deviceInfo is present, with
                // the same -1 and missing-entry rules as loadVpOta.
                if (deviceInfo != null) {
                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                    // bitNumber is read here only for the log lines of both comparisons.
                    int bitNumber = subFile.bitNumber;
                    if (activeInfo != null) {
                        int activeVersion = activeInfo.d;
                        if (activeVersion == -1) {
                            com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                    Integer.valueOf(activeVersion)), verbose);
                            image.activeCompareResult = 1;
                        } else {
                            int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                    image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                    versionFormat, options.dualBankEnabled);
                            com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                    "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                    Integer.valueOf(compareResult)));
                            image.activeCompareResult = compareResult;
                        }
                    } else {
                        com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                Integer.valueOf(image.imageId)), verbose);
                        image.activeCompareResult = 1;
                    }
                    ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                    if (inactiveInfo != null) {
                        int inactiveVersion = inactiveInfo.d;
                        if (inactiveVersion == -1) {
                            com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                    Integer.valueOf(inactiveVersion)), verbose);
                            image.inactiveCompareResult = 1;
                        } else {
                            int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                    image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                    versionFormat, options.dualBankEnabled);
                            com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                    "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                    Integer.valueOf(compareResult)));
                            image.inactiveCompareResult = compareResult;
                        }
                    } else {
                        com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                Integer.valueOf(image.imageId)), verbose);
                        image.inactiveCompareResult = 1;
                    }
                    // The aggregates are updated before the bit-number filter below. So the header
                    // and system-config sub files still influence the verdict even though they are
                    // never sent.
                    if (PartitionTypes.isRunnableType(subFile.getBitNumber())) {
                        if (runnableResult > 0) {
                            if (image.activeCompareResult < 0) {
                                runnableResult = image.activeCompareResult;
                            }
                        } else if (runnableResult == 0) {
                            runnableResult = image.activeCompareResult;
                        }
                    } else {
                        if (otherResult > 0) {
                            if (image.activeCompareResult < 0) {
                                otherResult = image.activeCompareResult;
                            }
                        } else if (otherResult == 0) {
                            otherResult = image.activeCompareResult;
                        }
                    }
                }
                // imageList receives every readable image, including the two kinds left out just
                // below.
                imageList.add(image);
                // Bit number 2 is dropped from sending as the OTA header and 1 as system config.
                // Both stay in imageList, and here subFileList runs parallel to updateImageList.
                if (subFile.getBitNumber() == 2) {
                    com.bumptech.glide.e_2.debug("ignore OTA_HEADER_FILE");
                } else if (subFile.getBitNumber() == 1) {
                    com.bumptech.glide.e_2.debug("ignore SYSTEM_CONFIG_FILE");
                } else {
                    updateImageList.add(image);
                    subFileList.add(subFile);
                }
            }
            pack.close();
            if (versionCheckEnabled) {
                // checkCompareResult sets success on binInfo. On failure the method returns
                // without attaching the lists.
                binInfo.checkCompareResult(runnableResult, otherResult);
                if (!binInfo.success) {
                    return binInfo;
                }
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        return binInfo;
    }

    /**
     * Router for all loads. It picks a loader from fileLocation, fileType, mpuVersion,
     * dualBankEnabled and otaFileType; some variants are written inline. Afterwards, if the result
     * has errorCode 4096, it checks the selected bank for devices of IC type 5, 9 or 12. It
     * returns null only when an asset loader could not open its file.
     */
    public static BinInfo loadImageByType(LoadBinInfoOptions options) throws LoadFileException {
        com.bumptech.glide.e_2.debug(options.toString());
        BinInfo binInfo;
        int bankIndex;
        // fileLocation 1 sends every file type to the asset loader loadOtaByType. Any other value
        // reads options.filePath from disk.
        if (options.fileLocation == 1) {
            binInfo = loadOtaByType(options);
            // bankIndex starts at 0 on every route. Only the final device check may change it, to
            // 1 or 15.
            bankIndex = 0;
        } else {
            int fileType = options.fileType;
            int mpuVersion = options.mpuVersion;
            boolean verbose = BaseOtaLoader.verboseLog;
            // fileType 16 is handled inline in three variants: mpuVersion 5 or above with dual
            // bank, 5 or above without, and below 5.
            if (fileType == 16) {
                // Leaving the 'loaded' block ends fileType 16 handling with binInfo as it stands.
                // It skips the list attachment and the 4104 check of the variant it leaves.
                loaded:
                {
                    if (mpuVersion >= 5) {
                        // Dual-bank variant. It requires an OTA header unless that may be skipped,
                        // compares only the active bank, and judges by versionCheckMode.
                        if (options.dualBankEnabled) {
                            int icType = options.icType;
                            DeviceConfig deviceInfo = options.deviceInfo;
                            boolean icCheckEnabled = options.icCheckEnabled;
                            boolean versionCheckEnabled = options.versionCheckEnabled;
                            ArrayList subFileList = new ArrayList<>();
                            ArrayList imageList = new ArrayList<>();
                            ArrayList updateImageList = new ArrayList<>();
                            binInfo = BaseOtaLoader.createBinInfo(options);
                            // 'packLoaded' is left on a parse error, on a missing header, or on a
                            // bare file. In the bare-file case loadOtaSectionCheck builds a new
                            // binInfo that replaces this one.
                            packLoaded:
                            {
                                FirmwarePack pack;
                                try {
                                    pack = PackParser.loadPack(options);
                                } catch (LoadFileException e) {
                                    binInfo.success = false;
                                    binInfo.errorCode = e.a();
                                    break packLoaded;
                                }
                                if (pack == null) {
                                    binInfo = loadOtaSectionCheck(options);
                                    break packLoaded;
                                }
                                binInfo.isPack = true;
                                binInfo.icType = pack.icType;
                                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                                // If the IC types do not match, the block is skipped and binInfo
                                // keeps no lists.
                                if (!icCheckEnabled || binInfo.isIcTypeMatched(icType)) {
                                    // Sub files are selected before the header test.
                                    // selectStreamsForType lets imageType 2817 follow appBankMode
                                    // only when the device otaVersion is above 7.
                                    ArrayList subFiles = selectStreamsForType(pack, options);
                                    // A missing header is accepted only when allowMissingOtaHeader
                                    // is set and the pack reports it can skip the header. In that
                                    // case version checking is turned off for the rest of this
                                    // load; otherwise the load fails with 4115.
                                    if (!pack.containsOtaHeader(binInfo.otaHeaderInfo)) {
                                        com.bumptech.glide.e_2.warn("OtaHeader Miss");
                                        if (!options.allowMissingOtaHeader || !pack.canSkipOtaHeader()) {
                                            binInfo.success = false;
                                            binInfo.errorCode = 4115;
                                            break packLoaded;
                                        }
                                        versionCheckEnabled = false;
                                    }
                                    // Both aggregates follow the same folding rule as in
                                    // loadVpOta: zero is replaced, positive yields only to
                                    // negative, negative sticks.
                                    int runnableResult = 0;
                                    int otherResult = 0;
                                    for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                                        int bitNumber = subFile.getBitNumber();
                                        // The table depends on the pack's IC type. 11 and 17 look
                                        // up by imageType, while 10 and every other type look up
                                        // by bitNumber.
                                        int packIcType = binInfo.icType;
                                        LogUtil entry;
                                        if (packIcType == 11) {
                                            entry = ImageTable11.entryForImageType(subFile.imageType);
                                        } else if (packIcType == 17) {
                                            entry = ImageTable17.entryForImageType(subFile.imageType);
                                        } else if (packIcType == 10) {
                                            entry = ImageTable10.entryForBitNumber(bitNumber);
                                        } else {
                                            entry = DefaultImageTable.entryForBitNumber(bitNumber);
                                        }
                                        // A sub file with no table entry is skipped entirely here,
                                        // instead of falling back to version format 1 as other
                                        // loaders do.
                                        if (entry == null) {
                                            com.bumptech.glide.e_2.debug("undefined image, bitNumber=" + bitNumber);
                                        } else {
                                            com.bumptech.glide.e_2.verbose(entry.toString(), verbose);
                                            // The image is read only after a table entry was
                                            // found, so unknown sub files are never read.
                                            OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                                            if (image == null) {
                                                com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
                                            } else {
                                                image.category = Rgb565Codec.categoryOf(image.imageId);
                                                // Only the active bank is compared in this variant;
                                                // inactiveCompareResult is not written here.
                                                if (deviceInfo != null) {
                                                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                                                    if (activeInfo != null) {
                                                        int activeVersion = activeInfo.d;
                                                        if (activeVersion == -1) {
                                                            com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                                                    Integer.valueOf(activeVersion)), verbose);
                                                            image.activeCompareResult = 1;
                                                        } else {
                                                            int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId,
                                                                    image.version, image.versionFlags, deviceInfo.icVersion, activeVersion,
                                                                    deviceInfo.otaVersion, entry.versionFormat, options.dualBankEnabled);
                                                            com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                                    "compare active image, bitNumber=%d, compare=%d ",
                                                                    Integer.valueOf(subFile.bitNumber), Integer.valueOf(compareResult)));
                                                            image.activeCompareResult = compareResult;
                                                        }
                                                    } else {
                                                        com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                                                Integer.valueOf(image.imageId)), verbose);
                                                        image.activeCompareResult = 1;
                                                    }
                                                    // The fold uses activeCompareResult whether it came
                                                    // from a comparison or from the -1 or missing-entry
                                                    // default of 1.
                                                    if (PartitionTypes.isRunnableType(subFile.getBitNumber())) {
                                                        if (runnableResult > 0) {
                                                            if (image.activeCompareResult < 0) {
                                                                runnableResult = image.activeCompareResult;
                                                            }
                                                        } else if (runnableResult == 0) {
                                                            runnableResult = image.activeCompareResult;
                                                        }
                                                    } else {
                                                        if (otherResult > 0) {
                                                            if (image.activeCompareResult < 0) {
                                                                otherResult = image.activeCompareResult;
                                                            }
                                                        } else if (otherResult == 0) {
                                                            otherResult = image.activeCompareResult;
                                                        }
                                                    }
                                                }
                                                // Every readable image with a table entry is queued.
                                                // The verdict below decides only whether the lists
                                                // are attached at all.
                                                imageList.add(image);
                                                updateImageList.add(image);
                                                subFileList.add(subFile);
                                            }
                                        }
                                    }
                                    pack.close();
                                    // With version checking off, whether from options or because
                                    // the header was skipped, the lists are attached
                                    // unconditionally.
                                    if (versionCheckEnabled) {
                                        // With a non-zero versionCheckMode, images are sorted with
                                        // RecordComparator(29). The first image outside category
                                        // 254 with a non-zero result decides.
                                        if (options.versionCheckMode != 0) {
                                            Collections.sort(imageList, new RecordComparator(29));
                                            // totalResult starts at 0 and equal results leave it
                                            // there. So [0, 0] fails with 4114, [0, 1] passes and
                                            // [-1, 1] fails.
                                            int totalResult = 0;
                                            for (OrderedRecord sortedImage : (ArrayList<OrderedRecord>) imageList) {
                                                if (sortedImage.category == 254) {
                                                    continue;
                                                }
                                                int activeResult = sortedImage.activeCompareResult;
                                                if (activeResult > 0) {
                                                    totalResult = 1;
                                                    break;
                                                }
                                                if (activeResult < 0) {
                                                    com.bumptech.glide.e_2.info(String.format(Locale.US,
                                                            "low version image: 0x%04X", Integer.valueOf(sortedImage.imageId)));
                                                    break;
                                                }
                                            }
                                            // On failure the lists stay off binInfo; on success
                                            // all three are attached together.
                                            if (totalResult == 0) {
                                                binInfo.success = false;
                                                binInfo.errorCode = 4114;
                                            } else {
                                                binInfo.imageList = imageList;
                                                binInfo.updateImageList = updateImageList;
                                                binInfo.subFileList = subFileList;
                                            }
                                        } else {
                                            // With versionCheckMode 0, checkCompareResult sets
                                            // success from the two aggregates, and the lists are
                                            // attached only if it stays true.
                                            binInfo.checkCompareResult(runnableResult, otherResult);
                                            if (binInfo.success) {
                                                binInfo.imageList = imageList;
                                                binInfo.updateImageList = updateImageList;
                                                binInfo.subFileList = subFileList;
                                            }
                                        }
                                    } else {
                                        binInfo.imageList = imageList;
                                        binInfo.updateImageList = updateImageList;
                                        binInfo.subFileList = subFileList;
                                    }
                                }
                            }
                        } else {
                            // mpuVersion 5 or above without dual bank. No OTA header is required,
                            // each image is version-checked on its own, and the load fails with
                            // 4104 only when nothing survives.
                            int icType = options.icType;
                            String filePath = options.filePath;
                            DeviceConfig deviceInfo = options.deviceInfo;
                            boolean versionCheckEnabled = options.versionCheckEnabled;
                            boolean icCheckEnabled = options.icCheckEnabled;
                            boolean sectionSizeCheckEnabled = options.sectionSizeCheckEnabled;
                            binInfo = BaseOtaLoader.createBinInfo(options);
                            ArrayList subFileList = new ArrayList<>();
                            ArrayList imageList = new ArrayList<>();
                            ArrayList updateImageList = new ArrayList<>();
                            binInfo.icType = icType;
                            // Unlike the dual-bank variant, an exception from loadPack is not
                            // caught here and reaches the caller.
                            FirmwarePack pack = PackParser.loadPack(options);
                            boolean versionCompareFailed;
                            if (pack != null) {
                                binInfo.isPack = true;
                                binInfo.icType = pack.icType;
                                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                                // bankFlags is reset to 0 for packs, and this variant never sets
                                // any bit in it.
                                binInfo.bankFlags = 0;
                                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                    break loaded;
                                }
                                IndexedItem otaHeader;
                                boolean preVerifyPassed;
                                boolean otaHeaderVerified;
                                // The section pre-check through the OTA header runs only when
                                // section checking is on, isSectionCheckType accepts the pack IC
                                // type (4, 6, 7 or 8) and the pack has a header sub file.
                                if (sectionSizeCheckEnabled && isSectionCheckType(binInfo.icType)
                                        && (otaHeader = pack.getOtaHeaderSubFile()) != null) {
                                    RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                                    // An unreadable header counts as passing. A readable one must
                                    // make checkSectionSize return exactly 1.
                                    preVerifyPassed = headerImage == null
                                            || 1 == BaseOtaLoader.checkSectionSize(headerImage, otaHeader.imageId, deviceInfo);
                                    otaHeaderVerified = true;
                                } else {
                                    otaHeaderVerified = false;
                                    preVerifyPassed = true;
                                }
                                // If the pre-check failed, the sub-file loop is skipped. The lists
                                // stay empty and versionCompareFailed is false, so no 4104 is
                                // raised either.
                                if (preVerifyPassed) {
                                    versionCompareFailed = false;
                                    // Bank selection is the same as in the dual-bank variant:
                                    // selectStreamsForType with an otaVersion threshold of 7.
                                    for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsForType(pack, options)) {
                                        int bitNumber = subFile.getBitNumber();
                                        int packIcType = binInfo.icType;
                                        LogUtil entry;
                                        if (packIcType == 11) {
                                            entry = ImageTable11.entryForImageType(subFile.imageType);
                                        } else if (packIcType == 17) {
                                            entry = ImageTable17.entryForImageType(subFile.imageType);
                                        } else if (packIcType == 10) {
                                            entry = ImageTable10.entryForBitNumber(bitNumber);
                                        } else {
                                            entry = DefaultImageTable.entryForBitNumber(bitNumber);
                                        }
                                        // Unlike the dual-bank variant, an image without a table
                                        // entry is still read and checked, with version format 1.
                                        RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                                        if (image == null) {
                                            com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
                                        } else {
                                            imageList.add(image);
                                            if (versionCheckEnabled) {
                                                int versionFormat;
                                                if (entry != null) {
                                                    versionFormat = entry.versionFormat;
                                                } else {
                                                    versionFormat = 1;
                                                }
                                                // options.mpuVersion picks the comparison. 5 or
                                                // above uses compareImageWithFormat with the table's
                                                // format, and lower values use
                                                // compareImageByBitNumber. Any result other than 1
                                                // drops the image, flags the failure, and the loop
                                                // goes on.
                                                if (options.mpuVersion >= 5
                                                        ? 1 != BaseOtaLoader.compareImageWithFormat(image, deviceInfo, versionFormat)
                                                        : 1 != BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                                    versionCompareFailed = true;
                                                    continue;
                                                }
                                            }
                                            // When the header passed the pre-check, per-image
                                            // section checks are skipped with a log line.
                                            // Otherwise a single failing image stops the whole
                                            // load with 4109.
                                            if (sectionSizeCheckEnabled && isSectionCheckType(binInfo.icType)) {
                                                if (otaHeaderVerified) {
                                                    com.bumptech.glide.e_2.info("preVerify OTA_HEADER_FILE ok, need to check section size");
                                                } else if (1 != BaseOtaLoader.checkSectionSize(image, subFile.imageId, deviceInfo)) {
                                                    binInfo.success = false;
                                                    binInfo.errorCode = 4109;
                                                    break loaded;
                                                }
                                            }
                                            updateImageList.add(image);
                                            subFileList.add(subFile);
                                        }
                                    }
                                } else {
                                    com.bumptech.glide.e_2.warn("pre verify failed");
                                    versionCompareFailed = false;
                                }
                                // The pack is closed whether or not the pre-check passed, but not
                                // on the 'break loaded' exits inside the loop.
                                pack.close();
                            } else {
                                try {
                                    // The bare image is read from offset 0 of filePath, starting
                                    // from the caller's IC type.
                                    RawImage image = BaseOtaLoader.loadImageAt(binInfo.icType, options.imageCheckEnabled, 0L, filePath);
                                    if (image != null) {
                                        imageList.add(image);
                                        binInfo.icType = image.icType & 0xff;
                                        binInfo.version = image.version;
                                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                            break loaded;
                                        }
                                        if (options.dualBankEnabled && !PartitionTypes.isOtaImageId(image.imageId)) {
                                            binInfo.success = false;
                                            binInfo.errorCode = 4118;
                                            break loaded;
                                        }
                                        // The bare image is queued unless version checking is on
                                        // and compareSingleImage does not return 1.
                                        if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                            versionCompareFailed = true;
                                        } else {
                                            // In this variant a failing single-image section check
                                            // is fatal with 4109, whereas the mpuVersion-below-5
                                            // variant only leaves the image out.
                                            if (sectionSizeCheckEnabled && isSectionCheckType(binInfo.icType)) {
                                                if (1 != BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                                                    binInfo.success = false;
                                                    binInfo.errorCode = 4109;
                                                    break loaded;
                                                }
                                                updateImageList.add(image);
                                            } else {
                                                updateImageList.add(image);
                                            }
                                            versionCompareFailed = false;
                                        }
                                    } else {
                                        versionCompareFailed = false;
                                    }
                                } catch (IOException e) {
                                    com.bumptech.glide.e_2.warn(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                            }
                            binInfo.imageList = imageList;
                            binInfo.updateImageList = updateImageList;
                            binInfo.subFileList = subFileList;
                            // 4104 needs all three conditions: checking on, at least one image not
                            // compared as 1, and an empty update list. A mix of old and new images
                            // succeeds with only the new ones queued.
                            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                                binInfo.success = false;
                                binInfo.errorCode = 4104;
                            }
                        }
                    } else {
                        // mpuVersion below 5. Same shape as the variant above, but it uses
                        // SectionRules.isSupportedIcType, takes every sub file from getSubFiles
                        // without bank filtering, and drops rather than fails a bare image whose
                        // section check does not pass.
                        int icType = options.icType;
                        String filePath = options.filePath;
                        DeviceConfig deviceInfo = options.deviceInfo;
                        boolean versionCheckEnabled = options.versionCheckEnabled;
                        boolean icCheckEnabled = options.icCheckEnabled;
                        boolean sectionSizeCheckEnabled = options.sectionSizeCheckEnabled;
                        binInfo = BaseOtaLoader.createBinInfo(options);
                        // Logs the path and both check flags before loading, whatever the log
                        // flags.
                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                "filePath=%s, versionCheckEnabled=%b, sectionSizeCheckEnabled=%b", filePath,
                                Boolean.valueOf(versionCheckEnabled), Boolean.valueOf(sectionSizeCheckEnabled)));
                        ArrayList subFileList = new ArrayList<>();
                        ArrayList imageList = new ArrayList<>();
                        ArrayList updateImageList = new ArrayList<>();
                        binInfo.icType = icType;
                        // Parse exceptions propagate here as well.
                        FirmwarePack pack = PackParser.loadPack(options);
                        boolean versionCompareFailed;
                        if (pack != null) {
                            binInfo.isPack = true;
                            binInfo.icType = pack.icType;
                            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                            binInfo.bankFlags = 0;
                            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                break loaded;
                            }
                            IndexedItem otaHeader;
                            boolean preVerifyPassed;
                            boolean otaHeaderVerified;
                            // The header pre-check rules match the variant above, only with
                            // SectionRules deciding which IC types qualify.
                            if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)
                                    && (otaHeader = pack.getOtaHeaderSubFile()) != null) {
                                RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                                preVerifyPassed = headerImage == null
                                        || 1 == BaseOtaLoader.checkSectionSize(headerImage, otaHeader.imageId, deviceInfo);
                                otaHeaderVerified = true;
                            } else {
                                otaHeaderVerified = false;
                                preVerifyPassed = true;
                            }
                            if (preVerifyPassed) {
                                versionCompareFailed = false;
                                // Every sub file from getSubFiles is considered, so both banks'
                                // images may be read.
                                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                                    int bitNumber = subFile.getBitNumber();
                                    if (binInfo.icType == 11) {
                                        ImageTable11.entryForImageType(subFile.imageType);
                                    }
                                    // The table choice covers 17, 10 and everything else; a pack
                                    // of IC type 11 therefore ends up in DefaultImageTable by
                                    // bitNumber.
                                    int packIcType = binInfo.icType;
                                    LogUtil entry;
                                    if (packIcType == 17) {
                                        entry = ImageTable17.entryForImageType(subFile.imageType);
                                    } else if (packIcType == 10) {
                                        entry = ImageTable10.entryForBitNumber(bitNumber);
                                    } else {
                                        entry = DefaultImageTable.entryForBitNumber(bitNumber);
                                    }
                                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                                    if (image == null) {
                                        com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
                                    } else {
                                        imageList.add(image);
                                        if (versionCheckEnabled) {
                                            int versionFormat;
                                            if (entry != null) {
                                                versionFormat = entry.versionFormat;
                                            } else {
                                                versionFormat = 1;
                                            }
                                            if (options.mpuVersion >= 5
                                                    ? 1 != BaseOtaLoader.compareImageWithFormat(image, deviceInfo, versionFormat)
                                                    : 1 != BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                                versionCompareFailed = true;
                                                continue;
                                            }
                                        }
                                        // Section checks follow the same pattern: skipped after a
                                        // verified header, otherwise 4109 on the first failure.
                                        if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                                            if (otaHeaderVerified) {
                                                com.bumptech.glide.e_2.info("preVerify OTA_HEADER_FILE ok, need to check section size");
                                            } else if (1 != BaseOtaLoader.checkSectionSize(image, subFile.imageId, deviceInfo)) {
                                                binInfo.success = false;
                                                binInfo.errorCode = 4109;
                                                break loaded;
                                            }
                                        }
                                        updateImageList.add(image);
                                        subFileList.add(subFile);
                                    }
                                }
                            } else {
                                com.bumptech.glide.e_2.warn("pre verify failed");
                                versionCompareFailed = false;
                            }
                            pack.close();
                        } else {
                            try {
                                // Bare images are read from offset 0 of filePath, as in the
                                // variant above.
                                RawImage image = BaseOtaLoader.loadImageAt(binInfo.icType, options.imageCheckEnabled, 0L, filePath);
                                if (image != null) {
                                    imageList.add(image);
                                    binInfo.icType = image.icType & 0xff;
                                    binInfo.version = image.version;
                                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                        break loaded;
                                    }
                                    if (options.dualBankEnabled && !PartitionTypes.isOtaImageId(image.imageId)) {
                                        binInfo.success = false;
                                        binInfo.errorCode = 4118;
                                        break loaded;
                                    }
                                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                        versionCompareFailed = true;
                                    } else {
                                        // A bare image that fails the section check is simply not
                                        // queued, and versionCompareFailed is still cleared, so
                                        // the result is success with an empty update list.
                                        if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                                            if (1 == BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                                                updateImageList.add(image);
                                            }
                                        } else {
                                            updateImageList.add(image);
                                        }
                                        versionCompareFailed = false;
                                    }
                                } else {
                                    versionCompareFailed = false;
                                }
                            } catch (IOException e) {
                                com.bumptech.glide.e_2.warn(e.toString());
                                throw new LoadFileException(e.getMessage(), 4097);
                            }
                        }
                        binInfo.imageList = imageList;
                        binInfo.updateImageList = updateImageList;
                        binInfo.subFileList = subFileList;
                        // The same 4104 rule as the other variants.
                        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                            binInfo.success = false;
                            binInfo.errorCode = 4104;
                        }
                    }
                }
                bankIndex = 0;
            } else if (fileType != 17) {
                // fileType 20. Pack images get an update policy, and pre-system (517) and
                // pre-upper-stack (519) groups may be reordered and trimmed. A bare image is
                // screened when the device's mpOtaMode is 3.
                if (fileType == 20) {
                    int icType = options.icType;
                    String filePath = options.filePath;
                    DeviceConfig deviceInfo = options.deviceInfo;
                    boolean versionCheckEnabled = options.versionCheckEnabled;
                    boolean icCheckEnabled = options.icCheckEnabled;
                    boolean sectionSizeCheckEnabled = options.sectionSizeCheckEnabled;
                    binInfo = BaseOtaLoader.createBinInfo(options);
                    ArrayList subFileList = new ArrayList<>();
                    ArrayList imageList = new ArrayList<>();
                    ArrayList updateImageList = new ArrayList<>();
                    binInfo.icType = icType;
                    // Leaving 'stopped' skips the list attachment and the 4104 check, after which
                    // bankIndex is set to 0. 'finished' is left only after that check has failed.
                    FirmwarePack pack = PackParser.loadPack(options);
                    finished:
                    {
                        stopped:
                        {
                            boolean versionCompareFailed;
                            if (pack != null) {
                                binInfo.isPack = true;
                                binInfo.icType = pack.icType;
                                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                                binInfo.bankFlags = 0;
                                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                    break stopped;
                                }
                                IndexedItem otaHeader;
                                boolean preVerifyPassed;
                                boolean otaHeaderVerified;
                                // An unreadable header passes the pre-check. A readable header
                                // that fails checkSectionSize logs "pre verify failed" and skips
                                // the sub-file loop.
                                if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)
                                        && (otaHeader = pack.getOtaHeaderSubFile()) != null) {
                                    RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                                    if (headerImage != null
                                            && 1 != BaseOtaLoader.checkSectionSize(headerImage, otaHeader.imageId, deviceInfo)) {
                                        com.bumptech.glide.e_2.warn("pre verify failed");
                                        preVerifyPassed = false;
                                    } else {
                                        preVerifyPassed = true;
                                    }
                                    otaHeaderVerified = true;
                                } else {
                                    otaHeaderVerified = false;
                                    preVerifyPassed = true;
                                }
                                boolean hasPreUpperStack;
                                boolean hasPreSystem;
                                // Both group flags start false and stay false when the pre-check
                                // fails, so the regrouping below is skipped.
                                if (preVerifyPassed) {
                                    hasPreSystem = false;
                                    hasPreUpperStack = false;
                                    // Sub files come from selectStreamsByPolicy. The table is
                                    // always ImageTable11 by imageType here, whatever the pack's
                                    // IC type.
                                    for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsByPolicy(pack, options)) {
                                        LogUtil entry = ImageTable11.entryForImageType(subFile.imageType);
                                        RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                                        if (image == null) {
                                            com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
                                            continue;
                                        }
                                        // The policy is decided from the image's own imageType,
                                        // not from the sub file's.
                                        int imageType = image.imageType;
                                        int updatePolicy;
                                        // Policy mapping: imageTypes 513, 517, 519 and 768 get 3;
                                        // the eight types 61441 to 61448 get 0; anything else gets
                                        // 1. For example imageType 61443 gets 0 and 2817 gets 1.
                                        if (imageType != 513 && imageType != 517 && imageType != 519 && imageType != 768) {
                                            switch (imageType) {
                                                case 61441:
                                                case 61442:
                                                case 61443:
                                                case 61444:
                                                case 61445:
                                                case 61446:
                                                case 61447:
                                                case 61448:
                                                    updatePolicy = 0;
                                                    break;
                                                default:
                                                    updatePolicy = 1;
                                                    break;
                                            }
                                        } else {
                                            updatePolicy = 3;
                                        }
                                        image.updatePolicy = updatePolicy;
                                        // hasPreSystem and hasPreUpperStack record that a readable
                                        // 517 or 519 image exists, even if that image later fails
                                        // the version check.
                                        if (imageType != 517) {
                                            if (imageType == 519) {
                                                hasPreUpperStack = true;
                                            }
                                        } else {
                                            hasPreSystem = true;
                                        }
                                        // Versions are compared only when both version checking
                                        // and deviceInfo are present. The -1 and missing-entry
                                        // rules give 1 as in the other loaders.
                                        if (versionCheckEnabled && deviceInfo != null) {
                                            int versionFormat;
                                            if (entry != null) {
                                                versionFormat = entry.versionFormat;
                                            } else {
                                                versionFormat = 1;
                                            }
                                            ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                                            int bitNumber = subFile.bitNumber;
                                            if (activeInfo != null) {
                                                int activeVersion = activeInfo.d;
                                                if (activeVersion == -1) {
                                                    com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                                            Integer.valueOf(activeVersion)), verbose);
                                                    image.activeCompareResult = 1;
                                                } else {
                                                    // This variant calls d0_2.a with only the image
                                                    // version, the device version and the table's
                                                    // format.
                                                    int compareResult = d0_2.a(image.version, activeVersion, versionFormat);
                                                    com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                            "compare active image, bitNumber=%d, compare=%d ",
                                                            Integer.valueOf(bitNumber), Integer.valueOf(compareResult)));
                                                    image.activeCompareResult = compareResult;
                                                }
                                            } else {
                                                com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                                        Integer.valueOf(image.imageId)), verbose);
                                                image.activeCompareResult = 1;
                                            }
                                            ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                                            if (inactiveInfo != null) {
                                                int inactiveVersion = inactiveInfo.d;
                                                if (inactiveVersion == -1) {
                                                    com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                                            Integer.valueOf(inactiveVersion)), verbose);
                                                    image.inactiveCompareResult = 1;
                                                } else {
                                                    int compareResult = d0_2.a(image.version, inactiveVersion, versionFormat);
                                                    com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                            "compare inactive image, bitNumber=%d, compare=%d ",
                                                            Integer.valueOf(bitNumber), Integer.valueOf(compareResult)));
                                                    image.inactiveCompareResult = compareResult;
                                                }
                                            } else {
                                                com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                                        Integer.valueOf(image.imageId)), verbose);
                                                image.inactiveCompareResult = 1;
                                            }
                                        }
                                        // The full image is logged at debug level when verboseLog
                                        // is set.
                                        if (verbose) {
                                            com.bumptech.glide.e_2.debug(image.toString());
                                        }
                                        // Each readable image goes into imageList before the
                                        // section check, so an image that fails that check is
                                        // still listed there.
                                        imageList.add(image);
                                        if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                                            if (otaHeaderVerified) {
                                                com.bumptech.glide.e_2.info("preVerify OTA_HEADER_FILE ok, need to check section size");
                                            } else if (1 != BaseOtaLoader.checkSectionSize(image, subFile.imageId, deviceInfo)) {
                                                binInfo.success = false;
                                                binInfo.errorCode = 4109;
                                                break stopped;
                                            }
                                        }
                                        // With version checking, only images whose active result
                                        // is exactly 1 are queued and the others remain in
                                        // imageList alone. versionCompareFailed is never set for
                                        // packs, so 4104 cannot arise on this path.
                                        if (versionCheckEnabled) {
                                            if (image.activeCompareResult == 1) {
                                                updateImageList.add(image);
                                                subFileList.add(subFile);
                                            }
                                        } else {
                                            updateImageList.add(image);
                                            subFileList.add(subFile);
                                        }
                                    }
                                } else {
                                    hasPreUpperStack = false;
                                    hasPreSystem = false;
                                }
                                // Only when sortEnabled is false is imageList sorted here with
                                // RecordComparator(26), and only then can the groups below be
                                // rebuilt.
                                if (!options.sortEnabled) {
                                    Collections.sort(imageList, new RecordComparator(26));
                                    // Regrouping needs version checking and at least one of the
                                    // two group images to have been seen.
                                    if (versionCheckEnabled && (hasPreSystem || hasPreUpperStack)) {
                                        // pre-system and pre-upper-stack images go first, and only as complete groups
                                        ArrayList preSystemImages = new ArrayList<>();
                                        ArrayList preUpperStackImages = new ArrayList<>();
                                        ArrayList otherImages = new ArrayList<>();
                                        // imageType 513 joins pre-system when a 517 was seen, else
                                        // pre-upper-stack when a 519 was seen, else the rest. 517
                                        // joins pre-system, and 519 or 768 join pre-upper-stack,
                                        // only when their flag is set.
                                        if (updateImageList.size() > 0) {
                                            for (OrderedRecord image : (ArrayList<OrderedRecord>) updateImageList) {
                                                int imageType = image.imageType;
                                                if (imageType != 513) {
                                                    if (imageType != 517) {
                                                        if (imageType != 519 && imageType != 768) {
                                                            otherImages.add(image);
                                                            continue;
                                                        }
                                                        if (hasPreUpperStack) {
                                                            preUpperStackImages.add(image);
                                                            continue;
                                                        }
                                                        otherImages.add(image);
                                                        continue;
                                                    }
                                                    if (hasPreSystem) {
                                                        preSystemImages.add(image);
                                                        continue;
                                                    }
                                                    otherImages.add(image);
                                                    continue;
                                                }
                                                if (hasPreSystem) {
                                                    preSystemImages.add(image);
                                                    continue;
                                                }
                                                if (hasPreUpperStack) {
                                                    preUpperStackImages.add(image);
                                                    continue;
                                                }
                                                otherImages.add(image);
                                            }
                                        }
                                        // The update list is rebuilt in the order pre-system,
                                        // pre-upper-stack, others.
                                        updateImageList = new ArrayList<>();
                                        // A group is kept only when complete. If 513 and 517 both
                                        // passed, both come first; if only 517 passed, the group
                                        // has size 1 and 517 is dropped.
                                        if (preSystemImages.size() == 2) {
                                            updateImageList.addAll(preSystemImages);
                                        }
                                        // The pre-upper-stack group must hold exactly 3 images to
                                        // be kept, for example 513 (when no 517 was seen), 519 and
                                        // 768.
                                        if (preUpperStackImages.size() == 3) {
                                            updateImageList.addAll(preUpperStackImages);
                                        }
                                        if (otherImages.size() > 0) {
                                            updateImageList.addAll(otherImages);
                                        }
                                    }
                                }
                                // versionCompareFailed is cleared after the pack loop, so for
                                // packs only the early 4109 exit can fail the load.
                                pack.close();
                                versionCompareFailed = false;
                            } else {
                                try {
                                    // The bare image is read from offset 0 using the caller's IC
                                    // type.
                                    RawImage image = BaseOtaLoader.loadImageAt(binInfo.icType, options.imageCheckEnabled, 0L, filePath);
                                    if (image != null) {
                                        imageList.add(image);
                                        binInfo.icType = image.icType & 0xff;
                                        binInfo.version = image.version;
                                        DeviceConfig config = options.deviceInfo;
                                        // With mpOtaMode 3, a lone 517 or 519 image throws 4117.
                                        // So does a user-data type from 61441 to 61448 whose
                                        // versionFlags is 255. Any other image gets policy 0.
                                        if (config != null && config.mpOtaMode == 3) {
                                            int imageType = image.imageType;
                                            if (imageType == 517) {
                                                throw new LoadFileException("PRE_SYSTEM not support single", 4117);
                                            }
                                            if (imageType == 519) {
                                                throw new LoadFileException("PRE_UPPER_STACK not support single", 4117);
                                            }
                                            switch (imageType) {
                                                case 61441:
                                                case 61442:
                                                case 61443:
                                                case 61444:
                                                case 61445:
                                                case 61446:
                                                case 61447:
                                                case 61448:
                                                    if (image.versionFlags == 255) {
                                                        throw new LoadFileException(String.format("USER_DATA(0x%04X) not support RTK OTA policy",
                                                                Integer.valueOf(image.imageType)), 4117);
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // The policy is set before the IC check, so it is set
                                            // even when the IC types then turn out not to match.
                                            image.updatePolicy = 0;
                                        }
                                        // These 4117 throws come before the IC type match check.
                                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                            break stopped;
                                        }
                                        // A bare image failing the section check is left out
                                        // without an error, as in the mpuVersion-below-5 fileType
                                        // 16 variant.
                                        if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                            versionCompareFailed = true;
                                        } else {
                                            if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                                                if (1 == BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                                                    updateImageList.add(image);
                                                }
                                            } else {
                                                updateImageList.add(image);
                                            }
                                            versionCompareFailed = false;
                                        }
                                    } else {
                                        versionCompareFailed = false;
                                    }
                                } catch (IOException e) {
                                    com.bumptech.glide.e_2.warn(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                            }
                            binInfo.imageList = imageList;
                            binInfo.updateImageList = updateImageList;
                            binInfo.subFileList = subFileList;
                            // The same 4104 rule as elsewhere; in this branch only the bare-image
                            // path can set versionCompareFailed.
                            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() <= 0) {
                                bankIndex = 0;
                                binInfo.success = false;
                                binInfo.errorCode = 4104;
                                break finished;
                            }
                        }
                        bankIndex = 0;
                    }
                } else {
                    bankIndex = 0;
                    // Remaining file types: 21 goes to loadDualBankImage, 18 to
                    // loadPackFileSimple, and any other value besides 16, 17 and 20 to
                    // loadDualBankPack.
                    if (fileType == 21) {
                        binInfo = loadDualBankImage(options);
                    } else if (fileType == 18) {
                        binInfo = loadPackFileSimple(options);
                    } else {
                        binInfo = loadDualBankPack(options);
                    }
                }
            } else {
                // fileType 17 with mpuVersion 6 or above: dual bank dispatches on otaFileType 19,
                // 23 and 24 or the default loadOtaSectionCheck, and without dual bank it uses
                // loadOtaHeaderSection.
                if (mpuVersion >= 6) {
                    if (options.dualBankEnabled) {
                        int otaFileType = options.otaFileType;
                        if (otaFileType == 19) {
                            binInfo = loadOtaIgnoringHeader(options);
                        } else if (otaFileType == 23) {
                            binInfo = loadOtaCompareVersions(options);
                        } else if (otaFileType == 24) {
                            binInfo = loadVpOta(options);
                        } else {
                            binInfo = loadOtaSectionCheck(options);
                        }
                    } else {
                        binInfo = loadOtaHeaderSection(options);
                    }
                } else if (mpuVersion == 5) {
                    // mpuVersion 5: dual bank uses loadOtaLegacyIgnore for otaFileType 19 and
                    // loadOtaSparseChecked otherwise. Without dual bank it uses
                    // loadOtaVersionCheck.
                    if (options.dualBankEnabled) {
                        if (options.otaFileType == 19) {
                            binInfo = loadOtaLegacyIgnore(options);
                        } else {
                            binInfo = loadOtaSparseChecked(options);
                        }
                    } else {
                        binInfo = loadOtaVersionCheck(options);
                    }
                } else {
                    // mpuVersion below 5 uses loadPlainImage, which ignores dual bank and
                    // otaFileType.
                    binInfo = loadPlainImage(options);
                }
                bankIndex = 0;
            }
        }
        // A null result, which an asset loader returns when its file cannot be opened, skips the
        // check and is returned as null.
        if (binInfo != null) {
            int errorCode = binInfo.errorCode;
            // result starts at 4096 and is written back at the end. So errorCode is unchanged
            // unless one of the cases below replaces it.
            int result = 4096;
            // Only a result still at 4096 is checked; a loader's own error code is kept as it is.
            if (errorCode == 4096) {
                DeviceConfig deviceInfo = options.deviceInfo;
                if (deviceInfo != null) {
                    int deviceIcType = deviceInfo.icType;
                    // these IC types need a check on the image of type 2048 before updating
                    if (deviceIcType == 5 || deviceIcType == 9 || deviceIcType == 12) {
                        // Device without dual-bank support. A pack needs a non-empty list for the
                        // selected bank, else 4110, and must not contain an imageType 2048 sub
                        // file, else 4112. A bare image gets 4112 if any listed image has
                        // imageType 2048.
                        if (!deviceInfo.dualBankSupported) {
                            if (binInfo.isPack) {
                                // otaBankSelection 1 keeps bankIndex 0 (primary list), 2 gives 1
                                // (secondary list), and any other value gives 15, which still
                                // reads the primary list.
                                int bankSelection = deviceInfo.otaBankSelection;
                                if (bankSelection != 1) {
                                    if (bankSelection == 2) {
                                        bankIndex = 1;
                                    } else {
                                        bankIndex = 15;
                                    }
                                }
                                // choose the sub file list of the bank being updated
                                List subFiles;
                                if (bankIndex == 1) {
                                    subFiles = binInfo.secondarySubFiles;
                                } else {
                                    subFiles = binInfo.primarySubFiles;
                                }
                                // An empty or missing list for the chosen bank is reported as 4110
                                // before any image type is looked at.
                                if (subFiles == null || subFiles.size() <= 0) {
                                    result = 4110;
                                } else {
                                    // The first sub file of imageType 2048 ends the scan with
                                    // 4112; without one the result stays 4096.
                                    for (Object item : subFiles) {
                                        if (((IndexedItem) item).imageType == 2048) {
                                            result = 4112;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // For a bare file the loader's imageList is scanned instead of
                                // pack sub files.
                                ArrayList images = binInfo.imageList;
                                OrderedRecord found = null;
                                if (images != null && images.size() > 0) {
                                    for (Object item : binInfo.imageList) {
                                        OrderedRecord image = (OrderedRecord) item;
                                        if (image.imageType == 2048) {
                                            found = image;
                                            break;
                                        }
                                    }
                                }
                                if (found != null) {
                                    result = 4112;
                                }
                            }
                        } else if (!binInfo.isPack) {
                            // Dual-bank device given a bare image: always 4108.
                            result = 4108;
                        } else {
                            // Dual-bank device with a pack: the bank is chosen as above, and the
                            // selected list must contain an imageType 2048 sub file, else 4111, or
                            // 4110 if the list is empty.
                            int bankSelection = deviceInfo.otaBankSelection;
                            if (bankSelection != 1) {
                                if (bankSelection == 2) {
                                    bankIndex = 1;
                                } else {
                                    bankIndex = 15;
                                }
                            }
                            List subFiles;
                            if (bankIndex == 1) {
                                subFiles = binInfo.secondarySubFiles;
                            } else {
                                subFiles = binInfo.primarySubFiles;
                            }
                            if (subFiles != null && subFiles.size() > 0) {
                                boolean found = false;
                                for (Object item : subFiles) {
                                    if (((IndexedItem) item).imageType == 2048) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    result = 4111;
                                }
                            } else {
                                result = 4110;
                            }
                        }
                    }
                }
                // bankIndex only chooses which list is inspected; it is not stored on binInfo.
                binInfo.errorCode = result;
            }
        }
        // Returns the loader's BinInfo, or null from an asset loader that could not open its file.
        return binInfo;
    }

    /**
     * File-path loader for the file types that loadImageByType does not route elsewhere. It
     * rejects multi-pack files and packs not marked for OTA, and handles mpuVersion 0, 1 and 2
     * differently. Bare images are compared with compareLegacyImage.
     */
    public static BinInfo loadDualBankPack(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        new ArrayList<>();
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        binInfo.icType = icType;
        // A file that parses as a multi-pack is reported, not loaded: packType 4 and 4103,
        // returned without lists.
        PackParser multiPack = PackParser.loadMultiPack(options);
        boolean versionCompareFailed = false;
        if (multiPack != null) {
            com.bumptech.glide.e_2.warn("not support multi pack file");
            binInfo.success = false;
            binInfo.packType = 4;
            binInfo.errorCode = 4103;
            return binInfo;
        }
        // This method parses with FirmwarePack.parse on the path directly instead of
        // PackParser.loadPack.
        FirmwarePack pack = FirmwarePack.parse(filePath);
        if (pack != null) {
            // A pack whose otaAllowed is false throws 4116 instead of returning a failed BinInfo.
            if (!pack.otaAllowed) {
                com.bumptech.glide.e_2.warn("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.", 4116);
            }
            boolean verbose = BaseOtaLoader.verboseLog;
            com.bumptech.glide.e_2.verbose(pack.toString(), verbose);
            // packType 2 marks a single pack and 1 a bare image, alongside 4 for the multi-pack
            // case above.
            binInfo.packType = 2;
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            binInfo.bankFlags = 0;
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            int mpuVersion = options.mpuVersion;
            // mpuVersion 0 records in bankFlags which banks the pack covers and, for IC types up
            // to 3, filters the app bank images.
            if (mpuVersion == 0) {
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    // Bit numbers below 16 set bit 0 of bankFlags and 16 or above set bit 1,
                    // before the image is read. Unreadable or skipped sub files still mark their
                    // bank, so bit numbers 2 and 18 give bankFlags 3.
                    if (subFile.bitNumber < 16) {
                        binInfo.bankFlags |= 1;
                    } else {
                        binInfo.bankFlags |= 2;
                    }
                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        // For pack IC type 3 or lower with dual bank, bit number 1 is sent only
                        // when appFreeBank is 0 and bit number 2 only when it is 1. Without
                        // deviceInfo neither is skipped. Skipped images stay in imageList.
                        if (binInfo.icType <= 3) {
                            if (options.dualBankEnabled) {
                                if (bitNumber == 1) {
                                    if (deviceInfo != null && deviceInfo.appFreeBank != 0) {
                                        com.bumptech.glide.e_2.info("ignore subfile, appFreeBank=" + deviceInfo.appFreeBank);
                                        continue;
                                    }
                                } else if (bitNumber == 2 && deviceInfo != null && deviceInfo.appFreeBank != 1) {
                                    com.bumptech.glide.e_2.info("ignore subfile, appFreeBank=" + deviceInfo.appFreeBank);
                                    continue;
                                }
                            } else if (bitNumber == 2) {
                                com.bumptech.glide.e_2.info("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                                continue;
                            }
                        }
                        // A comparison other than 1 drops the image from sending and sets
                        // versionCompareFailed. The loop continues, so later newer images can
                        // still be queued.
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            } else if (mpuVersion == 1) {
                // mpuVersion 1 sets no bankFlags bits and applies no bank filter, so every
                // readable sub file is considered.
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            } else if (mpuVersion == 2) {
                // mpuVersion 2 fills bankFlags as version 0 does but has no IC-type bank filter.
                // Any other mpuVersion reads no sub files and leaves all lists empty.
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    if (subFile.bitNumber < 16) {
                        binInfo.bankFlags |= 1;
                    } else {
                        binInfo.bankFlags |= 2;
                    }
                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            }
            // The pack is closed on every path that gets past the IC check.
            pack.close();
        } else {
            binInfo.packType = 1;
            binInfo.bankFlags = 0;
            try {
                // The bare image is read from offset 0 of filePath using the caller's IC type,
                // which the image's own IC type then replaces.
                RawImage image = BaseOtaLoader.loadImageAt(icType, options.imageCheckEnabled, 0L, filePath);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    // Bare images here are judged by compareLegacyImage, not compareSingleImage.
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareLegacyImage(image, deviceInfo)) {
                        versionCompareFailed = true;
                    } else {
                        updateImageList.add(image);
                    }
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // The load fails with 4104 only if a version comparison failed and nothing was queued at
        // all.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * fileType 18 from a file path: the same checks as loadDualBankPack, with every pack handled
     * as mpuVersion 1 would be and bare images judged by compareSingleImage.
     */
    public static BinInfo loadPackFileSimple(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        new ArrayList<>();
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        binInfo.icType = icType;
        // Multi-pack files are refused exactly as in loadDualBankPack: packType 4 and 4103.
        PackParser multiPack = PackParser.loadMultiPack(options);
        boolean versionCompareFailed = false;
        if (multiPack != null) {
            com.bumptech.glide.e_2.warn("not support multi pack file");
            binInfo.success = false;
            binInfo.packType = 4;
            binInfo.errorCode = 4103;
            return binInfo;
        }
        FirmwarePack pack = FirmwarePack.parse(filePath);
        if (pack != null) {
            // A pack not allowed for OTA throws 4116.
            if (!pack.otaAllowed) {
                com.bumptech.glide.e_2.warn("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.", 4116);
            }
            boolean verbose = BaseOtaLoader.verboseLog;
            com.bumptech.glide.e_2.verbose(pack.toString(), verbose);
            binInfo.packType = 2;
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            // bankFlags is set to 0 and never updated in this method.
            binInfo.bankFlags = 0;
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            // Every sub file from getSubFiles is considered, without bank selection or sorting by
            // this method.
            for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                int bitNumber = subFile.getBitNumber();
                RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                if (image == null) {
                    // An unreadable stream is logged under debugLog and skipped.
                    com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), BaseOtaLoader.debugLog);
                    continue;
                }
                imageList.add(image);
                if (versionCheckEnabled) {
                    // A comparison by bit number of exactly 1 queues the image; anything else
                    // flags versionCompareFailed and leaves it in imageList only.
                    if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                        updateImageList.add(image);
                        subFileList.add(subFile);
                        continue;
                    }
                    versionCompareFailed = true;
                    continue;
                }
                updateImageList.add(image);
                subFileList.add(subFile);
            }
            pack.close();
        } else {
            binInfo.packType = 1;
            binInfo.bankFlags = 0;
            try {
                RawImage image = BaseOtaLoader.loadImageAt(icType, options.imageCheckEnabled, 0L, filePath);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    // Bare images use compareSingleImage and have no section check.
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                        versionCompareFailed = true;
                    } else {
                        updateImageList.add(image);
                    }
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // The usual 4104 rule: checking on, a failed comparison, and nothing queued.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * fileType 21 from a file path. Sub files are chosen per image type by candidatesByType, the
     * OTA header may pre-verify section sizes, and each image's active version is compared with
     * d0_2.a. Only a result of exactly 1 is queued.
     */
    public static BinInfo loadDualBankImage(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        binInfo.icType = icType;
        // Parse exceptions from loadPack propagate.
        FirmwarePack pack = PackParser.loadPack(options);
        boolean versionCompareFailed;
        if (pack != null) {
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            binInfo.bankFlags = 0;
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            boolean preVerifyPassed;
            boolean otaHeaderVerified;
            // Unlike the fileType 16 variants, the header pre-check here depends only on
            // sectionSizeCheckEnabled and is not limited to particular IC types.
            if (options.sectionSizeCheckEnabled) {
                IndexedItem otaHeader = pack.getOtaHeaderSubFile();
                if (otaHeader != null) {
                    // An unreadable header passes. A readable one that fails checkSectionSize
                    // skips the whole sub-file loop.
                    RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (headerImage != null
                            && 1 != BaseOtaLoader.checkSectionSize(headerImage, otaHeader.imageId, deviceInfo)) {
                        com.bumptech.glide.e_2.warn("pre verify failed");
                        preVerifyPassed = false;
                        otaHeaderVerified = true;
                    } else {
                        preVerifyPassed = true;
                        otaHeaderVerified = true;
                    }
                } else {
                    otaHeaderVerified = false;
                    preVerifyPassed = true;
                }
            } else {
                otaHeaderVerified = false;
                preVerifyPassed = true;
            }
            // A failed pre-check leaves the lists empty and versionCompareFailed false, so the
            // result carries no error code.
            if (preVerifyPassed) {
                // candidatesByType follows the device's appBankMode for imageType 2817 and
                // dspBankMode for 769 once the device otaVersion is above 0.
                for (IndexedItem subFile : (ArrayList<IndexedItem>) candidatesByType(pack, options)) {
                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                    boolean verbose = BaseOtaLoader.verboseLog;
                    if (image == null) {
                        com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
                        continue;
                    }
                    // Per-image section checks run only when the header was not verified, and the
                    // first failure returns 4109.
                    if (options.sectionSizeCheckEnabled && !otaHeaderVerified
                            && 1 != BaseOtaLoader.checkSectionSize(image, subFile.imageId, deviceInfo)) {
                        binInfo.success = false;
                        binInfo.errorCode = 4109;
                        return binInfo;
                    }
                    boolean debug = BaseOtaLoader.debugLog;
                    if (versionCheckEnabled && deviceInfo != null) {
                        // The table entry is found by imageId here, not by imageType or bitNumber.
                        LogUtil entry = LogUtil.findByImageId(binInfo.icType, subFile.imageId);
                        int versionFormat;
                        if (entry != null) {
                            versionFormat = entry.versionFormat;
                        } else {
                            versionFormat = 1;
                        }
                        ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                        if (activeInfo != null) {
                            int activeVersion = activeInfo.d;
                            // A device version of -1 gives 1 without comparing, and so does a
                            // missing entry below.
                            if (activeVersion == -1) {
                                com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                        Integer.valueOf(activeVersion)), debug);
                                image.activeCompareResult = 1;
                            } else {
                                int compareResult = d0_2.a(image.version, activeVersion, versionFormat);
                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                        "compare active image(%04X), compare=%d ", Integer.valueOf(image.imageId),
                                        Integer.valueOf(compareResult)));
                                image.activeCompareResult = compareResult;
                            }
                        } else {
                            com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                    Integer.valueOf(image.imageId)), debug);
                            image.activeCompareResult = 1;
                        }
                        ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                        if (inactiveInfo != null) {
                            int inactiveVersion = inactiveInfo.d;
                            if (inactiveVersion == -1) {
                                com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                        Integer.valueOf(inactiveVersion)), verbose);
                                image.inactiveCompareResult = 1;
                            } else {
                                int compareResult = d0_2.a(image.version, inactiveVersion, versionFormat);
                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                        "compare inactive image(%04X), compare=%d ", Integer.valueOf(image.imageId),
                                        Integer.valueOf(compareResult)));
                                image.inactiveCompareResult = compareResult;
                            }
                        } else {
                            com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                    Integer.valueOf(image.imageId)), verbose);
                            image.inactiveCompareResult = 1;
                        }
                    }
                    // The whole image is logged at debug level when debugLog is set.
                    if (debug) {
                        com.bumptech.glide.e_2.debug(image.toString());
                    }
                    // Every readable image that passed the section check goes into imageList.
                    imageList.add(image);
                    // With version checking, only an active result of exactly 1 queues the image.
                    // versionCompareFailed is never set for packs, so a pack whose images are all
                    // older ends with empty lists and no error code.
                    if (versionCheckEnabled) {
                        if (image.activeCompareResult == 1) {
                            updateImageList.add(image);
                            subFileList.add(subFile);
                        }
                    } else {
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            }
            pack.close();
            versionCompareFailed = false;
        } else {
            try {
                RawImage image = BaseOtaLoader.loadImageAt(binInfo.icType, options.imageCheckEnabled, 0L, filePath);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    // For a bare image the entry comes from findEntry with the image's ID and 0,
                    // and is handed to compareImageWithEntry.
                    LogUtil entry = LogUtil.findEntry(binInfo.icType, image.imageId, 0);
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareImageWithEntry(entry, image, deviceInfo)) {
                        versionCompareFailed = true;
                    } else {
                        // A bare image failing the section check is simply not queued, and the
                        // load still counts as successful.
                        if (!options.sectionSizeCheckEnabled) {
                            updateImageList.add(image);
                        } else if (1 == BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                            updateImageList.add(image);
                        }
                        versionCompareFailed = false;
                    }
                } else {
                    versionCompareFailed = false;
                }
            } catch (IOException e) {
                // Read errors are rethrown as 4097 without being logged here.
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // 4104 can arise only on the bare-image path, where versionCompareFailed can be true.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() <= 0) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * fileType 17 loader below mpuVersion 5, from a file path. All sub files from getSubFiles are
     * checked by bit number. An optional section pre-check reads the header at a bit number chosen
     * from device features and bank selection.
     */
    public static BinInfo loadPlainImage(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean sectionSizeCheckEnabled = options.sectionSizeCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        // Parse exceptions propagate.
        FirmwarePack pack = PackParser.loadPack(options);
        boolean versionCompareFailed;
        if (pack != null) {
            boolean verbose = BaseOtaLoader.verboseLog;
            com.bumptech.glide.e_2.verbose(pack.toString(), verbose);
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            boolean preVerifyPassed;
            boolean otaHeaderVerified;
            // The pre-check runs only with section checking on and an IC type that SectionRules
            // supports.
            if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                int deviceFeatures = deviceInfo.deviceFeatures;
                int bankSelection = deviceInfo.otaBankSelection;
                // headerMode is bits 4 and 5 of deviceFeatures, so 0x10 gives 1 and 0x30 gives 3.
                // Mode 0 uses bank selection (2 gives bit 18, anything else 2), mode 1 uses 18,
                // and modes 2 and 3 use 2.
                int headerMode = deviceFeatures >> 4 & 3;
                // the OTA header sub file sits at bit number 18 or 2 depending on the device's bank layout
                IndexedItem otaHeader = pack.findSubFile((headerMode == 0 ? bankSelection == 2 : headerMode == 1) ? 18 : 2);
                if (otaHeader != null) {
                    // A missing or unreadable header passes. A failing one makes the loop below
                    // get skipped.
                    RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (headerImage != null
                            && 1 != BaseOtaLoader.checkSectionSize(headerImage, otaHeader.imageId, deviceInfo)) {
                        preVerifyPassed = false;
                        otaHeaderVerified = true;
                    } else {
                        preVerifyPassed = true;
                        otaHeaderVerified = true;
                    }
                } else {
                    otaHeaderVerified = false;
                    preVerifyPassed = true;
                }
            } else {
                otaHeaderVerified = false;
                preVerifyPassed = true;
            }
            // When the pre-check fails, the lists stay empty and no 4104 can be set.
            if (preVerifyPassed) {
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (image == null) {
                        // An unreadable sub file is skipped without a log line.
                        continue;
                    }
                    imageList.add(image);
                    // A bit-number comparison other than 1 drops the image from sending but keeps
                    // it in imageList.
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                        versionCompareFailed = true;
                        continue;
                    }
                    // After a verified header, per-image section checks are skipped. Otherwise the
                    // first failure returns 4109 without lists.
                    if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                        if (otaHeaderVerified) {
                            com.bumptech.glide.e_2.info("preVerify OTA_HEADER_FILE ok, no need to check section size");
                        } else if (1 != BaseOtaLoader.checkSectionSize(image, subFile.imageId, deviceInfo)) {
                            binInfo.success = false;
                            binInfo.errorCode = 4109;
                            return binInfo;
                        }
                    }
                    updateImageList.add(image);
                    subFileList.add(subFile);
                }
            } else {
                com.bumptech.glide.e_2.warn("pre verify failed");
                versionCompareFailed = false;
            }
            pack.close();
        } else {
            try {
                // Bare images go through loadImage, not loadImageAt.
                RawImage image = BaseOtaLoader.loadImage(icType, filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                        versionCompareFailed = true;
                    } else {
                        // A failing section check on a bare image only keeps it out of the update
                        // list.
                        if (sectionSizeCheckEnabled && SectionRules.isSupportedIcType(binInfo.icType)) {
                            if (1 == BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                                updateImageList.add(image);
                            }
                        } else {
                            updateImageList.add(image);
                        }
                        versionCompareFailed = false;
                    }
                } else {
                    versionCompareFailed = false;
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // The usual 4104 rule.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * fileType 17, mpuVersion 6 or above, without dual bank. A readable OTA header is
     * section-checked first: passing it turns per-image section checks off, failing it returns
     * 4109. Each sub file must then pass the version check and any remaining section check to be
     * listed at all.
     */
    public static BinInfo loadOtaHeaderSection(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean sectionSizeCheckEnabled = options.sectionSizeCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        FirmwarePack pack;
        try {
            // Parse errors become a failed result with the exception's code, as in loadVpOta.
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        boolean versionCompareFailed;
        if (pack != null) {
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            // The header sub file is looked up whether or not section checking is on, but its
            // image is checked only when section checking is on.
            IndexedItem otaHeader = pack.getOtaHeaderSubFile();
            if (otaHeader != null) {
                RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                if (sectionSizeCheckEnabled && headerImage != null) {
                    // The header is checked against its own image's imageId, not the sub file's.
                    if (1 != BaseOtaLoader.checkSectionSize(headerImage, headerImage.imageId, deviceInfo)) {
                        com.bumptech.glide.e_2.warn("ota header section size check failed: ");
                        binInfo.success = false;
                        binInfo.errorCode = 4109;
                        return binInfo;
                    }
                    com.bumptech.glide.e_2.info("preVerify OTA_HEADER_FILE ok, no need to check section size");
                    // Clearing the local flag after a passing header is what turns off the
                    // per-image section checks in the loop.
                    sectionSizeCheckEnabled = false;
                }
            }
            versionCompareFailed = false;
            // selectStreamsFiltered picks the bank with the otaVersion threshold of 9 and, for
            // some IC types, adds lower-bank images.
            for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsFiltered(pack, options)) {
                subFile.getBitNumber();
                // The version format comes from the LogUtil entry for this IC type and image type,
                // defaulting to 1.
                LogUtil entry = LogUtil.findByImageType(binInfo.icType, subFile.imageType);
                int versionFormat;
                if (entry != null) {
                    boolean debug = BaseOtaLoader.debugLog;
                    com.bumptech.glide.e_2.verbose(entry.toString(), debug);
                    versionFormat = entry.versionFormat;
                } else {
                    versionFormat = 1;
                }
                RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                if (image == null) {
                    com.bumptech.glide.e_2.verbose("not find image: " + subFile.imageId, BaseOtaLoader.verboseLog);
                    continue;
                }
                // A version failure skips the image and flags it. A section failure skips it
                // without a flag. Either way it stays out of all three lists, so here imageList
                // holds only images that will be sent.
                if (versionCheckEnabled && 1 != BaseOtaLoader.compareImageWithFormat(image, deviceInfo, versionFormat)) {
                    versionCompareFailed = true;
                    continue;
                }
                if (sectionSizeCheckEnabled && 1 != BaseOtaLoader.checkSectionSize(image, image.imageId, deviceInfo)) {
                    continue;
                }
                imageList.add(image);
                updateImageList.add(image);
                subFileList.add(subFile);
            }
            // The pack is closed after the loop; the early returns above happen before any sub
            // file is read.
            pack.close();
        } else {
            binInfo.icType = icType;
            try {
                RawImage image = BaseOtaLoader.loadImage(icType, filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                        versionCompareFailed = true;
                    } else {
                        if (!sectionSizeCheckEnabled) {
                            updateImageList.add(image);
                        } else {
                            // For bare images, verifyImageAgainstDevice does the section check,
                            // and a return value other than 1 is fatal with 4109.
                            if (1 != verifyImageAgainstDevice(image, deviceInfo)) {
                                binInfo.success = false;
                                binInfo.errorCode = 4109;
                                return binInfo;
                            }
                            updateImageList.add(image);
                        }
                        versionCompareFailed = false;
                    }
                } else {
                    versionCompareFailed = false;
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // The usual 4104 rule.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * Runs loadImageByType and returns its update list only when errorCode is 4096. A null result
     * or any other code gives a new empty list.
     */
    public static ArrayList loadUpdateImages(LoadBinInfoOptions options) throws LoadFileException {
        BinInfo binInfo = loadImageByType(options);
        if (binInfo != null) {
            if (binInfo.errorCode == 4096) {
                return binInfo.updateImageList;
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * Bank filter used by the fileType 20 loaders. Depending on the device otaVersion and pack IC
     * type, selected image types follow the device's appBankMode instead of options.bankSelection.
     */
    public static ArrayList selectStreamsByPolicy(FirmwarePack pack, LoadBinInfoOptions options) {
        DeviceConfig deviceInfo = options.deviceInfo;
        // Without deviceInfo this method returns getSubFiles(options) unfiltered and does not sort
        // it.
        if (deviceInfo == null) {
            return pack.getSubFiles(options);
        }
        // It works on pack.subFileList directly and drops entries that
        // FirmwarePack.isSubFileSupported rejects. A null or empty list gives an empty result.
        ArrayList subFiles = pack.subFileList;
        ArrayList list = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                if (!FirmwarePack.isSubFileSupported(subFile, options)) {
                    continue;
                }
                DeviceConfig config = options.deviceInfo;
                boolean selected = false;
                int bankSelection;
                // Up to device otaVersion 1, options.bankSelection applies to every sub file.
                // Above that, pack IC type 15 uses appBankMode for imageType 2817 and IC type 17
                // uses it for imageType 2561.
                if ((config == null ? 0 : config.otaVersion) <= 1) {
                    bankSelection = options.bankSelection;
                } else {
                    int packIcType = pack.icType;
                    bankSelection = packIcType == 15
                            ? subFile.imageType == 2817 ? deviceInfo.appBankMode.value : options.bankSelection
                            : packIcType == 17
                            ? subFile.imageType == 2561 ? deviceInfo.appBankMode.value : options.bankSelection
                            : options.bankSelection;
                }
                // Selection 1 keeps sub files at or above pack.bankBoundary, and any other value
                // keeps those below it. With a boundary of 16, selection 1 keeps bit number 18 and
                // selection 0 keeps bit number 2.
                if (bankSelection == 1) {
                    if (subFile.bitNumber >= pack.bankBoundary) {
                        selected = true;
                    }
                    if (selected) {
                        FirmwarePack.applyOptions(subFile, options);
                        list.add(subFile);
                    }
                    continue;
                }
                // For selections other than 1, applyOptions runs before the boundary test, so
                // upper-bank sub files that are then left out have still been passed to it.
                FirmwarePack.applyOptions(subFile, options);
                if (subFile.bitNumber < pack.bankBoundary) {
                    selected = true;
                }
                if (selected) {
                    FirmwarePack.applyOptions(subFile, options);
                    list.add(subFile);
                }
            }
            // The result is sorted with RecordComparator(25) only when sortEnabled is set.
            if (options.sortEnabled) {
                Collections.sort(list, new RecordComparator(25));
            }
        }
        return list;
    }

    /**
     * IC types 4, 6, 7 and 8 qualify. The fileType 16 variant for mpuVersion 5 or above without
     * dual bank uses this to gate its section checks.
     */
    public static boolean isSectionCheckType(int icType) {
        return icType == 4 || icType == 6 || icType == 7 || icType == 8;
    }

    /**
     * Bank filter used by the fileType 21 loaders. Once the device otaVersion is above 0,
     * imageType 2817 follows appBankMode, 769 follows dspBankMode, and the rest follow
     * options.bankSelection.
     */
    public static ArrayList candidatesByType(FirmwarePack pack, LoadBinInfoOptions options) {
        DeviceConfig deviceInfo = options.deviceInfo;
        // Without deviceInfo every sub file from getSubFiles is returned without filtering.
        if (deviceInfo == null) {
            return pack.getSubFiles(options);
        }
        ArrayList subFiles = pack.subFileList;
        ArrayList list = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                if (!FirmwarePack.isSubFileSupported(subFile, options)) {
                    continue;
                }
                DeviceConfig config = options.deviceInfo;
                boolean selected = false;
                int bankSelection;
                if ((config == null ? 0 : config.otaVersion) <= 0) {
                    bankSelection = options.bankSelection;
                } else {
                    int subImageType = subFile.imageType;
                    bankSelection = subImageType == 2817 ? deviceInfo.appBankMode.value
                            : subImageType == 769 ? deviceInfo.dspBankMode.value : options.bankSelection;
                }
                // A selection of 1 keeps bit numbers at or above bankBoundary, and any other
                // selection keeps those below it.
                if (bankSelection == 1) {
                    if (subFile.bitNumber >= pack.bankBoundary) {
                        selected = true;
                    }
                    if (selected) {
                        FirmwarePack.applyOptions(subFile, options);
                        list.add(subFile);
                    }
                    continue;
                }
                FirmwarePack.applyOptions(subFile, options);
                if (subFile.bitNumber < pack.bankBoundary) {
                    selected = true;
                }
                if (selected) {
                    FirmwarePack.applyOptions(subFile, options);
                    list.add(subFile);
                }
            }
            // The result is sorted with RecordComparator(27) only when sortEnabled is set.
            if (options.sortEnabled) {
                Collections.sort(list, new RecordComparator(27));
            }
        }
        return list;
    }

    /**
     * Bank filter used by the fileType 16 loaders. Above device otaVersion 7, imageType 2817
     * follows appBankMode, and everything else follows options.bankSelection.
     */
    public static ArrayList selectStreamsForType(FirmwarePack pack, LoadBinInfoOptions options) {
        DeviceConfig deviceInfo = options.deviceInfo;
        // Without deviceInfo it returns getSubFiles(options) as it is.
        if (deviceInfo == null) {
            return pack.getSubFiles(options);
        }
        ArrayList subFiles = pack.subFileList;
        ArrayList list = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                if (!FirmwarePack.isSubFileSupported(subFile, options)) {
                    continue;
                }
                DeviceConfig config = options.deviceInfo;
                boolean selected = false;
                // Example: with otaVersion 8, appBankMode value 1 and options.bankSelection 0, an
                // imageType 2817 sub file is taken from the upper bank while the others come from
                // the lower one.
                if (((config == null ? 0 : config.otaVersion) <= 7 ? options.bankSelection
                        : subFile.imageType == 2817 ? deviceInfo.appBankMode.value : options.bankSelection) == 1) {
                    if (subFile.bitNumber >= pack.bankBoundary) {
                        selected = true;
                    }
                    if (selected) {
                        FirmwarePack.applyOptions(subFile, options);
                        list.add(subFile);
                    }
                    continue;
                }
                FirmwarePack.applyOptions(subFile, options);
                if (subFile.bitNumber < pack.bankBoundary) {
                    selected = true;
                }
                if (selected) {
                    FirmwarePack.applyOptions(subFile, options);
                    list.add(subFile);
                }
            }
            // The result is sorted with RecordComparator(28) only when sortEnabled is set.
            if (options.sortEnabled) {
                Collections.sort(list, new RecordComparator(28));
            }
        }
        return list;
    }

    /**
     * Bank filter with the highest otaVersion threshold (9) for the appBankMode switch. In bank 1
     * it also keeps some lower-bank sub files depending on the sub file's IC type.
     */
    public static ArrayList selectStreamsFiltered(FirmwarePack pack, LoadBinInfoOptions options) {
        DeviceConfig deviceInfo = options.deviceInfo;
        // Without deviceInfo it returns getSubFiles(options) with no extra lower-bank rules and no
        // sorting by this method.
        if (deviceInfo == null) {
            return pack.getSubFiles(options);
        }
        ArrayList subFiles = pack.subFileList;
        ArrayList list = new ArrayList<>();
        if (subFiles != null && subFiles.size() != 0) {
            for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                boolean selected = false;
                if (!FirmwarePack.isSubFileSupported(subFile, options)) {
                    continue;
                }
                DeviceConfig config = options.deviceInfo;
                // A selection of 1 takes upper-bank sub files after applyOptions. Lower-bank ones
                // are then tested by IC type and added without applyOptions.
                if (((config == null ? 0 : config.otaVersion) <= 9 ? options.bankSelection
                        : subFile.imageType == 2817 ? deviceInfo.appBankMode.value : options.bankSelection) == 1) {
                    int bitNumber = subFile.bitNumber;
                    if (bitNumber >= pack.bankBoundary) {
                        FirmwarePack.applyOptions(subFile, options);
                        list.add(subFile);
                        continue;
                    }
                    // some images of the lower bank are taken regardless of the selected bank
                    int subIcType = subFile.icType;
                    // IC type 11 keeps bit numbers 24 and 25, and IC type 15 asks
                    // ImageTable15.isSharedBitNumber. IC types 5, 9 and 12 keep 14 and 15, IC type
                    // 17 keeps every bit number except 14, and other types keep none.
                    if (subIcType == 11) {
                        ArrayList entries = ImageTable11.ENTRIES;
                        if (bitNumber == 24 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25
                                || bitNumber == 25 || bitNumber == 25 || bitNumber == 25 || bitNumber == 25) {
                            selected = true;
                        }
                    } else if (subIcType == 15) {
                        selected = ImageTable15.isSharedBitNumber(bitNumber);
                    } else if (subIcType != 5 && subIcType != 9 && subIcType != 12
                            ? subIcType == 17 && bitNumber != 14
                            : bitNumber == 14 || bitNumber == 15) {
                        selected = true;
                    }
                    if (selected) {
                        list.add(subFile);
                    }
                    continue;
                }
                // When the selection is not 1, only sub files below bankBoundary are kept and the
                // IC-type rules do not apply.
                FirmwarePack.applyOptions(subFile, options);
                if (subFile.bitNumber < pack.bankBoundary) {
                    selected = true;
                }
                if (selected) {
                    FirmwarePack.applyOptions(subFile, options);
                    list.add(subFile);
                }
            }
            // When sortEnabled is set, the list is sorted with ItemComparator(0), so upper-bank
            // and kept lower-bank entries are interleaved by that order.
            if (options.sortEnabled) {
                Collections.sort(list, new ItemComparator(0));
            }
            return list;
        }
        return list;
    }

    /**
     * Returns 1 without a device, when the device's IC type has no table entry for the image type,
     * or when that entry has section checking off. It returns 2 only when SectionRules.matches
     * rejects the image against the device's active version info for the entry's imageId.
     */
    public static int verifyImageAgainstDevice(RawImage image, DeviceConfig deviceInfo) {
        if (deviceInfo == null) {
            return 1;
        }
        LogUtil entry = LogUtil.findByImageType(deviceInfo.icType, image.imageType);
        if (entry != null && entry.sectionCheckEnabled) {
            com.bumptech.glide.e_2.debug(entry.toString());
            if (!SectionRules.matches(image, deviceInfo.getActiveImageVersionInfo(entry.imageId))) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Loads a file from the app's assets.
     */
    public static BinInfo loadOtaByType(LoadBinInfoOptions options) throws LoadFileException {
        // File-path loaders are mirrored here for assets. fileType 16, 17, 20, 21 and 18 are
        // handled inline and any other value goes to loadAssetDualBankPack; images are opened
        // through options.context.
        int mpuVersion = options.mpuVersion;
        int fileType = options.fileType;
        if (fileType == 16) {
            // fileType 16 with mpuVersion 5 or above: bank filtering by selectStreamsForType and
            // comparison by bit number, with no header or section checks.
            if (mpuVersion >= 5) {
                DeviceConfig deviceInfo = options.deviceInfo;
                boolean versionCheckEnabled = options.versionCheckEnabled;
                boolean icCheckEnabled = options.icCheckEnabled;
                int icType = options.icType;
                boolean versionCompareFailed = false;
                BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
                binInfo.icType = icType;
                ArrayList subFileList = new ArrayList<>();
                ArrayList imageList = new ArrayList<>();
                ArrayList updateImageList = new ArrayList<>();
                // Exceptions from loadAssetPack are not caught and reach the caller.
                FirmwarePack pack = PackParser.loadAssetPack(options);
                if (pack != null) {
                    binInfo.isPack = true;
                    binInfo.icType = pack.icType;
                    binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                    binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsForType(pack, options)) {
                        int bitNumber = subFile.getBitNumber();
                        // Each sub file's image is opened from the assets with the pack's IC type.
                        RawImage image = subFile.openAssetImage(options.context, binInfo.icType, options.imageCheckEnabled);
                        if (image != null) {
                            imageList.add(image);
                            if (versionCheckEnabled) {
                                // A comparison of exactly 1 queues the image; anything else flags
                                // versionCompareFailed and the loop continues.
                                if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                    updateImageList.add(image);
                                    subFileList.add(subFile);
                                    continue;
                                }
                                versionCompareFailed = true;
                                continue;
                            }
                            updateImageList.add(image);
                            subFileList.add(subFile);
                        }
                    }
                    pack.close();
                } else {
                    try {
                        // A bare asset image is read from offset 0 using the caller's IC type,
                        // which the image's own masked IC type then replaces.
                        RawImage image = BaseOtaLoader.loadAssetImage(options.context, binInfo.icType, options.filePath, 0L,
                                options.imageCheckEnabled);
                        if (image != null) {
                            imageList.add(image);
                            binInfo.icType = image.icType & 0xff;
                            binInfo.version = image.version;
                            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                return binInfo;
                            }
                            if (versionCheckEnabled) {
                                if (1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                    versionCompareFailed = true;
                                } else {
                                    updateImageList.add(image);
                                    versionCompareFailed = false;
                                }
                            } else {
                                updateImageList.add(image);
                                versionCompareFailed = false;
                            }
                        } else {
                            versionCompareFailed = false;
                        }
                    } catch (IOException e) {
                        com.bumptech.glide.e_2.warn(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }
                binInfo.imageList = imageList;
                binInfo.updateImageList = updateImageList;
                binInfo.subFileList = subFileList;
                // The 4104 rule as in the file-path loaders.
                if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                    binInfo.success = false;
                    binInfo.errorCode = 4104;
                }
                return binInfo;
            }
            // fileType 16 below mpuVersion 5: the same as above but over every sub file from
            // getSubFiles.
            DeviceConfig deviceInfo = options.deviceInfo;
            boolean versionCheckEnabled = options.versionCheckEnabled;
            boolean icCheckEnabled = options.icCheckEnabled;
            int icType = options.icType;
            BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
            binInfo.icType = icType;
            ArrayList subFileList = new ArrayList<>();
            ArrayList imageList = new ArrayList<>();
            ArrayList updateImageList = new ArrayList<>();
            com.bumptech.glide.e_2.debug(String.format(Locale.US, "versionCheckEnabled=%b", Boolean.valueOf(versionCheckEnabled)));
            FirmwarePack pack = PackParser.loadAssetPack(options);
            boolean versionCompareFailed;
            if (pack != null) {
                binInfo.isPack = true;
                binInfo.icType = pack.icType;
                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                    return binInfo;
                }
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.openAssetImage(options.context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
                pack.close();
            } else {
                try {
                    RawImage image = BaseOtaLoader.loadAssetImage(options.context, binInfo.icType, options.filePath, 0L,
                            options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        binInfo.icType = image.icType & 0xff;
                        binInfo.version = image.version;
                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                            return binInfo;
                        }
                        if (versionCheckEnabled) {
                            if (1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                versionCompareFailed = true;
                            } else {
                                updateImageList.add(image);
                                versionCompareFailed = false;
                            }
                        } else {
                            updateImageList.add(image);
                            versionCompareFailed = false;
                        }
                    } else {
                        versionCompareFailed = false;
                    }
                } catch (IOException e) {
                    com.bumptech.glide.e_2.warn(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            binInfo.imageList = imageList;
            binInfo.updateImageList = updateImageList;
            binInfo.subFileList = subFileList;
            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                binInfo.success = false;
                binInfo.errorCode = 4104;
            }
            return binInfo;
        }
        boolean verbose = BaseOtaLoader.verboseLog;
        if (fileType == 17) {
            // fileType 17, mpuVersion 6 or above, dual bank. It follows loadOtaSectionCheck's pack
            // logic, without category tagging, the versionCheckMode sort or section checks.
            if (mpuVersion >= 6) {
                if (options.dualBankEnabled) {
                    Context context = options.context;
                    int icType = options.icType;
                    DeviceConfig deviceInfo = options.deviceInfo;
                    boolean icCheckEnabled = options.icCheckEnabled;
                    boolean versionCheckEnabled = options.versionCheckEnabled;
                    ArrayList subFileList = new ArrayList<>();
                    ArrayList imageList = new ArrayList<>();
                    ArrayList updateImageList = new ArrayList<>();
                    BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
                    FirmwarePack pack;
                    try {
                        // Parse errors become a failed result carrying the exception's code.
                        pack = PackParser.loadAssetPack(options);
                    } catch (LoadFileException e) {
                        binInfo.success = false;
                        binInfo.errorCode = e.a();
                        return binInfo;
                    }
                    if (pack == null) {
                        binInfo.icType = icType;
                        try {
                            RawImage image = BaseOtaLoader.loadAssetImage(context, icType, options.filePath, 0L,
                                    options.imageCheckEnabled);
                            if (image != null) {
                                imageList.add(image);
                                binInfo.icType = image.icType & 0xff;
                                binInfo.version = image.version;
                                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                    return binInfo;
                                }
                                // The bare image is queued when checking is off or
                                // compareSingleImage returns 1; there is no section or image-ID
                                // check.
                                if (!versionCheckEnabled || 1 == BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                    updateImageList.add(image);
                                }
                            }
                        } catch (IOException e) {
                            com.bumptech.glide.e_2.warn(e.toString());
                            throw new LoadFileException(e.getMessage(), 4097);
                        }
                        binInfo.imageList = imageList;
                        binInfo.updateImageList = updateImageList;
                        binInfo.subFileList = subFileList;
                        return binInfo;
                    }
                    com.bumptech.glide.e_2.debug(pack.toString());
                    binInfo.isPack = true;
                    binInfo.icType = pack.icType;
                    binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                    binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                    if (!icCheckEnabled || binInfo.isIcTypeMatched(icType)) {
                        // Sub files are selected before the header check, with the otaVersion
                        // threshold of 9.
                        ArrayList subFiles = selectStreamsFiltered(pack, options);
                        if (!pack.containsOtaHeader(binInfo.otaHeaderInfo)) {
                            com.bumptech.glide.e_2.warn("OtaHeader Miss");
                            // A missing header is accepted only with allowMissingOtaHeader and a
                            // pack that can skip it, and version checking is then turned off;
                            // otherwise the load fails with 4115.
                            if (!options.allowMissingOtaHeader || !pack.canSkipOtaHeader()) {
                                binInfo.success = false;
                                binInfo.errorCode = 4115;
                                return binInfo;
                            }
                            versionCheckEnabled = false;
                        }
                        int runnableResult = 0;
                        int otherResult = 0;
                        for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                            LogUtil entry = LogUtil.findByImageType(binInfo.icType, subFile.imageType);
                            int versionFormat;
                            if (entry != null) {
                                boolean debug = BaseOtaLoader.debugLog;
                                com.bumptech.glide.e_2.verbose(entry.toString(), debug);
                                versionFormat = entry.versionFormat;
                            } else {
                                versionFormat = 1;
                            }
                            OrderedRecord image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                            if (image == null) {
                                com.bumptech.glide.e_2.verbose("not find image: " + subFile.imageId, verbose);
                                continue;
                            }
                            // Compare fields and both aggregates are updated only when deviceInfo
                            // is present.
                            if (deviceInfo != null) {
                                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                                int bitNumber = subFile.bitNumber;
                                if (activeInfo != null) {
                                    int activeVersion = activeInfo.d;
                                    if (activeVersion == -1) {
                                        com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                                Integer.valueOf(activeVersion)), verbose);
                                        image.activeCompareResult = 1;
                                    } else {
                                        int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                                image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                                versionFormat, options.dualBankEnabled);
                                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                                Integer.valueOf(compareResult)));
                                        image.activeCompareResult = compareResult;
                                    }
                                } else {
                                    com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                            Integer.valueOf(image.imageId)), verbose);
                                    image.activeCompareResult = 1;
                                }
                                ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                                if (inactiveInfo != null) {
                                    int inactiveVersion = inactiveInfo.d;
                                    if (inactiveVersion == -1) {
                                        com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                                Integer.valueOf(inactiveVersion)), verbose);
                                        image.inactiveCompareResult = 1;
                                    } else {
                                        int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                                image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                                versionFormat, deviceInfo.dualBankSupported);
                                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                "compare inactive image, bitNumber=%d, compare=%d ",
                                                Integer.valueOf(bitNumber), Integer.valueOf(compareResult)));
                                        image.inactiveCompareResult = compareResult;
                                    }
                                } else {
                                    com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                            Integer.valueOf(image.imageId)), verbose);
                                    image.inactiveCompareResult = 1;
                                }
                                // Folding rule as in loadVpOta: zero is replaced, positive yields
                                // to negative, negative sticks.
                                if (PartitionTypes.isRunnableType(subFile.getBitNumber())) {
                                    if (runnableResult > 0) {
                                        if (image.activeCompareResult < 0) {
                                            runnableResult = image.activeCompareResult;
                                        }
                                    } else if (runnableResult == 0) {
                                        runnableResult = image.activeCompareResult;
                                    }
                                } else {
                                    if (otherResult > 0) {
                                        if (image.activeCompareResult < 0) {
                                            otherResult = image.activeCompareResult;
                                        }
                                    } else if (otherResult == 0) {
                                        otherResult = image.activeCompareResult;
                                    }
                                }
                            }
                            // Every readable image is queued; only the verdict below can reject
                            // the file.
                            imageList.add(image);
                            updateImageList.add(image);
                            subFileList.add(subFile);
                        }
                        pack.close();
                        // checkCompareResult sets success; the lists are attached only if it stays
                        // true.
                        if (versionCheckEnabled) {
                            binInfo.checkCompareResult(runnableResult, otherResult);
                            if (!binInfo.success) {
                                return binInfo;
                            }
                        }
                        binInfo.imageList = imageList;
                        binInfo.updateImageList = updateImageList;
                        binInfo.subFileList = subFileList;
                    }
                    return binInfo;
                }
                // fileType 17, mpuVersion 6 or above, no dual bank: selectStreamsFiltered with
                // bit-number comparison, and no OTA header requirement or section checks.
                Context context = options.context;
                int icType = options.icType;
                String filePath = options.filePath;
                DeviceConfig deviceInfo = options.deviceInfo;
                boolean versionCheckEnabled = options.versionCheckEnabled;
                boolean icCheckEnabled = options.icCheckEnabled;
                BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
                ArrayList subFileList = new ArrayList<>();
                ArrayList imageList = new ArrayList<>();
                ArrayList updateImageList = new ArrayList<>();
                com.bumptech.glide.e_2.debug(String.format(Locale.US, "versionCheckEnabled=%b", Boolean.valueOf(versionCheckEnabled)));
                FirmwarePack pack = PackParser.loadAssetPack(options);
                boolean versionCompareFailed;
                if (pack != null) {
                    binInfo.isPack = true;
                    binInfo.icType = pack.icType;
                    binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                    binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    versionCompareFailed = false;
                    for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsFiltered(pack, options)) {
                        int bitNumber = subFile.getBitNumber();
                        RawImage image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                        if (image != null) {
                            imageList.add(image);
                            if (versionCheckEnabled) {
                                if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                    updateImageList.add(image);
                                    subFileList.add(subFile);
                                    continue;
                                }
                                versionCompareFailed = true;
                                continue;
                            }
                            updateImageList.add(image);
                            subFileList.add(subFile);
                        }
                    }
                    pack.close();
                } else {
                    try {
                        RawImage image = BaseOtaLoader.loadAssetImage(context, icType, filePath, 0L, options.imageCheckEnabled);
                        if (image != null) {
                            imageList.add(image);
                            binInfo.icType = image.icType & 0xff;
                            binInfo.version = image.version;
                            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                                return binInfo;
                            }
                            if (versionCheckEnabled) {
                                if (1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                    versionCompareFailed = true;
                                } else {
                                    updateImageList.add(image);
                                    versionCompareFailed = false;
                                }
                            } else {
                                updateImageList.add(image);
                                versionCompareFailed = false;
                            }
                        } else {
                            versionCompareFailed = false;
                        }
                    } catch (IOException e) {
                        com.bumptech.glide.e_2.warn(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }
                binInfo.imageList = imageList;
                binInfo.updateImageList = updateImageList;
                binInfo.subFileList = subFileList;
                // The usual 4104 rule.
                if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                    binInfo.success = false;
                    binInfo.errorCode = 4104;
                }
                return binInfo;
            }
            // fileType 17 below mpuVersion 6 from assets: every sub file from getSubFiles is
            // compared by bit number.
            Context context = options.context;
            int icType = options.icType;
            String filePath = options.filePath;
            DeviceConfig deviceInfo = options.deviceInfo;
            boolean versionCheckEnabled = options.versionCheckEnabled;
            boolean icCheckEnabled = options.icCheckEnabled;
            BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
            ArrayList subFileList = new ArrayList<>();
            ArrayList imageList = new ArrayList<>();
            ArrayList updateImageList = new ArrayList<>();
            FirmwarePack pack = PackParser.loadAssetPack(options);
            boolean versionCompareFailed;
            if (pack != null) {
                // Packs are refused with a 4107 exception when mpuVersion is 1 or lower.
                if (options.mpuVersion <= 1) {
                    throw new LoadFileException("not support pack file", 4107);
                }
                binInfo.isPack = true;
                binInfo.icType = pack.icType;
                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                    return binInfo;
                }
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
                pack.close();
            } else {
                try {
                    RawImage image = BaseOtaLoader.loadAssetImage(context, icType, filePath, 0L, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        binInfo.icType = image.icType & 0xff;
                        binInfo.version = image.version;
                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                            return binInfo;
                        }
                        if (versionCheckEnabled) {
                            if (1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                versionCompareFailed = true;
                            } else {
                                updateImageList.add(image);
                                versionCompareFailed = false;
                            }
                        } else {
                            updateImageList.add(image);
                            versionCompareFailed = false;
                        }
                    } else {
                        versionCompareFailed = false;
                    }
                } catch (IOException e) {
                    com.bumptech.glide.e_2.warn(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            binInfo.imageList = imageList;
            binInfo.updateImageList = updateImageList;
            binInfo.subFileList = subFileList;
            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                binInfo.success = false;
                binInfo.errorCode = 4104;
            }
            return binInfo;
        }
        // fileType 20 from assets. It uses selectStreamsByPolicy and bit-number comparison,
        // without the update-policy assignment, group reordering or mpOtaMode checks of the
        // file-path branch.
        if (fileType == 20) {
            DeviceConfig deviceInfo = options.deviceInfo;
            boolean versionCheckEnabled = options.versionCheckEnabled;
            boolean icCheckEnabled = options.icCheckEnabled;
            int icType = options.icType;
            BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
            binInfo.icType = icType;
            ArrayList subFileList = new ArrayList<>();
            ArrayList imageList = new ArrayList<>();
            ArrayList updateImageList = new ArrayList<>();
            FirmwarePack pack = PackParser.loadAssetPack(options);
            boolean versionCompareFailed;
            if (pack != null) {
                binInfo.isPack = true;
                binInfo.icType = pack.icType;
                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                    return binInfo;
                }
                versionCompareFailed = false;
                // Each image compared as 1 is queued; others set versionCompareFailed.
                for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsByPolicy(pack, options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.openAssetImage(options.context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
                pack.close();
            } else {
                try {
                    RawImage image = BaseOtaLoader.loadAssetImage(options.context, binInfo.icType, options.filePath, 0L,
                            options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        binInfo.icType = image.icType & 0xff;
                        binInfo.version = image.version;
                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                            return binInfo;
                        }
                        if (versionCheckEnabled) {
                            if (1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                versionCompareFailed = true;
                            } else {
                                updateImageList.add(image);
                                versionCompareFailed = false;
                            }
                        } else {
                            updateImageList.add(image);
                            versionCompareFailed = false;
                        }
                    } else {
                        versionCompareFailed = false;
                    }
                } catch (IOException e) {
                    com.bumptech.glide.e_2.warn(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            binInfo.imageList = imageList;
            binInfo.updateImageList = updateImageList;
            binInfo.subFileList = subFileList;
            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                binInfo.success = false;
                binInfo.errorCode = 4104;
            }
            return binInfo;
        }
        // fileType 21 from assets. It matches loadDualBankImage's selection and comparison, but
        // has no header pre-check and no section checks on pack images.
        if (fileType == 21) {
            DeviceConfig deviceInfo = options.deviceInfo;
            boolean versionCheckEnabled = options.versionCheckEnabled;
            boolean icCheckEnabled = options.icCheckEnabled;
            int icType = options.icType;
            BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
            binInfo.icType = icType;
            ArrayList subFileList = new ArrayList<>();
            ArrayList imageList = new ArrayList<>();
            ArrayList updateImageList = new ArrayList<>();
            FirmwarePack pack = PackParser.loadAssetPack(options);
            boolean versionCompareFailed;
            if (pack != null) {
                binInfo.isPack = true;
                binInfo.icType = pack.icType;
                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                    return binInfo;
                }
                for (IndexedItem subFile : (ArrayList<IndexedItem>) candidatesByType(pack, options)) {
                    OrderedRecord image = subFile.openAssetImage(options.context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        // Comparisons need both version checking and deviceInfo. The table entry
                        // is looked up by imageId and defaults to format 1.
                        if (versionCheckEnabled && deviceInfo != null) {
                            LogUtil entry = LogUtil.findByImageId(binInfo.icType, subFile.imageId);
                            int versionFormat;
                            if (entry != null) {
                                versionFormat = entry.versionFormat;
                            } else {
                                versionFormat = 1;
                            }
                            ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                            if (activeInfo != null) {
                                int activeVersion = activeInfo.d;
                                if (activeVersion == -1) {
                                    com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                            Integer.valueOf(activeVersion)), verbose);
                                    image.activeCompareResult = 1;
                                } else {
                                    int compareResult = d0_2.a(image.version, activeVersion, versionFormat);
                                    com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                            "compare active image(%04X), compare=%d ", Integer.valueOf(image.imageId),
                                            Integer.valueOf(compareResult)));
                                    image.activeCompareResult = compareResult;
                                }
                            } else {
                                com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                        Integer.valueOf(image.imageId)), verbose);
                                image.activeCompareResult = 1;
                            }
                            ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                            if (inactiveInfo != null) {
                                int inactiveVersion = inactiveInfo.d;
                                if (inactiveVersion == -1) {
                                    com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                            Integer.valueOf(inactiveVersion)), verbose);
                                    image.inactiveCompareResult = 1;
                                } else {
                                    int compareResult = d0_2.a(image.version, inactiveVersion, versionFormat);
                                    com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                            "compare inactive image(%04X), compare=%d ", Integer.valueOf(image.imageId),
                                            Integer.valueOf(compareResult)));
                                    image.inactiveCompareResult = compareResult;
                                }
                            } else {
                                com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                        Integer.valueOf(image.imageId)), verbose);
                                image.inactiveCompareResult = 1;
                            }
                        }
                        // Only an active result of exactly 1 queues a pack image under version
                        // checking. versionCompareFailed is never set for packs, so no 4104.
                        if (versionCheckEnabled) {
                            if (image.activeCompareResult == 1) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                            }
                        } else {
                            updateImageList.add(image);
                            subFileList.add(subFile);
                        }
                    }
                }
                pack.close();
                versionCompareFailed = false;
            } else {
                try {
                    RawImage image = BaseOtaLoader.loadAssetImage(options.context, binInfo.icType, options.filePath, 0L,
                            options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        binInfo.icType = image.icType & 0xff;
                        binInfo.version = image.version;
                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                            return binInfo;
                        }
                        // A bare image is judged by compareImageWithEntry with the entry from
                        // findEntry with 0, and optionally by a section check that only drops it.
                        LogUtil entry = LogUtil.findEntry(binInfo.icType, image.imageId, 0);
                        if (versionCheckEnabled && 1 != BaseOtaLoader.compareImageWithEntry(entry, image, deviceInfo)) {
                            versionCompareFailed = true;
                        } else {
                            if (!options.sectionSizeCheckEnabled) {
                                updateImageList.add(image);
                            } else if (1 == BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                                updateImageList.add(image);
                            }
                            versionCompareFailed = false;
                        }
                    } else {
                        versionCompareFailed = false;
                    }
                } catch (IOException e) {
                    com.bumptech.glide.e_2.warn(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            binInfo.imageList = imageList;
            binInfo.updateImageList = updateImageList;
            binInfo.subFileList = subFileList;
            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                binInfo.success = false;
                binInfo.errorCode = 4104;
            }
            return binInfo;
        }
        // fileType 18 from assets. The asset is opened first, and if that fails the method returns
        // null, which loadImageByType passes on as null.
        if (fileType == 18) {
            Context context = options.context;
            int icType = options.icType;
            String filePath = options.filePath;
            DeviceConfig deviceInfo = options.deviceInfo;
            boolean versionCheckEnabled = options.versionCheckEnabled;
            boolean icCheckEnabled = options.icCheckEnabled;
            InputStream stream;
            try {
                stream = context.getAssets().open(filePath);
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                return null;
            }
            BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
            new ArrayList<>();
            ArrayList subFileList = new ArrayList<>();
            ArrayList imageList = new ArrayList<>();
            ArrayList updateImageList = new ArrayList<>();
            binInfo.icType = icType;
            // parseStream reads the pack from the already opened asset stream starting at offset
            // 0.
            FirmwarePack pack = FirmwarePack.parseStream(context, filePath, stream, 0L);
            boolean versionCompareFailed;
            if (pack != null) {
                // As in loadPackFileSimple, a pack not allowed for OTA throws 4116.
                if (!pack.otaAllowed) {
                    com.bumptech.glide.e_2.warn("pack for MP can not be OTA");
                    throw new LoadFileException("not support pack file.", 4116);
                }
                binInfo.isPack = true;
                binInfo.icType = pack.icType;
                binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
                binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
                binInfo.bankFlags = 0;
                if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                    return binInfo;
                }
                versionCompareFailed = false;
                // Every sub file from getSubFiles is compared by bit number; there are no
                // bankFlags bits or bank filtering.
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
                pack.close();
            } else {
                try {
                    RawImage image = BaseOtaLoader.loadAssetImage(context, binInfo.icType, filePath, 0L, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        binInfo.icType = image.icType & 0xff;
                        binInfo.version = image.version;
                        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                            return binInfo;
                        }
                        if (versionCheckEnabled) {
                            if (1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                                versionCompareFailed = true;
                            } else {
                                updateImageList.add(image);
                                versionCompareFailed = false;
                            }
                        } else {
                            updateImageList.add(image);
                            versionCompareFailed = false;
                        }
                    } else {
                        versionCompareFailed = false;
                    }
                } catch (IOException e) {
                    com.bumptech.glide.e_2.warn(e.toString());
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }
            binInfo.imageList = imageList;
            binInfo.updateImageList = updateImageList;
            binInfo.subFileList = subFileList;
            // The usual 4104 rule.
            if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
                binInfo.success = false;
                binInfo.errorCode = 4104;
            }
            return binInfo;
        }
        // Any other fileType is handled by loadAssetDualBankPack.
        return loadAssetDualBankPack(options);
    }

    /**
     * Asset counterpart of loadDualBankPack without the multi-pack check. It returns null when the
     * asset cannot be opened, and mpuVersion values other than 0, 1 and 2 read no sub files.
     */
    public static BinInfo loadAssetDualBankPack(LoadBinInfoOptions options) throws LoadFileException {
        Context context = options.context;
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        InputStream stream;
        try {
            // A failure to open the asset is only logged, and null is returned.
            stream = context.getAssets().open(filePath);
        } catch (IOException e) {
            com.bumptech.glide.e_2.warn(e.toString());
            return null;
        }
        BinInfo binInfo = BaseOtaLoader.createAssetBinInfo(options);
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        binInfo.icType = icType;
        FirmwarePack pack = FirmwarePack.parseStream(context, filePath, stream, 0L);
        boolean versionCompareFailed;
        if (pack != null) {
            if (!pack.otaAllowed) {
                com.bumptech.glide.e_2.warn("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.", 4116);
            }
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            binInfo.bankFlags = 0;
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            int mpuVersion = options.mpuVersion;
            // mpuVersion 0: bankFlags marks bit 0 for bit numbers below 16 and bit 1 for the rest,
            // before the image is opened.
            if (mpuVersion == 0) {
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    if (subFile.bitNumber < 16) {
                        binInfo.bankFlags |= 1;
                    } else {
                        binInfo.bankFlags |= 2;
                    }
                    RawImage image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        // For pack IC type 3 or lower the app bank filter matches
                        // loadDualBankPack: appFreeBank picks bit number 1 or 2 under dual bank,
                        // and bit number 2 is never sent without it.
                        if (binInfo.icType <= 3) {
                            if (options.dualBankEnabled) {
                                if (bitNumber == 1) {
                                    if (deviceInfo != null && deviceInfo.appFreeBank != 0) {
                                        com.bumptech.glide.e_2.info("ignore subfile, appFreeBank=" + deviceInfo.appFreeBank);
                                        continue;
                                    }
                                } else if (bitNumber == 2 && deviceInfo != null && deviceInfo.appFreeBank != 1) {
                                    com.bumptech.glide.e_2.info("ignore subfile, appFreeBank=" + deviceInfo.appFreeBank);
                                    continue;
                                }
                            } else if (bitNumber == 2) {
                                com.bumptech.glide.e_2.info("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                                continue;
                            }
                        }
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                            } else {
                                versionCompareFailed = true;
                            }
                        } else {
                            updateImageList.add(image);
                            subFileList.add(subFile);
                        }
                    }
                }
            } else if (mpuVersion == 1) {
                // mpuVersion 1 has no bankFlags bits and no filtering.
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            } else if (mpuVersion == 2) {
                // mpuVersion 2 fills bankFlags but applies no IC-type filter.
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    if (subFile.bitNumber < 16) {
                        binInfo.bankFlags |= 1;
                    } else {
                        binInfo.bankFlags |= 2;
                    }
                    RawImage image = subFile.openAssetImage(context, binInfo.icType, options.imageCheckEnabled);
                    if (image != null) {
                        imageList.add(image);
                        if (versionCheckEnabled) {
                            if (1 == BaseOtaLoader.compareImageByBitNumber(image, bitNumber, deviceInfo)) {
                                updateImageList.add(image);
                                subFileList.add(subFile);
                                continue;
                            }
                            versionCompareFailed = true;
                            continue;
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            } else {
                // For other mpuVersion values the pack is opened but none of its sub files are
                // read.
                versionCompareFailed = false;
            }
            pack.close();
        } else {
            try {
                RawImage image = BaseOtaLoader.loadAssetImage(context, binInfo.icType, filePath, 0L, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    if (versionCheckEnabled) {
                        // Bare asset images are judged by compareLegacyImage, as in
                        // loadDualBankPack.
                        if (1 != BaseOtaLoader.compareLegacyImage(image, deviceInfo)) {
                            versionCompareFailed = true;
                        } else {
                            updateImageList.add(image);
                            versionCompareFailed = false;
                        }
                    } else {
                        updateImageList.add(image);
                        versionCompareFailed = false;
                    }
                } else {
                    versionCompareFailed = false;
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // The usual 4104 rule.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * fileType 17, mpuVersion 5, no dual bank. It covers every sub file from getSubFiles, with an
     * optional header pre-check. Version checking looks up the device's active and inactive
     * entries by bit number and fails an image only on a comparison of exactly -1.
     */
    public static BinInfo loadOtaVersionCheck(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean sectionSizeCheckEnabled = options.sectionSizeCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        FirmwarePack pack = PackParser.loadPack(options);
        boolean versionCompareFailed;
        if (pack != null) {
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            boolean preVerifyPassed;
            boolean otaHeaderVerified;
            // The pre-check here depends only on sectionSizeCheckEnabled. A failing header skips
            // the loop, and an unreadable one passes.
            if (sectionSizeCheckEnabled) {
                IndexedItem otaHeader = pack.getOtaHeaderSubFile();
                if (otaHeader != null) {
                    RawImage headerImage = otaHeader.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (headerImage != null
                            && 1 != BaseOtaLoader.checkSectionSize(headerImage, otaHeader.imageId, deviceInfo)) {
                        preVerifyPassed = false;
                        otaHeaderVerified = true;
                    } else {
                        preVerifyPassed = true;
                        otaHeaderVerified = true;
                    }
                } else {
                    otaHeaderVerified = false;
                    preVerifyPassed = true;
                }
            } else {
                otaHeaderVerified = false;
                preVerifyPassed = true;
            }
            if (preVerifyPassed) {
                versionCompareFailed = false;
                for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                    int bitNumber = subFile.getBitNumber();
                    RawImage image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                    if (image == null) {
                        com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), BaseOtaLoader.verboseLog);
                    } else {
                        if (versionCheckEnabled) {
                            LogUtil entry;
                            // The table is chosen by the device's IC type (10 or default, keyed by
                            // bitNumber), not by the pack's.
                            if (deviceInfo.icType == 10) {
                                entry = ImageTable10.entryForBitNumber(bitNumber);
                            } else {
                                entry = DefaultImageTable.entryForBitNumber(bitNumber);
                            }
                            int versionResult;
                            // Leaving 'compared' early gives -1 when the active comparison
                            // returned exactly -1, and the inactive bank is not checked then.
                            // Otherwise the inactive entry decides.
                            compared:
                            {
                                // Without a table entry the image passes (versionResult 1) without
                                // any comparison.
                                if (entry != null) {
                                    int version = image.version;
                                    int versionFlags = image.versionFlags;
                                    ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfoByBitNumber(bitNumber);
                                    if (activeInfo != null) {
                                        int activeVersion = activeInfo.d;
                                        // An active device version of -1 is only logged and the
                                        // inactive check still runs; a missing active entry is
                                        // treated the same way.
                                        if (activeVersion == -1) {
                                            com.bumptech.glide.e_2.debug(String.format("invalid active version:0x%04X, no need to check",
                                                    Integer.valueOf(version)));
                                        } else {
                                            if (d0_2.b(deviceInfo.icType, image.imageType, image.imageId, version, versionFlags,
                                                    deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion, entry.versionFormat,
                                                    deviceInfo.dualBankSupported) == -1) {
                                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                        "active image: bitNumber=%d, file(%08X)<device(%08X)",
                                                        Integer.valueOf(bitNumber), Integer.valueOf(version),
                                                        Integer.valueOf(activeInfo.d)));
                                                versionResult = -1;
                                                break compared;
                                            }
                                            com.bumptech.glide.e_2.debug(String.format("version validate ok :0x%04X",
                                                    Integer.valueOf(version)));
                                        }
                                    }
                                    ArrayList inactiveVersions = deviceInfo.inactiveImageVersions;
                                    ImageVersionInfo inactiveInfo = null;
                                    if (inactiveVersions != null && inactiveVersions.size() > 0) {
                                        // The inactive entry is the first in inactiveImageVersions
                                        // whose a field equals bitNumber.
                                        for (Object item : deviceInfo.inactiveImageVersions) {
                                            ImageVersionInfo candidate = (ImageVersionInfo) item;
                                            if (candidate.a == bitNumber) {
                                                inactiveInfo = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    if (inactiveInfo != null) {
                                        int inactiveVersion = inactiveInfo.d;
                                        if (inactiveVersion == -1) {
                                            com.bumptech.glide.e_2.debug(String.format("invalid inactive version:0x%04X, no need to check",
                                                    Integer.valueOf(version)));
                                            versionResult = 1;
                                        } else {
                                            int compareResult = d0_2.b(deviceInfo.icType, image.imageType, image.imageId, version,
                                                    versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                                    entry.versionFormat, deviceInfo.dualBankSupported);
                                            // Only a comparison of exactly -1 fails. For example 0
                                            // (same version) passes, while under the positive-only
                                            // rules elsewhere it would not be queued.
                                            versionResult = -1;
                                            if (compareResult == -1) {
                                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                                        "inactive image: bitNumber=%d, file(%08X)<device(%08X)",
                                                        Integer.valueOf(bitNumber), Integer.valueOf(version),
                                                        Integer.valueOf(inactiveInfo.d)));
                                            } else {
                                                com.bumptech.glide.e_2.debug("version validate ok: " + version);
                                                versionResult = 1;
                                            }
                                        }
                                    } else {
                                        // No matching inactive entry means the image passes.
                                        versionResult = 1;
                                    }
                                } else {
                                    versionResult = 1;
                                }
                            }
                            if (1 != versionResult) {
                                versionCompareFailed = true;
                                continue;
                            }
                        }
                        // After a verified header, per-image section checks are skipped. Otherwise
                        // the first failure returns 4109.
                        if (sectionSizeCheckEnabled) {
                            if (otaHeaderVerified) {
                                com.bumptech.glide.e_2.info("preVerify OTA_HEADER_FILE ok, no need to check section size");
                            } else if (1 != BaseOtaLoader.checkSectionSize(image, subFile.imageId, deviceInfo)) {
                                binInfo.success = false;
                                binInfo.errorCode = 4109;
                                return binInfo;
                            }
                        }
                        updateImageList.add(image);
                        subFileList.add(subFile);
                    }
                }
            } else {
                com.bumptech.glide.e_2.warn("pre verify failed");
                versionCompareFailed = false;
            }
            pack.close();
        } else {
            try {
                RawImage image = BaseOtaLoader.loadImage(icType, filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    if (versionCheckEnabled && 1 != BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                        versionCompareFailed = true;
                    } else {
                        if (!sectionSizeCheckEnabled) {
                            updateImageList.add(image);
                        } else if (1 == BaseOtaLoader.checkSingleSectionSize(image, deviceInfo)) {
                            updateImageList.add(image);
                        }
                        versionCompareFailed = false;
                    }
                } else {
                    versionCompareFailed = false;
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        // The usual 4104 rule.
        if (versionCheckEnabled && versionCompareFailed && updateImageList.size() < 1) {
            binInfo.success = false;
            binInfo.errorCode = 4104;
        }
        return binInfo;
    }

    /**
     * fileType 17, mpuVersion 5, dual bank, otaFileType other than 19. Every readable sub file
     * from getSubFiles is compared and queued, and a missing OTA header is always fatal. Bare
     * files are handed to loadOtaSectionCheck.
     */
    public static BinInfo loadOtaSparseChecked(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        SparseIntArray missingImages = new SparseIntArray();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        binInfo.icType = icType;
        FirmwarePack pack;
        try {
            // Parse errors become a failed result with the exception's code.
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        // For a bare file the BinInfo built here is dropped, and loadOtaSectionCheck's result is
        // returned instead.
        if (pack == null) {
            return loadOtaSectionCheck(options);
        }
        com.bumptech.glide.e_2.debug(pack.toString());
        binInfo.isPack = true;
        binInfo.icType = pack.icType;
        binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
        binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
            return binInfo;
        }
        // Unlike loadOtaSectionCheck there is no allowMissingOtaHeader way out, so a pack without
        // a header fails with 4115.
        if (!pack.containsOtaHeader(binInfo.otaHeaderInfo)) {
            com.bumptech.glide.e_2.warn("OtaHeader Miss");
            binInfo.success = false;
            binInfo.errorCode = 4115;
            return binInfo;
        }
        int otherResult = 0;
        int runnableResult = 0;
        for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
            int bitNumber = subFile.getBitNumber();
            if (binInfo.icType == 11) {
                ImageTable11.entryForImageType(subFile.imageType);
            }
            // The table comes from pack IC type 17 or 10, and every other type, 11 included, uses
            // DefaultImageTable by bitNumber.
            int packIcType = binInfo.icType;
            LogUtil entry;
            if (packIcType == 17) {
                entry = ImageTable17.entryForImageType(subFile.imageType);
            } else if (packIcType == 10) {
                entry = ImageTable10.entryForBitNumber(bitNumber);
            } else {
                entry = DefaultImageTable.entryForBitNumber(bitNumber);
            }
            int versionFormat;
            if (entry != null) {
                boolean debug = BaseOtaLoader.debugLog;
                com.bumptech.glide.e_2.verbose(entry.toString(), debug);
                versionFormat = entry.versionFormat;
            } else {
                versionFormat = 1;
            }
            // An unreadable image is skipped and contributes to no list or aggregate.
            OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
            if (image == null) {
                if (options.recordMissingImages && PartitionTypes.isTrackedImageId(subFile.imageId)) {
                    missingImages.append(subFile.imageId, bitNumber);
                }
                continue;
            }
            // Comparison and folding run only when deviceInfo is present, with the -1 and
            // missing-entry defaults of 1.
            if (deviceInfo != null) {
                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                if (activeInfo != null) {
                    int activeVersion = activeInfo.d;
                    if (activeVersion == -1) {
                        com.bumptech.glide.e_2.debug(String.format("invalid active version:0x%04X, no need to check",
                                Integer.valueOf(activeVersion)));
                        image.activeCompareResult = 1;
                    } else {
                        int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                versionFormat, options.dualBankEnabled);
                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                Integer.valueOf(compareResult)));
                        image.activeCompareResult = compareResult;
                    }
                } else {
                    com.bumptech.glide.e_2.info("not find active image, bitNumber=" + bitNumber);
                    image.activeCompareResult = 1;
                }
                ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                if (inactiveInfo != null) {
                    int inactiveVersion = inactiveInfo.d;
                    if (inactiveVersion == -1) {
                        com.bumptech.glide.e_2.debug(String.format("invalid inactive version:0x%04X, no need to check",
                                Integer.valueOf(inactiveVersion)));
                        image.inactiveCompareResult = 1;
                    } else {
                        int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                versionFormat, options.dualBankEnabled);
                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                Integer.valueOf(compareResult)));
                        image.inactiveCompareResult = compareResult;
                    }
                } else {
                    com.bumptech.glide.e_2.info("not find inactive image, bitNumber=" + bitNumber);
                    image.inactiveCompareResult = 1;
                }
                // The same folding rule as in loadVpOta, written with the non-runnable case first.
                if (!PartitionTypes.isRunnableType(bitNumber)) {
                    if (otherResult > 0) {
                        if (image.activeCompareResult < 0) {
                            otherResult = image.activeCompareResult;
                        }
                    } else if (otherResult == 0) {
                        otherResult = image.activeCompareResult;
                    }
                } else {
                    if (runnableResult > 0) {
                        if (image.activeCompareResult < 0) {
                            runnableResult = image.activeCompareResult;
                        }
                    } else if (runnableResult == 0) {
                        runnableResult = image.activeCompareResult;
                    }
                }
            }
            // Every readable image is queued whatever its comparison; only the verdict below can
            // reject the file.
            imageList.add(image);
            updateImageList.add(image);
            subFileList.add(subFile);
        }
        pack.close();
        // checkCompareResult sets success; on failure the lists are not attached.
        if (versionCheckEnabled) {
            binInfo.checkCompareResult(runnableResult, otherResult);
            if (!binInfo.success) {
                return binInfo;
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        return binInfo;
    }

    /**
     * fileType 17, mpuVersion 5, dual bank with otaFileType 19. Like loadOtaIgnoringHeader it
     * never sends bit numbers 2 and 1, but it walks every sub file from getSubFiles, uses the
     * per-IC table, and lets only queued images feed the aggregates.
     */
    public static BinInfo loadOtaLegacyIgnore(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        String filePath = options.filePath;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        boolean icCheckEnabled = options.icCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        FirmwarePack pack;
        try {
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        if (pack == null) {
            try {
                // A bare image is queued unless version checking rejects it. An IOException below
                // is only logged, and binInfo is returned with empty lists.
                RawImage image = BaseOtaLoader.loadImage(icType, filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    if (!versionCheckEnabled || 1 == BaseOtaLoader.compareSingleImage(image, deviceInfo)) {
                        updateImageList.add(image);
                    }
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
            }
        } else {
            com.bumptech.glide.e_2.debug(pack.toString());
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            int runnableResult = 0;
            int otherResult = 0;
            for (IndexedItem subFile : (ArrayList<IndexedItem>) pack.getSubFiles(options)) {
                int bitNumber = subFile.getBitNumber();
                int packIcType = binInfo.icType;
                LogUtil entry;
                // Table choice: IC types 11 and 17 look up by imageType, while 10 and the rest
                // look up by bitNumber.
                if (packIcType == 11) {
                    entry = ImageTable11.entryForImageType(subFile.imageType);
                } else if (packIcType == 17) {
                    entry = ImageTable17.entryForImageType(subFile.imageType);
                } else if (packIcType == 10) {
                    entry = ImageTable10.entryForBitNumber(bitNumber);
                } else {
                    entry = DefaultImageTable.entryForBitNumber(bitNumber);
                }
                int versionFormat;
                if (entry != null) {
                    boolean debug = BaseOtaLoader.debugLog;
                    com.bumptech.glide.e_2.verbose(entry.toString(), debug);
                    versionFormat = entry.versionFormat;
                } else {
                    versionFormat = 1;
                }
                OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                boolean verbose = BaseOtaLoader.verboseLog;
                // An unreadable stream is logged under verboseLog and skipped.
                if (image == null) {
                    com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), verbose);
                } else {
                    // Compare fields are set only with deviceInfo present; without it the
                    // aggregates stay 0 for the verdict.
                    if (deviceInfo != null) {
                        ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                        if (activeInfo != null) {
                            int activeVersion = activeInfo.d;
                            if (activeVersion == -1) {
                                com.bumptech.glide.e_2.debug(String.format("invalid active version:0x%04X, no need to check",
                                        Integer.valueOf(activeVersion)));
                                image.activeCompareResult = 1;
                            } else {
                                int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                        image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                        versionFormat, options.dualBankEnabled);
                                com.bumptech.glide.e_2.info(String.format(Locale.US,
                                        "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                        Integer.valueOf(compareResult)));
                                image.activeCompareResult = compareResult;
                            }
                        } else {
                            com.bumptech.glide.e_2.info("not find active image, bitNumber=" + bitNumber);
                            image.activeCompareResult = 1;
                        }
                        ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                        if (inactiveInfo != null) {
                            int inactiveVersion = inactiveInfo.d;
                            if (inactiveVersion == -1) {
                                com.bumptech.glide.e_2.debug(String.format("invalid inactive version:0x%04X, no need to check",
                                        Integer.valueOf(inactiveVersion)));
                                image.inactiveCompareResult = 1;
                            } else {
                                int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                        image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                        versionFormat, options.dualBankEnabled);
                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                        "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                        Integer.valueOf(compareResult)));
                                image.inactiveCompareResult = compareResult;
                            }
                        } else {
                            com.bumptech.glide.e_2.warn("not find inactive image, bitNumber=" + bitNumber, verbose);
                            image.inactiveCompareResult = 1;
                        }
                    }
                    // imageList gets every readable image, including the header and system-config
                    // ones that are not sent.
                    imageList.add(image);
                    if (bitNumber == 2) {
                        com.bumptech.glide.e_2.debug("ignore OTA_HEADER_FILE");
                    } else if (bitNumber == 1) {
                        com.bumptech.glide.e_2.debug("ignore SYSTEM_CONFIG_FILE");
                    } else {
                        updateImageList.add(image);
                        subFileList.add(subFile);
                        // Folding happens only for queued images, so bit numbers 1 and 2 never
                        // affect the verdict in this method.
                        if (PartitionTypes.isRunnableType(bitNumber)) {
                            if (runnableResult > 0) {
                                if (image.activeCompareResult < 0) {
                                    runnableResult = image.activeCompareResult;
                                }
                            } else if (runnableResult == 0) {
                                runnableResult = image.activeCompareResult;
                            }
                        } else {
                            if (otherResult > 0) {
                                if (image.activeCompareResult < 0) {
                                    otherResult = image.activeCompareResult;
                                }
                            } else if (otherResult == 0) {
                                otherResult = image.activeCompareResult;
                            }
                        }
                    }
                }
            }
            // checkCompareResult judges the two aggregates and sets success; on failure the method
            // returns before attaching the lists.
            if (versionCheckEnabled) {
                binInfo.checkCompareResult(runnableResult, otherResult);
                if (!binInfo.success) {
                    return binInfo;
                }
            }
            pack.close();
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        return binInfo;
    }

    /**
     * Default fileType 17 loader for mpuVersion 6 or above with dual bank, and the bare-file
     * fallback of several other loaders. Bare images must carry an OTA image ID under dual bank.
     * Packs need an OTA header unless it may be skipped, and the verdict follows versionCheckMode.
     */
    public static BinInfo loadOtaSectionCheck(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        DeviceConfig deviceInfo = options.deviceInfo;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        SparseIntArray missingImages = new SparseIntArray();
        FirmwarePack pack;
        try {
            // Parse errors become a failed result with the exception's code.
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        if (pack == null) {
            binInfo.icType = icType;
            try {
                // The bare image is read from binInfo.filePath with the caller's IC type.
                RawImage image = BaseOtaLoader.loadImage(icType, binInfo.filePath, options.imageCheckEnabled);
                if (image != null) {
                    imageList.add(image);
                    binInfo.icType = image.icType & 0xff;
                    binInfo.version = image.version;
                    if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                        return binInfo;
                    }
                    // Under dual bank, a bare image whose imageId PartitionTypes.isOtaImageId does
                    // not accept fails with 4118 before any version check.
                    if (options.dualBankEnabled && !PartitionTypes.isOtaImageId(image.imageId)) {
                        binInfo.success = false;
                        binInfo.errorCode = 4118;
                        return binInfo;
                    }
                    // The image is queued when checking is off or compareSingleImage returns 1.
                    // The section check through verifyImageAgainstDevice is then fatal with 4109.
                    if (!versionCheckEnabled || 1 == BaseOtaLoader.compareSingleImage(image, options.deviceInfo)) {
                        if (!options.sectionSizeCheckEnabled) {
                            updateImageList.add(image);
                        } else {
                            if (1 != verifyImageAgainstDevice(image, options.deviceInfo)) {
                                binInfo.success = false;
                                binInfo.errorCode = 4109;
                                return binInfo;
                            }
                            updateImageList.add(image);
                        }
                    }
                }
            } catch (IOException e) {
                com.bumptech.glide.e_2.warn(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        } else {
            binInfo.isPack = true;
            binInfo.icType = pack.icType;
            binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
            binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
            if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
                return binInfo;
            }
            // Sub files are selected before the header check, using selectStreamsFiltered's
            // threshold of 9.
            ArrayList subFiles = selectStreamsFiltered(pack, options);
            boolean hasOtaHeader = pack.containsOtaHeader(binInfo.otaHeaderInfo);
            boolean verbose = BaseOtaLoader.verboseLog;
            if (!hasOtaHeader) {
                com.bumptech.glide.e_2.error("OtaHeader Miss", verbose);
                // A missing header is accepted only with allowMissingOtaHeader and a pack that can
                // skip it, and version checking is then off for this load; otherwise 4115.
                if (!options.allowMissingOtaHeader || !pack.canSkipOtaHeader()) {
                    binInfo.success = false;
                    binInfo.errorCode = 4115;
                    return binInfo;
                }
                versionCheckEnabled = false;
            }
            int runnableResult = 0;
            int otherResult = 0;
            for (IndexedItem subFile : (ArrayList<IndexedItem>) subFiles) {
                int bitNumber = subFile.getBitNumber();
                LogUtil entry = LogUtil.findByImageType(binInfo.icType, subFile.imageType);
                boolean debug = BaseOtaLoader.debugLog;
                int versionFormat;
                if (entry != null) {
                    com.bumptech.glide.e_2.verbose(entry.toString(), debug);
                    versionFormat = entry.versionFormat;
                } else {
                    versionFormat = 1;
                }
                OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
                if (image == null) {
                    com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), debug);
                    if (options.recordMissingImages && PartitionTypes.isTrackedImageId(subFile.imageId)) {
                        missingImages.append(subFile.imageId, subFile.getBitNumber());
                    }
                } else {
                    // category is set so the versionCheckMode loop can skip category 254 images.
                    image.category = Rgb565Codec.categoryOf(image.imageId);
                    // Comparison and folding run only with deviceInfo present, using the -1 and
                    // missing-entry defaults of 1.
                    if (deviceInfo != null) {
                        ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                        if (activeInfo != null) {
                            int activeVersion = activeInfo.d;
                            if (activeVersion == -1) {
                                com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                        Integer.valueOf(activeVersion)), verbose);
                                image.activeCompareResult = 1;
                            } else {
                                int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                        image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                        versionFormat, options.dualBankEnabled);
                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                        "compare active image, bitNumber=%d, compare=%d ", Integer.valueOf(subFile.bitNumber),
                                        Integer.valueOf(compareResult)));
                                image.activeCompareResult = compareResult;
                            }
                        } else {
                            com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                                    Integer.valueOf(image.imageId)), verbose);
                            image.activeCompareResult = 1;
                        }
                        ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                        if (inactiveInfo != null) {
                            int inactiveVersion = inactiveInfo.d;
                            if (inactiveVersion == -1) {
                                com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                        Integer.valueOf(inactiveVersion)), verbose);
                                image.inactiveCompareResult = 1;
                            } else {
                                int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                        image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                        versionFormat, options.dualBankEnabled);
                                com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                        "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(bitNumber),
                                        Integer.valueOf(compareResult)));
                                image.inactiveCompareResult = compareResult;
                            }
                        } else {
                            com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                                    Integer.valueOf(image.imageId)), verbose);
                            image.inactiveCompareResult = 1;
                        }
                        if (PartitionTypes.isRunnableType(subFile.getBitNumber())) {
                            if (runnableResult > 0) {
                                if (image.activeCompareResult < 0) {
                                    runnableResult = image.activeCompareResult;
                                }
                            } else if (runnableResult == 0) {
                                runnableResult = image.activeCompareResult;
                            }
                        } else {
                            if (otherResult > 0) {
                                if (image.activeCompareResult < 0) {
                                    otherResult = image.activeCompareResult;
                                }
                            } else if (otherResult == 0) {
                                otherResult = image.activeCompareResult;
                            }
                        }
                    }
                    // Every readable image is queued; the verdict alone decides whether the lists
                    // are attached.
                    imageList.add(image);
                    updateImageList.add(image);
                    subFileList.add(subFile);
                }
            }
            pack.close();
            if (versionCheckEnabled) {
                // With a non-zero versionCheckMode the list is sorted with ItemComparator(1), and
                // the first image outside category 254 with a non-zero result decides.
                if (options.versionCheckMode != 0) {
                    Collections.sort(imageList, new ItemComparator(1));
                    // totalResult starts at 0, so all-equal results such as [0, 0] fail with 4114,
                    // [0, 1] passes, and [-1, 1] fails because the loop stops at -1.
                    int totalResult = 0;
                    for (OrderedRecord sortedImage : (ArrayList<OrderedRecord>) imageList) {
                        if (sortedImage.category == 254) {
                            continue;
                        }
                        int activeResult = sortedImage.activeCompareResult;
                        if (activeResult > 0) {
                            totalResult = 1;
                            break;
                        }
                        if (activeResult < 0) {
                            com.bumptech.glide.e_2.info(String.format(Locale.US, "low version image: 0x%04X",
                                    Integer.valueOf(sortedImage.imageId)));
                            break;
                        }
                    }
                    if (totalResult == 0) {
                        binInfo.success = false;
                        binInfo.errorCode = 4114;
                        return binInfo;
                    }
                } else {
                    // With versionCheckMode 0, checkCompareResult judges the two aggregates;
                    // hasImageType1024 is not used in this method.
                    binInfo.checkCompareResult(runnableResult, otherResult);
                    if (!binInfo.success) {
                        return binInfo;
                    }
                }
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        return binInfo;
    }

    /**
     * otaFileType 23 under mpuVersion 6 or above with dual bank. It follows loadVpOta's pack flow
     * without the voice prompt filter, so every readable image is queued. A missing header is
     * always fatal, and bare files go to loadOtaSectionCheck.
     */
    public static BinInfo loadOtaCompareVersions(LoadBinInfoOptions options) throws LoadFileException {
        int icType = options.icType;
        boolean icCheckEnabled = options.icCheckEnabled;
        boolean versionCheckEnabled = options.versionCheckEnabled;
        ArrayList subFileList = new ArrayList<>();
        ArrayList imageList = new ArrayList<>();
        ArrayList updateImageList = new ArrayList<>();
        BinInfo binInfo = BaseOtaLoader.createBinInfo(options);
        FirmwarePack pack;
        try {
            pack = PackParser.loadPack(options);
        } catch (LoadFileException e) {
            binInfo.success = false;
            binInfo.errorCode = e.a();
            return binInfo;
        }
        // For a bare file the BinInfo built here is dropped, and loadOtaSectionCheck's result is
        // returned.
        if (pack == null) {
            return loadOtaSectionCheck(options);
        }
        binInfo.isPack = true;
        binInfo.icType = pack.icType;
        binInfo.primarySubFiles = pack.getSubFilesByIndex(0);
        binInfo.secondarySubFiles = pack.getSubFilesByIndex(1);
        if (icCheckEnabled && !binInfo.isIcTypeMatched(icType)) {
            return binInfo;
        }
        // A pack without an OTA header fails with 4115; there is no allowMissingOtaHeader way out
        // here.
        if (!pack.containsOtaHeader(binInfo.otaHeaderInfo)) {
            com.bumptech.glide.e_2.warn("OtaHeader Miss");
            binInfo.success = false;
            binInfo.errorCode = 4115;
            return binInfo;
        }
        int runnableResult = 0;
        int otherResult = 0;
        boolean hasImageType1024 = false;
        // selectStreamsFiltered chooses the bank, with appBankMode used for imageType 2817 above
        // device otaVersion 9.
        for (IndexedItem subFile : (ArrayList<IndexedItem>) selectStreamsFiltered(pack, options)) {
            subFile.getBitNumber();
            LogUtil entry = LogUtil.findByImageType(binInfo.icType, subFile.imageType);
            int versionFormat;
            if (entry != null) {
                versionFormat = entry.versionFormat;
            } else {
                versionFormat = 1;
            }
            OrderedRecord image = subFile.readImage(binInfo.icType, options.imageCheckEnabled);
            if (image == null) {
                com.bumptech.glide.e_2.verbose("invalid stream: " + subFile.toString(), BaseOtaLoader.debugLog);
                continue;
            }
            // The flag records any readable sub file of imageType 1024 and is handed to
            // checkCompareResultWithVp.
            if (subFile.imageType == 1024) {
                hasImageType1024 = true;
            }
            image.category = Rgb565Codec.categoryOf(image.imageId);
            DeviceConfig deviceInfo = options.deviceInfo;
            // Comparison and folding run only with deviceInfo present. Both banks are compared,
            // but only the active result is folded.
            if (deviceInfo != null) {
                ImageVersionInfo activeInfo = deviceInfo.getActiveImageVersionInfo(image.imageId);
                boolean verbose = BaseOtaLoader.verboseLog;
                if (activeInfo != null) {
                    int activeVersion = activeInfo.d;
                    if (activeVersion == -1) {
                        com.bumptech.glide.e_2.verbose(String.format("invalid active version:0x%04X, no need to check",
                                Integer.valueOf(activeVersion)), verbose);
                        image.activeCompareResult = 1;
                    } else {
                        int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                image.versionFlags, deviceInfo.icVersion, activeVersion, deviceInfo.otaVersion,
                                versionFormat, options.dualBankEnabled);
                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                "compare active image, imageId=0x%04X, compare=%d ", Integer.valueOf(image.imageId),
                                Integer.valueOf(compareResult)));
                        image.activeCompareResult = compareResult;
                    }
                } else {
                    com.bumptech.glide.e_2.verbose(String.format("not find active image, imageId=0x%04X",
                            Integer.valueOf(image.imageId)), verbose);
                    image.activeCompareResult = 1;
                }
                ImageVersionInfo inactiveInfo = deviceInfo.getInactiveImageVersionInfo(image.imageId);
                if (inactiveInfo != null) {
                    int inactiveVersion = inactiveInfo.d;
                    if (inactiveVersion == -1) {
                        com.bumptech.glide.e_2.verbose(String.format("invalid inactive version:0x%04X, no need to check",
                                Integer.valueOf(inactiveVersion)), verbose);
                        image.inactiveCompareResult = 1;
                    } else {
                        int compareResult = d0_2.b(binInfo.icType, image.imageType, image.imageId, image.version,
                                image.versionFlags, deviceInfo.icVersion, inactiveVersion, deviceInfo.otaVersion,
                                versionFormat, options.dualBankEnabled);
                        com.bumptech.glide.e_2.debug(String.format(Locale.US,
                                "compare inactive image, bitNumber=%d, compare=%d ", Integer.valueOf(subFile.bitNumber),
                                Integer.valueOf(compareResult)));
                        image.inactiveCompareResult = compareResult;
                    }
                } else {
                    com.bumptech.glide.e_2.verbose(String.format("not find inactive image, imageId=0x%04X",
                            Integer.valueOf(image.imageId)), verbose);
                    image.inactiveCompareResult = 1;
                }
                if (PartitionTypes.isRunnableType(subFile.getBitNumber())) {
                    if (runnableResult > 0) {
                        if (image.activeCompareResult < 0) {
                            runnableResult = image.activeCompareResult;
                        }
                    } else if (runnableResult == 0) {
                        runnableResult = image.activeCompareResult;
                    }
                } else {
                    if (otherResult > 0) {
                        if (image.activeCompareResult < 0) {
                            otherResult = image.activeCompareResult;
                        }
                    } else if (otherResult == 0) {
                        otherResult = image.activeCompareResult;
                    }
                }
            }
            // Every readable image is queued, with its sub file.
            imageList.add(image);
            updateImageList.add(image);
            subFileList.add(subFile);
        }
        pack.close();
        if (versionCheckEnabled) {
            if (options.versionCheckMode != 0) {
                // With a non-zero versionCheckMode the list is sorted with ItemComparator(2).
                // totalResult starts at 0, so a file whose images all compare as equal fails with
                // 4114, unlike loadVpOta where it passes.
                Collections.sort(imageList, new ItemComparator(2));
                int totalResult = 0;
                for (OrderedRecord sortedImage : (ArrayList<OrderedRecord>) imageList) {
                    if (sortedImage.category == 254) {
                        continue;
                    }
                    int activeResult = sortedImage.activeCompareResult;
                    if (activeResult > 0) {
                        totalResult = 1;
                        break;
                    }
                    if (activeResult < 0) {
                        com.bumptech.glide.e_2.info(String.format(Locale.US, "low version image: 0x%04X",
                                Integer.valueOf(sortedImage.imageId)));
                        break;
                    }
                }
                if (totalResult == 0) {
                    binInfo.success = false;
                    binInfo.errorCode = 4114;
                    return binInfo;
                }
            } else {
                // With versionCheckMode 0, BinInfo judges the two aggregates together with whether
                // an imageType 1024 sub file was present.
                binInfo.checkCompareResultWithVp(runnableResult, otherResult, hasImageType1024);
                if (!binInfo.success) {
                    return binInfo;
                }
            }
        }
        binInfo.imageList = imageList;
        binInfo.updateImageList = updateImageList;
        binInfo.subFileList = subFileList;
        return binInfo;
    }
}
