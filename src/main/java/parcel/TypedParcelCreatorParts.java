/*
 * Turns a Parcel back into one of thirty parcelable types, chosen by the creator's kind value:
 * createFromParcel decodes one object and newArray allocates an array of the same type, and both
 * switch on the same numbers, so a change to one switch must be made in the other. Every branch
 * but kind 18 runs the same steps: read the object header to learn the end position, read field
 * headers until that position, hand each known id to a SafeParcelReader call, skip the rest, then
 * check the end and call the type's constructor. Locals start at defaults, so an object whose
 * fields are all missing still builds, with nulls, zeros and falses except in the few branches
 * that choose other defaults. Nested fields are decoded by other creators, so one call can recurse
 * into branches such as 10, 13, 19 or 26 whenever those creators are instances of this class. The
 * kind value is the only state either method reads, and neither method changes it.
 */
package parcel;

/*
 * Members that the compiled app had merged into parcel.TypedParcelCreator and that are not the app's:
 * the Parcelable.Creator bodies (createFromParcel/newArray) of many Play-services parcelables, one per
 * creator type. They use SafeParcelReader members and constructors that the served Play-services
 * libraries do not have; no app code builds a TypedParcelCreator. Kept as they were; out of the build.
 */

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import java.util.ArrayList;

/**
 * Supplies the two Parcelable.Creator methods for many types through one class; both read the same
 * kind value, so for a given kind they agree on one type, and an array from newArray can hold what
 * createFromParcel returns.
 */
final class TypedParcelCreatorParts {
    /**
     * Reads fields by id, in whatever order they appear. A repeated id overwrites the earlier
     * value, so the last one wins.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case decodes one complete object and ends in a return, so none falls through into
        // the next; a case that lost its return would go on to read the same parcel again with the
        // following kind's layout and build the wrong type.
        switch (this.kind) {
            case 0:
                // In Java all cases share the switch block's scope, which is why each case gives
                // its locals distinct names; a new case must also pick names not used anywhere
                // else in this switch, or the class will not compile.
                int linkingTheme = 0;
                PendingIntent consentIntent = null;
                String tokenType = null;
                String linkingServiceId = null;
                // Kept as a raw ArrayList, so nothing here checks the element type;
                // createStringList fills it with the strings of field 4, and without that field it
                // reaches the constructor as null.
                ArrayList requestedScopes = null;
                String linkingSessionId = null;
                // Every kind except 18 reads the SafeParcel layout: an object header giving the
                // end position, then fields until that position is reached. The value returned
                // here is that end position, not a length.
                int linkingRequestEnd = SafeParcelReader.validateObjectHeader(parcel);
                // With an empty object the end position equals the position just after the object
                // header, the loop body never runs, and all six values reach the constructor at
                // their defaults: 0 for the theme and null for the rest.
                while (parcel.dataPosition() < linkingRequestEnd) {
                    // Each field starts with one int header. Casting it to char keeps only its low
                    // 16 bits, which carry the field id; the full header is still passed on so the
                    // reader can find the field's size.
                    int linkingRequestHeader = parcel.readInt();
                    // For example, a header of 0x00040006 has low half 6, so it lands on case 6;
                    // when the upper half is not all ones, as here, it is the payload size, 4
                    // bytes, which is what readInt expects for an int field.
                    switch ((char) linkingRequestHeader) {
                        case 1:
                            // The intent is decoded by PendingIntent.CREATOR from the field's
                            // bytes, and the reader then moves the position to the end of the
                            // field as its header gives it, so the next header read starts in the
                            // right place.
                            consentIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, linkingRequestHeader, PendingIntent.CREATOR);
                            break;
                        case 2:
                            tokenType = SafeParcelReader.createString(parcel, linkingRequestHeader);
                            break;
                        case 3:
                            linkingServiceId = SafeParcelReader.createString(parcel, linkingRequestHeader);
                            break;
                        case 4:
                            // Field 4 is a list of strings; createStringList builds a new list
                            // each time, so a sender that repeats field 4 does not merge the two
                            // lists, and the second simply replaces the first.
                            requestedScopes = SafeParcelReader.createStringList(parcel, linkingRequestHeader);
                            break;
                        case 5:
                            linkingSessionId = SafeParcelReader.createString(parcel, linkingRequestHeader);
                            break;
                        case 6:
                            // The theme is read as a plain int, so a field 6 that carries zero
                            // cannot be told apart from a field 6 that never arrived.
                            linkingTheme = SafeParcelReader.readInt(parcel, linkingRequestHeader);
                            break;
                        default:
                            // Skipping unknown ids lets a newer writer add fields without breaking
                            // this reader. Fields that never arrive keep the defaults set above.
                            SafeParcelReader.skipUnknownField(parcel, linkingRequestHeader);
                            break;
                    }
                }
                // Checks that the loop stopped exactly at the end position. Removing it would let
                // a field that overran its object go unnoticed and misplace the next read.
                SafeParcelReader.ensureAtEnd(parcel, linkingRequestEnd);
                // Argument order must match the constructor, not the field ids. Here the theme
                // from field 6 is passed last.
                return new SaveAccountLinkingTokenRequest(consentIntent, tokenType, linkingServiceId, requestedScopes, linkingSessionId, linkingTheme);
            // The result object carries one field, so instead of a switch a single comparison
            // splits field 1 from everything else.
            case 1:
                PendingIntent linkingResultIntent = null;
                int linkingResultEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Same loop shape as kind 0; the end position comes from this object's own header,
                // so a result nested inside a larger parcel stops at its own end rather than at
                // the end of the parcel.
                while (parcel.dataPosition() < linkingResultEnd) {
                    int linkingResultHeader = parcel.readInt();
                    // Only field 1 is kept. A missing field leaves the intent null.
                    if (((char) linkingResultHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, linkingResultHeader);
                    } else {
                        linkingResultIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, linkingResultHeader, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, linkingResultEnd);
                return new SaveAccountLinkingTokenResult(linkingResultIntent);
            // Kind 2 reads a nested password object, a session id string and a theme int; the
            // object header is validated before the locals are set, which makes no difference
            // because the locals are only read after the loop.
            case 2:
                int passwordRequestEnd = SafeParcelReader.validateObjectHeader(parcel);
                int passwordTheme = 0;
                String passwordSessionId = null;
                SignInPassword signInPassword = null;
                while (parcel.dataPosition() < passwordRequestEnd) {
                    int passwordRequestHeader = parcel.readInt();
                    // Casting once lets the nested tests compare the field id without repeating
                    // the cast.
                    char passwordRequestField = (char) passwordRequestHeader;
                    // The nested if-else chain acts as a switch: an id passes the != tests until
                    // one fails, so ids 1, 2 and 3 each reach exactly one reader, and any other id
                    // falls through to the innermost skip.
                    if (passwordRequestField != 1) {
                        if (passwordRequestField != 2) {
                            if (passwordRequestField != 3) {
                                SafeParcelReader.skipUnknownField(parcel, passwordRequestHeader);
                            } else {
                                passwordTheme = SafeParcelReader.readInt(parcel, passwordRequestHeader);
                            }
                        } else {
                            passwordSessionId = SafeParcelReader.createString(parcel, passwordRequestHeader);
                        }
                    } else {
                        // Field 1 is a whole object of its own, decoded by SignInPassword.CREATOR;
                        // when that creator is an instance of this class, the nested bytes go
                        // through kind 5 below before this loop resumes.
                        signInPassword = (SignInPassword) SafeParcelReader.createParcelable(parcel, passwordRequestHeader, SignInPassword.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, passwordRequestEnd);
                // An absent field 3 yields a theme of 0.
                return new SavePasswordRequest(signInPassword, passwordSessionId, passwordTheme);
            // Kind 3 has the same layout as kind 1, one intent in field 1, but wraps the intent in
            // a password result instead of an account-linking result.
            case 3:
                PendingIntent passwordResultIntent = null;
                int passwordResultEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < passwordResultEnd) {
                    int passwordResultHeader = parcel.readInt();
                    if (((char) passwordResultHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, passwordResultHeader);
                    } else {
                        passwordResultIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, passwordResultHeader, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, passwordResultEnd);
                return new SavePasswordResult(passwordResultIntent);
            case 4:
                // Kind 4 maps ids 1 to 9 one to one onto nine locals, with no gaps in the
                // numbering, so a plain switch covers them all.
                int credentialEnd = SafeParcelReader.validateObjectHeader(parcel);
                Uri profilePictureUri = null;
                String credentialId = null;
                String credentialDisplayName = null;
                String credentialGivenName = null;
                String credentialFamilyName = null;
                String credentialPassword = null;
                String googleIdToken = null;
                String phoneNumber = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < credentialEnd) {
                    int credentialHeader = parcel.readInt();
                    // Id 0 and ids above 9 fall to the default and are skipped; only the low 16
                    // bits decide the case, so a header whose upper half holds a size still routes
                    // by its id alone.
                    switch ((char) credentialHeader) {
                        case 1:
                            credentialId = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        case 2:
                            credentialDisplayName = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        case 3:
                            credentialGivenName = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        case 4:
                            credentialFamilyName = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        case 5:
                            // Field 5 is a nested Uri rebuilt by Uri.CREATOR; it is the fifth
                            // constructor argument, matching its id.
                            profilePictureUri = (Uri) SafeParcelReader.createParcelable(parcel, credentialHeader, Uri.CREATOR);
                            break;
                        case 6:
                            credentialPassword = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        case 7:
                            googleIdToken = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        // The char literal '\b' is field id 8 in this switch. Likewise '\t' is 9,
                        // '\n' is 10 and '\f' is 12 in the later switches.
                        case '\b':
                            phoneNumber = SafeParcelReader.createString(parcel, credentialHeader);
                            break;
                        case 9:
                            // Field 9 is a nested credential object decoded by its own creator; a
                            // credential that never sends it reaches the constructor with null in
                            // last place.
                            publicKeyCredential = (PublicKeyCredential) SafeParcelReader.createParcelable(parcel, credentialHeader, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, credentialHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, credentialEnd);
                // Any string field that does not arrive is passed on as null.
                return new SignInCredential(credentialId, credentialDisplayName, credentialGivenName, credentialFamilyName, profilePictureUri, credentialPassword, googleIdToken, phoneNumber, publicKeyCredential);
            case 5:
                // Kind 5 holds two strings, id 1 the identifier and id 2 the password, both
                // starting as null.
                int passwordEnd = SafeParcelReader.validateObjectHeader(parcel);
                String passwordId = null;
                String passwordValue = null;
                while (parcel.dataPosition() < passwordEnd) {
                    int passwordHeader = parcel.readInt();
                    char passwordField = (char) passwordHeader;
                    if (passwordField != 1) {
                        if (passwordField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, passwordHeader);
                        } else {
                            passwordValue = SafeParcelReader.createString(parcel, passwordHeader);
                        }
                    } else {
                        passwordId = SafeParcelReader.createString(parcel, passwordHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, passwordEnd);
                // The constructor takes the strings in id order, identifier first; swapping the
                // arguments would silently exchange the two values rather than fail.
                return new SignInPassword(passwordId, passwordValue);
            case 6:
                // The timeout and version code stay 0 when their fields are absent.
                long timeoutMillis = 0;
                String requestUrl = null;
                byte[] requestBody = null;
                Bundle requestHeaders = null;
                // The end position is read after some locals are set; only its place before the
                // loop matters, since the loop tests against it from the first pass.
                int proxyRequestEnd = SafeParcelReader.validateObjectHeader(parcel);
                int requestVersionCode = 0;
                int httpMethod = 0;
                while (parcel.dataPosition() < proxyRequestEnd) {
                    int proxyRequestHeader = parcel.readInt();
                    char proxyRequestField = (char) proxyRequestHeader;
                    if (proxyRequestField != 1) {
                        if (proxyRequestField != 2) {
                            if (proxyRequestField != 3) {
                                if (proxyRequestField != 4) {
                                    if (proxyRequestField != 5) {
                                        // Field 1000 is handled apart from the numbered run 1 to
                                        // 5. Ids are not contiguous, so a new branch needs its own
                                        // test and cannot rely on order.
                                        if (proxyRequestField != 1000) {
                                            SafeParcelReader.skipUnknownField(parcel, proxyRequestHeader);
                                        } else {
                                            // Field 1000 sits in the low half of its header as
                                            // 0x03E8, so this branch compares against the decimal
                                            // 1000 and can never match ids 1 to 5.
                                            requestVersionCode = SafeParcelReader.readInt(parcel, proxyRequestHeader);
                                        }
                                    } else {
                                        // Field 5 is a Bundle of request headers built by
                                        // createBundle; an absent field leaves the headers null.
                                        requestHeaders = SafeParcelReader.createBundle(parcel, proxyRequestHeader);
                                    }
                                } else {
                                    // The request body arrives as a byte array in field 4; without
                                    // that field the constructor receives null for the body.
                                    requestBody = SafeParcelReader.createByteArray(parcel, proxyRequestHeader);
                                }
                            } else {
                                // Field 3 is a long, so readLong expects an eight-byte payload for
                                // it; the value goes to the constructor as the fourth argument.
                                timeoutMillis = SafeParcelReader.readLong(parcel, proxyRequestHeader);
                            }
                        } else {
                            // The method is an int from field 2 and reaches the constructor as the
                            // third argument, right after the URL from field 1.
                            httpMethod = SafeParcelReader.readInt(parcel, proxyRequestHeader);
                        }
                    } else {
                        requestUrl = SafeParcelReader.createString(parcel, proxyRequestHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, proxyRequestEnd);
                // The version code, read last from field 1000, is the first constructor argument.
                return new ProxyRequest(requestVersionCode, requestUrl, httpMethod, timeoutMillis, requestBody, requestHeaders);
            // Kind 7 reads a response: a status code, an optional recovery intent, a second status
            // code, a headers bundle and a body, plus a version code in field 1000.
            case 7:
                PendingIntent recoveryIntent = null;
                Bundle responseHeaders = null;
                byte[] responseBody = null;
                int proxyResponseEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Three ints share the default 0 here, the code from field 1, the version from
                // field 1000 and the code from field 3, so a response missing any of them reads
                // that value as 0.
                int gmsStatusCode = 0;
                int responseVersionCode = 0;
                int responseStatusCode = 0;
                while (parcel.dataPosition() < proxyResponseEnd) {
                    int proxyResponseHeader = parcel.readInt();
                    char proxyResponseField = (char) proxyResponseHeader;
                    if (proxyResponseField != 1) {
                        if (proxyResponseField != 2) {
                            if (proxyResponseField != 3) {
                                if (proxyResponseField != 4) {
                                    if (proxyResponseField != 5) {
                                        // As in the request, field 1000 carries the version code.
                                        // Ids 1 to 5 map to fields in a different order than in
                                        // the request: here 4 is the headers bundle and 5 the
                                        // body.
                                        if (proxyResponseField != 1000) {
                                            SafeParcelReader.skipUnknownField(parcel, proxyResponseHeader);
                                        } else {
                                            responseVersionCode = SafeParcelReader.readInt(parcel, proxyResponseHeader);
                                        }
                                    } else {
                                        responseBody = SafeParcelReader.createByteArray(parcel, proxyResponseHeader);
                                    }
                                } else {
                                    responseHeaders = SafeParcelReader.createBundle(parcel, proxyResponseHeader);
                                }
                            } else {
                                responseStatusCode = SafeParcelReader.readInt(parcel, proxyResponseHeader);
                            }
                        } else {
                            // Field 2 is a PendingIntent decoded through PendingIntent.CREATOR and
                            // passed as the third constructor argument.
                            recoveryIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, proxyResponseHeader, PendingIntent.CREATOR);
                        }
                    } else {
                        gmsStatusCode = SafeParcelReader.readInt(parcel, proxyResponseHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, proxyResponseEnd);
                // Field 1 goes in as the second argument and field 1000 as the first.
                return new ProxyResponse(responseVersionCode, gmsStatusCode, recoveryIntent, responseStatusCode, responseHeaders, responseBody);
            // Kind 8 reads three fields, two ints and a Bundle; kind 11 decodes its list of
            // extensions with this same layout when the extension creator is an instance of this
            // class.
            case 8:
                int extensionEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extensionBundle = null;
                int extensionType = 0;
                int extensionVersionCode = 0;
                while (parcel.dataPosition() < extensionEnd) {
                    int extensionHeader = parcel.readInt();
                    char extensionField = (char) extensionHeader;
                    if (extensionField != 1) {
                        if (extensionField != 2) {
                            if (extensionField != 3) {
                                SafeParcelReader.skipUnknownField(parcel, extensionHeader);
                            } else {
                                // Field 3 is a Bundle read with createBundle and stored as it
                                // comes, with no check on its contents here.
                                extensionBundle = SafeParcelReader.createBundle(parcel, extensionHeader);
                            }
                        } else {
                            extensionType = SafeParcelReader.readInt(parcel, extensionHeader);
                        }
                    } else {
                        extensionVersionCode = SafeParcelReader.readInt(parcel, extensionHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, extensionEnd);
                // The fields are ordered version (1), type (2), bundle (3). Absent ints stay 0.
                return new GoogleSignInOptionsExtensionParcelable(extensionVersionCode, extensionType, extensionBundle);
            // Kind 9 decodes a sign-in configuration from two fields: a package name string and a
            // nested options object.
            case 9:
                GoogleSignInOptions googleSignInOptions = null;
                int configurationEnd = SafeParcelReader.validateObjectHeader(parcel);
                String consumerPackageName = null;
                while (parcel.dataPosition() < configurationEnd) {
                    int configurationHeader = parcel.readInt();
                    char configurationField = (char) configurationHeader;
                    // Only ids 2 and 5 are read here, and every other id is skipped. The
                    // constructor takes the package name from field 2 before the options from
                    // field 5.
                    if (configurationField != 2) {
                        if (configurationField != 5) {
                            SafeParcelReader.skipUnknownField(parcel, configurationHeader);
                        } else {
                            // Field 5 is decoded by GoogleSignInOptions.CREATOR; when that creator
                            // is an instance of this class, the nested bytes go through kind 11.
                            googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.createParcelable(parcel, configurationHeader, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        consumerPackageName = SafeParcelReader.createString(parcel, configurationHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, configurationEnd);
                return new SignInConfiguration(consumerPackageName, googleSignInOptions);
            // Kind 10 is the largest record here, with twelve ids from 1 to 12 and no gaps, each
            // stored in its own local before the single constructor call.
            case 10:
                long expirationTimeSecs = 0;
                String accountId = null;
                ArrayList grantedScopes = null;
                String idToken = null;
                String email = null;
                String accountDisplayName = null;
                String serverAuthCode = null;
                Uri photoUrl = null;
                // Field 9 is kept as a string under this name and passed through unchanged.
                String obfuscatedIdentifier = null;
                String accountGivenName = null;
                String accountFamilyName = null;
                int accountVersionCode = 0;
                // The end position is taken after all twelve defaults are set; an object missing
                // every field yields an account with version 0, expiry 0 and every reference null.
                int accountEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 1:
                            // Field 1 is the version code and becomes the first constructor
                            // argument.
                            accountVersionCode = SafeParcelReader.readInt(parcel, accountHeader);
                            break;
                        case 2:
                            accountId = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case 5:
                            accountDisplayName = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case 6:
                            // Field 6 is a nested Uri built by Uri.CREATOR and passed sixth.
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case '\b':
                            // Field 8 is read as a primitive long, so an absent field gives 0, not
                            // null.
                            expirationTimeSecs = SafeParcelReader.readLong(parcel, accountHeader);
                            break;
                        case '\t':
                            obfuscatedIdentifier = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case '\n':
                            // The scopes arrive as a typed list built with Scope.CREATOR, which is
                            // kind 19 of this class when that creator is an instance of it.
                            grantedScopes = SafeParcelReader.createTypedList(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            accountGivenName = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        case '\f':
                            accountFamilyName = SafeParcelReader.createString(parcel, accountHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, accountHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, accountEnd);
                // Arguments follow field ids 1 through 12 in order, so adding a field means adding
                // a local, a case and an argument in the matching place.
                return new GoogleSignInAccount(accountVersionCode, accountId, idToken, email, accountDisplayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, accountGivenName, accountFamilyName);
            // Kind 11 reads ten ids, 1 to 10, mixing ints, booleans, strings, a nested Account and
            // two typed lists.
            case 11:
                ArrayList optionsScopes = null;
                Account optionsAccount = null;
                ArrayList extensionList = null;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                int optionsVersionCode = 0;
                int optionsEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < optionsEnd) {
                    int optionsHeader = parcel.readInt();
                    switch ((char) optionsHeader) {
                        case 1:
                            optionsVersionCode = SafeParcelReader.readInt(parcel, optionsHeader);
                            break;
                        case 2:
                            // Field 2 is a list of Scope objects built by Scope.CREATOR, each
                            // element going through kind 19 when that creator is an instance of
                            // this class.
                            optionsScopes = SafeParcelReader.createTypedList(parcel, optionsHeader, Scope.CREATOR);
                            break;
                        case 3:
                            // Field 3 is an Account decoded by Account.CREATOR and passed third.
                            optionsAccount = (Account) SafeParcelReader.createParcelable(parcel, optionsHeader, Account.CREATOR);
                            break;
                        case 4:
                            // Booleans travel as ints in the parcel; readBoolean returns true for
                            // any nonzero value, and a field that never arrives leaves false.
                            idTokenRequested = SafeParcelReader.readBoolean(parcel, optionsHeader);
                            break;
                        case 5:
                            serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, optionsHeader);
                            break;
                        case 6:
                            forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, optionsHeader);
                            break;
                        case 7:
                            serverClientId = SafeParcelReader.createString(parcel, optionsHeader);
                            break;
                        case '\b':
                            hostedDomain = SafeParcelReader.createString(parcel, optionsHeader);
                            break;
                        case '\t':
                            // The extensions are themselves parcelables of kind 8. The list stays
                            // null if field 9 is absent.
                            extensionList = SafeParcelReader.createTypedList(parcel, optionsHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            logSessionId = SafeParcelReader.createString(parcel, optionsHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, optionsHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, optionsEnd);
                // The raw extension list is not passed straight in; it first goes through
                // GoogleSignInOptions.j, whose result takes its place among the arguments.
                return new GoogleSignInOptions(optionsVersionCode, optionsScopes, optionsAccount, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.j(extensionList), logSessionId);
            // Kind 12 reads a sign-in account record from an email string, a nested account and a
            // user id string.
            case 12:
                int signInAccountEnd = SafeParcelReader.validateObjectHeader(parcel);
                // These two strings start empty, not null, so an absent field 4 or 8 still gives a
                // non-null value.
                String accountEmail = "";
                String accountUserId = "";
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < signInAccountEnd) {
                    int signInAccountHeader = parcel.readInt();
                    char signInAccountField = (char) signInAccountHeader;
                    // Only ids 4, 7 and 8 are read here. Ids 1 to 3, 5 and 6 are skipped like any
                    // unknown id.
                    if (signInAccountField != 4) {
                        if (signInAccountField != 7) {
                            if (signInAccountField != 8) {
                                SafeParcelReader.skipUnknownField(parcel, signInAccountHeader);
                            } else {
                                accountUserId = SafeParcelReader.createString(parcel, signInAccountHeader);
                            }
                        } else {
                            // Field 7 is decoded by GoogleSignInAccount.CREATOR, which runs kind
                            // 10 on the nested bytes when that creator is an instance of this
                            // class.
                            googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, signInAccountHeader, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        // The empty-string default only holds while field 4 has not arrived; once
                        // it does, whatever createString returns replaces the empty string.
                        accountEmail = SafeParcelReader.createString(parcel, signInAccountHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, signInAccountEnd);
                // The nested account from field 7 stays null if absent, while both strings default
                // to empty.
                return new SignInAccount(accountEmail, googleSignInAccount, accountUserId);
            // Kind 13 reads one account change event with six ids, 1 to 6.
            case 13:
                int eventVersion = 0;
                long eventId = 0;
                String eventAccountName = null;
                String changeData = null;
                int changeType = 0;
                // All int fields default to 0 and the long id to 0 when absent.
                int eventIndex = 0;
                int eventEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < eventEnd) {
                    int eventHeader = parcel.readInt();
                    switch ((char) eventHeader) {
                        case 1:
                            eventVersion = SafeParcelReader.readInt(parcel, eventHeader);
                            break;
                        case 2:
                            // Field 2 is read with readLong, whose eight-byte payload is why this
                            // local is a long rather than an int.
                            eventId = SafeParcelReader.readLong(parcel, eventHeader);
                            break;
                        case 3:
                            eventAccountName = SafeParcelReader.createString(parcel, eventHeader);
                            break;
                        case 4:
                            // The change type comes from field 4 and the index from field 5; both
                            // are plain ints and reach the constructor in that order.
                            changeType = SafeParcelReader.readInt(parcel, eventHeader);
                            break;
                        case 5:
                            eventIndex = SafeParcelReader.readInt(parcel, eventHeader);
                            break;
                        case 6:
                            changeData = SafeParcelReader.createString(parcel, eventHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, eventHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, eventEnd);
                // Argument order follows field ids 1 to 5, then field 6 last.
                return new AccountChangeEvent(eventVersion, eventId, eventAccountName, changeType, eventIndex, changeData);
            // Kind 14 reads a request for account change events: a version, an index, an account
            // name and an Account object.
            case 14:
                Account requestAccount = null;
                int eventsRequestEnd = SafeParcelReader.validateObjectHeader(parcel);
                String requestAccountName = null;
                int requestEventIndex = 0;
                int eventsRequestVersion = 0;
                while (parcel.dataPosition() < eventsRequestEnd) {
                    int eventsRequestHeader = parcel.readInt();
                    char eventsRequestField = (char) eventsRequestHeader;
                    if (eventsRequestField != 1) {
                        if (eventsRequestField != 2) {
                            if (eventsRequestField != 3) {
                                if (eventsRequestField != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, eventsRequestHeader);
                                } else {
                                    // Field 4 holds an Account parcelable, while field 3 holds
                                    // only a name string. Both are kept and passed on separately.
                                    requestAccount = (Account) SafeParcelReader.createParcelable(parcel, eventsRequestHeader, Account.CREATOR);
                                }
                            } else {
                                requestAccountName = SafeParcelReader.createString(parcel, eventsRequestHeader);
                            }
                        } else {
                            // The index from field 2 is an int and stays 0 when the field is
                            // missing.
                            requestEventIndex = SafeParcelReader.readInt(parcel, eventsRequestHeader);
                        }
                    } else {
                        eventsRequestVersion = SafeParcelReader.readInt(parcel, eventsRequestHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, eventsRequestEnd);
                // The version from field 1 comes first, then the index from field 2.
                return new AccountChangeEventsRequest(eventsRequestVersion, requestEventIndex, requestAccountName, requestAccount);
            // Kind 15 wraps a list of change events together with a version from field 1.
            case 15:
                int eventsResponseEnd = SafeParcelReader.validateObjectHeader(parcel);
                int eventsResponseVersion = 0;
                ArrayList accountChangeEvents = null;
                while (parcel.dataPosition() < eventsResponseEnd) {
                    int eventsResponseHeader = parcel.readInt();
                    char eventsResponseField = (char) eventsResponseHeader;
                    if (eventsResponseField != 1) {
                        if (eventsResponseField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, eventsResponseHeader);
                        } else {
                            // Each element is built by AccountChangeEvent.CREATOR, kind 13 here
                            // when that creator is an instance of this class.
                            accountChangeEvents = SafeParcelReader.createTypedList(parcel, eventsResponseHeader, AccountChangeEvent.CREATOR);
                        }
                    } else {
                        eventsResponseVersion = SafeParcelReader.readInt(parcel, eventsResponseHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, eventsResponseEnd);
                // The response gets the version first and the list second; a response with no
                // field 2 carries a null list, not an empty one.
                return new AccountChangeEventsResponse(eventsResponseVersion, accountChangeEvents);
            // Kind 16 reads a token record with seven ids, 1 to 7, and passes them to the
            // constructor in id order.
            case 16:
                int tokenEnd = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList tokenScopes = null;
                // A boxed Long, read with readLongObject, so an absent or null field 3 stays null
                // rather than becoming 0.
                Long tokenExpiration = null;
                String tokenValue = null;
                String scopeData = null;
                int tokenVersion = 0;
                boolean tokenCached = false;
                boolean tokenSnowballed = false;
                while (parcel.dataPosition() < tokenEnd) {
                    int tokenHeader = parcel.readInt();
                    switch ((char) tokenHeader) {
                        case 1:
                            tokenVersion = SafeParcelReader.readInt(parcel, tokenHeader);
                            break;
                        case 2:
                            tokenValue = SafeParcelReader.createString(parcel, tokenHeader);
                            break;
                        case 3:
                            tokenExpiration = SafeParcelReader.readLongObject(parcel, tokenHeader);
                            break;
                        case 4:
                            // Fields 4 and 5 are both booleans read with readBoolean, which takes
                            // the field's int payload and treats nonzero as true.
                            tokenCached = SafeParcelReader.readBoolean(parcel, tokenHeader);
                            break;
                        case 5:
                            tokenSnowballed = SafeParcelReader.readBoolean(parcel, tokenHeader);
                            break;
                        case 6:
                            // Field 6 is a list of strings built by createStringList; without that
                            // field it reaches the constructor as null.
                            tokenScopes = SafeParcelReader.createStringList(parcel, tokenHeader);
                            break;
                        case 7:
                            scopeData = SafeParcelReader.createString(parcel, tokenHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, tokenHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, tokenEnd);
                // Booleans from fields 4 and 5 default to false when absent.
                return new TokenData(tokenVersion, tokenValue, tokenExpiration, tokenCached, tokenSnowballed, tokenScopes, scopeData);
            case 17:
                Intent cloudMessageIntent = null;
                // The loop still runs to the object's end, so fields after the intent are consumed
                // and skipped instead of being left for the next read from the parcel.
                int cloudMessageEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < cloudMessageEnd) {
                    int cloudMessageHeader = parcel.readInt();
                    if (((char) cloudMessageHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, cloudMessageHeader);
                    } else {
                        // Only field 1 is read. The message is built from the intent alone, which
                        // may be null.
                        cloudMessageIntent = (Intent) SafeParcelReader.createParcelable(parcel, cloudMessageHeader, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, cloudMessageEnd);
                return new CloudMessage(cloudMessageIntent);
            case 18:
                // This kind has no SafeParcel header. It reads one strong binder straight from the
                // parcel, so its writer must put only that binder, with no header or length first.
                return new zze(parcel.readStrongBinder());
            // Kind 19 reads a scope record from two ids: 1 for the version and 2 for the URI
            // string.
            case 19:
                // The version defaults to 0 and the URI string to null when absent.
                int scopeEnd = SafeParcelReader.validateObjectHeader(parcel);
                int scopeVersion = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    char scopeField = (char) scopeHeader;
                    if (scopeField != 1) {
                        if (scopeField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, scopeHeader);
                        } else {
                            scopeUri = SafeParcelReader.createString(parcel, scopeHeader);
                        }
                    } else {
                        scopeVersion = SafeParcelReader.readInt(parcel, scopeHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, scopeEnd);
                // The version goes first and the URI string second, matching ids 1 and 2.
                return new Scope(scopeVersion, scopeUri);
            case 20:
                // Argument order differs from field order: code (1), message (2), resolution (3),
                // then connection result (4).
                ConnectionResult statusConnectionResult = null;
                // The end position is validated after the first local is set; it only has to be
                // known before the loop starts.
                int statusEnd = SafeParcelReader.validateObjectHeader(parcel);
                String statusMessage = null;
                int statusCode = 0;
                PendingIntent statusResolution = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    char statusField = (char) statusHeader;
                    if (statusField != 1) {
                        if (statusField != 2) {
                            if (statusField != 3) {
                                if (statusField != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, statusHeader);
                                } else {
                                    // Field 4 is a nested connection result from
                                    // ConnectionResult.CREATOR and becomes the last constructor
                                    // argument.
                                    statusConnectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, statusHeader, ConnectionResult.CREATOR);
                                }
                            } else {
                                // Field 3 is a PendingIntent passed third; a status sent without
                                // one carries null in that place.
                                statusResolution = (PendingIntent) SafeParcelReader.createParcelable(parcel, statusHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            statusMessage = SafeParcelReader.createString(parcel, statusHeader);
                        }
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, statusHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, statusEnd);
                return new Status(statusCode, statusMessage, statusResolution, statusConnectionResult);
            // Kind 21 reads a version, a file descriptor and an int type.
            case 21:
                int teleporterEnd = SafeParcelReader.validateObjectHeader(parcel);
                int teleporterVersion = 0;
                int teleporterType = 0;
                // The descriptor comes from field 2 and the type from field 3. The constructor
                // takes version, descriptor, then type.
                ParcelFileDescriptor teleporterDescriptor = null;
                while (parcel.dataPosition() < teleporterEnd) {
                    int teleporterHeader = parcel.readInt();
                    char teleporterField = (char) teleporterHeader;
                    if (teleporterField != 1) {
                        if (teleporterField != 2) {
                            if (teleporterField != 3) {
                                SafeParcelReader.skipUnknownField(parcel, teleporterHeader);
                            } else {
                                teleporterType = SafeParcelReader.readInt(parcel, teleporterHeader);
                            }
                        } else {
                            // Field 2 is decoded by ParcelFileDescriptor.CREATOR and is left null
                            // if the field is absent.
                            teleporterDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, teleporterHeader, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        teleporterVersion = SafeParcelReader.readInt(parcel, teleporterHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, teleporterEnd);
                return new BitmapTeleporter(teleporterVersion, teleporterDescriptor, teleporterType);
            // Kind 22 reads a table, column names, cursor windows, a status code, a metadata
            // bundle and a version code from field 1000, then computes lookup data on the new
            // holder before returning it.
            case 22:
                int holderEnd = SafeParcelReader.validateObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] readWindows = null;
                Bundle metadata = null;
                int holderStatusCode = 0;
                int holderVersionCode = 0;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    char holderField = (char) holderHeader;
                    if (holderField != 1) {
                        if (holderField != 2) {
                            if (holderField != 3) {
                                if (holderField != 4) {
                                    // Field 1000 is the version code, as in kinds 6 and 7.
                                    if (holderField != 1000) {
                                        SafeParcelReader.skipUnknownField(parcel, holderHeader);
                                    } else {
                                        // The version from field 1000 is read last in any parcel
                                        // that sends it after the others, yet it is the first
                                        // constructor argument.
                                        holderVersionCode = SafeParcelReader.readInt(parcel, holderHeader);
                                    }
                                } else {
                                    // Field 4 is a Bundle of metadata and reaches the constructor
                                    // as null when absent.
                                    metadata = SafeParcelReader.createBundle(parcel, holderHeader);
                                }
                            } else {
                                // The status code comes from field 3 and is the fourth constructor
                                // argument.
                                holderStatusCode = SafeParcelReader.readInt(parcel, holderHeader);
                            }
                        } else {
                            // The windows arrive as a typed array built by CursorWindow.CREATOR.
                            readWindows = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, holderHeader, CursorWindow.CREATOR);
                        }
                    } else {
                        // Field 1 is a string array of column names read by createStringArray.
                        columns = SafeParcelReader.createStringArray(parcel, holderHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, holderEnd);
                // After construction, the holder's fields c and g are filled in below. The reads
                // of dataHolder.b_3 and dataHolder.d assume the constructor stores the column and
                // window arrays there, and that neither is null. If field 1 or 2 was absent, those
                // arrays are null and the loops would throw.
                DataHolder dataHolder = new DataHolder(holderVersionCode, columns, readWindows, holderStatusCode, metadata);
                // Map each column name to its index, then record the starting row of every window.
                dataHolder.c = new Bundle();
                // Builds the name-to-index map. With a duplicate column name, putInt keeps the
                // last index seen. For example, columns {"a","b","a"} map "a" to 2 and "b" to 1.
                int columnIndex = 0;
                // The loop runs until the columns are used up, then fills the row starts once and
                // breaks out. It is a plain two-step pass written as one loop.
                while (true) {
                    String[] columnNames = dataHolder.b_3;
                    // When the holder has no columns, this test fails on the first pass, the
                    // bundle stays empty and control goes straight to the row starts.
                    if (columnIndex < columnNames.length) {
                        dataHolder.c.putInt(columnNames[columnIndex], columnIndex);
                        // The index advances only after its name is stored, so each name is stored
                        // with its own position in the array, starting from 0.
                        columnIndex++;
                    } else {
                        CursorWindow[] holderWindows = dataHolder.d;
                        // One row start per window, so g has the same length as the window array,
                        // even when that length is 0.
                        dataHolder.g = new int[holderWindows.length];
                        // The running total starts at 0, which becomes the first window's entry in
                        // g.
                        int rowOffset = 0;
                        // Windows are visited in array order, and each entry in g depends on every
                        // window before it, so reordering the array changes all later entries.
                        for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                            dataHolder.g[windowIndex] = rowOffset;
                            // Each window adds its row count minus any overlap between the running
                            // total and the window's own start position. For example, window 0
                            // starting at 0 with 10 rows gives g[0]=0 and a total of 10. Window 1
                            // starting at 10 with 5 rows gives g[1]=10, and the total becomes
                            // 10+5-(10-10)=15. Had window 1 started at 8 instead, the total would
                            // be 10+5-(10-8)=13.
                            rowOffset += holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition());
                        }
                        // The break is the only exit from the outer loop; without it the row
                        // starts would be rebuilt on every pass and the loop would never end.
                        break;
                    }
                }
                // The returned holder already carries the column map and row starts, so callers
                // need no extra setup.
                return dataHolder;
            // Kind 23 reads an image record with four ids: version, URI, width and height.
            case 23:
                int imageVersion = 0;
                int imageEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Width and height default to 0 when fields 3 and 4 are absent.
                int imageWidth = 0;
                int imageHeight = 0;
                Uri imageUri = null;
                while (parcel.dataPosition() < imageEnd) {
                    int imageHeader = parcel.readInt();
                    char imageField = (char) imageHeader;
                    if (imageField != 1) {
                        if (imageField != 2) {
                            if (imageField != 3) {
                                if (imageField != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, imageHeader);
                                } else {
                                    imageHeight = SafeParcelReader.readInt(parcel, imageHeader);
                                }
                            } else {
                                imageWidth = SafeParcelReader.readInt(parcel, imageHeader);
                            }
                        } else {
                            // Field 2 is a nested Uri from Uri.CREATOR and is passed second, after
                            // the version.
                            imageUri = (Uri) SafeParcelReader.createParcelable(parcel, imageHeader, Uri.CREATOR);
                        }
                    } else {
                        imageVersion = SafeParcelReader.readInt(parcel, imageHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, imageEnd);
                // The version comes from field 1, the URI from field 2, then width and height.
                return new WebImage(imageVersion, imageUri, imageWidth, imageHeight);
            // Kind 24 reads a client identity from an int in field 1 and a string in field 2.
            case 24:
                int identityEnd = SafeParcelReader.validateObjectHeader(parcel);
                // The uid defaults to 0 and the package name to null when absent.
                int identityUid = 0;
                String identityPackageName = null;
                while (parcel.dataPosition() < identityEnd) {
                    int identityHeader = parcel.readInt();
                    char identityField = (char) identityHeader;
                    if (identityField != 1) {
                        if (identityField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, identityHeader);
                        } else {
                            identityPackageName = SafeParcelReader.createString(parcel, identityHeader);
                        }
                    } else {
                        identityUid = SafeParcelReader.readInt(parcel, identityHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, identityEnd);
                // The int comes first and the package name second, matching ids 1 and 2.
                return new ClientIdentity(identityUid, identityPackageName);
            // Kind 25 reads telemetry data from a version in field 1 and a list of method
            // invocations in field 2.
            case 25:
                int telemetryEnd = SafeParcelReader.validateObjectHeader(parcel);
                int telemetryVersion = 0;
                // Each element is built by MethodInvocation.CREATOR, kind 26 here when that
                // creator is an instance of this class. The list stays null if field 2 is absent.
                ArrayList methodInvocations = null;
                while (parcel.dataPosition() < telemetryEnd) {
                    int telemetryHeader = parcel.readInt();
                    char telemetryField = (char) telemetryHeader;
                    if (telemetryField != 1) {
                        if (telemetryField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, telemetryHeader);
                        } else {
                            methodInvocations = SafeParcelReader.createTypedList(parcel, telemetryHeader, MethodInvocation.CREATOR);
                        }
                    } else {
                        // The version from field 1 defaults to 0 and is passed first.
                        telemetryVersion = SafeParcelReader.readInt(parcel, telemetryHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, telemetryEnd);
                return new TelemetryData(telemetryVersion, methodInvocations);
            // Kind 26 reads a method invocation with nine ids, 1 to 9: five ints, two longs and
            // two strings.
            case 26:
                String callingModuleId = null;
                String callingEntryPoint = null;
                long startTimeMillis = 0;
                long endTimeMillis = 0;
                int invocationEnd = SafeParcelReader.validateObjectHeader(parcel);
                int methodKey = 0;
                int resultStatusCode = 0;
                int connectionResultStatusCode = 0;
                int invocationServiceId = 0;
                // Unlike the other int fields, which default to 0, field 9 defaults to -1 when it
                // does not arrive.
                int latencyMillis = -1;
                while (parcel.dataPosition() < invocationEnd) {
                    int invocationHeader = parcel.readInt();
                    switch ((char) invocationHeader) {
                        case 1:
                            methodKey = SafeParcelReader.readInt(parcel, invocationHeader);
                            break;
                        case 2:
                            resultStatusCode = SafeParcelReader.readInt(parcel, invocationHeader);
                            break;
                        case 3:
                            connectionResultStatusCode = SafeParcelReader.readInt(parcel, invocationHeader);
                            break;
                        case 4:
                            // Fields 4 and 5 are longs read with readLong, each with an eight-byte
                            // payload.
                            startTimeMillis = SafeParcelReader.readLong(parcel, invocationHeader);
                            break;
                        case 5:
                            endTimeMillis = SafeParcelReader.readLong(parcel, invocationHeader);
                            break;
                        case 6:
                            // Fields 6 and 7 are strings that reach the constructor as null when
                            // absent.
                            callingModuleId = SafeParcelReader.createString(parcel, invocationHeader);
                            break;
                        case 7:
                            callingEntryPoint = SafeParcelReader.createString(parcel, invocationHeader);
                            break;
                        case '\b':
                            invocationServiceId = SafeParcelReader.readInt(parcel, invocationHeader);
                            break;
                        case '\t':
                            // A field 9 that does arrive replaces the -1 default with whatever int
                            // it carries, including 0, so 0 here means the sender wrote 0.
                            latencyMillis = SafeParcelReader.readInt(parcel, invocationHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, invocationHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, invocationEnd);
                // Arguments follow field ids 1 through 9 in order.
                return new MethodInvocation(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, invocationServiceId, latencyMillis);
            // Kind 27 reads four ids: a version, an Account, an int id and a nested account
            // record.
            case 27:
                int resolveEnd = SafeParcelReader.validateObjectHeader(parcel);
                int resolveVersion = 0;
                int resolveSessionId = 0;
                GoogleSignInAccount resolveSignInAccount = null;
                Account resolveAccount = null;
                while (parcel.dataPosition() < resolveEnd) {
                    int resolveHeader = parcel.readInt();
                    char resolveField = (char) resolveHeader;
                    if (resolveField != 1) {
                        if (resolveField != 2) {
                            if (resolveField != 3) {
                                if (resolveField != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, resolveHeader);
                                } else {
                                    // Field 4 is a nested parcelable built with
                                    // GoogleSignInAccount.CREATOR.
                                    resolveSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, resolveHeader, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                // Field 3 is a plain int passed third, between the Account and the
                                // nested record.
                                resolveSessionId = SafeParcelReader.readInt(parcel, resolveHeader);
                            }
                        } else {
                            // Field 2 is an Account decoded by Account.CREATOR and passed second.
                            resolveAccount = (Account) SafeParcelReader.createParcelable(parcel, resolveHeader, Account.CREATOR);
                        }
                    } else {
                        resolveVersion = SafeParcelReader.readInt(parcel, resolveHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, resolveEnd);
                // The constructor takes field 1, then field 2, field 3, and field 4.
                return new zat(resolveVersion, resolveAccount, resolveSessionId, resolveSignInAccount);
            // Kind 28 reads five ids: a version, a binder, a connection result and two booleans.
            case 28:
                IBinder accountAccessor = null;
                boolean saveDefaultAccount = false;
                boolean fromCrossClientAuth = false;
                int resolveResponseEnd = SafeParcelReader.validateObjectHeader(parcel);
                int resolveResponseVersion = 0;
                ConnectionResult resolveConnectionResult = null;
                while (parcel.dataPosition() < resolveResponseEnd) {
                    int resolveResponseHeader = parcel.readInt();
                    char resolveResponseField = (char) resolveResponseHeader;
                    if (resolveResponseField != 1) {
                        if (resolveResponseField != 2) {
                            if (resolveResponseField != 3) {
                                if (resolveResponseField != 4) {
                                    if (resolveResponseField != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, resolveResponseHeader);
                                    } else {
                                        // Field 5 is a boolean; readBoolean treats any nonzero int
                                        // payload as true.
                                        fromCrossClientAuth = SafeParcelReader.readBoolean(parcel, resolveResponseHeader);
                                    }
                                } else {
                                    saveDefaultAccount = SafeParcelReader.readBoolean(parcel, resolveResponseHeader);
                                }
                            } else {
                                // Field 3 is a nested connection result from
                                // ConnectionResult.CREATOR, passed third.
                                resolveConnectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, resolveResponseHeader, ConnectionResult.CREATOR);
                            }
                        } else {
                            // Field 2 is read as a binder through the SafeParcel reader, unlike
                            // kind 18, which reads a bare binder with no header.
                            accountAccessor = SafeParcelReader.readIBinder(parcel, resolveResponseHeader);
                        }
                    } else {
                        // The version from field 1 is the first argument and stays 0 when the
                        // field is missing.
                        resolveResponseVersion = SafeParcelReader.readInt(parcel, resolveResponseHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, resolveResponseEnd);
                // Both booleans default to false when fields 4 and 5 are absent.
                return new zav(resolveResponseVersion, accountAccessor, resolveConnectionResult, saveDefaultAccount, fromCrossClientAuth);
            // Any kind not matched above, including negative values and values above 28, builds
            // the object at the end of this branch. A new kind therefore needs its own case, or it
            // will silently decode with this layout.
            default:
                Scope[] authScopes = null;
                int authVersionCode = 0;
                // The default branch reads four ids: a version, two ints and a typed array of
                // scopes.
                int authEnd = SafeParcelReader.validateObjectHeader(parcel);
                int authMode = 0;
                int authCode = 0;
                // As in every branch, the loop compares positions in the parcel rather than
                // counting fields, so how many fields are read is set by the bytes, not by this
                // code.
                while (parcel.dataPosition() < authEnd) {
                    int authHeader = parcel.readInt();
                    char authField = (char) authHeader;
                    if (authField != 1) {
                        if (authField != 2) {
                            if (authField != 3) {
                                if (authField != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, authHeader);
                                } else {
                                    // Field 4 is a typed array of Scope, not a list as in kinds 10
                                    // and 11.
                                    authScopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, authHeader, Scope.CREATOR);
                                }
                            } else {
                                authMode = SafeParcelReader.readInt(parcel, authHeader);
                            }
                        } else {
                            // Field 2 is an int and, like the other ints here, is left at 0 when
                            // absent.
                            authCode = SafeParcelReader.readInt(parcel, authHeader);
                        }
                    } else {
                        authVersionCode = SafeParcelReader.readInt(parcel, authHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, authEnd);
                // The constructor takes field 1, field 2, field 3, then field 4, in that order.
                return new zax(authVersionCode, authCode, authMode, authScopes);
        }
    }

    /**
     * Returns an array of length i whose slots all start null; an i of 0 gives an empty array, and
     * a negative i makes Java throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The kind-to-type mapping here must stay in step with createFromParcel: the same numbers,
        // with the default giving the same type.
        switch (this.kind) {
            case 0:
                // Each case returns a new array typed to the same class that createFromParcel
                // builds for that kind, so objects decoded for that kind can be stored in it
                // without an ArrayStoreException.
                return new SaveAccountLinkingTokenRequest[i];
            case 1:
                return new SaveAccountLinkingTokenResult[i];
            case 2:
                return new SavePasswordRequest[i];
            case 3:
                return new SavePasswordResult[i];
            case 4:
                return new SignInCredential[i];
            case 5:
                return new SignInPassword[i];
            case 6:
                return new ProxyRequest[i];
            case 7:
                return new ProxyResponse[i];
            case 8:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 9:
                return new SignInConfiguration[i];
            case 10:
                return new GoogleSignInAccount[i];
            case 11:
                return new GoogleSignInOptions[i];
            case 12:
                return new SignInAccount[i];
            case 13:
                return new AccountChangeEvent[i];
            case 14:
                return new AccountChangeEventsRequest[i];
            case 15:
                return new AccountChangeEventsResponse[i];
            case 16:
                return new TokenData[i];
            case 17:
                return new CloudMessage[i];
            case 18:
                // Kind 18's array type matches the object that createFromParcel builds from a bare
                // binder.
                return new zze[i];
            case 19:
                return new Scope[i];
            case 20:
                return new Status[i];
            case 21:
                return new BitmapTeleporter[i];
            case 22:
                // The array holds no holders yet; column maps and row starts are only built when
                // createFromParcel decodes each holder.
                return new DataHolder[i];
            case 23:
                return new WebImage[i];
            case 24:
                return new ClientIdentity[i];
            case 25:
                return new TelemetryData[i];
            case 26:
                return new MethodInvocation[i];
            case 27:
                return new zat[i];
            case 28:
                return new zav[i];
            // As in createFromParcel, every unmatched kind falls here.
            default:
                return new zax[i];
        }
    }
}
