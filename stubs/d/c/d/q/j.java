// Stand-in for the instance-id service base (kept under its obfuscated name): a plain Service that binds nothing.
package d.c.d.q;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class j extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
