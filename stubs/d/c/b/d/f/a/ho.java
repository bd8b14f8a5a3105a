// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): native loader builder; records listeners.
package d.c.b.d.f.a;

import android.os.RemoteException;

public class ho {

    private final oq listeners = new oq();

    /** Adds the listener that hears the loaded native ad. */
    public void N2(d50 listener) throws RemoteException {
        listeners.a = listener;
    }

    /** Sets the listener that hears failure or success. */
    public void e1(km listener) throws RemoteException {
        listeners.b = listener;
    }

    /** Builds the loader, reporting to the listeners recorded so far. */
    public nq b() throws RemoteException {
        return new nq(listeners);
    }
}
