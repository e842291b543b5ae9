package app.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;

import safeparcel.SafeParcelReader;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse$Field[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int inType = 0;
        boolean inIsArray = false;
        int outType = 0;
        boolean outIsArray = false;
        int fieldId = 0;
        String typeName = null;
        String fieldName = null;
        zaa converter = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    inType = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    inIsArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    outType = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    outIsArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0006':
                    fieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    fieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\b':
                    typeName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    converter = (zaa) SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FastJsonResponse$Field(version, inType, inIsArray, outType, outIsArray, fieldName, fieldId, typeName, converter);
    }
}
