// Stand-in for the SiFli serial-transport SDK's local binder (not served): hands the bound
// serialTransService to the client in the same process.
package serialtrans;

import android.os.Binder;

import com.sifli.serialtransportzh.serialTransService;

public class SerialTransBinder extends Binder {
    public final serialTransService service;

    public SerialTransBinder(serialTransService service) {
        this.service = service;
    }
}
