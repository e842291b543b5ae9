/*
 * Builds one object from a Parcel, with creatorType choosing the kind: values 0 to 28 each have a
 * branch, and any other value reads a SleepClassifyEvent. Most branches get an end position from
 * SafeParcelReader.Y, read an int header per field while the parcel position is below it, store
 * the field by the header's low 16 bits, pass other ids to SafeParcelReader.W, hand the end to
 * SafeParcelReader.y and call the constructor with the locals, whose starting values stand for
 * absent fields. Branches 5 to 7 pass the parcel to a constructor and branch 8 reads a strong
 * binder. newArray uses the same numbering.
 */
package location.fitness.parcel;

/*
 * Members that the compiled app had merged into location.fitness.parcel.MultiTypeCreator and that are not the app's:
 * the Parcelable.Creator bodies (createFromParcel/newArray) of many Play-services parcelables (location,
 * fitness and others), one per creator type. They use SafeParcelReader members and constructors that the
 * served Play-services libraries do not have; no app code builds a MultiTypeCreator. Kept as they were;
 * out of the build.
 */

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.zzad;
import com.google.android.gms.fitness.result.GoalsResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;
import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PendingCallback;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.iid.MessengerCompat;
import com.google.android.gms.internal.fitness.zzex;
import com.google.android.gms.internal.fitness.zzez;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.zzal;
import java.util.ArrayList;
import java.util.List;
import safeparcel.SafeParcelReader;

/**
 * Both methods switch on creatorType, so a new kind needs a case under the same number in each; a
 * case added to only one of them leaves createFromParcel and newArray disagreeing on the type.
 */
final class MultiTypeCreatorParts {
    /**
     * Each safe-parcel branch reads the object's end position first, then loops over tagged fields
     * until that position, so fields may appear in any order and repeated fields simply overwrite
     * the earlier value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // creatorType is settled before any byte is read, so the whole parcel layout depends on
        // it; a value outside 0 to 28, negative ones included, takes the default branch and is
        // read as a SleepClassifyEvent.
        switch (creatorType) {
            case 0:
                // Y reads the object's header and gives the absolute end position; the loop must
                // stop there so the next object in the parcel is not consumed.
                int end = SafeParcelReader.Y(parcel);
                // Both locals start null, so a parcel carrying neither field 1 nor field 2 builds
                // GoalsResult(null, null).
                Status status = null;
                ArrayList<Goal> goals = null;
                // The condition is tested before each header, so an object whose end equals the
                // current position reads no header at all and every local keeps its starting
                // value.
                while (parcel.dataPosition() < end) {
                    // Parcel.readInt advances the position by four bytes before the id is
                    // examined, so each branch below starts at the first byte after the header.
                    int header = parcel.readInt();
                    // The field id sits in the low 16 bits of the header, hence the cast to char;
                    // the high bits carry the field size that the readers use.
                    switch ((char) header) {
                        case 1:
                            status = (Status) SafeParcelReader.p(parcel, header, Status.CREATOR);
                            break;
                        case 2:
                            goals = SafeParcelReader.v(parcel, header, Goal.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped by their encoded size, which lets
                            // newer writers add fields without breaking this reader.
                            SafeParcelReader.W(parcel, header);
                            break;
                    }
                }
                // y checks that reading ended exactly at the end position; skipping this check
                // would let a length mismatch go unnoticed.
                SafeParcelReader.y(parcel, end);
                // Here constructor order matches field order: status is field 1 and goals field 2.
                return new GoalsResult(status, goals);
            case 1:
                // Each end variable has its own name because the cases share the switch's scope
                // without braces, and Java rejects a second local called end in the same block.
                int end1 = SafeParcelReader.Y(parcel);
                Status status1 = null;
                ArrayList<Subscription> subscriptions = null;
                while (parcel.dataPosition() < end1) {
                    int header = parcel.readInt();
                    // The id is kept in a char so the nested ifs compare it numerically; for
                    // example a header of 0x00050001 casts to the char 1 and takes the
                    // subscriptions path.
                    char c = (char) header;
                    // In this type field 1 holds the list and field 2 the status, the reverse of
                    // GoalsResult; the ids must match the writer, not the constructor order.
                    if (c != 1) {
                        // Any id other than 1 and 2, such as 3, goes to W and leaves both locals
                        // untouched.
                        if (c != 2) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            status1 = (Status) SafeParcelReader.p(parcel, header, Status.CREATOR);
                        }
                    } else {
                        subscriptions = SafeParcelReader.v(parcel, header, Subscription.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end1);
                // The constructor takes the status first although it is field 2, so field order
                // and argument order differ here.
                return new ListSubscriptionsResult(status1, subscriptions);
            // Field 3 is the status, read after the two lists; absent fields stay null and are
            // passed to the constructor as null.
            case 2:
                int end2 = SafeParcelReader.Y(parcel);
                ArrayList<Session> sessions = null;
                // This zzad is the one imported from com.google.android.gms.fitness.data, a
                // different class from the location zzad that branch 22 builds.
                ArrayList<zzad> dataSets = null;
                Status status2 = null;
                while (parcel.dataPosition() < end2) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SafeParcelReader.W(parcel, header);
                            } else {
                                status2 = (Status) SafeParcelReader.p(parcel, header, Status.CREATOR);
                            }
                        } else {
                            dataSets = SafeParcelReader.v(parcel, header, zzad.CREATOR);
                        }
                    } else {
                        sessions = SafeParcelReader.v(parcel, header, Session.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end2);
                // Arguments follow field order 1, 2, 3: sessions, dataSets, status; a parcel with
                // only field 3 gives SessionReadResult(null, null, status).
                return new SessionReadResult(sessions, dataSets, status2);
            // Field 1 is not read here: the status is field 2 and the sessions field 3, so field 1
            // goes to the skip path.
            case 3:
                int end3 = SafeParcelReader.Y(parcel);
                ArrayList<Session> sessions1 = null;
                Status status3 = null;
                while (parcel.dataPosition() < end3) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            sessions1 = SafeParcelReader.v(parcel, header, Session.CREATOR);
                        }
                    } else {
                        status3 = (Status) SafeParcelReader.p(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end3);
                // The status (field 2) comes before the sessions (field 3) in the constructor; a
                // parcel holding only field 1 builds SessionStopResult(null, null).
                return new SessionStopResult(status3, sessions1);
            case 4:
                int end4 = SafeParcelReader.Y(parcel);
                // Both longs stay 0 when their fields are absent, so a missing sampling rate or
                // batch interval reaches the constructor as 0.
                long samplingRate = 0;
                IBinder binder = null;
                DataSource dataSource = null;
                long batchInterval = 0;
                while (parcel.dataPosition() < end4) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c == 2) {
                            // Field 2 is the one id tested with ==; the chain resolves 1 to
                            // dataSource, 2 to binder, 3 to samplingRate, 4 to batchInterval and
                            // everything else to W.
                            binder = SafeParcelReader.P(parcel, header);
                        } else if (c != 3) {
                            if (c != 4) {
                                SafeParcelReader.W(parcel, header);
                            } else {
                                batchInterval = SafeParcelReader.T(parcel, header);
                            }
                        } else {
                            samplingRate = SafeParcelReader.T(parcel, header);
                        }
                    } else {
                        dataSource = (DataSource) SafeParcelReader.p(parcel, header, DataSource.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end4);
                // Arguments follow field order 1 to 4; with only field 1 present the call is
                // FitnessSensorServiceRequest(dataSource, null, 0, 0).
                return new FitnessSensorServiceRequest(dataSource, binder, samplingRate, batchInterval);
            // These task and callback types read themselves from the parcel in their own
            // constructors rather than through tagged fields.
            case 5:
                // No end position is taken or checked in this branch, so how far the parcel
                // position moves depends on the OneoffTask constructor alone; branches 6 and 7
                // work the same way.
                return new OneoffTask(parcel);
            case 6:
                return new PendingCallback(parcel);
            case 7:
                return new PeriodicTask(parcel);
            case 8:
                // Messenger data is a bare strong binder with no safe-parcel header; a null binder
                // yields null instead of a wrapper.
                IBinder messengerBinder = parcel.readStrongBinder();
                // Although this kind may return null, newArray still gives MessengerCompat[] for
                // it, so a null here is only a null element.
                return messengerBinder != null ? new MessengerCompat(messengerBinder) : null;
            case 9:
                // The end variables are numbered in order of use, not by case: branches 5 to 8
                // declare none, so case 9 uses end5.
                int end5 = SafeParcelReader.Y(parcel);
                ArrayList<DataType> dataTypes = null;
                while (parcel.dataPosition() < end5) {
                    int header = parcel.readInt();
                    // With only one id kept the cast is written inline; every id but 1 goes to W.
                    if ((char) header != 1) {
                        SafeParcelReader.W(parcel, header);
                    } else {
                        dataTypes = SafeParcelReader.v(parcel, header, DataType.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end5);
                // A parcel without field 1 builds zzex(null); a repeated field 1 leaves only its
                // last list.
                return new zzex(dataTypes);
            case 10:
                int end6 = SafeParcelReader.Y(parcel);
                DataSource dataSource1 = null;
                while (parcel.dataPosition() < end6) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.W(parcel, header);
                    } else {
                        dataSource1 = (DataSource) SafeParcelReader.p(parcel, header, DataSource.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end6);
                // As in branch 9, a single field: zzez(null) when field 1 is absent.
                return new zzez(dataSource1);
            case 11:
                int end7 = SafeParcelReader.Y(parcel);
                // Field 5 is not read and goes to the skip path; requestKind defaults to 0 when
                // field 1 is absent.
                int requestKind = 0;
                String tag = null;
                PendingIntent pendingIntent = null;
                IBinder secondBinder = null;
                IBinder firstBinder = null;
                while (parcel.dataPosition() < end7) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c == 2) {
                            // Fields 2 and 3 are both binders and stay in that order in the
                            // constructor: field 2 is firstBinder, field 3 secondBinder.
                            firstBinder = SafeParcelReader.P(parcel, header);
                        } else if (c == 3) {
                            secondBinder = SafeParcelReader.P(parcel, header);
                        } else if (c != 4) {
                            if (c != 6) {
                                SafeParcelReader.W(parcel, header);
                            } else {
                                // The tag is field 6, so the handled ids run 1 to 4 and then 6.
                                tag = SafeParcelReader.r(parcel, header);
                            }
                        } else {
                            pendingIntent = (PendingIntent) SafeParcelReader.p(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        requestKind = SafeParcelReader.Q(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end7);
                // Arguments follow field order 1, 2, 3, 4, 6; an empty object gives zzee(0, null,
                // null, null, null).
                return new zzee(requestKind, firstBinder, secondBinder, pendingIntent, tag);
            case 12:
                int end8 = SafeParcelReader.Y(parcel);
                LocationRequest locationRequest = null;
                List<ClientIdentity> clients = null;
                // A missing field 14 leaves the limit at Long.MAX_VALUE, meaning no limit unless
                // the writer sent one.
                long timeLimit = Long.MAX_VALUE;
                // The four flags come from fields 8, 9, 11 and 12 in that order and start false;
                // ids 2 to 4, 6, 7, 10 and any above 14 have no branch and go to W.
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end8) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 5) {
                            if (c != 8) {
                                if (c != 9) {
                                    // The nested ifs settle ids 1, 5, 8 and 9, and only the
                                    // remaining ids fall into this switch, where 13 is consumed
                                    // without being stored.
                                    switch (c) {
                                        case 11:
                                            thirdFlag = SafeParcelReader.G(parcel, header);
                                            break;
                                        case 12:
                                            fourthFlag = SafeParcelReader.G(parcel, header);
                                            break;
                                        case 13:
                                            // The string field is read and discarded.
                                            SafeParcelReader.r(parcel, header);
                                            break;
                                        case 14:
                                            timeLimit = SafeParcelReader.T(parcel, header);
                                            break;
                                        default:
                                            SafeParcelReader.W(parcel, header);
                                            break;
                                    }
                                } else {
                                    secondFlag = SafeParcelReader.G(parcel, header);
                                }
                            } else {
                                firstFlag = SafeParcelReader.G(parcel, header);
                            }
                        } else {
                            clients = SafeParcelReader.v(parcel, header, ClientIdentity.CREATOR);
                        }
                    } else {
                        locationRequest = (LocationRequest) SafeParcelReader.p(parcel, header, LocationRequest.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end8);
                // Worked case: a parcel with field 1 and field 8 set to true builds
                // zzeg(locationRequest, null, true, false, false, false, Long.MAX_VALUE).
                return new zzeg(locationRequest, clients, firstFlag, secondFlag, thirdFlag, fourthFlag, timeLimit);
            case 13:
                int end9 = SafeParcelReader.Y(parcel);
                zzeg requestData = null;
                String listenerId = null;
                IBinder listenerBinder = null;
                IBinder callbackBinder = null;
                IBinder serviceBinder = null;
                PendingIntent pendingIntent2 = null;
                // registrationKind defaults to 1, not 0, when field 1 is absent; field 7 is
                // skipped.
                int registrationKind = 1;
                while (parcel.dataPosition() < end9) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            registrationKind = SafeParcelReader.Q(parcel, header);
                            break;
                        case 2:
                            // Field 2 holds the zzeg type that branch 12 returns, read through
                            // zzeg.CREATOR.
                            requestData = (zzeg) SafeParcelReader.p(parcel, header, zzeg.CREATOR);
                            break;
                        case 3:
                            listenerBinder = SafeParcelReader.P(parcel, header);
                            break;
                        case 4:
                            pendingIntent2 = (PendingIntent) SafeParcelReader.p(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            callbackBinder = SafeParcelReader.P(parcel, header);
                            break;
                        case 6:
                            serviceBinder = SafeParcelReader.P(parcel, header);
                            break;
                        case 8:
                            listenerId = SafeParcelReader.r(parcel, header);
                            break;
                        default:
                            SafeParcelReader.W(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.y(parcel, end9);
                // Argument order differs from field order: callbackBinder (field 5) comes before
                // pendingIntent2 (field 4), then serviceBinder (field 6) and listenerId (field 8);
                // an empty object gives zzei(1, null, null, null, null, null, null).
                return new zzei(registrationKind, requestData, listenerBinder, callbackBinder, pendingIntent2, serviceBinder, listenerId);
            case 14:
                int end10 = SafeParcelReader.Y(parcel);
                // loiteringDelay defaults to -1 when field 9 is absent; the other numeric fields
                // default to 0.
                int loiteringDelay = -1;
                String requestId = null;
                // Coordinates and radius start at 0, so a parcel without fields 4 to 6 gives a
                // point at latitude 0, longitude 0 with radius 0.
                double latitude = 0.0d;
                double longitude = 0.0d;
                long expirationTime = 0;
                int transitionTypes = 0;
                short type = 0;
                int responsiveness = 0;
                float radius = 0.0f;
                while (parcel.dataPosition() < end10) {
                    int header = parcel.readInt();
                    // Ids 1 to 9 each have a case; id 0 and any id above 9 go to W.
                    switch ((char) header) {
                        case 1:
                            requestId = SafeParcelReader.r(parcel, header);
                            break;
                        case 2:
                            expirationTime = SafeParcelReader.T(parcel, header);
                            break;
                        case 3:
                            // e0 checks that the field is exactly 4 bytes before a raw readInt;
                            // the int is then narrowed to short, keeping only its low 16 bits.
                            SafeParcelReader.e0(parcel, header, 4);
                            // Worked narrowing: an int of 65537 (0x00010001) becomes the short 1,
                            // and 65535 becomes -1.
                            type = (short) parcel.readInt();
                            break;
                        case 4:
                            latitude = SafeParcelReader.J(parcel, header);
                            break;
                        case 5:
                            longitude = SafeParcelReader.J(parcel, header);
                            break;
                        case 6:
                            radius = SafeParcelReader.N(parcel, header);
                            break;
                        case 7:
                            transitionTypes = SafeParcelReader.Q(parcel, header);
                            break;
                        case 8:
                            responsiveness = SafeParcelReader.Q(parcel, header);
                            break;
                        case 9:
                            loiteringDelay = SafeParcelReader.Q(parcel, header);
                            break;
                        default:
                            SafeParcelReader.W(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.y(parcel, end10);
                // Argument order: requestId (1), transitionTypes (7), type (3), latitude (4),
                // longitude (5), radius (6), expirationTime (2), responsiveness (8),
                // loiteringDelay (9), so argument positions do not follow field ids.
                return new zzek(requestId, transitionTypes, type, latitude, longitude, radius, expirationTime, responsiveness, loiteringDelay);
            case 15:
                int end11 = SafeParcelReader.Y(parcel);
                List<String> ids = null;
                PendingIntent pendingIntent3 = null;
                // label starts as the empty string rather than null, so a parcel without field 3
                // still gives a non-null label; ids is read as a plain string list.
                String label = "";
                while (parcel.dataPosition() < end11) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SafeParcelReader.W(parcel, header);
                            } else {
                                label = SafeParcelReader.r(parcel, header);
                            }
                        } else {
                            pendingIntent3 = (PendingIntent) SafeParcelReader.p(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        // Field 1 is read with t and no CREATOR, straight into the List of strings
                        // ids.
                        ids = SafeParcelReader.t(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end11);
                // Arguments follow field order 1, 2, 3; an empty object gives zzem(null, null, "")
                // with the empty label.
                return new zzem(ids, pendingIntent3, label);
            case 16:
                int end12 = SafeParcelReader.Y(parcel);
                int code = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                List<Feature> features = null;
                // Field 2 and field 5 are skipped; field 7 nests another object of this same type,
                // so decoding recurses through this creator's type-16 path.
                zze nestedInfo = null;
                while (parcel.dataPosition() < end12) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 6) {
                                    if (c != 7) {
                                        if (c != 8) {
                                            SafeParcelReader.W(parcel, header);
                                        } else {
                                            features = SafeParcelReader.v(parcel, header, Feature.CREATOR);
                                        }
                                    } else {
                                        // Field 7 is a zze itself, read through zze.CREATOR, so a
                                        // zze can hold a zze to as many levels as the data has.
                                        nestedInfo = (zze) SafeParcelReader.p(parcel, header, zze.CREATOR);
                                    }
                                } else {
                                    thirdText = SafeParcelReader.r(parcel, header);
                                }
                            } else {
                                secondText = SafeParcelReader.r(parcel, header);
                            }
                        } else {
                            firstText = SafeParcelReader.r(parcel, header);
                        }
                    } else {
                        code = SafeParcelReader.Q(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end12);
                // Argument order: code (1), firstText (3), secondText (4), thirdText (6), features
                // (8), nestedInfo (7), so the nested object comes after the feature list even
                // though its id is lower.
                return new zze(code, firstText, secondText, thirdText, features, nestedInfo);
            case 17:
                int end13 = SafeParcelReader.Y(parcel);
                // Defaults come from static fields of zzh, so a parcel missing fields 1 or 2
                // reuses those shared values instead of null.
                DeviceOrientationRequest deviceOrientationRequest = zzh.e;
                List<ClientIdentity> clientList = zzh.d;
                // Unlike fields 1 and 2, the tag has no shared default and stays null without
                // field 3.
                String orientationTag = null;
                while (parcel.dataPosition() < end13) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SafeParcelReader.W(parcel, header);
                            } else {
                                orientationTag = SafeParcelReader.r(parcel, header);
                            }
                        } else {
                            clientList = SafeParcelReader.v(parcel, header, ClientIdentity.CREATOR);
                        }
                    } else {
                        deviceOrientationRequest = (DeviceOrientationRequest) SafeParcelReader.p(parcel, header, DeviceOrientationRequest.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end13);
                // Fields 1, 2 and 3 go to the constructor in that order; only a present field
                // replaces the zzh default.
                return new zzh(deviceOrientationRequest, clientList, orientationTag);
            case 18:
                int end14 = SafeParcelReader.Y(parcel);
                zzh orientationData = null;
                IBinder orientationBinder = null;
                IBinder orientationCallback = null;
                // orientationOperation defaults to 1 when field 1 is absent.
                int orientationOperation = 1;
                while (parcel.dataPosition() < end14) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c == 2) {
                            // Field 2 holds the zzh type that branch 17 returns, read through
                            // zzh.CREATOR; fields 3 and 4 are binders.
                            orientationData = (zzh) SafeParcelReader.p(parcel, header, zzh.CREATOR);
                        } else if (c != 3) {
                            if (c != 4) {
                                SafeParcelReader.W(parcel, header);
                            } else {
                                orientationCallback = SafeParcelReader.P(parcel, header);
                            }
                        } else {
                            orientationBinder = SafeParcelReader.P(parcel, header);
                        }
                    } else {
                        orientationOperation = SafeParcelReader.Q(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end14);
                // Arguments follow field order 1 to 4; an empty object gives zzj(1, null, null,
                // null).
                return new zzj(orientationOperation, orientationData, orientationBinder, orientationCallback);
            case 19:
                int end15 = SafeParcelReader.Y(parcel);
                Status status4 = null;
                while (parcel.dataPosition() < end15) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.W(parcel, header);
                    } else {
                        status4 = (Status) SafeParcelReader.p(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end15);
                // A parcel without field 1 builds zzl(null).
                return new zzl(status4);
            case 20:
                int end16 = SafeParcelReader.Y(parcel);
                zze lastRequestInfo = null;
                int lastGranularity = 0;
                boolean lastBypass = false;
                // A missing field 1 leaves the maximum age at Long.MAX_VALUE; field 4 is skipped.
                long lastMaxAge = Long.MAX_VALUE;
                while (parcel.dataPosition() < end16) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 5) {
                                    SafeParcelReader.W(parcel, header);
                                } else {
                                    lastRequestInfo = (zze) SafeParcelReader.p(parcel, header, zze.CREATOR);
                                }
                            } else {
                                lastBypass = SafeParcelReader.G(parcel, header);
                            }
                        } else {
                            lastGranularity = SafeParcelReader.Q(parcel, header);
                        }
                    } else {
                        lastMaxAge = SafeParcelReader.T(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end16);
                // Arguments follow field order 1, 2, 3, 5: lastMaxAge, lastGranularity,
                // lastBypass, lastRequestInfo; an empty object gives
                // LastLocationRequest(Long.MAX_VALUE, 0, false, null).
                return new LastLocationRequest(lastMaxAge, lastGranularity, lastBypass, lastRequestInfo);
            case 21:
                int end17 = SafeParcelReader.Y(parcel);
                zzal[] entries = null;
                long elapsedRealtime = 0;
                // Without field 4 the status stays 1000; both per-source statuses default to 1.
                int availabilityStatus = 1000;
                int wifiStatus = 1;
                int cellStatus = 1;
                while (parcel.dataPosition() < end17) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Field 1 is cellStatus and field 2 wifiStatus, while the constructor takes
                    // availabilityStatus (field 4) first, then cellStatus, wifiStatus,
                    // elapsedRealtime (field 3) and entries (field 5).
                    if (c == 1) {
                        cellStatus = SafeParcelReader.Q(parcel, header);
                    } else if (c != 2) {
                        if (c == 3) {
                            elapsedRealtime = SafeParcelReader.T(parcel, header);
                        } else if (c == 4) {
                            availabilityStatus = SafeParcelReader.Q(parcel, header);
                        } else if (c == 6) {
                            // The boolean field is read and discarded.
                            SafeParcelReader.G(parcel, header);
                        } else if (c != 5) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            // Field 5 is an array of zzal entries, decoded through the type-28
                            // path of this creator.
                            entries = (zzal[]) SafeParcelReader.u(parcel, header, zzal.CREATOR);
                        }
                    } else {
                        wifiStatus = SafeParcelReader.Q(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end17);
                // An empty object gives LocationAvailability(1000, 1, 1, 0, null).
                return new LocationAvailability(availabilityStatus, cellStatus, wifiStatus, elapsedRealtime, entries);
            case 22:
                int end18 = SafeParcelReader.Y(parcel);
                boolean settingFlag = false;
                zze flagInfo = null;
                while (parcel.dataPosition() < end18) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            flagInfo = (zze) SafeParcelReader.p(parcel, header, zze.CREATOR);
                        }
                    } else {
                        // Field 1 is the boolean and field 2 the nested zze; both reach the
                        // constructor in field order, and an empty object gives false and null.
                        settingFlag = SafeParcelReader.G(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end18);
                // The full package name is needed because the simple name zzad already refers to
                // the fitness zzad imported for branch 2.
                return new com.google.android.gms.location.zzad(settingFlag, flagInfo);
            case 23:
                int end19 = SafeParcelReader.Y(parcel);
                // Defaults when a field is absent: interval 3,600,000 ms (one hour), minimum
                // interval 600,000 ms (ten minutes), priority 102, maxAge -1, expiration and
                // duration Long.MAX_VALUE, maxUpdates Integer.MAX_VALUE.
                long interval = 3600000;
                long minInterval = 600000;
                long maxWait = 0;
                boolean waitForAccurate = false;
                int maxUpdates = Integer.MAX_VALUE;
                float minDistance = 0.0f;
                long maxAge = -1;
                int priority = 102;
                long expiration = Long.MAX_VALUE;
                long duration = Long.MAX_VALUE;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;
                // A fresh empty WorkSource is used when field 16 is absent, so the constructor
                // never gets null from a missing field; field 4 and field 14 are skipped.
                WorkSource workSource = new WorkSource();
                // requestInfo stays null without field 17; it is the same zze type that branches
                // 20 and 22 read.
                zze requestInfo = null;
                while (parcel.dataPosition() < end19) {
                    int header = parcel.readInt();
                    // Ids 1 to 3, 5 to 13 and 15 to 17 have cases; 4, 14 and any id above 17 go to
                    // W.
                    switch ((char) header) {
                        case 1:
                            priority = SafeParcelReader.Q(parcel, header);
                            break;
                        case 2:
                            // Worked case: a parcel whose only field is 2 with 5000 gives interval
                            // 5000 while minInterval stays 600000 and priority 102, since each
                            // field only replaces its own default.
                            interval = SafeParcelReader.T(parcel, header);
                            break;
                        case 3:
                            minInterval = SafeParcelReader.T(parcel, header);
                            break;
                        case 5:
                            expiration = SafeParcelReader.T(parcel, header);
                            break;
                        case 6:
                            maxUpdates = SafeParcelReader.Q(parcel, header);
                            break;
                        case 7:
                            minDistance = SafeParcelReader.N(parcel, header);
                            break;
                        case 8:
                            maxWait = SafeParcelReader.T(parcel, header);
                            break;
                        case 9:
                            waitForAccurate = SafeParcelReader.G(parcel, header);
                            break;
                        case 10:
                            duration = SafeParcelReader.T(parcel, header);
                            break;
                        case 11:
                            maxAge = SafeParcelReader.T(parcel, header);
                            break;
                        case 12:
                            granularity = SafeParcelReader.Q(parcel, header);
                            break;
                        case 13:
                            throttleBehavior = SafeParcelReader.Q(parcel, header);
                            break;
                        case 15:
                            bypass = SafeParcelReader.G(parcel, header);
                            break;
                        case 16:
                            // A present field 16 replaces the WorkSource made above, so the fresh
                            // instance only reaches the constructor when the field is absent.
                            workSource = (WorkSource) SafeParcelReader.p(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            requestInfo = (zze) SafeParcelReader.p(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SafeParcelReader.W(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.y(parcel, end19);
                // Argument order: priority (1), interval (2), minInterval (3), maxWait (8),
                // expiration (5), duration (10), maxUpdates (6), minDistance (7), waitForAccurate
                // (9), maxAge (11), granularity (12), throttleBehavior (13), bypass (15),
                // workSource (16), requestInfo (17).
                return new LocationRequest(priority, interval, minInterval, maxWait, expiration, duration, maxUpdates, minDistance, waitForAccurate, maxAge, granularity, throttleBehavior, bypass, workSource, requestInfo);
            case 24:
                int end20 = SafeParcelReader.Y(parcel);
                // Without field 1 the result uses the shared default list from LocationResult
                // instead of null.
                List<Location> locations = LocationResult.b_3;
                while (parcel.dataPosition() < end20) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.W(parcel, header);
                    } else {
                        locations = SafeParcelReader.v(parcel, header, Location.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end20);
                // With no field 1 the constructor gets LocationResult.b_3 itself; a present field
                // 1 replaces it with the list read from the parcel.
                return new LocationResult(locations);
            case 25:
                int end21 = SafeParcelReader.Y(parcel);
                // locationRequests stays null if field 1 is missing; both flags default to false.
                boolean alwaysShow = false;
                boolean needBle = false;
                ArrayList<LocationRequest> locationRequests = null;
                while (parcel.dataPosition() < end21) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Each element of field 1 is the LocationRequest type that branch 23
                        // builds, read through LocationRequest.CREATOR.
                        locationRequests = SafeParcelReader.v(parcel, header, LocationRequest.CREATOR);
                    } else if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            needBle = SafeParcelReader.G(parcel, header);
                        }
                    } else {
                        alwaysShow = SafeParcelReader.G(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end21);
                // Arguments follow field order 1, 2, 3: locationRequests, alwaysShow, needBle.
                return new LocationSettingsRequest(locationRequests, alwaysShow, needBle);
            case 26:
                int end22 = SafeParcelReader.Y(parcel);
                LocationSettingsStates locationSettingsStates = null;
                Status status5 = null;
                while (parcel.dataPosition() < end22) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            locationSettingsStates = (LocationSettingsStates) SafeParcelReader.p(parcel, header, LocationSettingsStates.CREATOR);
                        }
                    } else {
                        status5 = (Status) SafeParcelReader.p(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.y(parcel, end22);
                // The status is field 1 and the states field 2, both passed in that order; field 2
                // is the LocationSettingsStates type that branch 27 builds, and an empty object
                // gives LocationSettingsResult(null, null).
                return new LocationSettingsResult(status5, locationSettingsStates);
            case 27:
                int end23 = SafeParcelReader.Y(parcel);
                // Fields 1-3 are the usable flags and 4-6 the present flags; all default to false.
                boolean gpsUsable = false;
                boolean networkLocationUsable = false;
                boolean bleUsable = false;
                boolean gpsPresent = false;
                boolean networkLocationPresent = false;
                boolean blePresent = false;
                while (parcel.dataPosition() < end23) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            gpsUsable = SafeParcelReader.G(parcel, header);
                            break;
                        case 2:
                            networkLocationUsable = SafeParcelReader.G(parcel, header);
                            break;
                        case 3:
                            bleUsable = SafeParcelReader.G(parcel, header);
                            break;
                        case 4:
                            gpsPresent = SafeParcelReader.G(parcel, header);
                            break;
                        case 5:
                            networkLocationPresent = SafeParcelReader.G(parcel, header);
                            break;
                        case 6:
                            blePresent = SafeParcelReader.G(parcel, header);
                            break;
                        default:
                            SafeParcelReader.W(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.y(parcel, end23);
                // Arguments follow field order 1 to 6; an empty object gives six false values.
                return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
            case 28:
                int end24 = SafeParcelReader.Y(parcel);
                // Statuses default to 1 and times to -1 when their fields are absent.
                int firstStatus = 1;
                int secondStatus = 1;
                long firstTime = -1;
                long secondTime = -1;
                while (parcel.dataPosition() < end24) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Only ids 1 and 3 are tested with ==; id 2 reaches the outer else and id 4
                    // the inner else.
                    if (c == 1) {
                        firstStatus = SafeParcelReader.Q(parcel, header);
                    } else if (c != 2) {
                        if (c == 3) {
                            firstTime = SafeParcelReader.T(parcel, header);
                        } else if (c != 4) {
                            SafeParcelReader.W(parcel, header);
                        } else {
                            secondTime = SafeParcelReader.T(parcel, header);
                        }
                    } else {
                        secondStatus = SafeParcelReader.Q(parcel, header);
                    }
                }
                SafeParcelReader.y(parcel, end24);
                // Arguments follow field order 1 to 4; an empty object gives zzal(1, 1, -1, -1).
                return new zzal(firstStatus, secondStatus, firstTime, secondTime);
            default:
                // All readings default to 0; the boolean is field 8 and the eighth int is field 9,
                // so ids do not follow argument order.
                int end25 = SafeParcelReader.Y(parcel);
                int firstReading = 0;
                int secondReading = 0;
                int thirdReading = 0;
                int fourthReading = 0;
                int fifthReading = 0;
                int sixthReading = 0;
                int seventhReading = 0;
                int eighthReading = 0;
                boolean sleepFlag = false;
                while (parcel.dataPosition() < end25) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 2:
                            secondReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 3:
                            thirdReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 4:
                            fourthReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 5:
                            fifthReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 6:
                            sixthReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 7:
                            seventhReading = SafeParcelReader.Q(parcel, header);
                            break;
                        case 8:
                            sleepFlag = SafeParcelReader.G(parcel, header);
                            break;
                        case 9:
                            eighthReading = SafeParcelReader.Q(parcel, header);
                            break;
                        default:
                            SafeParcelReader.W(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.y(parcel, end25);
                // Worked case: a parcel holding field 9 as 5 and field 8 as true gives
                // SleepClassifyEvent(0, 0, 0, 0, 0, 0, 0, 5, true).
                return new SleepClassifyEvent(firstReading, secondReading, thirdReading, fourthReading, fifthReading, sixthReading, seventhReading, eighthReading, sleepFlag);
        }
    }

    /**
     * Must list the same types under the same numbers as createFromParcel, or arrays from a parcel
     * get the wrong component type.
     */
    @Override
    public final Object[] newArray(int n) {
        // n goes straight to the array constructor, so n = 0 gives an empty array and a negative n
        // throws NegativeArraySizeException.
        switch (creatorType) {
            case 0:
                return new GoalsResult[n];
            case 1:
                return new ListSubscriptionsResult[n];
            case 2:
                return new SessionReadResult[n];
            case 3:
                return new SessionStopResult[n];
            case 4:
                return new FitnessSensorServiceRequest[n];
            case 5:
                return new OneoffTask[n];
            case 6:
                return new PendingCallback[n];
            case 7:
                return new PeriodicTask[n];
            case 8:
                // Kind 8 may return null for a null binder, yet its arrays are still
                // MessengerCompat[].
                return new MessengerCompat[n];
            case 9:
                return new zzex[n];
            case 10:
                return new zzez[n];
            case 11:
                return new zzee[n];
            case 12:
                return new zzeg[n];
            case 13:
                return new zzei[n];
            case 14:
                return new zzek[n];
            case 15:
                return new zzem[n];
            case 16:
                return new zze[n];
            case 17:
                return new zzh[n];
            case 18:
                return new zzj[n];
            case 19:
                return new zzl[n];
            case 20:
                return new LastLocationRequest[n];
            case 21:
                return new LocationAvailability[n];
            case 22:
                // Written with its full package name for the same reason as in branch 22: the
                // simple name zzad refers to the fitness class.
                return new com.google.android.gms.location.zzad[n];
            case 23:
                return new LocationRequest[n];
            case 24:
                return new LocationResult[n];
            case 25:
                return new LocationSettingsRequest[n];
            case 26:
                return new LocationSettingsResult[n];
            case 27:
                return new LocationSettingsStates[n];
            case 28:
                return new zzal[n];
            // Any creatorType outside 0 to 28 gives SleepClassifyEvent arrays, matching the
            // default branch of createFromParcel.
            default:
                return new SleepClassifyEvent[n];
        }
    }
}
