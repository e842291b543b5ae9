/*
 * Holds a watch face configuration that arrives and leaves as protobuf messages, and converts it
 * in both directions. The SEWatchFaceConfig constructor unpacks the message into plain fields,
 * FunctionsConfig entries and five optional WatchFaceFileConfig groups.
 * getSEWatchFaceConfigBuilder packs the current fields back into a fresh builder. Between the two,
 * callers read and change the data through getters and setters, which hand out and store the very
 * lists held, not copies. clone gives an independent copy by deep-copying each list through Java
 * serialization, which is why every nested class implements Serializable. Absent groups, lists and
 * optional checksums are kept as null or "" and left out again when the builder is made.
 */
package com.zaldevel.ble.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zh.ble.wear.protobuf.WatchFaceProtos.SEComplexFunctionsConfig;
import com.zh.ble.wear.protobuf.WatchFaceProtos.SEComplexFunctionsConfigType;
import com.zh.ble.wear.protobuf.WatchFaceProtos.SEWatchFaceConfig;
import com.zh.ble.wear.protobuf.WatchFaceProtos.SEWatchFaceFileConfig;
import com.zh.ble.wear.protobuf.WatchFaceProtos.SEWatchFaceFileList;
import com.zaldevel.ble.custom.DiyDialUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so that deepCopy can write whole object graphs; any field added to this
 * class or its nested classes must also be Serializable, or list copies will fail.
 */
public class DiyWatchFaceConfigBean implements Cloneable, Serializable {

    /**
     * Returns a copy that can be edited freely: scalars are copied, and each non-null list and
     * file group is replaced by its own copy.
     */
    @Override
    @NonNull
    public DiyWatchFaceConfigBean clone() {
        // Starts as null, so whatever has been built when an exception is caught is what gets
        // returned.
        DiyWatchFaceConfigBean cloned = null;
        try {
            // Object.clone copies every field by reference, including id, ruleCount and both
            // flags; the steps below then replace each shared mutable reference so that edits to
            // the clone's lists or groups do not reach the original.
            cloned = (DiyWatchFaceConfigBean) super.clone();
            if (functionsConfigs != null) {
                // Serializing the whole list copies each FunctionsConfig together with its own
                // nested type list in one pass.
                cloned.functionsConfigs = deepCopy(functionsConfigs);
            }
            if (functionsFileConfig != null) {
                // WatchFaceFileConfig.clone deep-copies its own file list, so the copied group
                // holds new WatchFaceFile objects.
                cloned.functionsFileConfig = functionsFileConfig.clone();
            }
            if (pointerFileConfig != null) {
                cloned.pointerFileConfig = pointerFileConfig.clone();
            }
            if (numberFileConfig != null) {
                cloned.numberFileConfig = numberFileConfig.clone();
            }
            if (previewFileConfig != null) {
                cloned.previewFileConfig = previewFileConfig.clone();
            }
            if (backgroundFileConfig != null) {
                cloned.backgroundFileConfig = backgroundFileConfig.clone();
            }
        } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
            // A caught exception is only printed and the remaining copy steps are skipped, so
            // fields not yet replaced still point at the original's objects.
            e.printStackTrace();
        }
        return cloned;
    }

    // Deep copies a list by serializing and deserializing it
    private static <T> List<T> deepCopy(List<T> original) throws IOException, ClassNotFoundException {
        // Everything reachable from the list is written, so each element and each object it refers
        // to must be Serializable; otherwise writeObject throws NotSerializableException, an
        // IOException that reaches the caller's catch.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
        objectOut.writeObject(original);

        // Reading the bytes back creates new element objects, so the copy shares no mutable
        // element with the original; the concrete list class that was written, such as ArrayList,
        // is the one that comes back.
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream objectIn = new ObjectInputStream(byteIn);
        // The cast cannot be checked at run time because readObject returns Object, but the stream
        // holds only the list written just above.
        @SuppressWarnings("unchecked")
        List<T> copy = (List<T>) objectIn.readObject();
        return copy;
    }

    /**
     * Taken from the message id and written straight back by getSEWatchFaceConfigBuilder; protobuf
     * string setters reject null, so it must be set before conversion.
     */
    private String id;
    /**
     * Copied from and back to the message rule count unchanged; nothing here checks it against the
     * size of any list.
     */
    private int ruleCount;
    /**
     * Empty, never null, after the message constructor; null after the no-argument constructor
     * until set, which both the builder and clone check for.
     */
    private List<FunctionsConfig> functionsConfigs;
    /**
     * Each of these five groups stays null when its message field is absent, and a null group is
     * left out of the built message.
     */
    private WatchFaceFileConfig functionsFileConfig;
    private WatchFaceFileConfig pointerFileConfig;
    private WatchFaceFileConfig numberFileConfig;
    private WatchFaceFileConfig previewFileConfig;
    private WatchFaceFileConfig backgroundFileConfig;
    /**
     * These two flags are carried only by the getters, setters, clone and toString;
     * getSEWatchFaceConfigBuilder never writes them, so they are lost on a round trip through the
     * message.
     */
    private boolean isAllFiles = false;
    private boolean isNotNeedFile = false;


    public DiyWatchFaceConfigBean(SEWatchFaceConfig seWatchFaceConfig) {
        this.id = seWatchFaceConfig.getId();
        this.ruleCount = seWatchFaceConfig.getRuleCount();
        // Created before any check, so the list exists even when the message has no function
        // entries.
        this.functionsConfigs = new ArrayList<>();
        // The function entries are read only when the message reports the functions config list as
        // present. The entries themselves come from getComplexFunctionsConfigList, and each entry
        // keeps its original order.
        if (seWatchFaceConfig.hasComplexFunctionsConfigList()) {
            // For a present but empty list the loop would add nothing either way, so the bean ends
            // with an empty list in both cases.
            if (!seWatchFaceConfig.getComplexFunctionsConfigList().getListList().isEmpty()) {
                for (int i = 0; i < seWatchFaceConfig.getComplexFunctionsConfigList().getListCount(); i++) {
                    SEComplexFunctionsConfig seComplexFunctionsConfig = seWatchFaceConfig.getComplexFunctionsConfigList().getList(i);
                    functionsConfigs.add(new FunctionsConfig(seComplexFunctionsConfig));
                }
            }
        }
        // Each file group is built only when its field is present; otherwise the field keeps its
        // default null, which the builder later treats as absent.
        if (seWatchFaceConfig.hasComplexFunctionsFileConfigList()) {
            functionsFileConfig = new WatchFaceFileConfig(seWatchFaceConfig.getComplexFunctionsFileConfigList());
        }
        if (seWatchFaceConfig.hasPointFileConfigList()) {
            pointerFileConfig = new WatchFaceFileConfig(seWatchFaceConfig.getPointFileConfigList());
        }
        if (seWatchFaceConfig.hasNumberFileConfigList()) {
            numberFileConfig = new WatchFaceFileConfig(seWatchFaceConfig.getNumberFileConfigList());
        }
        if (seWatchFaceConfig.hasThumbnailFileConfigList()) {
            previewFileConfig = new WatchFaceFileConfig(seWatchFaceConfig.getThumbnailFileConfigList());
        }
        if (seWatchFaceConfig.hasBackgroundFileConfigList()) {
            backgroundFileConfig = new WatchFaceFileConfig(seWatchFaceConfig.getBackgroundFileConfigList());
        }
    }

    /**
     * Leaves every field at its Java default (null lists and groups, zero rule count, both flags
     * false) for callers that fill the bean through setters.
     */
    public DiyWatchFaceConfigBean() {
    }

    public WatchFaceFileConfig getBackgroundFileConfig() {
        return backgroundFileConfig;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this bean directly.
     */
    public List<FunctionsConfig> getFunctionsConfigs() {
        return functionsConfigs;
    }

    public WatchFaceFileConfig getFunctionsFileConfig() {
        return functionsFileConfig;
    }

    public String getId() {
        return id;
    }

    public WatchFaceFileConfig getNumberFileConfig() {
        return numberFileConfig;
    }

    public WatchFaceFileConfig getPointerFileConfig() {
        return pointerFileConfig;
    }

    public WatchFaceFileConfig getPreviewFileConfig() {
        return previewFileConfig;
    }

    public int getRuleCount() {
        return ruleCount;
    }

    public boolean isAllFiles() {
        return isAllFiles;
    }

    public boolean isNotNeedFile() {
        return isNotNeedFile;
    }

    public void setAllFiles(boolean allFiles) {
        isAllFiles = allFiles;
    }

    public void setBackgroundFileConfig(WatchFaceFileConfig backgroundFileConfig) {
        this.backgroundFileConfig = backgroundFileConfig;
    }

    public void setFunctionsConfigs(List<FunctionsConfig> functionsConfigs) {
        this.functionsConfigs = functionsConfigs;
    }

    public void setFunctionsFileConfig(WatchFaceFileConfig functionsFileConfig) {
        this.functionsFileConfig = functionsFileConfig;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotNeedFile(boolean notNeedFile) {
        isNotNeedFile = notNeedFile;
    }

    public void setNumberFileConfig(WatchFaceFileConfig numberFileConfig) {
        this.numberFileConfig = numberFileConfig;
    }

    public void setPointerFileConfig(WatchFaceFileConfig pointerFileConfig) {
        this.pointerFileConfig = pointerFileConfig;
    }

    public void setPreviewFileConfig(WatchFaceFileConfig previewFileConfig) {
        this.previewFileConfig = previewFileConfig;
    }

    public void setRuleCount(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    /**
     * Starts from a new builder on each call, so it reflects every edit made since the last call
     * and carries nothing over from an earlier builder.
     */
    public SEWatchFaceConfig.Builder getSEWatchFaceConfigBuilder() {
        SEWatchFaceConfig.Builder seWatchFaceConfigBuilder = SEWatchFaceConfig.newBuilder();

        seWatchFaceConfigBuilder.setId(this.getId());
        seWatchFaceConfigBuilder.setRuleCount(this.getRuleCount());

        // A null or empty list adds no list field at all; for example, a bean made from a message
        // without functions gets an empty list and yields a message without functions again.
        if (this.getFunctionsConfigs() != null && this.getFunctionsConfigs().size() > 0) {
            SEComplexFunctionsConfig.SEList.Builder seComplexFunctionsConfigListBuilder = SEComplexFunctionsConfig.SEList.newBuilder();
            for (FunctionsConfig functionsConfig : this.getFunctionsConfigs()) {
                SEComplexFunctionsConfig.Builder seComplexFunctionsConfigBuilder = SEComplexFunctionsConfig.newBuilder();
                seComplexFunctionsConfigBuilder.setComplexFunctionsConfigPosition(functionsConfig.getPosition());
                seComplexFunctionsConfigBuilder.setComplexFunctionsConfigTypeChoose(functionsConfig.getTypeChoose());
                // Type lists follow the same rule: only a non-empty list is written, so a config
                // with zero types is sent with no type list.
                if (functionsConfig.getFunctionsConfigTypes() != null && functionsConfig.getFunctionsConfigTypes().size() > 0) {
                    SEComplexFunctionsConfigType.SEList.Builder seComplexFunctionsConfigTypeListBuilder = SEComplexFunctionsConfigType.SEList.newBuilder();
                    for (FunctionsConfig.FunctionsConfigType functionsConfigType : functionsConfig.getFunctionsConfigTypes()) {
                        SEComplexFunctionsConfigType.Builder seComplexFunctionsConfigTypeBuilder = SEComplexFunctionsConfigType.newBuilder();
                        seComplexFunctionsConfigTypeBuilder.setComplexFunctionsConfigType(functionsConfigType.getType());
                        // addList with a builder builds the entry at that moment, and entries are
                        // appended, so message order matches list order.
                        seComplexFunctionsConfigTypeListBuilder.addList(seComplexFunctionsConfigTypeBuilder);
                    }
                    seComplexFunctionsConfigBuilder.setComplexFunctionsConfigTypeList(seComplexFunctionsConfigTypeListBuilder);
                }
                seComplexFunctionsConfigListBuilder.addList(seComplexFunctionsConfigBuilder);
            }
            seWatchFaceConfigBuilder.setComplexFunctionsConfigList(seComplexFunctionsConfigListBuilder);
        }
        // The five file groups below are packed the same way: both counts are always written, the
        // file list only when non-empty, and the group only when not null; they differ in which
        // optional fields each file carries.
        WatchFaceFileConfig functionsFileConfig = this.getFunctionsFileConfig();
        if (functionsFileConfig != null) {
            SEWatchFaceFileConfig.Builder seWatchFaceFileConfig = SEWatchFaceFileConfig.newBuilder();
            seWatchFaceFileConfig.setWatchFaceNumber(functionsFileConfig.getWatchFaceNumber());
            seWatchFaceFileConfig.setNowUsedFileNumber(functionsFileConfig.getUsedFileNumber());
            List<WatchFaceFileConfig.WatchFaceFile> watchFaceFiles = functionsFileConfig.getWatchFaceFiles();
            if (watchFaceFiles != null && !watchFaceFiles.isEmpty()) {
                SEWatchFaceFileList.SEList.Builder seWatchFaceFileListBuilder = SEWatchFaceFileList.SEList.newBuilder();
                for (WatchFaceFileConfig.WatchFaceFile watchFaceFile : watchFaceFiles) {
                    SEWatchFaceFileList.Builder seWatchFaceFileBuilder = SEWatchFaceFileList.newBuilder();
                    seWatchFaceFileBuilder.setFileSize(watchFaceFile.getFileSize());
                    seWatchFaceFileBuilder.setFileNumber(watchFaceFile.getFileNumber());
                    seWatchFaceFileBuilder.setFileMd5(watchFaceFile.getFileMd5());
                    seWatchFaceFileListBuilder.addList(seWatchFaceFileBuilder);
                }
                seWatchFaceFileConfig.setWatchFaceFileList(seWatchFaceFileListBuilder);
            }
            seWatchFaceConfigBuilder.setComplexFunctionsFileConfigList(seWatchFaceFileConfig);
        }
        WatchFaceFileConfig pointerFileConfig = this.getPointerFileConfig();
        if (pointerFileConfig != null) {
            SEWatchFaceFileConfig.Builder seWatchFaceFileConfig = SEWatchFaceFileConfig.newBuilder();
            seWatchFaceFileConfig.setWatchFaceNumber(pointerFileConfig.getWatchFaceNumber());
            seWatchFaceFileConfig.setNowUsedFileNumber(pointerFileConfig.getUsedFileNumber());
            List<WatchFaceFileConfig.WatchFaceFile> watchFaceFiles = pointerFileConfig.getWatchFaceFiles();
            if (watchFaceFiles != null && !watchFaceFiles.isEmpty()) {
                SEWatchFaceFileList.SEList.Builder seWatchFaceFileListBuilder = SEWatchFaceFileList.SEList.newBuilder();
                // Pointer files send only size, number and checksum, so any overlay, font or
                // location checksums or color held on these WatchFaceFile objects are not sent.
                for (WatchFaceFileConfig.WatchFaceFile watchFaceFile : watchFaceFiles) {
                    SEWatchFaceFileList.Builder seWatchFaceFileBuilder = SEWatchFaceFileList.newBuilder();
                    seWatchFaceFileBuilder.setFileSize(watchFaceFile.getFileSize());
                    seWatchFaceFileBuilder.setFileNumber(watchFaceFile.getFileNumber());
                    seWatchFaceFileBuilder.setFileMd5(watchFaceFile.getFileMd5());
                    seWatchFaceFileListBuilder.addList(seWatchFaceFileBuilder);
                }
                seWatchFaceFileConfig.setWatchFaceFileList(seWatchFaceFileListBuilder);
            }
            seWatchFaceConfigBuilder.setPointFileConfigList(seWatchFaceFileConfig);
        }
        WatchFaceFileConfig numberFileConfig = this.getNumberFileConfig();
        if (numberFileConfig != null) {
            SEWatchFaceFileConfig.Builder seWatchFaceFileConfig = SEWatchFaceFileConfig.newBuilder();
            seWatchFaceFileConfig.setWatchFaceNumber(numberFileConfig.getWatchFaceNumber());
            seWatchFaceFileConfig.setNowUsedFileNumber(numberFileConfig.getUsedFileNumber());
            List<WatchFaceFileConfig.WatchFaceFile> watchFaceFiles = numberFileConfig.getWatchFaceFiles();
            if (watchFaceFiles != null && !watchFaceFiles.isEmpty()) {
                SEWatchFaceFileList.SEList.Builder seWatchFaceFileListBuilder = SEWatchFaceFileList.SEList.newBuilder();
                for (WatchFaceFileConfig.WatchFaceFile watchFaceFile : watchFaceFiles) {
                    SEWatchFaceFileList.Builder seWatchFaceFileBuilder = SEWatchFaceFileList.newBuilder();
                    seWatchFaceFileBuilder.setFileSize(watchFaceFile.getFileSize());
                    seWatchFaceFileBuilder.setFileNumber(watchFaceFile.getFileNumber());
                    seWatchFaceFileBuilder.setFileMd5(watchFaceFile.getFileMd5());
                    // TextUtils.isEmpty is true for null and for "", so a checksum that was absent
                    // in the source message, which the WatchFaceFile constructor stores as "",
                    // stays absent here instead of being sent as an empty string.
                    if (!TextUtils.isEmpty(watchFaceFile.getBackgroundOverlayMd5())) {
                        seWatchFaceFileBuilder.setDialFileMd5(watchFaceFile.getBackgroundOverlayMd5());
                    }
                    if (!TextUtils.isEmpty(watchFaceFile.getNumberFontMd5())) {
                        seWatchFaceFileBuilder.setNumberTypeFileMd5(watchFaceFile.getNumberFontMd5());
                    }
                    if (!TextUtils.isEmpty(watchFaceFile.getNumberLocationMd5())) {
                        seWatchFaceFileBuilder.setNumberPositionFileMd5(watchFaceFile.getNumberLocationMd5());
                    }
                    // Unlike the checksums, the color is always written for number files, so a
                    // file whose message had no color comes back carrying the default color set in
                    // the WatchFaceFile constructor.
                    seWatchFaceFileBuilder.setNumberColorHex(watchFaceFile.getNumberColorHex());
                    seWatchFaceFileListBuilder.addList(seWatchFaceFileBuilder);
                }
                seWatchFaceFileConfig.setWatchFaceFileList(seWatchFaceFileListBuilder);
            }
            seWatchFaceConfigBuilder.setNumberFileConfigList(seWatchFaceFileConfig);
        }
        WatchFaceFileConfig previewFileConfig = this.getPreviewFileConfig();
        if (previewFileConfig != null) {
            SEWatchFaceFileConfig.Builder seWatchFaceFileConfig = SEWatchFaceFileConfig.newBuilder();
            seWatchFaceFileConfig.setWatchFaceNumber(previewFileConfig.getWatchFaceNumber());
            seWatchFaceFileConfig.setNowUsedFileNumber(previewFileConfig.getUsedFileNumber());
            List<WatchFaceFileConfig.WatchFaceFile> watchFaceFiles = previewFileConfig.getWatchFaceFiles();
            if (watchFaceFiles != null && !watchFaceFiles.isEmpty()) {
                SEWatchFaceFileList.SEList.Builder seWatchFaceFileListBuilder = SEWatchFaceFileList.SEList.newBuilder();
                // Preview files carry the same three fields as the pointer and functions groups
                // and nothing more.
                for (WatchFaceFileConfig.WatchFaceFile watchFaceFile : watchFaceFiles) {
                    SEWatchFaceFileList.Builder seWatchFaceFileBuilder = SEWatchFaceFileList.newBuilder();
                    seWatchFaceFileBuilder.setFileSize(watchFaceFile.getFileSize());
                    seWatchFaceFileBuilder.setFileNumber(watchFaceFile.getFileNumber());
                    seWatchFaceFileBuilder.setFileMd5(watchFaceFile.getFileMd5());
                    seWatchFaceFileListBuilder.addList(seWatchFaceFileBuilder);
                }
                seWatchFaceFileConfig.setWatchFaceFileList(seWatchFaceFileListBuilder);
            }
            seWatchFaceConfigBuilder.setThumbnailFileConfigList(seWatchFaceFileConfig);
        }
        WatchFaceFileConfig backgroundFileConfig = this.getBackgroundFileConfig();
        if (backgroundFileConfig != null) {
            SEWatchFaceFileConfig.Builder seWatchFaceFileConfig = SEWatchFaceFileConfig.newBuilder();
            seWatchFaceFileConfig.setWatchFaceNumber(backgroundFileConfig.getWatchFaceNumber());
            seWatchFaceFileConfig.setNowUsedFileNumber(backgroundFileConfig.getUsedFileNumber());
            List<WatchFaceFileConfig.WatchFaceFile> watchFaceFiles = backgroundFileConfig.getWatchFaceFiles();
            if (watchFaceFiles != null && !watchFaceFiles.isEmpty()) {
                SEWatchFaceFileList.SEList.Builder seWatchFaceFileListBuilder = SEWatchFaceFileList.SEList.newBuilder();
                for (WatchFaceFileConfig.WatchFaceFile watchFaceFile : watchFaceFiles) {
                    SEWatchFaceFileList.Builder seWatchFaceFileBuilder = SEWatchFaceFileList.newBuilder();
                    seWatchFaceFileBuilder.setFileSize(watchFaceFile.getFileSize());
                    seWatchFaceFileBuilder.setFileNumber(watchFaceFile.getFileNumber());
                    seWatchFaceFileBuilder.setFileMd5(watchFaceFile.getFileMd5());
                    // Background files carry only the dial checksum from the optional set; number
                    // font, location and color are not sent for them.
                    if (!TextUtils.isEmpty(watchFaceFile.getBackgroundOverlayMd5())) {
                        seWatchFaceFileBuilder.setDialFileMd5(watchFaceFile.getBackgroundOverlayMd5());
                    }
                    seWatchFaceFileListBuilder.addList(seWatchFaceFileBuilder);
                }
                seWatchFaceFileConfig.setWatchFaceFileList(seWatchFaceFileListBuilder);
            }
            seWatchFaceConfigBuilder.setBackgroundFileConfigList(seWatchFaceFileConfig);
        }
        // The caller gets the builder, not a built message, and can still change it before calling
        // build.
        return seWatchFaceConfigBuilder;
    }


    @Override
    public String toString() {
        // Nested objects print through their own toString, so the output shows the whole tree down
        // to each file entry.
        return "DiyWatchFaceConfigBean{" +
                "id='" + id + '\'' +
                ", ruleCount=" + ruleCount +
                ", functionsConfigs=" + functionsConfigs +
                ", functionsFileConfig=" + functionsFileConfig +
                ", pointerFileConfig=" + pointerFileConfig +
                ", numberFileConfig=" + numberFileConfig +
                ", previewFileConfig=" + previewFileConfig +
                ", backgroundFileConfig=" + backgroundFileConfig +
                ", isAllFiles=" + isAllFiles +
                ", isNotNeedFile=" + isNotNeedFile +
                '}';
    }

    /**
     * Holds one functions entry: its position, its typeChoose value and its FunctionsConfigType
     * entries; it maps one to one onto an SEComplexFunctionsConfig.
     */
    public static class FunctionsConfig implements Cloneable, Serializable {

        @Override
        @NonNull
        public FunctionsConfig clone() {
            FunctionsConfig cloned = null;
            try {
                // Object.clone copies the two ints; only the type list needs replacing, which
                // deepCopy does by serialization.
                cloned = (FunctionsConfig) super.clone();
                if (functionsConfigTypes != null) {
                    cloned.functionsConfigTypes = deepCopy(functionsConfigTypes);
                }
            } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
            return cloned;
        }

        private int position;
        private int typeChoose;
        private List<FunctionsConfigType> functionsConfigTypes;

        /**
         * Types are copied from the message in list order, and the list is always created, so it
         * is empty rather than null when the message has none.
         */
        public FunctionsConfig(SEComplexFunctionsConfig seComplexFunctionsConfig) {
            this.position = seComplexFunctionsConfig.getComplexFunctionsConfigPosition();
            this.typeChoose = seComplexFunctionsConfig.getComplexFunctionsConfigTypeChoose();
            this.functionsConfigTypes = new ArrayList<>();
            SEComplexFunctionsConfigType.SEList complexFunctionsConfigTypeList = seComplexFunctionsConfig.getComplexFunctionsConfigTypeList();
            if (complexFunctionsConfigTypeList != null && complexFunctionsConfigTypeList.getListList() != null && !complexFunctionsConfigTypeList.getListList().isEmpty()) {
                for (int i = 0; i < complexFunctionsConfigTypeList.getListCount(); i++) {
                    SEComplexFunctionsConfigType seComplexFunctionsConfigType = complexFunctionsConfigTypeList.getList(i);
                    functionsConfigTypes.add(new FunctionsConfigType(seComplexFunctionsConfigType));
                }
            }
        }

        public List<FunctionsConfigType> getFunctionsConfigTypes() {
            return functionsConfigTypes;
        }

        /**
         * Leaves functionsConfigTypes null; the outer builder checks for null before reading it.
         */
        public FunctionsConfig() {
        }

        public int getPosition() {
            return position;
        }

        public int getTypeChoose() {
            return typeChoose;
        }

        public void setFunctionsConfigTypes(List<FunctionsConfigType> functionsConfigTypes) {
            this.functionsConfigTypes = functionsConfigTypes;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setTypeChoose(int typeChoose) {
            this.typeChoose = typeChoose;
        }

        /**
         * Prints under the label ComplexFunctionsConfig, which differs from the class name, so log
         * searches must use that label.
         */
        @Override
        public String toString() {
            return "ComplexFunctionsConfig{" +
                    "position=" + position +
                    ", typeChoose=" + typeChoose +
                    ", functionsConfigTypes=" + functionsConfigTypes +
                    '}';
        }

        /**
         * Wraps the single int type value of one SEComplexFunctionsConfigType.
         */
        public static class FunctionsConfigType implements Cloneable, Serializable {

            @Override
            @NonNull
            public FunctionsConfigType clone() throws CloneNotSupportedException {
                // The only field is an int, so the shallow copy from Object.clone is already a
                // full copy.
                return (FunctionsConfigType) super.clone();
            }

            private int type;

            /**
             * Lets callers build an entry from a bare type value without a message.
             */
            public FunctionsConfigType(int type) {
                this.type = type;
            }

            public FunctionsConfigType(SEComplexFunctionsConfigType seComplexFunctionsConfigType) {
                this.type = seComplexFunctionsConfigType.getComplexFunctionsConfigType();
            }

            public FunctionsConfigType() {
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "ComplexFunctionsConfigType{" +
                        "type=" + type +
                        '}';
            }
        }
    }

    /**
     * Describes one group of watch face files, two counts and the per-file entries, mapping onto
     * an SEWatchFaceFileConfig; the outer class keeps five of these, one per group.
     */
    public static class WatchFaceFileConfig implements Cloneable, Serializable {

        @Override
        @NonNull
        public WatchFaceFileConfig clone() {
            WatchFaceFileConfig cloned = null;
            try {
                // Object.clone copies the two counts; the file list is then replaced by a
                // serialized copy so each WatchFaceFile is a new object.
                cloned = (WatchFaceFileConfig) super.clone();
                if (watchFaceFiles != null) {
                    cloned.watchFaceFiles = deepCopy(watchFaceFiles);
                }
            } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
            return cloned;
        }

        /**
         * usedFileNumber is read from and written back to the message NowUsedFileNumber field, and
         * watchFaceNumber to WatchFaceNumber.
         */
        private int watchFaceNumber;
        private int usedFileNumber;
        private List<WatchFaceFile> watchFaceFiles;

        /**
         * Reads files only when the list field is present and holds at least one entry, keeping
         * message order; the list is always created, so otherwise it is empty rather than null.
         */
        public WatchFaceFileConfig(SEWatchFaceFileConfig seWatchFaceFileConfig) {
            this.watchFaceNumber = seWatchFaceFileConfig.getWatchFaceNumber();
            this.usedFileNumber = seWatchFaceFileConfig.getNowUsedFileNumber();
            this.watchFaceFiles = new ArrayList<>();
            if (seWatchFaceFileConfig.hasWatchFaceFileList()) {
                if (seWatchFaceFileConfig.getWatchFaceFileList().getListCount() > 0) {
                    for (int i = 0; i < seWatchFaceFileConfig.getWatchFaceFileList().getListCount(); i++) {
                        SEWatchFaceFileList seWatchFaceFileList = seWatchFaceFileConfig.getWatchFaceFileList().getList(i);
                        watchFaceFiles.add(new WatchFaceFile(seWatchFaceFileList));
                    }
                }
            }
        }

        /**
         * Leaves watchFaceFiles null; the outer builder skips a null list.
         */
        public WatchFaceFileConfig() {
        }


        public int getUsedFileNumber() {
            return usedFileNumber;
        }

        public List<WatchFaceFile> getWatchFaceFiles() {
            return watchFaceFiles;
        }

        public int getWatchFaceNumber() {
            return watchFaceNumber;
        }

        public void setUsedFileNumber(int usedFileNumber) {
            this.usedFileNumber = usedFileNumber;
        }

        public void setWatchFaceFiles(List<WatchFaceFile> watchFaceFiles) {
            this.watchFaceFiles = watchFaceFiles;
        }

        public void setWatchFaceNumber(int watchFaceNumber) {
            this.watchFaceNumber = watchFaceNumber;
        }

        @Override
        public String toString() {
            return "WatchFaceFileConfig{" +
                    "watchFaceNumber=" + watchFaceNumber +
                    ", usedFileNumber=" + usedFileNumber +
                    ", watchFaceFiles=" + watchFaceFiles +
                    '}';
        }

        /**
         * One file entry: size, number and checksum, plus optional checksums and a color that the
         * outer builder sends only for the number and background groups.
         */
        public static class WatchFaceFile implements Cloneable, Serializable {

            @Override
            @NonNull
            public WatchFaceFile clone() throws CloneNotSupportedException {
                // All fields are ints or Strings, and Strings cannot be changed, so the shallow
                // copy from Object.clone is complete.
                return (WatchFaceFile) super.clone();
            }

            private int fileSize;
            private int fileNumber;
            private String fileMd5;
            /**
             * These optional checksums hold "" rather than null when built from a message without
             * them, which the outer builder reads as absent.
             */
            private String backgroundOverlayMd5;
            private String numberFontMd5;
            private String numberLocationMd5;
            private int numberColorHex;

            public WatchFaceFile(SEWatchFaceFileList seWatchFaceFileList) {
                this.fileSize = seWatchFaceFileList.getFileSize();
                this.fileNumber = seWatchFaceFileList.getFileNumber();
                this.fileMd5 = seWatchFaceFileList.getFileMd5();
                // Each optional field is read only when the message reports it present, so ""
                // marks a field that the message did not carry.
                this.backgroundOverlayMd5 = seWatchFaceFileList.hasDialFileMd5() ? seWatchFaceFileList.getDialFileMd5() : "";
                this.numberFontMd5 = seWatchFaceFileList.hasNumberTypeFileMd5() ? seWatchFaceFileList.getNumberTypeFileMd5() : "";
                this.numberLocationMd5 = seWatchFaceFileList.hasNumberPositionFileMd5() ? seWatchFaceFileList.getNumberPositionFileMd5() : "";
                // A message without a color gets the value DiyDialUtils.getRGBValueByColor returns
                // for 255, 255, 255.
                this.numberColorHex = seWatchFaceFileList.hasNumberColorHex() ? seWatchFaceFileList.getNumberColorHex() : DiyDialUtils.getRGBValueByColor(255, 255, 255);
            }

            /**
             * Leaves every string null and every int zero, including numberColorHex, which is then
             * sent as zero if the entry belongs to the number group.
             */
            public WatchFaceFile() {
            }

            public String getBackgroundOverlayMd5() {
                return backgroundOverlayMd5;
            }

            public String getFileMd5() {
                return fileMd5;
            }

            public int getFileNumber() {
                return fileNumber;
            }

            public int getFileSize() {
                return fileSize;
            }

            public int getNumberColorHex() {
                return numberColorHex;
            }

            public String getNumberFontMd5() {
                return numberFontMd5;
            }

            public String getNumberLocationMd5() {
                return numberLocationMd5;
            }

            public void setBackgroundOverlayMd5(String backgroundOverlayMd5) {
                this.backgroundOverlayMd5 = backgroundOverlayMd5;
            }

            public void setFileMd5(String fileMd5) {
                this.fileMd5 = fileMd5;
            }

            public void setFileNumber(int fileNumber) {
                this.fileNumber = fileNumber;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public void setNumberColorHex(int numberColorHex) {
                this.numberColorHex = numberColorHex;
            }

            public void setNumberFontMd5(String numberFontMd5) {
                this.numberFontMd5 = numberFontMd5;
            }

            public void setNumberLocationMd5(String numberLocationMd5) {
                this.numberLocationMd5 = numberLocationMd5;
            }

            @Override
            public String toString() {
                // Checksums are wrapped in quotes, so an empty checksum shows as '' and a missing
                // one as 'null'.
                return "WatchFaceFile{" +
                        "fileSize=" + fileSize +
                        ", fileNumber=" + fileNumber +
                        ", fileMd5='" + fileMd5 + '\'' +
                        ", backgroundOverlayMd5='" + backgroundOverlayMd5 + '\'' +
                        ", numberFontMd5='" + numberFontMd5 + '\'' +
                        ", numberLocationMd5='" + numberLocationMd5 + '\'' +
                        ", numberColorHex=" + numberColorHex +
                        '}';
            }
        }
 

    }

}
