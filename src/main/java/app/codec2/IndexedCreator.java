/*
 * Turns Android Parcel data into FIDO U2F and Google Fit data objects, and allocates typed arrays
 * of them, with the type chosen by an integer fixed at construction. Every branch except kind 0
 * has the same shape. It takes an end bound from m_2.Y and reads int tags while the parcel's data
 * position is below that bound. Each tag's low 16 bits pick a field reader, and unlisted ids go to
 * m_2.W. It then calls m_2.y with the bound and passes the collected locals to the target
 * constructor. The only state is the final kind, and createFromParcel and newArray must map each
 * kind to the same type.
 */
package app.codec2;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.DataUpdateNotification;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.zzad;
import com.google.android.gms.fitness.data.zzb;
import com.google.android.gms.fitness.request.zzac;
import com.google.android.gms.fitness.request.zzae;
import com.google.android.gms.fitness.request.zzak;

import java.util.ArrayList;

import va.m_2;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects the type to read.
 */
public final class IndexedCreator implements Parcelable.Creator {

    /**
     * Picks one of 30 branches in each method: kinds 0 to 28 each name a type, and every other
     * value shares the catch-all branch. Because the field is final, an instance reads and
     * allocates a single type for its whole life.
     */
    public final int kind;

    /**
     * The value is not range-checked, so any int is accepted; values outside 0 to 28, negatives
     * included, reach the default branches and produce zzak objects and zzak arrays.
     */
    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the kind's type, starting at the parcel's current data position. Each
     * parcel.readInt call moves that position forward by four bytes, so the tag loops below
     * progress through the parcel as they read tags.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the whole int read before each field. Only its low 16 bits choose the branch,
        // while the full value is handed to whichever m_2 reader or skip call runs next.
        int tag;
        // Set once per branch from m_2.Y. The loop stops as soon as the data position reaches or
        // passes this value, and the same value is then passed to m_2.y.
        int end;
        // Each case number here must name the same type as the matching case in newArray. A new
        // type needs a new number in both switches, and renumbering an existing case changes which
        // type every caller with that kind receives.
        switch (kind) {
            case 0: {
                // Kind 0 is the only branch without a tag loop: it reads a single int and returns
                // whatever ErrorCode.c gives for it.
                return ErrorCode.c(parcel.readInt());
            }
            case 1: {
                // ErrorResponseData takes an int from id 2 and a string from id 3. Id 1 is not
                // listed, so it is handled like any unknown id.
                end = m_2.Y(parcel);
                String string = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    // The char cast keeps the low 16 bits, so a tag of 0x00080002 selects id 2 and
                    // 0x00040003 selects id 3. The upper 16 bits never affect the choice but still
                    // reach the reader inside tag.
                    switch ((char) tag) {
                        case 2: {
                            // A repeated id overwrites the earlier value, so the last occurrence
                            // wins. An id that never appears leaves the initial 0 in place.
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 3: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            // Every id not listed above, id 1 included, reaches this call with the
                            // full tag. The loop then reads its next tag from wherever the
                            // parcel's position has been left.
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                // Called with the same bound that ended the loop and before the constructor runs,
                // so the object is built only after this call returns.
                m_2.y(parcel, end);
                // Fields absent from the parcel arrive as their defaults; a parcel that carries
                // only id 3 yields code 0 together with that string.
                return new ErrorResponseData(intValue, string);
            }
            case 2: {
                // KeyHandle reads ids 1 to 4, and the constructor takes them in id order: int,
                // byte array, string, then a Transport list built with Transport.CREATOR.
                end = m_2.Y(parcel);
                int intValue = 0;
                byte[] byArray = null;
                String string = null;
                ArrayList<Transport> arrayList = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 2: {
                            byArray = m_2.k(parcel, tag);
                        }
                        break;
                        case 3: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 4: {
                            // The list element type comes from the creator passed in; an absent id
                            // 4 leaves the list null, not empty.
                            arrayList = m_2.v(parcel, tag, Transport.CREATOR);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new KeyHandle(intValue, byArray, string, arrayList);
            }
            case 3: {
                // RegisterRequest reads ids 1 to 4 in constructor order. Ids 2 and 4 are both
                // strings read through m_2.r, so swapping their cases would swap the two values
                // without any compile error.
                end = m_2.Y(parcel);
                int intValue = 0;
                String string = null;
                byte[] byArray = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 2: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 3: {
                            byArray = m_2.k(parcel, tag);
                        }
                        break;
                        case 4: {
                            string2 = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new RegisterRequest(intValue, string, byArray, string2);
            }
            case 4: {
                // RegisterRequestParams reads ids 2 to 8, and id 1 is not listed. The int and
                // double come back boxed from m_2.R and m_2.K, so an absent id gives null rather
                // than 0.
                end = m_2.Y(parcel);
                Integer integerObject = null;
                Double doubleObject = null;
                Uri uri = null;
                ArrayList arrayList = null;
                ArrayList<RegisteredKey> arrayList2 = null;
                ChannelIdValue channelIdValue = null;
                String string = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2: {
                            integerObject = m_2.R(parcel, tag);
                        }
                        break;
                        case 3: {
                            doubleObject = m_2.K(parcel, tag);
                        }
                        break;
                        case 4: {
                            // Nested parcelables are read through m_2.p with the target type's
                            // CREATOR and cast back; passing a different CREATOR would make this
                            // cast fail at runtime.
                            uri = ((Uri) m_2.p(parcel, tag, Uri.CREATOR));
                        }
                        break;
                        case 5: {
                            // This list is a raw ArrayList and its elements come from
                            // RegisterRequest.CREATOR. Changing the constructor's parameter type
                            // would need a matching typed local here.
                            arrayList = m_2.v(parcel, tag, RegisterRequest.CREATOR);
                        }
                        break;
                        case 6: {
                            arrayList2 = m_2.v(parcel, tag, RegisteredKey.CREATOR);
                        }
                        break;
                        case 7: {
                            channelIdValue = ((ChannelIdValue) m_2.p(parcel, tag, ChannelIdValue.CREATOR));
                        }
                        break;
                        case 8: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new RegisterRequestParams(integerObject, doubleObject, uri, arrayList, arrayList2, channelIdValue, string);
            }
            case 5: {
                // RegisterResponseData reads a byte array at id 2 and strings at ids 3 and 4. The
                // constructor takes the two strings first and the bytes last, so argument order
                // differs from id order.
                end = m_2.Y(parcel);
                String string = null;
                byte[] byArray = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2: {
                            byArray = m_2.k(parcel, tag);
                        }
                        break;
                        case 3: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 4: {
                            string2 = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new RegisterResponseData(string, string2, byArray);
            }
            case 6: {
                // RegisteredKey reads a nested KeyHandle at id 2 through KeyHandle.CREATOR, plus
                // strings at ids 3 and 4. The constructor takes the ids in order 2, 3, 4.
                end = m_2.Y(parcel);
                String string = null;
                String string2 = null;
                KeyHandle keyHandle = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2: {
                            keyHandle = ((KeyHandle) m_2.p(parcel, tag, KeyHandle.CREATOR));
                        }
                        break;
                        case 3: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 4: {
                            string2 = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new RegisteredKey(keyHandle, string, string2);
            }
            case 7: {
                // SignRequestParams uses the same id layout as RegisterRequestParams. The one
                // difference is id 5, which here is a byte array rather than a list of
                // RegisterRequest.
                end = m_2.Y(parcel);
                Integer integerObject = null;
                Double doubleObject = null;
                Uri uri = null;
                byte[] byArray = null;
                ArrayList<RegisteredKey> arrayList = null;
                ChannelIdValue channelIdValue = null;
                String string = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2: {
                            integerObject = m_2.R(parcel, tag);
                        }
                        break;
                        case 3: {
                            doubleObject = m_2.K(parcel, tag);
                        }
                        break;
                        case 4: {
                            uri = ((Uri) m_2.p(parcel, tag, Uri.CREATOR));
                        }
                        break;
                        case 5: {
                            byArray = m_2.k(parcel, tag);
                        }
                        break;
                        case 6: {
                            arrayList = m_2.v(parcel, tag, RegisteredKey.CREATOR);
                        }
                        break;
                        case 7: {
                            channelIdValue = ((ChannelIdValue) m_2.p(parcel, tag, ChannelIdValue.CREATOR));
                        }
                        break;
                        case 8: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new SignRequestParams(integerObject, doubleObject, uri, byArray, arrayList, channelIdValue, string);
            }
            case 8: {
                // SignResponseData reads byte arrays at ids 2, 4 and 5 and a string at id 3, and
                // passes them in id order. Each byte array stays null if its id is missing.
                end = m_2.Y(parcel);
                byte[] byArray = null;
                String string = null;
                byte[] byArray2 = null;
                byte[] byArray3 = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2: {
                            byArray = m_2.k(parcel, tag);
                        }
                        break;
                        case 3: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 4: {
                            byArray2 = m_2.k(parcel, tag);
                        }
                        break;
                        case 5: {
                            byArray3 = m_2.k(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new SignResponseData(byArray, string, byArray2, byArray3);
            }
            case 9: {
                // RawDataSet reads an int at id 1 and a RawDataPoint list at id 3. Id 2 is not
                // listed and goes to m_2.W.
                end = m_2.Y(parcel);
                int intValue = 0;
                ArrayList<RawDataPoint> arrayList = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            // Here break sits inside the braces rather than after them, which
                            // gives the same control flow as in the other branches.
                            intValue = m_2.Q(parcel, tag);
                            break;
                        }
                        case 3: {
                            arrayList = m_2.v(parcel, tag, RawDataPoint.CREATOR);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new RawDataSet(intValue, arrayList);
            }
            case 10: {
                // Session reads ids 1 to 5 and 7 to 9. Id 6 has no case and reaches m_2.W like any
                // unknown id.
                end = m_2.Y(parcel);
                long startTime = 0L;
                long endTime = 0L;
                String string = null;
                String string2 = null;
                String string3 = null;
                int intValue = 0;
                // zzb is read through zzb.CREATOR; an absent id 8 passes null to the constructor.
                zzb stringHolder = null;
                Long activeTime = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            startTime = m_2.T(parcel, tag);
                        }
                        break;
                        case 2: {
                            endTime = m_2.T(parcel, tag);
                        }
                        break;
                        case 3: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 4: {
                            string2 = m_2.r(parcel, tag);
                        }
                        break;
                        case 5: {
                            string3 = m_2.r(parcel, tag);
                        }
                        break;
                        case 7: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 8: {
                            stringHolder = ((zzb) m_2.p(parcel, tag, zzb.CREATOR));
                        }
                        break;
                        case 9: {
                            // Id 9 is read as a boxed Long through m_2.U, so a missing value
                            // reaches the constructor as null, while the missing times at ids 1
                            // and 2 become 0.
                            activeTime = m_2.U(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new Session(startTime, endTime, string, string2, string3, intValue, stringHolder, activeTime);
            }
            case 11: {
                // zzad pairs a Session at id 1 with a DataSet at id 2; either can be null if its
                // id is missing.
                end = m_2.Y(parcel);
                Session session = null;
                DataSet dataSet = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            session = ((Session) m_2.p(parcel, tag, Session.CREATOR));
                            break;
                        }
                        case 2: {
                            dataSet = ((DataSet) m_2.p(parcel, tag, DataSet.CREATOR));
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new zzad(session, dataSet);
            }
            case 12: {
                // Subscription reads ids 1 to 5 in constructor order: DataSource, DataType, a long
                // at id 3, then ints at ids 4 and 5.
                end = m_2.Y(parcel);
                DataSource dataSource = null;
                DataType dataType = null;
                long longValue = 0L;
                int intValue = 0;
                int intValue2 = 0;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            dataSource = ((DataSource) m_2.p(parcel, tag, DataSource.CREATOR));
                        }
                        break;
                        case 2: {
                            dataType = ((DataType) m_2.p(parcel, tag, DataType.CREATOR));
                        }
                        break;
                        case 3: {
                            longValue = m_2.T(parcel, tag);
                        }
                        break;
                        case 4: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 5: {
                            intValue2 = m_2.Q(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new Subscription(dataSource, dataType, longValue, intValue, intValue2);
            }
            case 13: {
                // Value reads ids 1 to 8 in constructor order, one reader per type. The boolean
                // comes from m_2.G, the float from m_2.N, the bundle from m_2.j, and the int,
                // float and byte arrays from m_2.n, m_2.m and m_2.k.
                end = m_2.Y(parcel);
                int intValue = 0;
                // Primitive defaults apply when ids are missing: false for id 2 and 0.0 for id 3.
                // The reference fields at ids 4 to 8 stay null.
                boolean boolValue = false;
                float value = 0.0F;
                String string = null;
                Bundle bundle = null;
                int[] iArray = null;
                float[] fArray = null;
                byte[] byArray = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 2: {
                            boolValue = m_2.G(parcel, tag);
                        }
                        break;
                        case 3: {
                            value = m_2.N(parcel, tag);
                        }
                        break;
                        case 4: {
                            string = m_2.r(parcel, tag);
                        }
                        break;
                        case 5: {
                            bundle = m_2.j(parcel, tag);
                        }
                        break;
                        case 6: {
                            iArray = m_2.n(parcel, tag);
                        }
                        break;
                        case 7: {
                            fArray = m_2.m(parcel, tag);
                        }
                        break;
                        case 8: {
                            byArray = m_2.k(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new Value(intValue, boolValue, value, string, bundle, iArray, fArray, byArray);
            }
            case 14: {
                // zzb has a single string at id 1, so an if/else stands in for a one-case switch.
                // Any tag whose low 16 bits are not 1 goes to m_2.W.
                end = m_2.Y(parcel);
                String string = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    // The char comparison matches the switch branches: 0x00070001 reads the
                    // string, while 0x00070002 is handed to m_2.W.
                    if ((char) tag != 1) {
                        m_2.W(parcel, tag);
                    } else {
                        string = m_2.r(parcel, tag);
                    }
                }
                m_2.y(parcel, end);
                return new zzb(string);
            }
            case 15: {
                // BleDevice reads strings at ids 1 and 2, a string list at id 3 and a DataType
                // list at id 4, in constructor order.
                end = m_2.Y(parcel);
                String string = null;
                String string2 = null;
                ArrayList<String> arrayList = null;
                ArrayList<DataType> arrayList2 = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            string = m_2.r(parcel, tag);
                            break;
                        }
                        case 2: {
                            string2 = m_2.r(parcel, tag);
                            break;
                        }
                        case 3: {
                            // Unlike the other list reads, this one passes no CREATOR, because the
                            // elements are plain strings.
                            arrayList = m_2.t(parcel, tag);
                            break;
                        }
                        case 4: {
                            arrayList2 = m_2.v(parcel, tag, DataType.CREATOR);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new BleDevice(string, string2, arrayList, arrayList2);
            }
            case 16: {
                // Bucket reads ids 1 to 6. The constructor order is: longs from ids 1 and 2, the
                // Session at id 3, the int at id 4, the DataSet list at id 5 and the int at id 6.
                end = m_2.Y(parcel);
                Session session = null;
                ArrayList<DataSet> arrayList = null;
                long startTime = 0L;
                long endTime = 0L;
                // The two ints come from ids 4 and 6 and default to 0 when absent.
                int intValue = 0, intValue2 = 0;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            startTime = m_2.T(parcel, tag);
                        }
                        break;
                        case 2: {
                            endTime = m_2.T(parcel, tag);
                        }
                        break;
                        case 3: {
                            session = ((Session) m_2.p(parcel, tag, Session.CREATOR));
                        }
                        break;
                        case 4: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 5: {
                            arrayList = m_2.v(parcel, tag, DataSet.CREATOR);
                        }
                        break;
                        case 6: {
                            intValue2 = m_2.Q(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new Bucket(startTime, endTime, session, intValue, arrayList, intValue2);
            }
            case 17: {
                // DataPoint reads ids 1 and 3 to 7, and id 2 is not listed. Three longs come from
                // ids 3, 4 and 7, and the id 7 long is passed last even though it is read last
                // among the times.
                end = m_2.Y(parcel);
                long firstTime = 0L;
                long timestamp = 0L;
                long endTime = 0L;
                DataSource dataSource = null;
                Value[] valueArray = null;
                DataSource origDataSource = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            dataSource = ((DataSource) m_2.p(parcel, tag, DataSource.CREATOR));
                        }
                        break;
                        case 3: {
                            firstTime = m_2.T(parcel, tag);
                        }
                        break;
                        case 4: {
                            timestamp = m_2.T(parcel, tag);
                        }
                        break;
                        case 5: {
                            // m_2.u is given Value.CREATOR and its result is cast to Value[], so
                            // the element type must match the creator passed.
                            valueArray = ((Value[]) m_2.u(parcel, tag, Value.CREATOR));
                        }
                        break;
                        case 6: {
                            origDataSource = ((DataSource) m_2.p(parcel, tag, DataSource.CREATOR));
                        }
                        break;
                        case 7: {
                            endTime = m_2.T(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new DataPoint(dataSource, firstTime, timestamp, valueArray, origDataSource, endTime);
            }
            case 18: {
                // DataSet reads ids 1, 3, 4 and 1000. The constructor takes the id 1000 int first,
                // followed by the DataSource, the list filled from id 3 and the DataSource list
                // from id 4.
                end = m_2.Y(parcel);
                int intValue = 0;
                DataSource dataSource = null;
                // Created before the loop and filled in place by m_2.S, so a parcel without id 3
                // yields an empty list rather than null.
                ArrayList arrayList = new ArrayList();
                ArrayList<DataSource> arrayList2 = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            dataSource = ((DataSource) m_2.p(parcel, tag, DataSource.CREATOR));
                        }
                        break;
                        case 3: {
                            // This class's own class loader is passed along with the list, so any
                            // loader-based lookup inside m_2.S uses the loader that loaded
                            // IndexedCreator.
                            m_2.S(parcel, tag, arrayList, IndexedCreator.class.getClassLoader());
                        }
                        break;
                        case 4: {
                            arrayList2 = m_2.v(parcel, tag, DataSource.CREATOR);
                        }
                        break;
                        // 1000 fits in the 16 bits kept by the char cast: a tag of 0x000403E8 has
                        // low bits 0x03E8, which is 1000, and lands here.
                        case 1000: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new DataSet(intValue, dataSource, arrayList, arrayList2);
            }
            case 19: {
                // DataSource reads ids 1 and 3 to 6, and id 2 is not listed. The local named value
                // holds a DataType, not a Value.
                end = m_2.Y(parcel);
                DataType value = null;
                int intValue = 0;
                Device device = null;
                zzb stringHolder = null;
                String streamName = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            value = ((DataType) m_2.p(parcel, tag, DataType.CREATOR));
                        }
                        break;
                        case 3: {
                            intValue = m_2.Q(parcel, tag);
                        }
                        break;
                        case 4: {
                            device = ((Device) m_2.p(parcel, tag, Device.CREATOR));
                        }
                        break;
                        case 5: {
                            // The same zzb type that Session reads at id 8 appears here at id 5,
                            // again through zzb.CREATOR.
                            stringHolder = ((zzb) m_2.p(parcel, tag, zzb.CREATOR));
                        }
                        break;
                        case 6: {
                            streamName = m_2.r(parcel, tag);
                        }
                        break;
                        default: {
                            m_2.W(parcel, tag);
                        }
                        break;
                    }
                }
                m_2.y(parcel, end);
                return new DataSource(value, intValue, device, stringHolder, streamName);
            }
            case 20: {
                // DataType reads a name at id 1, a Field list at id 2 and strings at ids 3 and 4.
                // The constructor takes the list last, after the two later strings.
                end = m_2.Y(parcel);
                String name = null, s1 = null, s2 = null;
                ArrayList<Field> arrayList = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            name = m_2.r(parcel, tag);
                            break;
                        }
                        case 2: {
                            arrayList = m_2.v(parcel, tag, Field.CREATOR);
                            break;
                        }
                        case 3: {
                            s1 = m_2.r(parcel, tag);
                            break;
                        }
                        case 4: {
                            s2 = m_2.r(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new DataType(name, s1, s2, arrayList);
            }
            case 21: {
                // DataUpdateNotification reads ids 1 to 5 and passes them in id order: two longs,
                // an int, a DataSource and a DataType.
                end = m_2.Y(parcel);
                long startTime = 0L, lastUpdatedTime = 0L;
                int updateType = 0;
                DataSource dataSource = null;
                DataType originalDataType = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            startTime = m_2.T(parcel, tag);
                            break;
                        }
                        case 2: {
                            lastUpdatedTime = m_2.T(parcel, tag);
                            break;
                        }
                        case 3: {
                            updateType = m_2.Q(parcel, tag);
                            break;
                        }
                        case 4: {
                            dataSource = ((DataSource) m_2.p(parcel, tag, DataSource.CREATOR));
                            break;
                        }
                        case 5: {
                            originalDataType = ((DataType) m_2.p(parcel, tag, DataType.CREATOR));
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new DataUpdateNotification(startTime, lastUpdatedTime, updateType, dataSource, originalDataType);
            }
            case 22: {
                // Device reads ids 1, 2, 4, 5 and 6; id 3 has no case and goes to m_2.W. The
                // constructor takes the three strings first and then the ints from ids 5 and 6.
                end = m_2.Y(parcel);
                String name = null, manufacturer = null, model = null;
                int intValue = 0, intValue2 = 0;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            name = m_2.r(parcel, tag);
                            break;
                        }
                        case 2: {
                            manufacturer = m_2.r(parcel, tag);
                            break;
                        }
                        case 4: {
                            model = m_2.r(parcel, tag);
                            break;
                        }
                        case 5: {
                            intValue = m_2.Q(parcel, tag);
                            break;
                        }
                        case 6: {
                            intValue2 = m_2.Q(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new Device(name, manufacturer, model, intValue, intValue2);
            }
            case 23: {
                // Field reads a name at id 1, an int at id 2 and a boxed Boolean at id 3. The
                // constructor takes the Boolean before the int, so argument order differs from id
                // order.
                end = m_2.Y(parcel);
                String name = null;
                int intValue = 0;
                Boolean optional = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            name = m_2.r(parcel, tag);
                            break;
                        }
                        case 2: {
                            intValue = m_2.Q(parcel, tag);
                            break;
                        }
                        case 3: {
                            // m_2.H returns a Boolean object, so an absent id 3 passes null rather
                            // than false.
                            optional = m_2.H(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new Field(name, optional, intValue);
            }
            case 24: {
                // MapValue reads an int at id 1 and a float at id 2, passing them in id order.
                // Both default to 0 when absent.
                end = m_2.Y(parcel);
                float floatValue = 0.0f;
                int index = 0;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            index = m_2.Q(parcel, tag);
                            break;
                        }
                        case 2: {
                            floatValue = m_2.N(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new MapValue(index, floatValue);
            }
            case 25: {
                // RawBucket uses the same ids 1 to 6 and constructor order as Bucket, except that
                // id 5 holds a RawDataSet list read through RawDataSet.CREATOR.
                end = m_2.Y(parcel);
                long startTime = 0L, endTime = 0L;
                Session session = null;
                int intValue = 0, i2 = 0;
                ArrayList<RawDataSet> rawDataSets = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            startTime = m_2.T(parcel, tag);
                            break;
                        }
                        case 2: {
                            endTime = m_2.T(parcel, tag);
                            break;
                        }
                        case 3: {
                            session = ((Session) m_2.p(parcel, tag, Session.CREATOR));
                            break;
                        }
                        case 4: {
                            intValue = m_2.Q(parcel, tag);
                            break;
                        }
                        case 5: {
                            rawDataSets = m_2.v(parcel, tag, RawDataSet.CREATOR);
                            break;
                        }
                        case 6: {
                            i2 = m_2.Q(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new RawBucket(startTime, endTime, session, intValue, rawDataSets, i2);
            }
            case 26: {
                // RawDataPoint reads ids 1 to 6. The constructor order is: longs from ids 1 and 2,
                // the Value array from id 3, ints from ids 4 and 5, then the long from id 6.
                end = m_2.Y(parcel);
                long longValue = 0L, longValue2 = 0L, longValue3 = 0L;
                Value[] vals = null;
                int i1 = 0, i2 = 0;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            longValue = m_2.T(parcel, tag);
                            break;
                        }
                        case 2: {
                            longValue2 = m_2.T(parcel, tag);
                            break;
                        }
                        case 3: {
                            vals = ((Value[]) m_2.u(parcel, tag, Value.CREATOR));
                            break;
                        }
                        case 4: {
                            i1 = m_2.Q(parcel, tag);
                            break;
                        }
                        case 5: {
                            i2 = m_2.Q(parcel, tag);
                            break;
                        }
                        case 6: {
                            // This third long is read at the highest id but stays in longValue3,
                            // and it is the last constructor argument.
                            longValue3 = m_2.T(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new RawDataPoint(longValue, longValue2, vals, i1, i2, longValue3);
            }
            case 27: {
                // zzac holds a single IBinder at id 1, read through m_2.P. Every other id goes to
                // m_2.W.
                end = m_2.Y(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    // The char literal '\001' equals 1, so this is the same test as in the zzb
                    // branch.
                    if ((char) tag != '\001') {
                        m_2.W(parcel, tag);
                    } else {
                        binder = m_2.P(parcel, tag);
                    }
                }
                m_2.y(parcel, end);
                return new zzac(binder);
            }
            case 28: {
                // zzae reads a DataType at id 1 and an IBinder at id 2, passing them in id order;
                // either stays null if missing.
                end = m_2.Y(parcel);
                DataType dataType = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            dataType = ((DataType) m_2.p(parcel, tag, DataType.CREATOR));
                            break;
                        }
                        case 2: {
                            binder = m_2.P(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                m_2.y(parcel, end);
                return new zzae(dataType, binder);
            }
            default: {
                // Any kind that is not 0 to 28 lands here and decodes a zzak from ids 1, 2, 3, 6
                // to 10, 12 and 13. Ids 4, 5 and 11 have no case.
                end = m_2.Y(parcel);
                DataSource dataSource = null;
                DataType dataType = null;
                IBinder binder = null;
                long longValue = 0L, longValue2 = 0L;
                PendingIntent pi = null;
                long longValue3 = 0L;
                int i1 = 0;
                long longValue4 = 0L;
                IBinder binder2 = null;
                while (parcel.dataPosition() < end) {
                    tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: {
                            dataSource = ((DataSource) m_2.p(parcel, tag, DataSource.CREATOR));
                            break;
                        }
                        case 2: {
                            dataType = ((DataType) m_2.p(parcel, tag, DataType.CREATOR));
                            break;
                        }
                        case 3: {
                            // Two binders are read, id 3 into binder and id 13 into binder2, and
                            // they keep those positions in the constructor: third and last.
                            binder = m_2.P(parcel, tag);
                            break;
                        }
                        case 6: {
                            longValue = m_2.T(parcel, tag);
                            break;
                        }
                        case 7: {
                            longValue2 = m_2.T(parcel, tag);
                            break;
                        }
                        case 8: {
                            // The PendingIntent is read with the platform's PendingIntent.CREATOR
                            // through the same m_2.p path as the data types.
                            pi = ((PendingIntent) m_2.p(parcel, tag, PendingIntent.CREATOR));
                            break;
                        }
                        case 9: {
                            longValue3 = m_2.T(parcel, tag);
                            break;
                        }
                        case 10: {
                            i1 = m_2.Q(parcel, tag);
                            break;
                        }
                        case 12: {
                            longValue4 = m_2.T(parcel, tag);
                            break;
                        }
                        case 13: {
                            binder2 = m_2.P(parcel, tag);
                            break;
                        }
                        default: {
                            m_2.W(parcel, tag);
                            break;
                        }
                    }
                }
                // Constructor order follows id order: ids 1, 2, 3, 6, 7, 8, 9, 10, 12, 13, with
                // every missing long or int left at 0.
                m_2.y(parcel, end);
                return new zzak(dataSource, dataType, binder, longValue, longValue2, pi, longValue3, i1, longValue4, binder2);
            }
        }
    }

    /**
     * Returns an array of the kind's type with length size and every slot null. A negative size
     * makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The case numbers must stay aligned with createFromParcel. If an array's element type
        // differs from the type decoded for that kind, storing a decoded object in it throws
        // ArrayStoreException.
        switch (kind) {
            case 0: {
                return new ErrorCode[size];
            }
            case 1: {
                return new ErrorResponseData[size];
            }
            case 2: {
                return new KeyHandle[size];
            }
            case 3: {
                return new RegisterRequest[size];
            }
            case 4: {
                return new RegisterRequestParams[size];
            }
            case 5: {
                return new RegisterResponseData[size];
            }
            case 6: {
                return new RegisteredKey[size];
            }
            case 7: {
                return new SignRequestParams[size];
            }
            case 8: {
                return new SignResponseData[size];
            }
            case 9: {
                return new RawDataSet[size];
            }
            case 10: {
                return new Session[size];
            }
            case 11: {
                return new zzad[size];
            }
            case 12: {
                return new Subscription[size];
            }
            case 13: {
                return new Value[size];
            }
            case 14: {
                return new zzb[size];
            }
            case 15: {
                return new BleDevice[size];
            }
            case 16: {
                return new Bucket[size];
            }
            case 17: {
                return new DataPoint[size];
            }
            case 18: {
                return new DataSet[size];
            }
            case 19: {
                return new DataSource[size];
            }
            case 20: {
                return new DataType[size];
            }
            case 21: {
                return new DataUpdateNotification[size];
            }
            case 22: {
                return new Device[size];
            }
            case 23: {
                return new Field[size];
            }
            case 24: {
                return new MapValue[size];
            }
            case 25: {
                return new RawBucket[size];
            }
            case 26: {
                return new RawDataPoint[size];
            }
            case 27: {
                return new zzac[size];
            }
            case 28: {
                return new zzae[size];
            }
            // Mirrors the catch-all decode branch, so out-of-range kinds allocate zzak arrays to
            // match the zzak objects they read.
            default: {
                return new zzak[size];
            }
        }
    }
}
