/*
 * Rebuilds fitness request and result objects from a Parcel, with one creator class serving thirty
 * types chosen by the kind value fixed at construction. createFromParcel switches on kind, reads a
 * header that yields the end position of the object, then loops over tagged fields. For each field
 * it reads a header int, takes its low 16 bits as the field id, and lets the matching ParcelReader
 * call consume the value, stepping over ids it does not handle. Locals start at defaults, so
 * absent fields leave null, zero, false or a stated default. newArray repeats the same
 * kind-to-type mapping, so the two switches must change together.
 */
package app.fitness.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzat;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.fitness.request.zzax;
import com.google.android.gms.fitness.request.zzbb;
import com.google.android.gms.fitness.request.zzbd;
import com.google.android.gms.fitness.request.zzbf;
import com.google.android.gms.fitness.request.zzbh;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.request.zzh;
import com.google.android.gms.fitness.request.zzk;
import com.google.android.gms.fitness.request.zzp;
import com.google.android.gms.fitness.request.zzs;
import com.google.android.gms.fitness.request.zzv;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.internal.fitness.p0_2;

import java.util.ArrayList;

import parcel.ParcelReader;

// Shared creator for the fitness request and result types; kind selects the type.
public final class FitnessParcelCreator implements Parcelable.Creator {

    /**
     * Chooses which of the thirty types both createFromParcel and newArray produce. Kinds 0
     * through 28 each name one type, and every other value, negative ones included, reaches the
     * default branches and yields DataTypeResult.
     */
    public final int kind;

    /**
     * Stores the selector without any range check, so an out-of-range kind is not rejected here;
     * it is silently treated as the DataTypeResult kind by both methods.
     */
    public FitnessParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Every branch follows the same steps: read the header to get end, read tagged fields until
     * the position reaches end, hand the final position to ensureAtEnd, then pass the collected
     * locals to the type's constructor. A field id seen twice overwrites the earlier value for
     * single-valued fields, because each case simply assigns.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case builds exactly one type, and the case numbers here must match the ones in
        // newArray so that arrays and objects agree for a given kind.
        switch (kind) {
            case 0: {
                // end is the position just past this object's data; the loop below stops when
                // dataPosition reaches it, so reads never run into whatever follows the object in
                // the Parcel.
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                PendingIntent pendingIntent = null;
                IBinder otherBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The cast keeps only the low 16 bits of the header as the field id, for
                    // example a header of 0x00080001 gives id 1. The full header is still passed
                    // to each ParcelReader call, which needs it to consume the value.
                    switch ((char) readInt) {
                        case 1:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 2:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 3:
                            otherBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            // Any id not listed is stepped over rather than misread, so extra
                            // fields from the writer do not shift the position of the fields that
                            // follow them.
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                // Runs after the loop so the final position is compared with end before the object
                // is built; what a mismatch does is decided inside ParcelReader.
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 1, 2 and 3 in order; an absent field
                // reaches the constructor as null.
                return new zzan(iBinder, pendingIntent, otherBinder);
            }
            // SessionInsertRequest layout: a session at id 1, data set and data point lists at ids
            // 2 and 3, and a binder at id 4.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                Session session = null;
                ArrayList dataSets = null;
                ArrayList dataPoints = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            session = (Session) ParcelReader.readParcelable(parcel, readInt, Session.CREATOR);
                            break;
                        case 2:
                            // Each typed list is built with the element type's CREATOR; if the id
                            // never appears, the list stays null rather than becoming empty.
                            dataSets = ParcelReader.readTypedList(parcel, readInt, DataSet.CREATOR);
                            break;
                        case 3:
                            dataPoints = ParcelReader.readTypedList(parcel, readInt, DataPoint.CREATOR);
                            break;
                        case 4:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches the field ids 1 through 4, so reordering here without the
                // ids would swap the two lists, which share the ArrayList type and would not fail
                // to compile.
                return new SessionInsertRequest(session, dataSets, dataPoints, iBinder);
            }
            // SessionReadRequest layout uses ids 1 through 10, 12 and 13; id 11 is not listed and
            // falls to the default skip.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String firstString = null;
                String secondString = null;
                // Both longs default to 0 when their ids are absent, which the constructor
                // receives as a real value and cannot tell apart from a sent zero.
                long firstLong = 0;
                long secondLong = 0;
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                ArrayList strings = null;
                IBinder iBinder = null;
                // field 12 defaults to true when absent
                boolean thirdFlag = true;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            secondString = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            firstLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 4:
                            secondLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            dataTypes = ParcelReader.readTypedList(parcel, readInt, DataType.CREATOR);
                            break;
                        case 6:
                            dataSources = ParcelReader.readTypedList(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 7:
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        // The char literals are just the ids written as escapes: '\b' is 8, '\t'
                        // is 9, '\n' is 10, '\f' is 12 and '\r' is 13.
                        case '\b':
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\t':
                            // A plain string list with no element creator; like the typed lists it
                            // stays null when id 9 is absent.
                            strings = ParcelReader.readStringList(parcel, readInt);
                            break;
                        case '\n':
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case '\f':
                            thirdFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\r':
                            fourthFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Twelve arguments in field-id order; the default-true flag from id 12 sits
                // between the binder and the id 13 flag, so a missing id 12 still passes true.
                return new SessionReadRequest(firstString, secondString, firstLong, secondLong, dataTypes, dataSources, firstFlag, secondFlag, strings, iBinder, thirdFlag, fourthFlag);
            }
            // Layout of a pending intent at id 1 and a binder at id 2; the kinds 6 and 21 branches
            // read this identical layout and differ only in the type they build.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Both arguments follow field order; a missing pending intent or binder reaches
                // zzar as null.
                return new zzar(pendingIntent, iBinder);
            }
            // A session at id 1 and a binder at id 2, the same shape as the pending-intent cases
            // but with Session.CREATOR for the first field.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                Session session = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            session = (Session) ParcelReader.readParcelable(parcel, readInt, Session.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzat(session, iBinder);
            }
            // Two strings at ids 1 and 2 and a binder at id 3; the strings are distinguished only
            // by id, so swapping the ids would swap the values without any error.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                String firstString = null;
                String secondString = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            secondString = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzav(firstString, secondString, iBinder);
            }
            // Same wire layout as kind 3, building zzax instead.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzax(pendingIntent, iBinder);
            }
            // StartBleScanRequest layout: a DataType list at id 1, binders at ids 2 and 4, and an
            // int at id 3.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList dataTypes = null;
                IBinder iBinder = null;
                IBinder otherBinder = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataTypes = ParcelReader.readTypedList(parcel, readInt, DataType.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 3:
                            // When id 3 is absent the int stays 0, which is then passed on as if
                            // it had been sent.
                            intValue = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            otherBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The int sits between the two binders in the constructor, matching ids 2, 3 and
                // 4, so the binder order here must follow the field ids.
                return new StartBleScanRequest(dataTypes, iBinder, intValue, otherBinder);
            }
            // Two binders at ids 1 and 2 and nothing else; both reach zzbb as null when absent.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                IBinder otherBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 2:
                            otherBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbb(iBinder, otherBinder);
            }
            // Subscription at id 1, a boolean at id 2 and a binder at id 3; the flag defaults to
            // false when missing.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                Subscription subscription = null;
                IBinder iBinder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            subscription = (Subscription) ParcelReader.readParcelable(parcel, readInt, Subscription.CREATOR);
                            break;
                        case 2:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbd(subscription, flag, iBinder);
            }
            // Only ids 2 and 3 are read; id 1, if present, is skipped through the default branch.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            str = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the binder before the string, the reverse of their field
                // ids 3 and 2, so the call order does not mirror the wire order here.
                return new zzbf(iBinder, str);
            }
            // DataType at id 1, DataSource at id 2 and a binder at id 3.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                DataType dataType = null;
                DataSource dataSource = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataType = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                            break;
                        case 2:
                            dataSource = (DataSource) ParcelReader.readParcelable(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // This is the only branch that passes its binder through p0_2.O instead of handing
                // the IBinder straight to the constructor.
                return new zzbh(dataType, dataSource, p0_2.O(iBinder));
            }
            // A string at id 1, a BleDevice at id 2 and a binder at id 3, passed to zzf in that
            // same order.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String str = null;
                BleDevice bleDevice = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            str = ParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            bleDevice = (BleDevice) ParcelReader.readParcelable(parcel, readInt, BleDevice.CREATOR);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzf(str, bleDevice, iBinder);
            }
            // Reads a binder at id 1, a DataType at id 2 and a boolean at id 4.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                DataType dataType = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 2:
                            dataType = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                            break;
                        // Id 3 shares the default branch, so its value is stepped over and never
                        // reaches the constructor.
                        case 3:
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                        // This case follows the default label in the source, which changes nothing
                        // because every case ends in break and cases are matched by value, not by
                        // position.
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzh(iBinder, dataType, flag);
            }
            // DataDeleteRequest layout: two longs, three typed lists, two booleans, a binder at id
            // 8 and two more booleans at ids 10 and 11; id 9 is not listed and is skipped.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                long firstLong = 0;
                long secondLong = 0;
                ArrayList dataSources = null;
                ArrayList dataTypes = null;
                ArrayList sessions = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 2:
                            secondLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            dataSources = ParcelReader.readTypedList(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 4:
                            dataTypes = ParcelReader.readTypedList(parcel, readInt, DataType.CREATOR);
                            break;
                        case 5:
                            sessions = ParcelReader.readTypedList(parcel, readInt, Session.CREATOR);
                            break;
                        case 6:
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\b':
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        // '\n' is id 10; the jump from 8 to 10 leaves id 9 to the default branch.
                        case '\n':
                            thirdFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            fourthFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The binder read from id 8 is passed last, after all four flags, so the
                // constructor order differs from the field order for this argument.
                return new DataDeleteRequest(firstLong, secondLong, dataSources, dataTypes, sessions, firstFlag, secondFlag, thirdFlag, fourthFlag, iBinder);
            }
            // A DataSet at id 1, a binder at id 2 and a boolean at id 4.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                DataSet dataSet = null;
                boolean flag = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataSet = (DataSet) ParcelReader.readParcelable(parcel, readInt, DataSet.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        // As in kind 13, id 3 is grouped with the default branch and its value is
                        // discarded.
                        case 3:
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field order 1, 2, 4: data set, binder, then flag.
                return new zzk(dataSet, iBinder, flag);
            }
            // DataReadRequest layout: ids 1 through 10, 12, 13, 14, 18 and 19; ids 11 and 15 to 17
            // are not listed and go to the default skip.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                long firstLong = 0;
                long secondLong = 0;
                // Two pairs of DataType and DataSource lists are read, ids 1 and 2 and ids 5 and
                // 6, and they must stay in this pairing because their types match and a swap would
                // compile.
                ArrayList secondDataTypes = null;
                ArrayList secondDataSources = null;
                int firstInt = 0;
                long thirdLong = 0;
                DataSource dataSource = null;
                int secondInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder iBinder = null;
                ArrayList firstLongList = null;
                ArrayList secondLongList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataTypes = ParcelReader.readTypedList(parcel, readInt, DataType.CREATOR);
                            break;
                        case 2:
                            dataSources = ParcelReader.readTypedList(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 3:
                            firstLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 4:
                            secondLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            secondDataTypes = ParcelReader.readTypedList(parcel, readInt, DataType.CREATOR);
                            break;
                        case 6:
                            secondDataSources = ParcelReader.readTypedList(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 7:
                            firstInt = ParcelReader.readInt(parcel, readInt);
                            break;
                        // Escapes again stand for ids: '\b' is 8, '\t' is 9, '\n' is 10, '\f' is
                        // 12 and '\r' is 13.
                        case '\b':
                            thirdLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\t':
                            dataSource = (DataSource) ParcelReader.readParcelable(parcel, readInt, DataSource.CREATOR);
                            break;
                        case '\n':
                            secondInt = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\f':
                            firstFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\r':
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 14:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 18:
                            // Ids 18 and 19 each hold a list of longs read by readLongList; each
                            // stays null if its id is absent.
                            firstLongList = ParcelReader.readLongList(parcel, readInt);
                            break;
                        case 19:
                            secondLongList = ParcelReader.readLongList(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fifteen arguments passed in field-id order, with the ints at ids 7 and 10 left
                // as 0 and the DataSource at id 9 left null when absent.
                return new DataReadRequest(dataTypes, dataSources, firstLong, secondLong, secondDataTypes, secondDataSources, firstInt, thirdLong, dataSource, secondInt, firstFlag, secondFlag, iBinder, firstLongList, secondLongList);
            }
            // DataSourcesRequest layout: a DataType list at id 1, an int list at id 2, a boolean
            // at id 3 and a binder at id 4.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList dataTypes = null;
                ArrayList intList = null;
                boolean flag = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataTypes = ParcelReader.readTypedList(parcel, readInt, DataType.CREATOR);
                            break;
                        case 2:
                            // integer list: element count followed by the values, then jump to the field's end
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 means no payload, and the list is left null rather than
                            // empty.
                            if (size != 0) {
                                ArrayList values = new ArrayList();
                                // The first int is the element count; a list of 5 and 7 is sent as
                                // 2, 5, 7, which is 12 bytes, giving a size of 12.
                                int count = parcel.readInt();
                                // A negative count makes this loop run zero times, leaving an
                                // empty list rather than an error.
                                for (int index = 0; index < count; index++) {
                                    values.add(Integer.valueOf(parcel.readInt()));
                                }
                                // Moves to the field's end by its declared size, not by how many
                                // ints the loop read, so the next header is read from the right
                                // place even if count and size disagree.
                                parcel.setDataPosition(dataPosition + size);
                                intList = values;
                                // This break leaves the inner switch only, so the while loop goes
                                // on to the next field.
                                break;
                            } else {
                                intList = null;
                                break;
                            }
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DataSourcesRequest(dataTypes, intList, flag, iBinder);
            }
            // DataTypeCreateRequest layout: a string at id 1, a Field list at id 2 and a binder at
            // id 3.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                String str = null;
                ArrayList fields = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            str = ParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            fields = ParcelReader.readTypedList(parcel, readInt, Field.CREATOR);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DataTypeCreateRequest(str, fields, iBinder);
            }
            // Only ids 1 and 3 are read; id 2 is skipped by the default branch.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            str = ParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The binder comes first in the constructor though it is field 3, the same
                // reversed order as kind 10.
                return new zzp(iBinder, str);
            }
            // DataUpdateListenerRegistrationRequest layout: DataSource, DataType, a pending intent
            // and a binder at ids 1 to 4, passed to the constructor in that order.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                DataSource dataSource = null;
                DataType dataType = null;
                IBinder iBinder = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataSource = (DataSource) ParcelReader.readParcelable(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 2:
                            dataType = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 4:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DataUpdateListenerRegistrationRequest(dataSource, dataType, pendingIntent, iBinder);
            }
            // Same pending-intent and binder layout as kinds 3 and 6, building zzs.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzs(pendingIntent, iBinder);
            }
            // DataUpdateRequest layout: two longs at ids 1 and 2, a DataSet at id 3 and a binder
            // at id 4.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                long firstLong = 0;
                long secondLong = 0;
                DataSet dataSet = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Both longs stay 0 when absent, and the constructor receives that 0
                            // as if it had been written.
                            firstLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 2:
                            secondLong = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            dataSet = (DataSet) ParcelReader.readParcelable(parcel, readInt, DataSet.CREATOR);
                            break;
                        case 4:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DataUpdateRequest(firstLong, secondLong, dataSet, iBinder);
            }
            // Holds only a binder at id 1; every other id is skipped.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzv(iBinder);
            }
            // GoalsReadRequest layout: a binder at id 1 and three lists at ids 2, 3 and 4.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                // The lists are created up front and filled in place by readList instead of being
                // assigned, so an absent id leaves an empty list rather than null.
                ArrayList firstList = new ArrayList();
                ArrayList secondList = new ArrayList();
                ArrayList thirdList = new ArrayList();
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 2:
                            // Each list is read with this class's class loader, which must be able
                            // to load whatever element types the writer put in the list.
                            ParcelReader.readList(parcel, readInt, firstList, FitnessParcelCreator.class.getClassLoader());
                            break;
                        case 3:
                            ParcelReader.readList(parcel, readInt, secondList, FitnessParcelCreator.class.getClassLoader());
                            break;
                        case 4:
                            ParcelReader.readList(parcel, readInt, thirdList, FitnessParcelCreator.class.getClassLoader());
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoalsReadRequest(iBinder, firstList, secondList, thirdList);
            }
            // BleDevicesResult layout: a BleDevice list at id 1 and a Status at id 2.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                ArrayList bleDevices = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            bleDevices = ParcelReader.readTypedList(parcel, readInt, BleDevice.CREATOR);
                            break;
                        case 2:
                            status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Status goes first in the constructor though it is field 2, so the argument order
                // is the reverse of the wire order.
                return new BleDevicesResult(status, bleDevices);
            }
            // DailyTotalResult layout: a Status at id 1 and a DataSet at id 2, passed in that
            // order.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                DataSet dataSet = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                            break;
                        case 2:
                            dataSet = (DataSet) ParcelReader.readParcelable(parcel, readInt, DataSet.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DailyTotalResult(status, dataSet);
            }
            // DataReadResult layout: a list at id 1, a Status at id 2, a list at id 3, an int at
            // id 5 and a DataSource list at id 6.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                // As in kind 24, the two readList targets start empty and are filled in place,
                // while the DataSource list at id 6 starts null and stays so when absent.
                ArrayList firstList = new ArrayList();
                ArrayList secondList = new ArrayList();
                Status status = null;
                int intValue = 0;
                ArrayList dataSources = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            ParcelReader.readList(parcel, readInt, firstList, FitnessParcelCreator.class.getClassLoader());
                            break;
                        case 2:
                            status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                            break;
                        case 3:
                            ParcelReader.readList(parcel, readInt, secondList, FitnessParcelCreator.class.getClassLoader());
                            break;
                        // Id 4 shares the default branch, so its value is skipped and the
                        // constructor never sees it.
                        case 4:
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                        case 5:
                            intValue = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 6:
                            dataSources = ParcelReader.readTypedList(parcel, readInt, DataSource.CREATOR);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field order 1, 2, 3, 5, 6; intValue is 0 when id 5 is missing.
                return new DataReadResult(firstList, status, secondList, intValue, dataSources);
            }
            // DataSourcesResult layout: a DataSource list at id 1 and a Status at id 2, handed to
            // the constructor with Status first as in kind 25.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                ArrayList dataSources = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            dataSources = ParcelReader.readTypedList(parcel, readInt, DataSource.CREATOR);
                            break;
                        case 2:
                            status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DataSourcesResult(status, dataSources);
            }
            // Reached for kind 29 and for any other value not listed, including negatives, so each
            // such creator builds DataTypeResult.
            default:
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                DataType dataType = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                            break;
                        // Id 2 is grouped with the default branch, so only ids 1 and 3 reach the
                        // constructor.
                        case 2:
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                        case 3:
                            dataType = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Status from id 1 and DataType from id 3 are passed in that order; either stays
                // null when its id is absent.
                return new DataTypeResult(status, dataType);
        }
    }

    /**
     * Returns an empty array of the same type createFromParcel builds for this kind, with length
     * i.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers mirror createFromParcel one for one; adding or moving a kind in one
        // switch without the other would make arrays and objects disagree in type.
        switch (kind) {
            case 0:
                return new zzan[i];
            case 1:
                return new SessionInsertRequest[i];
            case 2:
                return new SessionReadRequest[i];
            case 3:
                return new zzar[i];
            case 4:
                return new zzat[i];
            case 5:
                return new zzav[i];
            case 6:
                return new zzax[i];
            case 7:
                return new StartBleScanRequest[i];
            case 8:
                return new zzbb[i];
            case 9:
                return new zzbd[i];
            case 10:
                return new zzbf[i];
            case 11:
                return new zzbh[i];
            case 12:
                return new zzf[i];
            case 13:
                return new zzh[i];
            case 14:
                return new DataDeleteRequest[i];
            case 15:
                return new zzk[i];
            case 16:
                return new DataReadRequest[i];
            case 17:
                return new DataSourcesRequest[i];
            case 18:
                return new DataTypeCreateRequest[i];
            case 19:
                return new zzp[i];
            case 20:
                return new DataUpdateListenerRegistrationRequest[i];
            case 21:
                return new zzs[i];
            case 22:
                return new DataUpdateRequest[i];
            case 23:
                return new zzv[i];
            case 24:
                return new GoalsReadRequest[i];
            case 25:
                return new BleDevicesResult[i];
            case 26:
                return new DailyTotalResult[i];
            case 27:
                return new DataReadResult[i];
            case 28:
                return new DataSourcesResult[i];
            // Matches the default branch of createFromParcel, so every kind outside 0 through 28
            // yields DataTypeResult arrays.
            default:
                return new DataTypeResult[i];
        }
    }
}
