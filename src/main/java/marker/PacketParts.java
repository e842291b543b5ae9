package marker;

/*
 * Members that the compiled app had merged into marker.Packet and that are not the app's:
 * the Parcelable.Creator bodies (createFromParcel/newArray) of Play-services maps parcelables
 * (MarkerOptions, PolygonOptions, PolylineOptions, GoogleMapOptions, StreetViewPanoramaOptions and
 * others), one per kind. They use constructors and members the served Play-services libraries do not
 * have; no app code builds a Packet. Kept as they were; out of the build.
 */

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzmv;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.UCropOptions;
import java.util.ArrayList;
import safeparcel.SafeParcelReader;

final class PacketParts {
    @Override
    public final Object createFromParcel(Parcel parcel){
        long longValue = 0L;
        float floatValue = 0.0F;
        int intValue = 0;
        ConnectionResult connectionResult = null;
        zat accountRequest = null;
        ArrayList stringList = null;
        Intent intent = null;
        StreetViewPanoramaLink[] links = null;
        IBinder binder = null;
        LatLng latLng = null;
        Float floatObject = null;
        String string = null;
        Bundle bundle = null;

        switch (this.kind) {

            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float alpha = 1.0F;
                float infoWindowAnchorU = 0.5F;
                float anchorU = 0.0F;
                float anchorV = 0.0F;
                float rotation = 0.0F;
                float infoWindowAnchorV = 0.0F;
                float zIndex = 0.0F;
                float altitude = 0.0F;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                int collisionBehavior = 0;
                int markerType = 0;
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder icon = null;
                IBinder view = null;
                String contentDescription = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            snippet = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            icon = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0006':
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0007':
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\b':
                            draggable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            flat = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            rotation = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\f':
                            infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\r':
                            infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u000e':
                            alpha = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u000f':
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0011':
                            collisionBehavior = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0012':
                            view = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0013':
                            markerType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0014':
                            contentDescription = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0015':
                            altitude = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MarkerOptions(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat,
                        rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex, collisionBehavior, view,
                        markerType, contentDescription, altitude);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0002') {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (c != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        floatObject = SafeParcelReader.readFloatObject(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PatternItem(intValue, floatObject);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String placeId = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0002') {
                        latLng = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (c == '\u0003') {
                        placeId = SafeParcelReader.createString(parcel, header);
                    } else if (c != '\u0004') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PointOfInterest(latLng, placeId, name);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList holes = new ArrayList<>();
                float strokeWidth = 0.0F;
                float zIndex = 0.0F;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int strokeJointType = 0;
                ArrayList points = null;
                ArrayList strokePattern = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            SafeParcelReader.readList(parcel, header, holes, Packet.class.getClassLoader());
                            break;
                        case '\u0004':
                            strokeWidth = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            strokeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0006':
                            fillColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\b':
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            geodesic = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            strokeJointType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\f':
                            strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible,
                        geodesic, clickable, strokeJointType, strokePattern);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float width = 0.0F;
                float zIndex = 0.0F;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                ArrayList points = null;
                Cap startCap = null;
                Cap endCap = null;
                ArrayList pattern = null;
                ArrayList spans = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0004':
                            color = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0006':
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            geodesic = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            startCap = (Cap) SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case '\n':
                            endCap = (Cap) SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case '\u000b':
                            jointType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\f':
                            pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        case '\r':
                            spans = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap,
                        endCap, jointType, pattern, spans);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StampStyle(binder);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float tilt = 0.0F;
                float bearing = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0002') {
                        floatValue = SafeParcelReader.readFloat(parcel, header);
                    } else if (c == '\u0003') {
                        tilt = SafeParcelReader.readFloat(parcel, header);
                    } else if (c != '\u0004') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bearing = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaCamera(floatValue, tilt, bearing);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0002') {
                        string = SafeParcelReader.createString(parcel, header);
                    } else if (c != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        floatValue = SafeParcelReader.readFloat(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLink(floatValue, string);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng position = null;
                String panoId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0002') {
                        links = (StreetViewPanoramaLink[]) SafeParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                    } else if (c == '\u0003') {
                        position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (c != '\u0004') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        panoId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLocation(links, position, panoId);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                byte zoomControls = -1;
                byte compass = -1;
                byte scrollGestures = -1;
                byte zoomGestures = -1;
                byte tiltGestures = -1;
                byte rotateGestures = -1;
                byte liteMode = -1;
                byte mapToolbar = -1;
                byte ambientEnabled = -1;
                byte scrollGesturesDuringRotateOrZoom = -1;
                int mapType = 0;
                int mapColorScheme = 0;
                CameraPosition camera = null;
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds bounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            zOrderOnTop = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u0003':
                            useViewLifecycle = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u0004':
                            mapType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            camera = (CameraPosition) SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case '\u0006':
                            zoomControls = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u0007':
                            compass = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\b':
                            scrollGestures = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\t':
                            zoomGestures = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\n':
                            tiltGestures = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u000b':
                            rotateGestures = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\f':
                            liteMode = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u000e':
                            mapToolbar = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u000f':
                            ambientEnabled = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u0010':
                            minZoom = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case '\u0011':
                            maxZoom = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case '\u0012':
                            bounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case '\u0013':
                            scrollGesturesDuringRotateOrZoom = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u0014':
                            backgroundColor = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case '\u0015':
                            mapId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0017':
                            mapColorScheme = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleMapOptions(zOrderOnTop, useViewLifecycle, mapType, camera, zoomControls, compass,
                        scrollGestures, zoomGestures, tiltGestures, rotateGestures, liteMode, mapToolbar,
                        ambientEnabled, minZoom, maxZoom, bounds, scrollGesturesDuringRotateOrZoom, backgroundColor,
                        mapId, mapColorScheme);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte userNavigation = 0;
                byte zoomGestures = 0;
                byte panningGestures = 0;
                byte streetNames = 0;
                byte useViewLifecycle = 0;
                StreetViewPanoramaCamera camera = null;
                String panoId = null;
                LatLng position = null;
                Integer radius = null;
                StreetViewSource source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            camera = (StreetViewPanoramaCamera) SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case '\u0003':
                            panoId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0005':
                            radius = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case '\u0006':
                            userNavigation = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u0007':
                            zoomGestures = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\b':
                            panningGestures = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\t':
                            streetNames = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\n':
                            useViewLifecycle = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\u000b':
                            source = (StreetViewSource) SafeParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaOptions(camera, panoId, position, radius, userNavigation, zoomGestures,
                        panningGestures, streetNames, useViewLifecycle, source);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long creationTimestamp = 0L;
                long triggerTimeout = 0L;
                long timeToLive = 0L;
                boolean active = false;
                String packageName = null;
                String origin = null;
                zzno userAttribute = null;
                String triggerEventName = null;
                zzbf timedOutEvent = null;
                zzbf triggeredEvent = null;
                zzbf expiredEvent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            origin = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            userAttribute = (zzno) SafeParcelReader.createParcelable(parcel, header, zzno.CREATOR);
                            break;
                        case '\u0005':
                            creationTimestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0006':
                            active = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            triggerEventName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            timedOutEvent = (zzbf) SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case '\t':
                            triggerTimeout = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\n':
                            triggeredEvent = (zzbf) SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case '\u000b':
                            timeToLive = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            expiredEvent = (zzbf) SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzac(packageName, origin, userAttribute, creationTimestamp, active, triggerEventName,
                        timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzal(bundle);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzba(bundle);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long timestamp = 0L;
                String name = null;
                zzba params = null;
                String origin = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0002') {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (c == '\u0003') {
                        params = (zzba) SafeParcelReader.createParcelable(parcel, header, zzba.CREATOR);
                    } else if (c == '\u0004') {
                        origin = SafeParcelReader.createString(parcel, header);
                    } else if (c != '\u0005') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        timestamp = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzbf(name, params, origin, timestamp);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        string = SafeParcelReader.createString(parcel, header);
                    } else if (c == '\u0002') {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    } else if (c != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzmv(intValue, string, longValue);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long timestamp = 0L;
                int versionCode = 0;
                String name = null;
                Long longAttribute = null;
                Float floatAttribute = null;
                String stringAttribute = null;
                String origin = null;
                Double doubleAttribute = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0004':
                            longAttribute = SafeParcelReader.readLongObject(parcel, header);
                            break;
                        case '\u0005':
                            floatAttribute = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case '\u0006':
                            stringAttribute = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            origin = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            doubleAttribute = SafeParcelReader.readDoubleObject(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzno(versionCode, name, timestamp, longAttribute, floatAttribute, stringAttribute, origin,
                        doubleAttribute);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String consentSettings = "";
                String dmaConsent = "";
                String consentDiagnostics = "";
                String serverSideData = "";
                long gmpVersion = 0L;
                long certHash = 0L;
                long dynamiteVersion = 0L;
                long clientVersion = 0L;
                long sessionDuration = 0L;
                long consentTimestamp = 0L;
                long lastUpdateTime = 0L;
                int consentSource = 100;
                boolean measurementEnabled = true;
                boolean adIdReportingEnabled = true;
                boolean firstOpen = false;
                int appType = 0;
                boolean ssaidCollectionEnabled = false;
                boolean uploadEnabled = false;
                int serviceVersion = 0;
                String packageName = null;
                String appId = null;
                String appVersion = null;
                String installerPackage = null;
                String healthMonitor = null;
                String instanceId = null;
                String adMobAppId = null;
                Boolean allowAdPersonalization = null;
                ArrayList safelistedEvents = null;
                String gaAppId = null;
                String uploadUrl = null;
                String sessionId = null;
                long appVersionCode = -2147483648L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            appId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            appVersion = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            installerPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            gmpVersion = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0007':
                            certHash = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\b':
                            healthMonitor = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            measurementEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            firstOpen = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            appVersionCode = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            instanceId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\r':
                            dynamiteVersion = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u000e':
                            clientVersion = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u000f':
                            appType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0010':
                            adIdReportingEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0012':
                            ssaidCollectionEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0013':
                            adMobAppId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0015':
                            allowAdPersonalization = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case '\u0016':
                            sessionDuration = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0017':
                            safelistedEvents = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case '\u0018':
                            gaAppId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0019':
                            consentSettings = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u001a':
                            dmaConsent = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u001b':
                            uploadUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u001c':
                            uploadEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u001d':
                            consentTimestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u001e':
                            consentSource = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u001f':
                            consentDiagnostics = SafeParcelReader.createString(parcel, header);
                            break;
                        case ' ':
                            serviceVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '"':
                            lastUpdateTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '#':
                            sessionId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '$':
                            serverSideData = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzn(packageName, appId, appVersion, installerPackage, gmpVersion, certHash, healthMonitor,
                        measurementEnabled, firstOpen, appVersionCode, instanceId, dynamiteVersion, clientVersion,
                        appType, adIdReportingEnabled, ssaidCollectionEnabled, adMobAppId, allowAdPersonalization,
                        sessionDuration, safelistedEvents, gaAppId, consentSettings, dmaConsent, uploadUrl,
                        uploadEnabled, consentTimestamp, consentSource, consentDiagnostics, serviceVersion,
                        lastUpdateTime, sessionId, serverSideData);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (c == '\u0002') {
                        resultCode = SafeParcelReader.readInt(parcel, header);
                    } else if (c != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zaa(intValue, resultCode, intent);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        stringList = SafeParcelReader.createStringList(parcel, header);
                    } else if (c != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        token = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zag(stringList, token);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (c != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        accountRequest = (zat) SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zai(intValue, accountRequest);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zav accountResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (c == '\u0002') {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (c != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        accountResponse = (zav) SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zak(intValue, connectionResult, accountResponse);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 23:
                return new Counter(parcel);
            case 24: {
                Trace trace;
                switch (this.kind) {
                    case 24:
                        trace = new Trace(parcel, false);
                        break;
                    default:
                        trace = new Trace(parcel, true);
                        break;
                }
                return trace;
            }
            case 26:
                return new PerfSession(parcel);
            case 27:
                return new Timer(parcel.readLong(), parcel.readLong());
            case 28:
                return new PictureSelectionConfig(parcel);
            default:
                return new UCropOptions();
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new MarkerOptions[i];
            case 1:
                return new PatternItem[i];
            case 2:
                return new PointOfInterest[i];
            case 3:
                return new PolygonOptions[i];
            case 4:
                return new PolylineOptions[i];
            case 5:
                return new StampStyle[i];
            case 6:
                return new StreetViewPanoramaCamera[i];
            case 7:
                return new StreetViewPanoramaLink[i];
            case 8:
                return new StreetViewPanoramaLocation[i];
            case 9:
                return new GoogleMapOptions[i];
            case 10:
                return new StreetViewPanoramaOptions[i];
            case 11:
                return new zzac[i];
            case 12:
                return new zzal[i];
            case 13:
                return new zzba[i];
            case 14:
                return new zzbf[i];
            case 15:
                return new zzmv[i];
            case 16:
                return new zzno[i];
            case 17:
                return new zzn[i];
            case 18:
                return new zaa[i];
            case 19:
                return new zag[i];
            case 20:
                return new zai[i];
            case 21:
                return new zak[i];
            case 22:
                return new RemoteMessage[i];
            case 23:
                return new Counter[i];
            case 24: {
                Trace[] traces;
                switch (this.kind) {
                    case 24:
                        traces = new Trace[i];
                        break;
                    default:
                        traces = new Trace[i];
                        break;
                }
                return traces;
            }
            case 26:
                return new PerfSession[i];
            case 27:
                return new Timer[i];
            case 28:
                return new PictureSelectionConfig[i];
            default:
                return new UCropOptions[i];
        }
    }
}
