package app.parcel;

/*
 * Members that the compiled app had merged into app.parcel.ParcelableTypeCreator and that are not the app's:
 * the Parcelable.Creator bodies (createFromParcel/newArray) of Play-services location and maps parcelables (ActivityTransition, CurrentLocationRequest, DeviceOrientation, CircleOptions, TileOverlayOptions, StrokeStyle, FeatureStyle, ...),
 * one per creator type. They use SafeParcelReader/SafeParcelWriter under other names and
 * constructors that the served Play-services libraries keep package-private; no app code builds
 * this creator. Kept as they were; out of the build.
 */

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzas;
import com.google.android.gms.location.zzb;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import dynamic.ObjectWrapperFactory;
import app.marker.DelegateHolder;
import safeparcel.SafeParcelReader;
import java.util.ArrayList;

final class ParcelableTypeCreatorParts {
    /**
     * Every branch follows one pattern. It reads the object header to learn where this object's
     * bytes end, then loops over field headers until that position. Each field is dispatched on
     * its id, and the branch finishes by checking that the read stopped exactly at the end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field absent from the parcel keeps the local's initial value, so those initial values
        // act as the defaults of each type. If an id appears twice, the later value overwrites the
        // earlier one.
        switch (this.type) {
            case 0: {
                // end is an absolute parcel position, not a length, because the loop compares it
                // against dataPosition().
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long startMillis = 0L;
                long endMillis = 0L;
                int status = 0;
                int missingDataType = 0;
                int sampleCount = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of header, which hold the field
                    // id. The full header is still passed to each read call, so the reader can use
                    // the rest of it for the field's size.
                    switch ((char) header) {
                        case 1:
                            startMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            endMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            status = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            missingDataType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            sampleCount = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // Unrecognised ids are stepped over rather than rejected. A parcel
                            // written with extra fields still reads, and the loop keeps advancing
                            // toward end.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop so a last field that overran the declared object length is
                // caught here instead of going unnoticed.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor argument order differs from wire order here, since status comes
                // before endMillis. Match arguments by name, not by field id.
                return new SleepSegmentEvent(startMillis, status, missingDataType, endMillis, sampleCount);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int requestType = 0;
                // Stays null when field 1 is absent, so SleepSegmentRequest can receive a null
                // list rather than an empty one.
                ArrayList segments = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            segments = SafeParcelReader.createTypedList(parcel, header, zzas.CREATOR);
                            break;
                        case 2:
                            requestType = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Parcel order is list then request type, while the constructor takes them in that
                // same order. Field 2 is the int despite being declared first.
                return new SleepSegmentRequest(segments, requestType);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            fourth = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The four ints go to the constructor in field-id order 1 to 4.
                return new zzas(first, second, third, fourth);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long intervalMillis = 0L;
                long timestamp = 0L;
                boolean triggerUpdate = false;
                boolean requestSensorData = false;
                // workSource, tag, activityTypes, accountName and contextTag stay null when their
                // fields are missing. The other values default to zero or false.
                WorkSource workSource = null;
                String tag = null;
                int[] activityTypes = null;
                String accountName = null;
                String contextTag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intervalMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            triggerUpdate = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            workSource = (WorkSource) SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 4:
                            tag = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            activityTypes = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 6:
                            requestSensorData = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            accountName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            contextTag = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 9 except requestSensorData, id 6, which sits
                // after activityTypes, id 5, matching the wire numbering.
                return new zzb(intervalMillis, triggerUpdate, workSource, tag, activityTypes, requestSensorData, accountName, timestamp, contextTag);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long time = 0L;
                long elapsedRealtime = 0L;
                int detectorInfo = 0;
                // activities and extras are left null when absent; the counts and times default to
                // 0.
                ArrayList activities = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activities = SafeParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                            break;
                        case 2:
                            time = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            detectorInfo = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // time is field 2 and elapsedRealtime field 3. Swapping them would silently
                // exchange the two clocks, because both are longs.
                return new ActivityRecognitionResult(activities, time, elapsedRealtime, detectorInfo, extras);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int activityType = 0;
                int transitionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activityType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            transitionType = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransition(activityType, transitionType);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // elapsedNanos is field 3 but the last constructor argument; the two ints come
                // first.
                long elapsedNanos = 0L;
                int activityType = 0;
                int transitionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activityType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            transitionType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            elapsedNanos = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionEvent(activityType, transitionType, elapsedNanos);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String tag = null;
                String contextTag = null;
                // Both lists and both strings default to null; nothing here substitutes empty
                // collections.
                ArrayList transitions = null;
                ArrayList clients = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            transitions = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                            break;
                        case 2:
                            tag = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case 4:
                            contextTag = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes tag and contextTag first, though on the wire the
                // transitions list is field 1 and the strings are fields 2 and 4.
                return new ActivityTransitionRequest(tag, contextTag, transitions, clients);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 is a list of ActivityTransitionEvent read with that type's creator,
                // which in this class is type code 6.
                ArrayList list = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list = SafeParcelReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                            break;
                        case 2:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionResult(list, bundle);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Unlike other branches, workSource starts as a fresh empty WorkSource, so a
                // parcel without field 6 still yields a non-null value.
                WorkSource workSource = new WorkSource();
                // Long.MAX_VALUE is the default for both maxUpdateAgeMillis and durationMillis
                // when their fields are missing, not 0. A missing field therefore does not read as
                // a zero age or duration.
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                // 102 is the priority used when the parcel carries none
                int priority = 102;
                int granularity = 0;
                boolean bypass = false;
                int throttleBehavior = 0;
                // Field 8 has no case, so it goes through the unknown-field skip. Field 9 is read
                // with the zze creator.
                zze impersonation = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            granularity = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            priority = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            durationMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            bypass = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            workSource = (WorkSource) SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            throttleBehavior = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            impersonation = (zze) SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order is field order 1 to 5, then throttleBehavior (7), then workSource
                // (6) and impersonation (9). Keep this when reordering.
                return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource, impersonation);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int activityType = 0;
                int confidence = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activityType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            confidence = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DetectedActivity(activityType, confidence);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long elapsedNanos = 0L;
                float heading = 0.0f;
                float headingError = 0.0f;
                // thirdFloat and fourthFloat are fields 8 and 9. Field ids 2 and 3 have no case
                // and are skipped.
                float thirdFloat = 0.0f;
                float fourthFloat = 0.0f;
                // fieldMask is read as a single byte from field 7 and passed through unchanged.
                byte fieldMask = 0;
                // attitude stays null if field 1 is absent.
                float[] attitude = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            attitude = SafeParcelReader.createFloatArray(parcel, header);
                            break;
                        case 4:
                            heading = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            headingError = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            elapsedNanos = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            fieldMask = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 8:
                            thirdFloat = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 9:
                            fourthFloat = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is attitude, heading, headingError, elapsedNanos,
                // fieldMask, then the two extra floats, not the numeric field order.
                return new DeviceOrientation(attitude, heading, headingError, elapsedNanos, fieldMask, thirdFloat, fourthFloat);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long samplingPeriod = 0L;
                // The boolean from field 6 is held as an int 1 or 0 and turned back into a boolean
                // by the flag != 0 test at construction. An absent field 6 gives false.
                int flag = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Only field ids 2 and 6 are read; field 1 and the ids between are
                        // skipped.
                        case 2:
                            samplingPeriod = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            flag = SafeParcelReader.readBoolean(parcel, header) ? 1 : 0;
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DeviceOrientationRequest(samplingPeriod, flag != 0);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int initialTrigger = 0;
                String tag = null;
                // Field 3 has no case and is skipped. tag comes from field 4.
                ArrayList geofences = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            geofences = SafeParcelReader.createTypedList(parcel, header, zzek.CREATOR);
                            break;
                        case 2:
                            initialTrigger = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            tag = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is initialTrigger, tag, geofences, the reverse of the
                // wire, where geofences is field 1.
                return new GeofencingRequest(initialTrigger, tag, geofences);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                // latLng stays null when field 2 is absent. zoom, tilt and bearing default to 0.
                LatLng latLng = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Map model types number their fields from 2, so field 1 falls to the
                        // unknown-field skip in these branches.
                        case 2:
                            latLng = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            tilt = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float bearing = 0.0f;
                float tilt = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // tilt is field 2 and bearing field 3, while the locals are declared
                        // bearing first. The constructor takes tilt first.
                        case 2:
                            tilt = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaOrientation(tilt, bearing);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A missing field 2 leaves source at 0.
                int source = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            source = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewSource(source);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int fromColor = 0;
                int toColor = 0;
                boolean isVisible = false;
                // stamp remains null unless field 6 is present.
                StampStyle stamp = null;
                float width = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            fromColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            toColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            isVisible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            stamp = (StampStyle) SafeParcelReader.createParcelable(parcel, header, StampStyle.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // width is field 2 but declared last among the locals. The constructor wants
                // width, fromColor, toColor, isVisible, stamp.
                return new StrokeStyle(width, fromColor, toColor, isVisible, stamp);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // segments is a double, read from field 3, and defaults to 0.0.
                double segments = 0.0;
                StrokeStyle strokeStyle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The nested StrokeStyle is read with its own creator, so its fields
                            // follow the rules of type code 17.
                            strokeStyle = (StrokeStyle) SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
                            break;
                        case 3:
                            segments = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleSpan(strokeStyle, segments);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int width = 0;
                int height = 0;
                // data stays null if field 4 is absent; width and height then default to 0.
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            width = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            height = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Tile(width, height, data);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder tileProvider = null;
                boolean visible = false;
                float zIndex = 0.0f;
                // fadeIn defaults to true, unlike every other boolean here. A parcel omitting
                // field 5 therefore still fades in.
                boolean fadeIn = true;
                float transparency = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The provider arrives as a raw binder and is passed on unwrapped.
                            tileProvider = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            fadeIn = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            transparency = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TileOverlayOptions(tileProvider, visible, zIndex, fadeIn, transparency);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                // Any of the four corners or the bounds may be null if its field is missing.
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            nearLeft = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            nearRight = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            farLeft = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5:
                            farRight = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 6:
                            latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int capType = 0;
                IBinder bitmapBinder = null;
                // Boxed Float, so an absent field 4 stays null instead of becoming 0.0f.
                Float refWidth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            capType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bitmapBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            refWidth = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder is wrapped only when present. With no field 3 the Cap receives a null
                // descriptor rather than a holder around a null interface.
                DelegateHolder bitmapDescriptor = (bitmapBinder == null) ? null : new DelegateHolder(ObjectWrapperFactory.asInterface(bitmapBinder));
                return new Cap(capType, bitmapDescriptor, refWidth);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng center = null;
                double radius = 0.0;
                float strokeWidth = 0.0f;
                float zIndex = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean clickable = false;
                // strokePattern stays null when field 10 is absent, not an empty list.
                ArrayList strokePattern = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            center = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            radius = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 4:
                            strokeWidth = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            strokeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fillColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 10 in order.
                return new CircleOptions(center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both strings default to null when their fields are missing.
                String featureType = null;
                String hint = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            featureType = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            hint = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FeatureLayerOptions(featureType, hint);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // All four values are boxed, so each one can be null and an unset style property
                // stays distinct from a zero colour or width.
                Integer fillColor = null;
                Integer strokeColor = null;
                Float strokeWidth = null;
                Float pointRadius = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            fillColor = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case 2:
                            strokeColor = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case 3:
                            strokeWidth = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case 4:
                            pointRadius = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FeatureStyle(fillColor, strokeColor, strokeWidth, pointRadius);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float width = 0.0f;
                float height = 0.0f;
                float bearing = 0.0f;
                float zIndex = 0.0f;
                float transparency = 0.0f;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                // image, location and bounds stay null when absent. Every float defaults to 0 and
                // both booleans to false.
                IBinder image = null;
                LatLng location = null;
                LatLngBounds bounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            image = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            location = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            height = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            bounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 9:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            transparency = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 11:
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 12:
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 13:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 13 in order.
                return new GroundOverlayOptions(image, location, width, height, bounds, bearing, zIndex, visible, transparency, anchorU, anchorV, clickable);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // southwest is field 2 and northeast field 3, opposite to the declaration order.
                // The constructor takes southwest first.
                LatLng northeast = null;
                LatLng southwest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            southwest = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            northeast = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both coordinates default to 0.0 when their fields are missing. No range check is
                // made here.
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            latitude = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            longitude = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            // Reached for type 29 and for every code outside 0 to 28, not just one value.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The style string comes from field 2 and stays null if absent.
                String style = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            style = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MapStyleOptions(style);
            }
        }
    }

    /**
     * Returns an array typed to the same class createFromParcel yields for this type code; size is
     * passed straight to the array allocation.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new SleepSegmentEvent[size];
            case 1:
                return new SleepSegmentRequest[size];
            case 2:
                return new zzas[size];
            case 3:
                return new zzb[size];
            case 4:
                return new ActivityRecognitionResult[size];
            case 5:
                return new ActivityTransition[size];
            case 6:
                return new ActivityTransitionEvent[size];
            case 7:
                return new ActivityTransitionRequest[size];
            case 8:
                return new ActivityTransitionResult[size];
            case 9:
                return new CurrentLocationRequest[size];
            case 10:
                return new DetectedActivity[size];
            case 11:
                return new DeviceOrientation[size];
            case 12:
                return new DeviceOrientationRequest[size];
            case 13:
                return new GeofencingRequest[size];
            case 14:
                return new CameraPosition[size];
            case 15:
                return new StreetViewPanoramaOrientation[size];
            case 16:
                return new StreetViewSource[size];
            case 17:
                return new StrokeStyle[size];
            case 18:
                return new StyleSpan[size];
            case 19:
                return new Tile[size];
            case 20:
                return new TileOverlayOptions[size];
            case 21:
                return new VisibleRegion[size];
            case 22:
                return new Cap[size];
            case 23:
                return new CircleOptions[size];
            case 24:
                return new FeatureLayerOptions[size];
            case 25:
                return new FeatureStyle[size];
            case 26:
                return new GroundOverlayOptions[size];
            case 27:
                return new LatLngBounds[size];
            case 28:
                return new LatLng[size];
            // Must stay paired with the default branch of createFromParcel, so that unknown codes
            // allocate MapStyleOptions arrays.
            default:
                return new MapStyleOptions[size];
        }
    }
}
