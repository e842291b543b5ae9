package app.parcel2;

/*
 * Members that the compiled app had merged into app.parcel2.TypedParcelCreator and that are not the app's:
 * the Parcelable.Creator bodies (createFromParcel/newArray) of Play-services common and FIDO parcelables (GetServiceRequest, RootTelemetryConfiguration, ...), and the GetServiceRequest writer,
 * one per creator type. They use SafeParcelReader/SafeParcelWriter under other names and
 * constructors that the served Play-services libraries keep package-private; no app code builds
 * this creator. Kept as they were; out of the build.
 */

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzz;
import java.util.ArrayList;
import reader.SafeParcelReader;
import writer.SafeParcelWriter;

final class TypedParcelCreatorParts {
  public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, getServiceRequest.version);
    SafeParcelWriter.writeInt(parcel, 2, getServiceRequest.serviceId);
    SafeParcelWriter.writeInt(parcel, 3, getServiceRequest.clientVersion);
    SafeParcelWriter.writeString(parcel, 4, getServiceRequest.callingPackage, false);
    SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.accountBinder);
    SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags);
    SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras);
    SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, flags, false);
    SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.features, flags);
    SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.apiFeatures, flags);
    SafeParcelWriter.writeBoolean(parcel, 12, getServiceRequest.connectionInfoSupported);
    SafeParcelWriter.writeInt(parcel, 13, getServiceRequest.requestId);
    SafeParcelWriter.writeBoolean(parcel, 14, getServiceRequest.telemetryRequested);
    SafeParcelWriter.writeString(parcel, 15, getServiceRequest.attributionTag, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (type) {
      case 0: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int lastInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int middleInt = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id != 1) {
            if (id != 2) {
              if (id != 3) {
                if (id != 4) {
                  if (id != 5) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                    lastInt = SafeParcelReader.readInt(parcel, header);
                  }
                } else {
                  middleInt = SafeParcelReader.readInt(parcel, header);
                }
              } else {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
              }
            } else {
              firstFlag = SafeParcelReader.readBoolean(parcel, header);
            }
          } else {
            firstInt = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, middleInt, lastInt);
      }
      case 1: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            value = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzak(value);
      }
      case 2:
        return new BinderWrapper(parcel);
      case 3: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            bundle = SafeParcelReader.createBundle(parcel, header);
          } else if (id == 2) {
            features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          } else if (id != 3) {
            if (id != 4) {
              SafeParcelReader.skipUnknownField(parcel, header);
            } else {
              connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            }
          } else {
            value = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzk(bundle, features, value, connectionTelemetryConfiguration);
      }
      case 4: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] firstIds = null;
        int[] secondIds = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case '\u0001':
              rootTelemetryConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
              break;
            case '\u0002':
              firstFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\u0003':
              secondFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\u0004':
              firstIds = SafeParcelReader.createIntArray(parcel, header);
              break;
            case '\u0005':
              value = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0006':
              secondIds = SafeParcelReader.createIntArray(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstIds, value, secondIds);
      }
      case 5: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        String callingPackage = null;
        IBinder accountBinder = null;
        Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
        Bundle extras = new Bundle();
        Feature[] features = GetServiceRequest.DEFAULT_FEATURES;
        Feature[] apiFeatures = features;
        String attributionTag = null;
        Account account = null;
        boolean connectionInfoSupported = false;
        int requestId = 0;
        boolean telemetryRequested = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case '\u0001':
              version = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0002':
              serviceId = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0003':
              clientVersion = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0004':
              callingPackage = SafeParcelReader.createString(parcel, header);
              break;
            case '\u0005':
              accountBinder = SafeParcelReader.readIBinder(parcel, header);
              break;
            case '\u0006':
              scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
              break;
            case '\u0007':
              extras = SafeParcelReader.createBundle(parcel, header);
              break;
            case '\b':
              account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
              break;
            case '\n':
              features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
              break;
            case '\u000b':
              apiFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
              break;
            case '\f':
              connectionInfoSupported = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\r':
              requestId = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u000e':
              telemetryRequested = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\u000f':
              attributionTag = SafeParcelReader.createString(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, features, apiFeatures, connectionInfoSupported, requestId, telemetryRequested, attributionTag);
      }
      case 6: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        ArrayList features = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
          } else if (id == 2) {
            flag = SafeParcelReader.readBoolean(parcel, header);
          } else if (id == 3) {
            firstText = SafeParcelReader.createString(parcel, header);
          } else if (id != 4) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            secondText = SafeParcelReader.createString(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApiFeatureRequest(features, flag, firstText, secondText);
      }
      case 7: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            flag = SafeParcelReader.readBoolean(parcel, header);
          } else if (id != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            value = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(flag, value);
      }
      case 8: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
      }
      case 9: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallResponse(value, flag);
      }
      case 10: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Long firstLong = null;
        Long secondLong = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            firstInt = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            secondInt = SafeParcelReader.readInt(parcel, header);
          } else if (id == 3) {
            firstLong = SafeParcelReader.readLongObject(parcel, header);
          } else if (id == 4) {
            secondLong = SafeParcelReader.readLongObject(parcel, header);
          } else if (id != 5) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            thirdInt = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallStatusUpdate(firstInt, secondInt, firstLong, secondLong, thirdInt);
      }
      case 11: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(value, stringToIntConverter);
      }
      case 12: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(value, entries);
      }
      case 13: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            firstInt = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            text = SafeParcelReader.createString(parcel, header);
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            secondInt = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zac(firstInt, text, secondInt);
      }
      case 14: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String text = null;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            text = SafeParcelReader.createString(parcel, header);
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zam(value, text, field);
      }
      case 15: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String text = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            entries = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            text = SafeParcelReader.createString(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zan(value, text, entries);
      }
      case 16: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String text = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            text = SafeParcelReader.createString(parcel, header);
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            entries = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zal(value, text, entries);
      }
      case 17: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        Parcel data = null;
        zan fieldMapping = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            value = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            // Copy the embedded parcel bytes into a separate parcel.
            int size = SafeParcelReader.readSize(parcel, header);
            int dataPosition = parcel.dataPosition();
            if (size == 0) {
              data = null;
            } else {
              Parcel copy = Parcel.obtain();
              copy.appendFrom(parcel, dataPosition, size);
              parcel.setDataPosition(dataPosition + size);
              data = copy;
            }
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            fieldMapping = (zan) SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(value, data, fieldMapping);
      }
      case 18: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            firstInt = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            text = SafeParcelReader.createString(parcel, header);
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            secondInt = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(firstInt, text, secondInt);
      }
      case 19: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        long firstLong = 0;
        long secondLong = 0;
        String firstText = null;
        ArrayList strings = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        int thirdInt = 0;
        int secondInt = 0;
        int fourthInt = 0;
        long thirdLong = 0;
        float floatValue = 0.0f;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case '\u0001':
              firstInt = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0002':
              firstLong = SafeParcelReader.readLong(parcel, header);
              break;
            case '\u000e':
              fourthInt = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0004':
              firstText = SafeParcelReader.createString(parcel, header);
              break;
            case '\u0005':
              secondInt = SafeParcelReader.readInt(parcel, header);
              break;
            case '\u0006':
              strings = SafeParcelReader.createStringList(parcel, header);
              break;
            case '\u0012':
              flag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\b':
              secondLong = SafeParcelReader.readLong(parcel, header);
              break;
            case '\u0010':
              thirdLong = SafeParcelReader.readLong(parcel, header);
              break;
            case '\n':
              secondText = SafeParcelReader.createString(parcel, header);
              break;
            case '\u000b':
              thirdInt = SafeParcelReader.readInt(parcel, header);
              break;
            case '\f':
              thirdText = SafeParcelReader.createString(parcel, header);
              break;
            case '\r':
              fourthText = SafeParcelReader.createString(parcel, header);
              break;
            case '\u000f':
              floatValue = SafeParcelReader.readFloat(parcel, header);
              break;
            case '\u0011':
              fifthText = SafeParcelReader.createString(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WakeLockEvent(firstInt, firstLong, thirdInt, firstText, secondInt, strings, thirdText, secondLong, fourthInt, secondText, fourthText, floatValue, thirdLong, fifthText, flag);
      }
      case 20: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        String text = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            firstInt = SafeParcelReader.readInt(parcel, header);
          } else if (id == 2) {
            secondInt = SafeParcelReader.readInt(parcel, header);
          } else if (id == 3) {
            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          } else if (id != 4) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            text = SafeParcelReader.createString(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(firstInt, secondInt, pendingIntent, text);
      }
      case 21: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int intValue = 0;
        long longValue = -1;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            name = SafeParcelReader.createString(parcel, header);
          } else if (id == 2) {
            intValue = SafeParcelReader.readInt(parcel, header);
          } else if (id != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            longValue = SafeParcelReader.readLong(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, intValue, longValue);
      }
      case 22: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case '\u0001':
              text = SafeParcelReader.createString(parcel, header);
              break;
            case '\u0002':
              firstFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\u0003':
              secondFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\u0004':
              binder = SafeParcelReader.readIBinder(parcel, header);
              break;
            case '\u0005':
              thirdFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case '\u0006':
              fourthFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzo(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
      }
      case 23: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String text = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            flag = SafeParcelReader.readBoolean(parcel, header);
          } else if (id == 2) {
            text = SafeParcelReader.createString(parcel, header);
          } else if (id == 3) {
            firstInt = SafeParcelReader.readInt(parcel, header);
          } else if (id != 4) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            secondInt = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzq(firstInt, secondInt, text, flag);
      }
      case 24: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char id = (char) header;
          if (id == 1) {
            text = SafeParcelReader.createString(parcel, header);
          } else if (id == 2) {
            binder = SafeParcelReader.readIBinder(parcel, header);
          } else if (id == 3) {
            firstFlag = SafeParcelReader.readBoolean(parcel, header);
          } else if (id != 4) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            secondFlag = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(text, binder, firstFlag, secondFlag);
      }
      case 25: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzz(flag);
      }
      case 26: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            longValue = SafeParcelReader.readLong(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzab(longValue);
      }
      case 27: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzad(flag);
      }
      case 28: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleThirdPartyPaymentExtension(flag);
      }
      default: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            text = SafeParcelReader.createString(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzag(text);
      }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (type) {
      case 0:
        return new RootTelemetryConfiguration[size];
      case 1:
        return new zzak[size];
      case 2:
        return new BinderWrapper[size];
      case 3:
        return new zzk[size];
      case 4:
        return new ConnectionTelemetryConfiguration[size];
      case 5:
        return new GetServiceRequest[size];
      case 6:
        return new ApiFeatureRequest[size];
      case 7:
        return new ModuleAvailabilityResponse[size];
      case 8:
        return new ModuleInstallIntentResponse[size];
      case 9:
        return new ModuleInstallResponse[size];
      case 10:
        return new ModuleInstallStatusUpdate[size];
      case 11:
        return new zaa[size];
      case 12:
        return new StringToIntConverter[size];
      case 13:
        return new zac[size];
      case 14:
        return new zam[size];
      case 15:
        return new zan[size];
      case 16:
        return new zal[size];
      case 17:
        return new SafeParcelResponse[size];
      case 18:
        return new FavaDiagnosticsEntity[size];
      case 19:
        return new WakeLockEvent[size];
      case 20:
        return new ConnectionResult[size];
      case 21:
        return new Feature[size];
      case 22:
        return new zzo[size];
      case 23:
        return new zzq[size];
      case 24:
        return new zzs[size];
      case 25:
        return new zzz[size];
      case 26:
        return new zzab[size];
      case 27:
        return new zzad[size];
      case 28:
        return new GoogleThirdPartyPaymentExtension[size];
      default:
        return new zzag[size];
    }
  }
}
